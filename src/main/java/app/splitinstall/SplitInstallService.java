package app.splitinstall;

import support.Provider;

/**
 * Provider of the split install service from the graph's ten providers.
 */
public final class SplitInstallService implements Provider {
    public final Provider[] providers;

    public SplitInstallService(Provider cursor, Provider backend, Provider service, Provider component, Provider cacheStore, Provider config, Provider serviceProvider, Provider state, Provider clock, Provider checker) {
        this.providers = new Provider[]{cursor, backend, service, component, cacheStore, config, serviceProvider, state, clock, checker};
    }

    @Override
    public final Object get() {
        // No caller reads what this supplies: the factory stands for it, its providers left
        // unresolved.
        return this;
    }
}
