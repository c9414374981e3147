// Stand-in for the Tapsell SDK: writes to the Android log; debug lines only when debug logging is on.
package ir.tapsell.sdk.log;

import android.util.Log;

public class TapsellLogger {
    private static final String TAG = "Tapsell";

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void info(boolean always, String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(boolean always, String tag, String message) {
        if (always || LogConfig.debugEnabled) Log.d(tag, message);
    }
}
