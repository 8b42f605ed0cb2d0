package features;

import java.util.Collections;

/**
 * Holds the provider once the class is loaded; no provider package is installed here, so it
 * reports no features.
 */
public final class FeatureProviders {
    public static final FeatureProvider provider = new FeatureProvider(Collections.emptySet());

    private FeatureProviders() {
    }
}
