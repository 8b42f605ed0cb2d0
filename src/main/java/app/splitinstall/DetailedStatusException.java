package app.splitinstall;

import com.google.android.gms.internal.ads.lC;

/**
 * Status carrier that adds an error code, details text and a duration in milliseconds to lC's code
 * and message; the constructor takes details before duration.
 */
public final class DetailedStatusException extends lC {
    public final int errorCode;
    public final long durationMillis;
    public final String details;

    public DetailedStatusException(int code, String message, int errorCode, String details, long durationMillis) {
        super(code, message);
        this.errorCode = errorCode;
        this.durationMillis = durationMillis;
        this.details = details;
    }
}
