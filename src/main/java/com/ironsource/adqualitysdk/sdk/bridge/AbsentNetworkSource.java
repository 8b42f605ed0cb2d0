package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An ad network description FeatureChecker probes for, where the network is not known from the
 * callers: nothing is described, and the null class makes FeatureChecker.probe report the network
 * as absent.
 */
public abstract class AbsentNetworkSource implements KeySource {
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
