package util;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log with one tag for the whole app.
 */
public abstract class Logger {
    /**
     * Every message goes out under this single tag, so filtering by it shows the whole app.
     */
    private static final String TAG = "pygarden";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
