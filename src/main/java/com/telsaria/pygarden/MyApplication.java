/*
 * Tracks whether the app has gone to the background and, when it comes back after more than three
 * minutes, starts the splash screen again flagged as an awakening. Two paths mark the app as
 * backgrounded: onActivityStopped sets backgroundPending when the app no longer owns the top of
 * its task, and onTrimMemory sets trimmedToBackground on the UI-hidden or background trim levels.
 * onActivityResumed consumes either mark, stamps the return time and compares it with
 * frontToBackTime through isAwakenNeeded. onCreate also holds back analytics and ad start-up until
 * privacy consent is stored.
 */
package com.telsaria.pygarden;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import com.baidu.mobstat.StatService;
import com.telsaria.pygarden.activity.SplashActivity;

import java.util.List;

import app.adinit.AdManagerHolder;

import app.ads.LaunchCounter;

import util.Logger;
import util.Prefs;

public class MyApplication extends Application {
    /**
     * Set in onCreate to the application itself, so it stays valid for the life of the process; it
     * is null before onCreate runs.
     */
    private static Context appContext;
    private static long backToFrontTime;
    private static long frontToBackTime;

    /**
     * 0 means no transition, 1 means just returned to the front, 2 means in the background; the
     * lifecycle callbacks and onTrimMemory write it, and isAwakenNeeded reads it.
     */
    private static int appState = 0;
    /**
     * Both flags are cleared together on the next resume, and either one alone counts as having
     * left the front.
     */
    private boolean trimmedToBackground;
    private boolean backgroundPending;

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isAwakenNeeded() {
        Logger.debug("STATE_BACK_TO_FRONT====1");
        Logger.debug("(backToFrontTime - frontToBackTime) > 3 * 60 * 1000====" + ((backToFrontTime - frontToBackTime) > 3 * 60 * 1000));
        // True only right after a resume from the background and when the gap is strictly over
        // 180000 ms; leaving at t=0 and returning at t=240000 gives 240000 > 180000 and wakes,
        // while a gap of exactly 180000 does not.
        return appState == 1 && (backToFrontTime - frontToBackTime) > 3 * 60 * 1000;
    }

    public static boolean isTopActivityOfApp(Context context) {
        if (context == null) return false;
        String packageName = context.getPackageName();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the most recent task is asked for; the app counts as on top only when both its top
        // and base activity belong to this package, and a null context or an empty list gives
        // false.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks != null && tasks.size() > 0) {
            ActivityManager.RunningTaskInfo runningTaskInfo = tasks.get(0);
            String topActivity = runningTaskInfo.topActivity.getPackageName();
            String baseActivity = runningTaskInfo.baseActivity.getPackageName();
            if (topActivity.equals(packageName) && baseActivity.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before any class that lives in them is loaded, which is
        // why this runs in attachBaseContext rather than in onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;

        StatService.init(this, "YOUR_BAIDU_STAT_APP_KEY", "qq");
        // Analytics stay unauthorized and ads stay uninitialized until the user has agreed in the
        // splash privacy dialog; the launch count is read after this launch is recorded, and 3 is
        // the same threshold SplashActivity uses before requesting an ad.
        if ((Boolean) Prefs.get(this, "sp_privacy", false)) {
            StatService.setAuthorizedState(this, true);
            // 在适合的场景下统计启动
            LaunchCounter.recordLaunch(this);
            // 防误点，启动满3次后才初始化广告
            int launchCount = LaunchCounter.getLaunchCount(this);
            if (launchCount >= 3) {
                AdManagerHolder.init(this);
            }
        } else {
            StatService.setAuthorizedState(this, false);
        }

        // 注册activity生命周期监听
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Only a resume that follows a background mark counts as a return; resumes between
                // the app's own activities just reset appState to 0.
                if (trimmedToBackground || backgroundPending) {
                    trimmedToBackground = false;
                    backgroundPending = false;
                    appState = 1;
                    backToFrontTime = System.currentTimeMillis();
                    Logger.info(activity.getLocalClassName() + " onResume: STATE_BACK_TO_FRONT");
                    Logger.info("isAwaken========" + (isAwakenNeeded()));
                    if (isAwakenNeeded()) {
                        // The splash is started from the application context, which needs
                        // FLAG_ACTIVITY_NEW_TASK; the isAwaken extra tells it not to start the
                        // game activity again.
                        Intent intent = new Intent(MyApplication.this, SplashActivity.class);
                        intent.putExtra("isAwaken", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                } else {
                    appState = 0;
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // An activity stopping while another of this app's activities is on top is an
                // in-app switch, not a trip to the background; unlike onTrimMemory, each
                // qualifying stop overwrites frontToBackTime.
                if (!isTopActivityOfApp(activity)) {
                    appState = 2;
                    frontToBackTime = System.currentTimeMillis();
                    backgroundPending = true;
                    // 应用进入后台
                    Logger.info(activity.getLocalClassName() + " onStop: STATE_FRONT_TO_BACK");
                } else {
                    appState = 0;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Read before the switch, so a later trim call that arrives while the app is already
        // marked does not move the leave time.
        boolean alreadyInBackground = trimmedToBackground || backgroundPending;
        switch (level) {
            case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:
            case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
                trimmedToBackground = true;
                break;
            // COMPLETE is checked against the running task list instead of being trusted outright,
            // but never clears an earlier background mark.
            case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
                trimmedToBackground = trimmedToBackground || !MyApplication.isTopActivityOfApp(MyApplication.this);
                break;
        }
        // Levels not listed keep the flag from an earlier call, so a prior background mark
        // survives later trim calls; the time of leaving is only taken on the first mark.
        if (trimmedToBackground) {
            if (!alreadyInBackground) frontToBackTime = System.currentTimeMillis();
            appState = 2;
            Logger.info("onTrimMemory: TRIM_MEMORY_UI_HIDDEN || TRIM_MEMORY_BACKGROUND");
        } else {
            // This reset happens whenever trimmedToBackground is false, even if backgroundPending
            // is still set; the resume check reads both flags, so a pending mark from
            // onActivityStopped still counts.
            appState = 0;
        }
    }
}
