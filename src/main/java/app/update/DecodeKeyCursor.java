package app.update;

import android.content.Context;

/**
 * The connection to the Play Store's update service that the update manager is given: the context
 * it binds from and the BlockCipher made from that context.
 */
public final class DecodeKeyCursor {
    public final Context context;
    public final BlockCipher cipher;

    public DecodeKeyCursor(Context context, BlockCipher cipher) {
        this.context = context;
        this.cipher = cipher;
    }
}
