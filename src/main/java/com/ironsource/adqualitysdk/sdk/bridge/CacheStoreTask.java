/*
 * Stores one parsed value under a key in the parser's values map while holding the parser's
 * monitor, so the write is serialized with other code that synchronizes on the same parser.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

public final class CacheStoreTask extends SafeRunnable {
    public final Parser parser;
    public final String key;
    public final Parser.ParsedValue value;

    public CacheStoreTask(Parser parser, String key, Parser.ParsedValue value) {
        this.parser = parser;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void safeRun() {
        synchronized (this.parser) {
            Parser parser = this.parser;
            int i = Parser.branchState = (Parser.branchSeed + 95) % 128;
            HashMap values = parser.values;
            Parser.branchSeed = (i + 95) % 128;
            // HashMap.put replaces any earlier value for the same key and accepts a null key.
            values.put(this.key, this.value);
        }
    }
}
