package app.splitinstall;

import android.os.Binder;

import callback.TaskCallback;

/**
 * The binder that the service answers a module-completed notice on.
 */
public final class ModuleStub extends Binder {
    public final SplitSession session;
    public final TaskCallback callback;
    public final int sessionId;
    public final String moduleName;
    public final int resultCode;

    public ModuleStub(SplitSession session, TaskCallback callback, int sessionId, String moduleName, int resultCode) {
        this.session = session;
        this.callback = callback;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.resultCode = resultCode;
    }
}
