package merged;

import app.splitinstall.CacheStore;
import app.splitinstall.Cursor2;
import app.splitinstall.SplitConfig;

import support.Provider;

/**
 * Provider picked by kind from four providers: kind 14 makes the CacheStore from the state, the
 * backend (left unresolved) and the config; kind 13 is the split install graph's root.
 */
public final class MultiFactory implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final int kind;

    /**
     * The boolean only tells this constructor apart.
     */
    public MultiFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int kind, boolean unused) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 14:
                return new CacheStore((Cursor2) this.firstProvider.get(), this.secondProvider, (SplitConfig) this.thirdProvider.get());
            default:
                // The root is not asked for a value by anything in the graph: the factory stands
                // for it, its providers left unresolved.
                return this;
        }
    }
}
