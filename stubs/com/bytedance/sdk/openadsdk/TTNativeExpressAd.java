// Stand-in for the ad SDK (an ad network, not rebuilt here): a banner whose view is a placeholder; a tap
// reports a click and a long press picks the first dislike reason.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final View view;
    private ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(View view) {
        this.view = view;
        view.setOnClickListener(v -> {
            if (interactionListener != null) {
                interactionListener.onAdClicked(v, 1);
            }
        });
        view.setOnLongClickListener(v -> {
            if (dislikeCallback == null) {
                return false;
            }
            dislikeCallback.onSelected(0, "not interested", false);
            return true;
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public View getExpressAdView() {
        return view;
    }
}
