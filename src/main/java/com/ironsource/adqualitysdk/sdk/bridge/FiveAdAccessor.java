package com.ironsource.adqualitysdk.sdk.bridge;

/** Access to the FiveAd SDK object, reached through the hidden dispatch tables, which resolve nothing. */
public class FiveAdAccessor {
    public static Object dispatch(Object[] args, int key, int negatedKey, int seed) {
        return null;
    }
}
