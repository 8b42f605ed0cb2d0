package features;

import android.os.Build;

import java.util.HashSet;
import java.util.Set;

/**
 * A feature that the framework supports from minSdk on, or that the provider reports. Each
 * feature made adds itself to values.
 */
public class ApiFeature implements Feature {
    public static final Set<Feature> values = new HashSet<>();

    public final String name;
    public final int minSdk;

    public ApiFeature(String name, int minSdk) {
        this.name = name;
        this.minSdk = minSdk;
        values.add(this);
    }

    public boolean isSupportedByFramework() {
        return Build.VERSION.SDK_INT >= this.minSdk;
    }

    public boolean isSupportedByProvider() {
        return FeatureProviders.provider.features.contains(this.name);
    }
}
