package app.splitinstall;

import time.Clock;

/**
 * Checks installed state against the app's version code, timed by the clock.
 */
public final class VersionCodeChecker {
    public final Cursor2 cursor;
    public final VersionCodeCache versionCodeCache;
    public final Clock clock;

    public VersionCodeChecker(Cursor2 cursor, VersionCodeCache versionCodeCache, Clock clock) {
        this.cursor = cursor;
        this.versionCodeCache = versionCodeCache;
        this.clock = clock;
    }
}
