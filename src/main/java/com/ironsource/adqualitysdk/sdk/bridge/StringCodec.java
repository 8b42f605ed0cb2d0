package com.ironsource.adqualitysdk.sdk.bridge;

/** Outlined helper that starts a StringBuilder with the given text. */
public final class StringCodec {
    private StringCodec() {
    }

    public static StringBuilder encode(String text) {
        return new StringBuilder(text);
    }
}
