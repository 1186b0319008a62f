// Stand-in for the ad SDK (an ad network, not rebuilt here): the application context that init keeps.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAppContextHolder {
    static Context context;

    public static Context getContext() {
        return context;
    }
}
