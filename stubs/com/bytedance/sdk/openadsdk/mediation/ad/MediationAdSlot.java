// Stand-in for the ad SDK (an ad network, not rebuilt here): mediation settings of a slot, unused by it.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    public static class Builder {
        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
