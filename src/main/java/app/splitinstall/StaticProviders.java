package app.splitinstall;

import support.Provider;

/**
 * Providers that need nothing from the graph, shared by every graph; kind picks what get()
 * supplies.
 */
public final class StaticProviders implements Provider {
    public static final StaticProviders coreProvider = new StaticProviders(0);
    public static final StaticProviders stateProvider = new StaticProviders(1);
    public static final StaticProviders serviceProvider = new StaticProviders(2);
    public static final StaticProviders extraProvider = new StaticProviders(3);

    public final int kind;

    public StaticProviders(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new SplitConfig();
            default:
                // The other kinds are only passed on, as providers, and never asked for a value.
                return this;
        }
    }
}
