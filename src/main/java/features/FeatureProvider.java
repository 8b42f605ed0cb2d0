package features;

import java.util.Set;

/**
 * The names of the features that the installed provider reports as supported.
 */
public final class FeatureProvider {
    public final Set<String> features;

    public FeatureProvider(Set<String> features) {
        this.features = features;
    }
}
