package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

/**
 * Sign-in client holder of the Google API connection; g is told the sign-in result.
 */
public final class t_2 {
    public final Callback g;

    public t_2(Callback callback) {
        this.g = callback;
    }

    /**
     * Receives a sign-in connection result.
     */
    public interface Callback {
        void a(ConnectionResult connectionResult);
    }
}
