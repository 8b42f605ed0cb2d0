package com.ironsource.adqualitysdk.sdk.bridge;

/** A pair of ad network descriptions FeatureChecker probes for, one per SDK generation. */
public final class ProbeSourcePair {
    public static final class PrimarySource extends AbsentNetworkSource {
    }

    public static final class SecondarySource extends AbsentNetworkSource {
    }
}
