package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Adapter for the Google Mobile Ads SDK; it also keeps the step counters of the Google accessors
 * (the obfuscator's flow counters; they steer nothing).
 */
public final class AdMobAdapter extends AdapterBase {
    public static int flowCounter;

    public static int flowState;

    public static int flowStep;

    public static int branchCounter;

    public static int branchToggle;

    public static int branchSeed;

    public static int branchState;

    public static int flowIndex;

    public static int stateCounter;

    public static int stateIndex;

    public static int parityCounter;

    public static int stepCounter;

    public static Object sharedState;

    public AdMobAdapter(String networkType) {
        super(networkType);
    }

    /** The adapter used for the older Google Mobile Ads SDK. */
    public static final class Variant extends AdapterBase {
        public char marker;

        public Variant(String networkType) {
            super(networkType);
        }
    }
}
