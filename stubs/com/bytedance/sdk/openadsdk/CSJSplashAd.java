// Stand-in for the ad SDK (an ad network, not rebuilt here): a splash whose view is a placeholder. Setting
// the listener shows it; a tap closes it as skipped (1), the end of its countdown as timed out (2).
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationManager;

public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdClose(CSJSplashAd ad, int closeType);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdShow(CSJSplashAd ad);
    }

    private static final long COUNTDOWN_MILLIS = 5000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable countdownEnd = () -> close(2);
    private final MediationManager mediationManager = new MediationManager();
    private final View view;
    private SplashAdListener listener;

    CSJSplashAd(View view) {
        this.view = view;
        view.setOnClickListener(v -> close(1));
    }

    public void setSplashAdListener(SplashAdListener splashAdListener) {
        listener = splashAdListener;
        // Fires at once, view shown or not; the real ad reports showing once displayed.
        listener.onSplashAdShow(this);
        handler.postDelayed(countdownEnd, COUNTDOWN_MILLIS);
    }

    private void close(int closeType) {
        handler.removeCallbacks(countdownEnd);
        SplashAdListener closing = listener;
        listener = null;
        if (closing != null && !mediationManager.isDestroyed()) {
            closing.onSplashAdClose(this, closeType);
        }
    }

    public View getSplashView() {
        return view;
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }
}
