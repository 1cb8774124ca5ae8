// Stand-in for the ByteDance/Pangle mediation SDK, for build and tests; it makes no network calls.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationViewBinder {
    public final int layoutId;
    public final int titleId;
    public final int sourceId;
    public final int descriptionTextId;
    public final int mainImageId;
    public final int mediaViewId;
    public final int callToActionId;
    public final int logoLayoutId;
    public final int iconImageId;

    private MediationViewBinder(Builder b) {
        layoutId = b.layoutId;
        titleId = b.titleId;
        sourceId = b.sourceId;
        descriptionTextId = b.descriptionTextId;
        mainImageId = b.mainImageId;
        mediaViewId = b.mediaViewId;
        callToActionId = b.callToActionId;
        logoLayoutId = b.logoLayoutId;
        iconImageId = b.iconImageId;
    }

    public static class Builder {
        private final int layoutId;
        private int titleId, sourceId, descriptionTextId, mainImageId, mediaViewId, callToActionId, logoLayoutId, iconImageId;

        public Builder(int layoutId) { this.layoutId = layoutId; }

        public Builder titleId(int id) { titleId = id; return this; }

        public Builder sourceId(int id) { sourceId = id; return this; }

        public Builder descriptionTextId(int id) { descriptionTextId = id; return this; }

        public Builder mainImageId(int id) { mainImageId = id; return this; }

        public Builder mediaViewIdId(int id) { mediaViewId = id; return this; }

        public Builder callToActionId(int id) { callToActionId = id; return this; }

        public Builder logoLayoutId(int id) { logoLayoutId = id; return this; }

        public Builder iconImageId(int id) { iconImageId = id; return this; }

        public MediationViewBinder build() { return new MediationViewBinder(this); }
    }
}
