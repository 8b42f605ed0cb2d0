package app.splitinstall;

import android.os.Bundle;

import logging.TaggedLogger;

/**
 * The app's link to the asset pack service: the connection that holds the service and the package
 * name that requests are sent for.
 */
public final class SplitSession {
    public static final TaggedLogger logger = new TaggedLogger("AssetPackServiceImpl", 5);

    public final String packageName;
    public final ServiceConnectionManager connection;

    public SplitSession(String packageName, ServiceConnectionManager connection) {
        this.packageName = packageName;
        this.connection = connection;
    }

    /**
     * The extras bundle that goes with every request.
     */
    public static Bundle createExtras() {
        return new Bundle();
    }
}
