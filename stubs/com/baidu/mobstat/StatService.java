// Stand-in for the Baidu statistics service (an analytics service, not rebuilt here): it only
// records whether the user has authorised collection.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    private static boolean authorized;

    /**
     * Ignores its arguments and starts nothing, unlike the real service.
     */
    public static void init(Context context, String appKey, String channel) {
    }

    public static void setAuthorizedState(Context context, boolean state) {
        authorized = state;
    }

    public static boolean isAuthorized() {
        return authorized;
    }
}
