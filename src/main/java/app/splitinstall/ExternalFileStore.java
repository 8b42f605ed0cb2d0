package app.splitinstall;

import android.content.Context;

import core.Optional;

import java.io.File;

/**
 * The backend used with a local testing directory: it serves what lies in that directory.
 */
public final class ExternalFileStore implements SplitInstallBackend {
    public final File directory;
    public final DecodeKeyCursor cursor;
    public final Context context;
    public final VersionCodeCache versionCodeCache;
    public final Optional executor;

    public ExternalFileStore(File directory, DecodeKeyCursor cursor, Context context, VersionCodeCache versionCodeCache, Optional executor) {
        this.directory = directory;
        this.cursor = cursor;
        this.context = context;
        this.versionCodeCache = versionCodeCache;
        this.executor = executor;
    }
}
