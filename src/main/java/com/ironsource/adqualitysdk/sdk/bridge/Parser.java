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
