package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

/**
 * Sign-in client holder of the Google API connection; callback is told the sign-in result.
 */
public final class SignInClientHolder {
    public final Callback callback;

    public SignInClientHolder(Callback callback) {
        this.callback = callback;
    }

    /**
     * Receives a sign-in connection result.
     */
    public interface Callback {
        void onSignInResult(ConnectionResult connectionResult);
    }
}
