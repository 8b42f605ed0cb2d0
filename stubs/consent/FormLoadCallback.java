// Stand-in for the consent SDK's (UMP) internal form-load callback.
package consent;

import com.google.android.ump.FormError;

public interface FormLoadCallback {
    void onFailure(FormError formError);
}
