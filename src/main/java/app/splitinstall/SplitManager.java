package app.splitinstall;

import core.Optional;

import time.Clock;

/**
 * Runs split installs from the state, the cache and the backend.
 */
public final class SplitManager {
    public final Cursor2 cursor;
    public final Optional backend;
    public final CacheStore cacheStore;
    public final Optional state;
    public final SplitConfig config;
    public final Clock clock;
    public final VersionCodeChecker checker;

    public SplitManager(Cursor2 cursor, Optional backend, CacheStore cacheStore, Optional state, SplitConfig config, Clock clock, VersionCodeChecker checker) {
        this.cursor = cursor;
        this.backend = backend;
        this.cacheStore = cacheStore;
        this.state = state;
        this.config = config;
        this.clock = clock;
        this.checker = checker;
    }
}
