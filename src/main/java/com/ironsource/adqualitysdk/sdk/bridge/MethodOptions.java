/*
 * Holds the search options that MethodConfig inherits and MethodFinder reads: an include and an
 * exclude bit mask, a strict flag that widens the search to public and inherited methods, and a
 * superclass depth limit.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class MethodOptions extends ArgumentReader {
    public int includeMask;
    public int excludeMask;
    public boolean strict;
    public int limit;

    public abstract static class Base extends ArgumentReader {
        static {
            init();
            if ((1 + 33) % 2 != 0) {
                throw null;
            }
        }

        public static void init() {}
    }

    public final int getIncludeMask() {
        return includeMask;
    }

    public final int getExcludeMask() {
        return excludeMask;
    }

    public final int getLimit() {
        return limit;
    }

    public final boolean isStrict() {
        return strict;
    }
}
