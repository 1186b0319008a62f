/*
 * Keeps one shared instance that answers integer-coded requests through call: 2 returns the
 * instance, 3 the application context, 4 to 8 go to the Caller stored under key 4 of the registry
 * set by setBridge, 9 turns a passed EventListener into a foreground/background listener, and 10
 * returns a registry entry by key. Until setBridge runs, types 4 to 8 and 10 give null, as does
 * any unlisted type.
 */
package com.bytedance.sdk.openadsdk.core;

import android.app.Application;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAppContextHolder;

import util.ValueSetUtil;

public final class CoreBridge implements Bridge {
    /**
     * Volatile so that, with the double check in getInstance, a thread that sees a non-null
     * reference also sees the finished constructor.
     */
    private static volatile CoreBridge instance;
    private BridgeRegistry bridge;
    private ActivityLifecycleHolder lifecycleCallbacks;

    private CoreBridge() {
        this.lifecycleCallbacks = new ActivityLifecycleHolder();
    }

    public static CoreBridge getInstance() {
        if (instance == null) {
            synchronized (CoreBridge.class) {
                if (instance == null) {
                    instance = new CoreBridge();
                }
            }
        }
        return instance;
    }

    public Application.ActivityLifecycleCallbacks getLifecycleCallbacks() {
        return lifecycleCallbacks;
    }

    @Override
    public <T> T call(int type, ValueSet values, Class<T> returnCls) {
        switch (type) {
            case 2:
                return (T) getInstance();
            case 3:
                return (T) TTAppContextHolder.getContext();
            // region bridge
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                if (bridge != null) {
                    // One Caller, registered under key 4, serves all five types; with no registry
                    // or no such entry the case breaks and null is returned.
                    Caller caller = bridge.get(4);
                    if (caller != null) {
                        return caller.call(type, values, returnCls);
                    }
                }
                break;
            case 9:
                Object object = values.objectValue(0, Object.class);
                // Anything other than an EventListener at index 0 is ignored without error.
                if (object instanceof EventListener) {
                    registerListener((EventListener) object);
                }
                break;
            case 10:
                if (bridge == null) {
                    return null;
                }
                return (T) bridge.get(values.intValue(0));
            // endregion
            default:
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return ValueSetUtil.builder()
                .putInt(10000, 5)
                .build();
    }

    public void setBridge(BridgeRegistry bridge) {
        this.bridge = bridge;
    }

    private void registerListener(final EventListener listener) {
        // Each call adds a new wrapper, so registering the same listener twice makes it hear every
        // change twice.
        lifecycleCallbacks.addListener(new ActivityLifecycleHolder.Listener() {
            @Override
            public void onForeground() {
                // Foreground is reported as event 1 and background as event 0, both with a null
                // payload.
                listener.onEvent(1, null);
            }

            @Override
            public void onBackground() {
                listener.onEvent(0, null);
            }
        });
    }
}
