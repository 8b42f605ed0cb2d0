package app.splitinstall;

import android.content.Context;
import android.content.pm.PackageManager;

import logging.TaggedLogger;

/**
 * Looks up and keeps the app's own version code from PackageManager, with -1 meaning not yet
 * loaded; the synchronized getter keeps concurrent first calls from racing on the field.
 */
public final class VersionCodeCache {

    public static final TaggedLogger logger =
            new TaggedLogger("PackageStateCache", 5);

    public final Context context;

    public int versionCode = -1;

    public VersionCodeCache(Context context) {
        this.context = context;
    }

    public synchronized int getVersionCode() {
        // If the lookup fails the field stays -1, so -1 is returned and the next call tries the
        // lookup again.
        if (versionCode == -1) {
            try {
                String packageName = context.getPackageName();
                versionCode = context.getPackageManager()
                        .getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException exception) {
                logger.logError("The current version of the app could not be retrieved");
            }
        }

        return versionCode;
    }
}
