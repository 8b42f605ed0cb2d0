package time;

import support.Provider;

/**
 * Supplies a new Clock; one shared instance serves every graph.
 */
public final class ClockProvider implements Provider {
    public static final ClockProvider INSTANCE = new ClockProvider();

    @Override
    public final Object get() {
        return new Clock();
    }
}
