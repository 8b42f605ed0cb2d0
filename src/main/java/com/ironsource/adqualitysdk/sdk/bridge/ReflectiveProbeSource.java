package com.ironsource.adqualitysdk.sdk.bridge;

/** One of the ad network descriptions FeatureChecker probes for. */
public final class ReflectiveProbeSource extends AbsentNetworkSource {
}
