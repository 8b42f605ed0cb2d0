package app.update;

import android.content.Context;

/**
 * Made from the app update graph's context; the update service is reached through it.
 */
public final class BlockCipher {
    public final Context context;

    public BlockCipher(Context context) {
        this.context = context;
    }
}
