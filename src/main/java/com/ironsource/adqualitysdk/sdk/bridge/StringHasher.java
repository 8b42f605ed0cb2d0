package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Gives the check value HttpClientUtil appends to a request body. The SDK's own algorithm is not
 * known from its callers; this gives the text's String hash code in hex.
 */
public final class StringHasher {
    private StringHasher() {
    }

    public static String hash(String text) {
        return Integer.toHexString(text.hashCode());
    }
}
