package support;

import android.os.IBinder;

/**
 * Calls a service in another process through its binder, under the service's descriptor; kind
 * tells which service interface it stands for.
 */
public final class ServiceProxy implements AppUpdateService {
    public final IBinder binder;
    public final String descriptor;
    public final int kind;

    public ServiceProxy(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.kind = kind;
    }
}
