package support;

import android.os.IBinder;

/**
 * Turns a service binder into the interface that callers use.
 */
public interface BinderConverter {
    Object asInterface(IBinder iBinder);
}
