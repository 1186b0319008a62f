// Stand-in for the ad SDK (an ad network, not rebuilt here): hands out loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
