// Stand-in for the Pangle ad SDK slot description (com.bytedance.sdk.openadsdk): a value holder built by Builder.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private final String codeId;
    private final float expressViewAcceptedWidth;
    private final float expressViewAcceptedHeight;
    private final boolean supportDeepLink;
    private final int orientation;
    private final int adCount;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        expressViewAcceptedWidth = b.width;
        expressViewAcceptedHeight = b.height;
        supportDeepLink = b.supportDeepLink;
        orientation = b.orientation;
        adCount = b.adCount;
    }

    public String getCodeId() { return codeId; }

    public float getExpressViewAcceptedWidth() { return expressViewAcceptedWidth; }

    public float getExpressViewAcceptedHeight() { return expressViewAcceptedHeight; }

    public boolean isSupportDeepLink() { return supportDeepLink; }

    public int getOrientation() { return orientation; }

    public int getAdCount() { return adCount; }

    public static final class Builder {
        private String codeId;
        private float width;
        private float height;
        private boolean supportDeepLink;
        private int orientation;
        private int adCount = 1;

        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }

        public Builder setExpressViewAcceptedSize(float width, float height) { this.width = width; this.height = height; return this; }

        public Builder setSupportDeepLink(boolean support) { this.supportDeepLink = support; return this; }

        public Builder setOrientation(int orientation) { this.orientation = orientation; return this; }

        public Builder setAdCount(int count) { this.adCount = count; return this; }

        public AdSlot build() { return new AdSlot(this); }
    }
}
