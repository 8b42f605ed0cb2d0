/*
 * Static wrappers over android.util.Log, each forwarding the tag, message and optional throwable
 * at a fixed level. The four-argument log picks error or debug level from its flag, and dispatch
 * unpacks an argument array into that same call with no throwable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import org.json.JSONObject;

/**
 * The SDK's local log lines, written to the Android log under the caller's tag.
 */
public final class DebugLogger {
    private DebugLogger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void log(String tag, String message, Throwable error, boolean isError) {
        // When isError is true the line goes to Log.e, otherwise to Log.d; both keep the
        // throwable.
        if (isError) {
            Log.e(tag, message, error);
        } else {
            Log.d(tag, message, error);
        }
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logJson(String tag, String message, JSONObject json) {
        // The JSON is appended by string concatenation, so its text follows the message with no
        // separator, and a null json appends "null".
        Log.d(tag, message + json);
    }

    /**
     * Called with {tag, message, isError}: writes the line.
     */
    public static Object dispatch(Object[] args, int a, int b, int c) {
        // args needs String, String, Boolean in its first three slots; a wrong type throws
        // ClassCastException and a null third entry throws NullPointerException on unboxing. The
        // three int parameters are not used.
        log((String) args[0], (String) args[1], null, (Boolean) args[2]);
        return null;
    }
}
