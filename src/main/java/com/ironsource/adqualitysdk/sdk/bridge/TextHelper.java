package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Small text helpers of the log code.
 */
public final class TextHelper {
    private TextHelper() {
    }

    public static final class BuilderFactory {
        private BuilderFactory() {
        }

        public static StringBuilder create(String text) {
            return new StringBuilder(text);
        }
    }
}
