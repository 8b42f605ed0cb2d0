package app.helpers;

import com.ironsource.mediationsdk.logger.IronLog;

/**
 * Small shared helpers that several callers use: joining strings and logging a callback line with
 * its ad info.
 */
public final class CallbackLogger {

    private CallbackLogger() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends the ad info to the message and logs the whole line under the given tag. */
    public static void appendAndLog(StringBuilder message, Object adInfo, IronLog log) {
        message.append(adInfo);
        log.info(message.toString());
    }
}
