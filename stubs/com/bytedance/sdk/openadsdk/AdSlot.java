// Stand-in for the Pangle ad SDK slot description (com.bytedance.sdk.openadsdk): a value holder built by Builder; keeps only the express view size.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private final float expressViewAcceptedWidth;
    private final float expressViewAcceptedHeight;

    private AdSlot(Builder b) {
        expressViewAcceptedWidth = b.width;
        expressViewAcceptedHeight = b.height;
    }

    public float getExpressViewAcceptedWidth() { return expressViewAcceptedWidth; }

    public float getExpressViewAcceptedHeight() { return expressViewAcceptedHeight; }

    public static final class Builder {
        private float width;
        private float height;

        /**
         * setCodeId, setSupportDeepLink, setOrientation and setAdCount ignore their arguments in
         * this stub, where the real AdSlot keeps them for the ad request.
         */
        public Builder setCodeId(String codeId) { return this; }

        public Builder setExpressViewAcceptedSize(float width, float height) { this.width = width; this.height = height; return this; }

        public Builder setSupportDeepLink(boolean support) { return this; }

        public Builder setOrientation(int orientation) { return this; }

        public Builder setAdCount(int count) { return this; }

        public AdSlot build() { return new AdSlot(this); }
    }
}
