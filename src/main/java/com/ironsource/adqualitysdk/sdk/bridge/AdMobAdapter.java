package com.ironsource.adqualitysdk.sdk.bridge;

/** Step counters of the Google Mobile Ads accessors (the obfuscator's flow counters; they steer nothing). */
public final class AdMobAdapter {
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
}
