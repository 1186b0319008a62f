// Stand-in for the ad SDK (an ad network, not rebuilt here): init keeps the application context and registers the
// core bridge's lifecycle callbacks; start succeeds when init ran with a non-empty app id.
package com.bytedance.sdk.openadsdk;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.CoreBridge;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static TTAdConfig config;
    private static boolean initSuccess;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        TTAppContextHolder.context = context.getApplicationContext();
        ((Application) TTAppContextHolder.context)
                .registerActivityLifecycleCallbacks(CoreBridge.getInstance().getLifecycleCallbacks());
    }

    public static void start(Callback callback) {
        initSuccess = config != null && !TextUtils.isEmpty(config.getAppId());
        if (initSuccess) {
            callback.success();
        } else {
            callback.fail(4000, config == null ? "init was not called" : "app id is empty");
        }
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
