// Stand-in for the ad SDK (an ad network, not rebuilt here): the fallback splash network of a slot, unused by it.
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {
    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
    }
}
