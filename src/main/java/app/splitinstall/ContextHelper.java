package app.splitinstall;

import android.content.Context;

/**
 * Holds the split install graph's context.
 */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
