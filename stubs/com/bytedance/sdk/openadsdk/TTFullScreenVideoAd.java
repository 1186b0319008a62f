// Stand-in for the ad SDK (an ad network, not rebuilt here): a full-screen ad whose show only reports onAdShow.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationManager;

public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private final MediationManager mediationManager = new MediationManager();
    private FullScreenVideoAdInteractionListener interactionListener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * The activity is ignored here; the real ad opens its own full-screen player from it.
     */
    public void showFullScreenVideoAd(Activity activity) {
        if (interactionListener != null && !mediationManager.isDestroyed()) {
            interactionListener.onAdShow();
        }
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }
}
