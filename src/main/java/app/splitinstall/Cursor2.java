package app.splitinstall;

import android.content.Context;

/**
 * The split install state for the app: its context and its cached version code.
 */
public final class Cursor2 {
    public final Context context;
    public final VersionCodeCache versionCodeCache;

    public Cursor2(Context context, VersionCodeCache versionCodeCache) {
        this.context = context;
        this.versionCodeCache = versionCodeCache;
    }
}
