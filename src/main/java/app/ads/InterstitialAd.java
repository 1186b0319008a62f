/*
 * Loads a full-screen video ad and shows it as soon as it arrives, provided the app has been
 * launched at least three times and NetworkChecker reports the network available. loadAd builds
 * the slot, creates listeners and issues the request. The load listener stores the ad and calls
 * showVideoAd, which attaches the interaction listener and displays the ad on the activity.
 * destroy releases the mediation manager of whichever ad was stored last.
 */
package app.ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.telsaria.pygarden.R;

import util.Logger;
import util.NetworkChecker;

public class InterstitialAd {
    /**
     * Assigned by the load callback and by the cached callback that carries an ad; it stays null
     * until one of them fires.
     */
    private TTFullScreenVideoAd videoAd;
    private TTAdNative.FullScreenVideoAdListener loadListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    private String codeId = "";
    private Activity activity;

    public InterstitialAd(Activity activity) {
        this.activity = activity;
        codeId = activity.getString(R.string.gm_iad_ad_unit);
    }

    private void createListeners() {
        loadListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger.debug("InterstitialFull onError code = " + code + " msg = " + msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Logger.debug("InterstitialFull onFullScreenVideoLoaded");
                // The ad is shown at load time rather than waiting for the cached callback.
                videoAd = ad;
                showVideoAd();
            }

            @Override
            public void onFullScreenVideoCached() {
                Logger.debug("InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Logger.debug("InterstitialFull onFullScreenVideoCached");
                // Only replaces the stored ad; it does not trigger another show.
                videoAd = ad;
            }
        };

        interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Logger.debug("InterstitialFull onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                Logger.debug("InterstitialFull onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                Logger.debug("InterstitialFull onAdClose");
            }

            @Override
            public void onVideoComplete() {
                // 播放完成
                Logger.debug("InterstitialFull onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Logger.debug("InterstitialFull onSkippedVideo");
            }
        };
    }

    private void showVideoAd() {
        // Guards against showing before any ad has been stored.
        if (videoAd == null) {
            Logger.debug("请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        videoAd.setFullScreenVideoAdInteractionListener(interactionListener);
        videoAd.showFullScreenVideoAd(activity);
    }

    public void destroy() {
        // Both the ad and its mediation manager are checked, so destroy can be called even if no
        // ad ever loaded.
        if (videoAd != null && videoAd.getMediationManager() != null) {
            videoAd.getMediationManager().destroy();
        }
    }

    public void loadAd() {
        // 启动次数不足3次或检查未通过时不加载广告
        if (LaunchCounter.getLaunchCount(activity.getApplicationContext()) < 3
            || !NetworkChecker.isAvailable(activity)
        ) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(1)
                .build();
        TTAdNative adLoader = TTAdSdk.getAdManager().createAdNative(activity);
        createListeners();
        adLoader.loadFullScreenVideoAd(adSlot, loadListener);
    }
}
