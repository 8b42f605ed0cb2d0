package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * One API connection of the Google API manager; b is its service client.
 */
public final class ApiConnection {
    public final BaseGmsClient client;

    public ApiConnection(BaseGmsClient client) {
        this.client = client;
    }

    /**
     * Called once the connection was suspended; the client reconnects on its next use.
     */
    public void onSuspended() {
    }
}
