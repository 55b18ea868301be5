/*
 * Thin static wrappers over android.util.Log at info and error level that pass tag and message
 * unchanged.
 */
package util;

import android.util.Log;

public class Logger {

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
