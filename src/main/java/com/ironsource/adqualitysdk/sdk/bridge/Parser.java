package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

/**
 * Holds the values the remote configuration sets, by key. Values are stored on the background
 * thread (CacheStoreTask).
 */
public final class Parser {
    public static int branchState;
    public static int branchSeed = 1;
    private static final Parser INSTANCE = new Parser();

    public final HashMap values = new HashMap();

    public static Parser getInstance() {
        return INSTANCE;
    }

    public final void put(String key, ParsedValue value) {
        MainThreadPoster.postToBackgroundThread(new CacheStoreTask(this, key, value));
    }

    // Whether the configuration asks for a touch overlay, or for touch listeners, on the
    // activity's views. The configuration's keys are hidden strings that are not turned back
    // here, so no value asks for either.
    public final boolean shouldAddOverlay(android.app.Activity activity) {
        return false;
    }

    public final boolean shouldAttachListener(android.app.Activity activity) {
        return false;
    }

    /** A value of the remote configuration, as the text it was given in. */
    public static final class ParsedValue {
        public final String text;

        public ParsedValue(String text) {
            this.text = text;
        }

        public static ParsedValue of(String text) {
            return text == null ? null : new ParsedValue(text);
        }

        public static ParsedValue parse(String text) {
            return of(text);
        }
    }
}
