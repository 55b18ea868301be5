package utils;

/**
 * The second name of util.Logger.
 */
public class Logger {

    public static void log(String tag, String message) {
        util.Logger.logInfo(tag, message);
    }
}
