// Stand-in for the ad SDK (an ad network, not rebuilt here): the mediation resources of one loaded ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationManager {
    private boolean destroyed;

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
