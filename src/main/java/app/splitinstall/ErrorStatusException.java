package app.splitinstall;

import com.google.android.gms.internal.ads.lC;

/**
 * Status carrier with lC's code and message plus an error code, details text and duration in
 * milliseconds; details come before duration in the constructor.
 */
public final class ErrorStatusException extends lC {
    public final int errorCode;
    public final long durationMillis;
    public final String details;

    public ErrorStatusException(int code, String message, int errorCode, String details, long durationMillis) {
        super(code, message);
        this.errorCode = errorCode;
        this.durationMillis = durationMillis;
        this.details = details;
    }
}
