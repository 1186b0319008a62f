// Stand-in for the ad SDK (an ad network, not rebuilt here): what a load asks for.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    private String codeId;
    private float expressWidthDp;
    private float expressHeightDp;
    private int imageWidth;
    private int imageHeight;

    String getCodeId() {
        return codeId;
    }

    float getExpressWidthDp() {
        return expressWidthDp;
    }

    float getExpressHeightDp() {
        return expressHeightDp;
    }

    int getImageWidth() {
        return imageWidth;
    }

    int getImageHeight() {
        return imageHeight;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        /**
         * This builder ignores the deep-link flag, orientation and mediation slot, whereas the
         * SDK's AdSlot.Builder keeps them on the slot it builds.
         */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            slot.expressWidthDp = widthDp;
            slot.expressHeightDp = heightDp;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
