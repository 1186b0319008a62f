/*
 * Runs launches after consent and checks what each launch count triggers; restartAfterConsent(1)
 * leaves a count of 2. The ad SDK starts from the third launch and not twice in one process. A
 * stored version code of 0 sends the launcher shortcut broadcast. The splash either opens
 * AppActivity after 3000 ms or, from the third launch, shows a splash ad whose tap or 5000 ms
 * countdown opens the game. leaveAndComeBack fakes time in the background by moving
 * MyApplication's static frontToBackTime back, which decides whether returning relaunches
 * SplashActivity with isAwaken.
 */
package com.telsaria.pygarden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.view.ViewGroup;

import com.baidu.mobstat.StatService;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.telsaria.pygarden.activity.SplashActivity;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.stream.Collectors;

import app.adinit.AdManagerHolder;
import app.ads.LaunchCounter;

/** Starts after consent: counting, the ad SDK, the shortcut, the splash ad and waking up. */
@RunWith(RobolectricTestRunner.class)
public class LaterStartTest {
    /**
     * The launcher action for adding a home-screen shortcut; only broadcasts with it are counted.
     */
    private static final String SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

    private static void assertGameOpenedBy(SplashActivity splash) {
        // Consumes the next started intent, so each call sees one new start.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static List<Intent> shortcuts(MyApplication app) {
        // Collects every broadcast the app sent with the shortcut action; an empty list means none
        // was sent.
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(intent -> SHORTCUT.equals(intent.getAction())).collect(Collectors.toList());
    }

    @Test
    public void everyStartIsCountedAndTheThirdStartsTheAdSdkOncePerProcess() {
        MyApplication app = AppTesting.restartAfterConsent(1);
        // One restart after consent counts two launches: statistics are authorised but the ad SDK
        // is not started yet.
        assertEquals(2, LaunchCounter.getLaunchCount(app));
        assertTrue(StatService.isAuthorized());
        assertFalse(TTAdSdk.isInitSuccess());

        AppTesting.restart();
        // The next restart keeps the stored count and makes it 3, the launch that starts the ad
        // SDK.
        assertEquals(3, LaunchCounter.getLaunchCount(app));
        assertTrue(TTAdSdk.isInitSuccess());

        // Clearing the SDK's static flag and calling init again must leave it false, showing
        // AdManagerHolder does not initialise twice in one process.
        ReflectionHelpers.setStaticField(TTAdSdk.class, "initSuccess", false);
        AdManagerHolder.init(app);
        assertFalse(TTAdSdk.isInitSuccess());
    }

    @Test
    public void aNewVersionCodeSendsTheShortcutBroadcast() {
        // Pairs of key and value seed storage: consent given and a version code of 0, which
        // differs from the 1 stored on agreeing, so the splash sends the shortcut.
        MyApplication app = AppTesting.restart("sp_privacy", true, "sp_version_code", 0L);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent shortcut = shortcuts(app).get(0);
        // The shortcut carries the app name, the launcher icon as a resource reference and an
        // intent back to SplashActivity.
        assertEquals(app.getString(R.string.app_name), shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent.ShortcutIconResource icon = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals(app.getResources().getResourceName(R.mipmap.ic_launcher), icon.resourceName);
        Intent target = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(SplashActivity.class.getName(), target.getComponent().getClassName());
    }

    @Test
    public void beforeTheThirdLaunchTheGameOpensAfterThreeSecondsWithoutShortcutOrAd() {
        MyApplication app = AppTesting.restartAfterConsent(1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(shortcuts(app).isEmpty());
        // 2900 plus 100 ms pins the delay: nothing at 2900, the game at 3000, and the empty
        // container shows no ad was added.
        AppTesting.idleFor(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        AppTesting.idleFor(100);
        assertEquals(0, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
        assertGameOpenedBy(splash);
    }

    @Test
    public void fromTheThirdLaunchTheSplashAdShowsAndSkippingItOpensTheGame() {
        AppTesting.restartAfterConsent(2);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        ViewGroup container = splash.findViewById(R.id.splash_container);
        // The ad appears only at 1000 ms: no child at 900, one at 1000.
        AppTesting.idleFor(900);
        assertEquals(0, container.getChildCount());
        AppTesting.idleFor(100);
        assertEquals(1, container.getChildCount());
        // Read from the private splashAd field so its release can be checked after destroy.
        CSJSplashAd ad = ReflectionHelpers.getField(splash, "splashAd");

        // A tap closes the ad as skipped, which must open the game.
        container.getChildAt(0).performClick();
        assertGameOpenedBy(splash);
        controller.pause().stop().destroy();
        assertTrue(ad.getMediationManager().isDestroyed());
    }

    @Test
    public void theEndOfTheSplashAdsCountdownOpensTheGame() {
        AppTesting.restartAfterConsent(2);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTesting.idleFor(1000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // After 1000 ms the game has not opened; 5000 more ms end the ad's countdown, which must
        // open it.
        AppTesting.idleFor(5000);
        assertGameOpenedBy(splash);
    }

    @Test
    public void aSplashAdThatFailsToLoadGoesStraightToTheGame() {
        AppTesting.restartAfterConsent(2);
        // With the flag cleared the splash ad fails to load, and the game must open within 1000 ms
        // instead of after a countdown.
        ReflectionHelpers.setStaticField(TTAdSdk.class, "initSuccess", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTesting.idleFor(1000);
        assertGameOpenedBy(splash);
    }

    /**
     * Leaves the game in one of the two ways the app notices, for the given time, gets a later trim
     * call while away, and comes back.
     */
    private static Intent leaveAndComeBack(MyApplication app, boolean byStop, long awayMillis) {
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
        // Both paths pause first, as leaving the foreground pauses before any stop.
        game.pause();
        if (byStop) {
            game.stop();
        } else {
            // Without a stop, TRIM_MEMORY_UI_HIDDEN is the signal that marks the move to the
            // background.
            app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        }
        long left = ReflectionHelpers.getStaticField(MyApplication.class, "frontToBackTime");
        // Subtracting awayMillis from the stored time makes the absence look that long without
        // waiting.
        ReflectionHelpers.setStaticField(MyApplication.class, "frontToBackTime", left - awayMillis);
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        if (byStop) {
            // onRestart only follows a stop, so the trim path skips it.
            game.restart();
        }
        game.resume();
        // Returns the activity the application started on return, or null if it started none.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void backAfterMoreThanThreeMinutesTheSplashAdShowsAgainAndThenOnlyCloses() {
        MyApplication app = AppTesting.restartAfterConsent(2);
        for (boolean byStop : new boolean[] {true, false}) {
            // 3 minutes plus 1 second, 181000 ms, is past the limit, so returning starts
            // SplashActivity in a new task with isAwaken set, on both paths.
            Intent awaken = leaveAndComeBack(app, byStop, 3 * 60 * 1000 + 1000);
            assertEquals(SplashActivity.class.getName(), awaken.getComponent().getClassName());
            assertTrue(awaken.getBooleanExtra("isAwaken", false));
            assertTrue((awaken.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

            // Built from that intent, the splash shows its ad at once, and a tap then only
            // finishes it without starting the game.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, awaken).setup().get();
            ViewGroup container = splash.findViewById(R.id.splash_container);
            AppTesting.idleFor(0);
            assertEquals(1, container.getChildCount());
            container.getChildAt(0).performClick();
            assertTrue(splash.isFinishing());
            assertNull(shadowOf(splash).getNextStartedActivity());
        }
    }

    @Test
    public void backWithinThreeMinutesNoSplashShows() {
        MyApplication app = AppTesting.restartAfterConsent(2);
        // 120000 ms away is under the limit, so coming back starts nothing.
        assertNull(leaveAndComeBack(app, true, 2 * 60 * 1000));
    }
}
