// Stand-in for the consent SDK's (UMP) internal error: a FormError code with its message.
package consent;

import com.google.android.ump.FormError;

public final class ConsentFailure extends Exception {
    public final int code;

    public ConsentFailure(int code, String message) {
        super(message);
        this.code = code;
    }

    public FormError asError() {
        return new FormError(code, getMessage());
    }
}
