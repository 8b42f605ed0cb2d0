package com.ironsource.adqualitysdk.sdk.bridge;

/** Supplies the value the rules read through ConfigValueResolver. Nothing is configured, so it is null. */
public final class CoreExpressionProvider {
    public static int branchSeed;
    public static int branchState;

    private CoreExpressionProvider() {
    }

    public static Object getValue() {
        return null;
    }
}
