/*
 * Turns a bound IBinder into the app update service interface. An object in the same process is
 * returned directly; otherwise calls go through a ServiceProxy that wraps the binder. A null
 * binder gives null.
 */
package app.update;

import android.os.IBinder;
import android.os.IInterface;

import support.AppUpdateService;
import support.BinderConverter;
import support.ServiceProxy;
import support.ServiceStub;

public final class AppUpdateServiceConverter implements BinderConverter {
    /**
     * The converter has no fields, so this single shared instance serves all callers.
     */
    public static final AppUpdateServiceConverter INSTANCE = new AppUpdateServiceConverter();

    @Override
    public final Object asInterface(IBinder iBinder) {
        // reading the field makes sure the stub class is initialized
        int i = ServiceStub.code;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        return queryLocalInterface instanceof AppUpdateService ? (AppUpdateService) queryLocalInterface : new ServiceProxy(iBinder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService", 2);
    }
}
