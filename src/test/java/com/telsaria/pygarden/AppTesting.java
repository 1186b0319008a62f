package com.telsaria.pygarden;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.core.CoreBridge;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import app.adinit.AdManagerHolder;
import util.Prefs;

/**
 * Starts the app's process anew with the given stored values: the host keeps one Application and
 * the classes' static state between tests, so both are reset before MyApplication.onCreate runs
 * again.
 */
final class AppTesting {
    private AppTesting() {
    }

    /** keyValues: preference key, value, key, value, ... */
    static MyApplication restart(Object... keyValues) {
        // Callbacks registered by the previous onCreate are dropped first. Otherwise each restart
        // would add another set of lifecycle listeners.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        ((List<?>) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks")).clear();
        // These static fields survive between tests. They are reset so that SDK initialisation
        // runs again.
        ReflectionHelpers.setStaticField(AdManagerHolder.class, "initialized", false);
        ReflectionHelpers.setStaticField(CoreBridge.class, "instance", null);
        ReflectionHelpers.setStaticField(TTAdSdk.class, "initSuccess", false);
        // keyValues must have even length. An odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            Prefs.put(app, (String) keyValues[i], keyValues[i + 1]);
        }
        // Values are written before onCreate so that it reads them at startup.
        app.onCreate();
        return app;
    }

    /** A returning user who agreed before and has already launched the app launchCount times. */
    static MyApplication restartAfterConsent(int launchCount) {
        // Stored as Boolean, Long and Integer. Reads need defaults of the same types.
        return restart("sp_privacy", true, "sp_version_code", 1L, "sp_open_counts", launchCount);
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
