/*
 * Writes to android.util.Log at four levels under the fixed tag unless a tag is given.
 */
package unnamed;

import android.util.Log;

/**
 * App log over android.util.Log.
 */
public class Logger {

    public static final String TAG = "sdcx";

    public static void debug(String msg) {
        // String.valueOf turns a null message into "null" before it reaches Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
