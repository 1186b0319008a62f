/*
 * Keeps one running count of started activities, which onActivityStarted and onActivityStopped
 * share; the other lifecycle callbacks do nothing. Listeners hear only the 0→1 and 1→0 changes, so
 * moving between two of the app's activities raises no event. Events arrive only after an
 * Application registers this object for its lifecycle callbacks.
 */
package com.bytedance.sdk.openadsdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Counts the app's started activities and tells its listeners when the first one starts
 * (foreground) and when the last one stops (background).
 */
public class ActivityLifecycleHolder implements Application.ActivityLifecycleCallbacks {
    public interface Listener {
        void onForeground();

        void onBackground();
    }

    /**
     * Copy-on-write, so a listener can be added while a dispatch loop is iterating without a
     * ConcurrentModificationException. Duplicates are kept, and each copy is called.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private int startedCount;

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old value. Starting A goes 0→1 and fires onForeground;
        // starting B while A is started goes 1→2 and fires nothing.
        if (startedCount++ == 0) {
            for (Listener listener : listeners) {
                listener.onForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The >0 guard stops an unmatched stop from driving the count negative. Stopping A then B
        // goes 2→1 silently, then 1→0 and fires onBackground.
        if (startedCount > 0 && --startedCount == 0) {
            for (Listener listener : listeners) {
                listener.onBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
