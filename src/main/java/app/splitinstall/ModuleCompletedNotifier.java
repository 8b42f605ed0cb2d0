/*
 * Task that tells the remote split-install service that a module of a session has completed. On
 * run it packs session id and module name into a Bundle, adds the shared extras, and writes the
 * package name, both bundles and a ModuleStub binder into a parcel sent with transaction code 7.
 * The stub is built with the session, callback, session id, module name and result code, and is
 * the binder the service can call back on.
 */
package app.splitinstall;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import callback.TaskCallback;
import core.BaseTask;
import core.SplitService;
import core.SplitServiceProxy;

public final class ModuleCompletedNotifier
        extends BaseTask {

    public final SplitSession session;
    public final int sessionId;
    public final String moduleName;
    public final TaskCallback callback;
    public final int resultCode;

    public ModuleCompletedNotifier(SplitSession session, TaskCallback baseCallback, int sessionId, String moduleName, TaskCallback callback, int resultCode) {
        super(baseCallback);
        this.session = session;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.callback = callback;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        try {
            SplitSession session = this.session;
            SplitService service = (SplitService) session.connection.service;
            String packageName = session.packageName;
            int sessionId = this.sessionId;
            String moduleName = this.moduleName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            Bundle extras = SplitSession.createExtras();
            // resultCode is not written into either bundle; it reaches only the stub, so the
            // service never receives it in this call.
            ModuleStub stub = new ModuleStub(this.session, callback, this.sessionId, this.moduleName, this.resultCode);
            SplitServiceProxy splitServiceProxy = (SplitServiceProxy) service;
            Parcel obtainParcel = splitServiceProxy.obtainParcel();
            // The write order, package name, marker plus bundle, marker plus extras, then binder,
            // must match what the service reads for code 7.
            obtainParcel.writeString(packageName);
            // 1 marks a non-null Bundle
            obtainParcel.writeInt(1);
            bundle.writeToParcel(obtainParcel, 0);
            obtainParcel.writeInt(1);
            extras.writeToParcel(obtainParcel, 0);
            obtainParcel.writeStrongBinder(stub);
            splitServiceProxy.transact(obtainParcel, 7);
        } catch (RemoteException ex) {
            // A failed transaction is only logged; the callback is not called on this path, so
            // anything waiting on it gets no error from here.
            SplitSession.logger.logException(ex, "notifyModuleCompleted");
        }
    }
}
