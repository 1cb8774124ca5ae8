// Stand-in for the JD ad SDK's ad slot and its builder.
package com.jd.ad.sdk.dl.model;

public class JADSlot {
    private final String slotID;

    private JADSlot(String slotID) {
        this.slotID = slotID;
    }

    public String getSlotID() {
        return slotID;
    }

    public static class Builder {
        private String slotID;

        public Builder setSlotID(String slotID) { this.slotID = slotID; return this; }
        /**
         * This stub drops every setting but the slot ID, unlike the JD SDK slot, which carries
         * them.
         */
        public Builder setAdType(int adType) { return this; }
        public Builder setSize(float width, float height) { return this; }
        public Builder setImageSize(float width, float height) { return this; }
        public Builder setTolerateTime(float seconds) { return this; }
        public Builder setSkipTime(int seconds) { return this; }
        public Builder setCloseButtonHidden(boolean hidden) { return this; }
        public JADSlot build() { return new JADSlot(slotID); }
    }
}
