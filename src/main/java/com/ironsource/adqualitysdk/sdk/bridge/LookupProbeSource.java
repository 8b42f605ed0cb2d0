package com.ironsource.adqualitysdk.sdk.bridge;

/** One of the ad network descriptions FeatureChecker probes for. */
public final class LookupProbeSource implements KeySource {
    // The network this describes is not known from the callers: nothing is described, and the
    // null class makes FeatureChecker.probe report the network as absent.
    @Override
    public final String getKey() {
        return null;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final AdapterBase getAdapter() {
        return null;
    }

    @Override
    public final StringPairs.Credentials getCredentials() {
        return null;
    }

    @Override
    public final Class getTargetClass() {
        return null;
    }
}
