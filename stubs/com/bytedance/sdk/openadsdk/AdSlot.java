// Stand-in for the ByteDance/Pangle ad SDK, for build and tests; it makes no network calls.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

public class AdSlot {
    private int imgAcceptedWidth;
    private int imgAcceptedHeight;
    private float expressViewAcceptedWidth;
    private float expressViewAcceptedHeight;

    public int getImgAcceptedWidth() {
        return imgAcceptedWidth;
    }

    public int getImgAcceptedHeight() {
        return imgAcceptedHeight;
    }

    public float getExpressViewAcceptedWidth() {
        return expressViewAcceptedWidth;
    }

    public float getExpressViewAcceptedHeight() {
        return expressViewAcceptedHeight;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        /**
         * Code id, orientation, ad count and mediation slot are dropped here; only the two
         * accepted sizes are kept, unlike the SDK's slot.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imgAcceptedWidth = width;
            slot.imgAcceptedHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewAcceptedWidth = width;
            slot.expressViewAcceptedHeight = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setMediationAdSlot(IMediationAdSlot mediationAdSlot) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
