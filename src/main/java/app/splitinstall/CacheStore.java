package app.splitinstall;

import support.Provider;

/**
 * Keeps the split install state with the backend, which is read only when needed.
 */
public final class CacheStore {
    public final Cursor2 cursor;
    public final Provider backend;
    public final SplitConfig config;

    public CacheStore(Cursor2 cursor, Provider backend, SplitConfig config) {
        this.cursor = cursor;
        this.backend = backend;
        this.config = config;
    }
}
