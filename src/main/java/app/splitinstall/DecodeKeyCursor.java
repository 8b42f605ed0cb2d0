package app.splitinstall;

import android.content.Context;

/**
 * The split install graph's link to its service, made for the graph's context.
 */
public final class DecodeKeyCursor {
    public final Context context;

    public DecodeKeyCursor(Context context) {
        this.context = context;
    }
}
