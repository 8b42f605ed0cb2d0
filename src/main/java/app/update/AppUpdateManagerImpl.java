/*
 * Keeps the DecodeKeyCursor registry and the context it is built with as fixed fields, for callers
 * to read later.
 */
package app.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppUpdateManagerImpl {
    public final Context context;
    public final DecodeKeyCursor registry;

    public AppUpdateManagerImpl(DecodeKeyCursor registry, Context context) {
        new
        Handler(Looper.getMainLooper());
        this.registry = registry;
        this.context = context;
    }
}
