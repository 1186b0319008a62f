// Stand-in for the ad SDK (an ad network, not rebuilt here): a loader that answers on the main thread. A load
// fails when the SDK has not started or the slot has no code id; otherwise it delivers one ad whose
// view is a plain placeholder of the slot's size.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private static final int ERROR_CODE = 40001;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    /** Why the slot can't be served, or null when it can. */
    private static String refusal(AdSlot slot) {
        if (!TTAdSdk.isInitSuccess()) {
            return "sdk not started";
        }
        return TextUtils.isEmpty(slot.getCodeId()) ? "empty code id" : null;
    }

    private View placeholder(int widthPx, int heightPx, String word) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0xFF, 0xC1, 0x07));
        view.setLayoutParams(new ViewGroup.LayoutParams(widthPx, heightPx));
        return view;
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        handler.post(() -> {
            String refusal = refusal(slot);
            if (refusal != null) {
                listener.onError(ERROR_CODE, refusal);
                return;
            }
            float density = context.getResources().getDisplayMetrics().density;
            View view = placeholder(Math.round(slot.getExpressWidthDp() * density),
                    Math.round(slot.getExpressHeightDp() * density), "AD");
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(view)));
        });
    }

    /**
     * Both cached callbacks fire right after the load callback here, with nothing downloaded; the
     * real SDK reports caching only once the video has been saved.
     */
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        handler.post(() -> {
            String refusal = refusal(slot);
            if (refusal != null) {
                listener.onError(ERROR_CODE, refusal);
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    /**
     * The timeoutMillis argument is ignored in this stub, while the real SDK uses it as the time
     * limit for loading the splash ad before it reports a load failure.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMillis) {
        handler.post(() -> {
            String refusal = refusal(slot);
            if (refusal != null) {
                listener.onSplashLoadFail(new CSJAdError(ERROR_CODE, refusal));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(placeholder(slot.getImageWidth(), slot.getImageHeight(), "AD · tap to skip"));
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }
}
