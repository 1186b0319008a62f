/*
 * Opens AppActivity after AppTesting.restartAfterConsent with different launch counts and checks
 * the banner container and the full-screen ad. A full-screen ad is detected only by the log line
 * written when it shows. Ad objects are read from private fields by reflection so that destroying
 * the activity can be checked to release their mediation managers. openGame idles the main looper
 * once after setup so work queued during creation has run before anything is inspected.
 */
package com.telsaria.pygarden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import app.ads.BannerAd;
import app.ads.InterstitialAd;
import util.Prefs;

/** The game screen's banner and full-screen ad. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    private static AppActivity openGame() {
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppTesting.idleFor(0);
        return game;
    }

    private static boolean fullScreenAdShown() {
        // Matches the exact message, so changing that log text makes the ad look unshown; the logs
        // cover the whole test, so once true this stays true.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("InterstitialFull onAdShow"));
    }

    @Test
    public void theBannerFillsItsContainerReplacesTheOldOneAndADislikeRemovesIt() {
        AppTesting.restartAfterConsent(2);
        AppActivity game = openGame();
        RelativeLayout container = game.findViewById(R.id.bannerContainer);
        assertEquals(1, container.getChildCount());
        View banner = container.getChildAt(0);
        float density = game.getResources().getDisplayMetrics().density;
        // The banner is 320 by 50 dp converted with the display density and rounded: at density
        // 2.0 that is 640 by 100 pixels.
        assertEquals(Math.round(320 * density), banner.getLayoutParams().width);
        assertEquals(Math.round(50 * density), banner.getLayoutParams().height);

        // A second loadAd into the same container must replace the banner, not add one, leaving a
        // single, different child.
        new BannerAd(game, container).loadAd();
        AppTesting.idleFor(0);
        assertEquals(1, container.getChildCount());
        assertNotSame(banner, container.getChildAt(0));

        // The long click must empty the container.
        container.getChildAt(0).performLongClick();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void noBannerBeforeTheThirdLaunchAndALoadErrorKeepsWhatIsShown() {
        // Here the count stays below three, so opening the game adds no banner.
        AppTesting.restartAfterConsent(1);
        AppActivity game = openGame();
        RelativeLayout container = game.findViewById(R.id.bannerContainer);
        assertEquals(0, container.getChildCount());

        // Counted three launches now, but the SDK was not started in this process.
        Prefs.put(game, "sp_open_counts", 3);
        // A child put there by hand shows that a failed load leaves existing content in place
        // instead of clearing the container.
        View shown = new View(game);
        container.addView(shown);
        new BannerAd(game, container).loadAd();
        AppTesting.idleFor(0);
        assertEquals(1, container.getChildCount());
        assertSame(shown, container.getChildAt(0));
    }

    @Test
    public void theFullScreenAdShowsOnLoadAndIsReleasedWithTheScreen() {
        AppTesting.restartAfterConsent(2);
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppTesting.idleFor(0);
        assertTrue(fullScreenAdShown());
        // The fields are read by name, interstitialAd on the activity and videoAd on the wrapper,
        // so renaming either breaks this test at run time, not compile time.
        InterstitialAd interstitial = ReflectionHelpers.getField(controller.get(), "interstitialAd");
        TTFullScreenVideoAd ad = ReflectionHelpers.getField(interstitial, "videoAd");
        // Only the full lifecycle down to destroy must release the ad's mediation manager.
        controller.pause().stop().destroy();
        assertTrue(ad.getMediationManager().isDestroyed());
    }

    @Test
    public void noFullScreenAdBeforeTheThirdLaunchOrWithoutANetwork() {
        AppTesting.restartAfterConsent(0);
        openGame();
        assertFalse(fullScreenAdShown());

        MyApplication app = AppTesting.restartAfterConsent(2);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, and that alone must stop the ad at
        // the third launch.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppTesting.idleFor(0);
        assertFalse(fullScreenAdShown());
        controller.pause().stop().destroy();
    }
}
