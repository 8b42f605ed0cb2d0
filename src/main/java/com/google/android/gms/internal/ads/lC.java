package com.google.android.gms.internal.ads;

/**
 * Base of the asset pack results and statuses: a code and a message.
 */
public abstract class lC {
    public final int code;
    public final String message;

    public lC(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
