/*
 * Initializes the ad SDK with mediation enabled, using the app id and app name from string
 * resources. init delegates to initSdk, which checks a static flag so repeated calls in one
 * process skip setup. After init, start is requested with a callback that only logs the outcome.
 */
package app.adinit;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.telsaria.pygarden.R;

/**
 * 初始化广告SDK，只初始化一次
 */
public abstract class AdManagerHolder {
    private static boolean initialized;

    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(context.getString(R.string.gm_app_id))
                .appName(context.getString(R.string.app_name))
                .debug(false)
                .useMediation(true)
                .build();
    }

    private static void initSdk(Context context) {
        if (initialized) return;
        TTAdSdk.init(context, buildConfig(context));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.i("TTAdManagerHolder", "success: " + TTAdSdk.isInitSuccess());
            }

            @Override
            public void fail(int code, String msg) {
                Log.i("TTAdManagerHolder", "fail:  code = " + code + " msg = " + msg);
            }
        });
        // Set as soon as start is requested, before either callback reports, so a later fail still
        // stops further init calls from retrying.
        initialized = true;
    }

    public static void init(Context context) {
        initSdk(context);
    }
}
