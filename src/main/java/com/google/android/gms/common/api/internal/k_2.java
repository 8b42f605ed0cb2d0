package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * One API connection of the Google API manager; b is its service client.
 */
public final class k_2 {
    public final BaseGmsClient b;

    public k_2(BaseGmsClient client) {
        this.b = client;
    }

    /**
     * Called once the connection was suspended; the client reconnects on its next use.
     */
    public void e() {
    }
}
