/*
 * Keeps one settable sink and a root-cause helper; the logging entry points take their arguments
 * and do nothing, and dispatch returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Where the SDK reports its own errors. No sink is set up in this app, so the reports go nowhere.
 */
public final class ErrorLogger {
    public static Object logSink;

    private ErrorLogger() {
    }

    public static void setLogSink(Object sink) {
        logSink = sink;
    }

    /**
     * Follows getCause until it is null or points back at the same throwable; error must not be
     * null. Example: a RuntimeException wrapping an IOException that has no cause yields the
     * IOException.
     */
    public static Throwable rootCause(Throwable error) {
        Throwable current = error;
        while (current.getCause() != null && current.getCause() != current) {
            current = current.getCause();
        }
        return current;
    }

    public static void log(String tag, String message, Throwable error, boolean report) {
    }

    public static void logError(String tag, String message, Throwable error, boolean report) {
    }

    public static void logException(String tag, String message, Throwable error, boolean report) {
    }

    public static void logThrowable(String tag, String message, Throwable error, boolean report, boolean send, boolean local) {
    }

    public static void sendError(String tag, String message, Throwable error, boolean report, boolean send) {
    }

    /**
     * Returns null whatever key, negated key or seed is passed.
     */
    public static Object dispatch(Object[] args, int key, int negatedKey, int seed) {
        return null;
    }

    public static void logWithJson(String tag, String message, String detail, Throwable error, org.json.JSONObject extra, boolean report) {
    }
}
