package app.ads;

import android.content.Context;

import util.Logger;
import util.Prefs;

/**
 * Keeps an app launch count in preferences under one key. recordLaunch increments it;
 * getLaunchCount reads it back for the ad threshold checks.
 */
public abstract class LaunchCounter {
    /**
     * 记录APP启动次数
     */
    public static void recordLaunch(Context context) {
        // A missing key reads as 0, so the first call stores 1.
        int cnt = (Integer) Prefs.get(context, "sp_open_counts", 0);
        Prefs.put(context, "sp_open_counts", ++cnt);
        Logger.info("当前是第" + getLaunchCount(context) + "次正常使用APP（同意隐私政策后）");
    }

    /**
     * 获取APP启动次数
     */
    public static int getLaunchCount(Context context) {
        return (Integer) Prefs.get(context, "sp_open_counts", 0);
    }
}
