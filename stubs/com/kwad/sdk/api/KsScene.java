// Stand-in for the Kuaishou SDK's ad request (slot) and its builder.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.NativeAdExtraData;

public class KsScene {
    private final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) { this.posId = posId; }
        /**
         * These options are ignored here, and the scene keeps only posId, unlike the Kuaishou SDK.
         */
        public Builder width(int width) { return this; }
        public Builder height(int height) { return this; }
        public Builder adNum(int adNum) { return this; }
        public Builder setNativeAdExtraData(NativeAdExtraData data) { return this; }
        public KsScene build() { return new KsScene(posId); }
    }
}
