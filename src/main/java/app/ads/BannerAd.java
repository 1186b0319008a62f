/*
 * Loads one 320x50 dp express banner and places it in the supplied container once the app has been
 * launched at least three times. loadAd builds the slot, creates fresh listeners and sends the
 * request. The load listener keeps the first returned ad and calls showExpressAd, which attaches
 * the interaction and dislike callbacks and swaps the ad view into the container. Choosing a
 * dislike option empties the container, so the banner stays gone until loadAd runs again.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.telsaria.pygarden.R;

import java.util.List;

import util.Logger;

public class BannerAd {
    /**
     * Null until a load returns a non-empty list; a later successful load replaces it.
     */
    private TTNativeExpressAd expressAd;
    private TTAdNative.NativeExpressAdListener loadListener;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    /**
     * Ad unit id; the constructor replaces the empty default with the resource value before any
     * load can use it.
     */
    private String codeId = "";
    private Activity activity;
    private RelativeLayout container;
    public BannerAd(Activity activity, RelativeLayout container) {
        this.container = container;
        this.activity = activity;
        codeId = activity.getString(R.string.gm_banner_ad_unit);
    }
    private void createListeners() {
        loadListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.debug("banner load fail: errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list returns early, so expressAd keeps its previous value and
                // nothing new is shown.
                if (ads == null || ads.size() <= 0) {
                    Logger.debug("banner load success, but list is null");
                    return;
                }

                Logger.debug("banner load success1");
                // Only the first ad is used, even when the SDK returns several.
                expressAd = ads.get(0);
                Logger.info("");
                showExpressAd();
            }
        };

        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Logger.debug("banner clicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                Logger.debug("banner showed");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Logger.debug("banner renderFail, errCode" + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Logger.debug("banner render success");
            }
        };

        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int pos, String value, boolean enforce) {
                Logger.debug("banner closed");
                // 关闭广告之后销毁
                container.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        };
    }

    private void showExpressAd() {
        if (expressAd != null) {
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, dislikeCallback);
            View adView = expressAd.getExpressAdView();
            if (adView != null && container != null) {
                // Clearing first keeps at most one banner view in the container when loadAd is
                // called more than once.
                container.removeAllViews();
                container.addView(adView);
            }
        } else {
            Logger.debug("请先加载广告或等待广告加载完毕后再展示广告");
        }
    }

    public void loadAd() {
        // 启动次数不足3次时不加载广告
        if (LaunchCounter.getLaunchCount(activity.getApplicationContext()) < 3) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                //期望模板广告view的size,单位dp
                .setExpressViewAcceptedSize(320, 50)
                .build();
        TTAdNative adLoader = TTAdSdk.getAdManager().createAdNative(activity);
        // Listeners must exist before the request, because loadListener is passed here and
        // showExpressAd later attaches interactionListener and dislikeCallback. Each call replaces
        // the previous listener objects.
        createListeners();
        adLoader.loadBannerExpressAd(adSlot, loadListener);
    }
}
