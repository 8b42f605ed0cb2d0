/*
 * A task that, when run, sends one chunk-level request for a split-install session to a remote
 * service as a Binder transaction. It builds a Bundle of session id, module name, slice id and
 * chunk number, adds extras from SplitSession.createExtras, and writes the package name, both
 * bundles and a ChunkStub binder into a parcel. The operation field picks both the transaction
 * code and the mode number given to the stub. The stub is built with the session and callback and
 * goes to the service as the binder it can call back on.
 */
package app.splitinstall;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import callback.TaskCallback;
import core.BaseTask;
import core.SplitService;
import core.SplitServiceProxy;

public final class ChunkTransferNotifier
        extends BaseTask {

    public final int operation;
    public final SplitSession session;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    public final TaskCallback callback;

    public ChunkTransferNotifier(SplitSession session, TaskCallback baseCallback, int sessionId, String moduleName, String sliceId, int chunkNumber, TaskCallback callback, int operation) {
        super(baseCallback);
        this.operation = operation;
        this.session = session;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = callback;
    }

    // Operation 0 notifies a transferred chunk; any other value requests the chunk's file descriptor.
    @Override
    public void run() {
        SplitSession session = this.session;
        int sessionId = this.sessionId;
        String moduleName = this.moduleName;
        String sliceId = this.sliceId;
        int chunkNumber = this.chunkNumber;
        TaskCallback callback = this.callback;
        switch (operation) {
            case 0: {
                try {
                    // The session's connection must already hold a service that is a
                    // SplitServiceProxy when run executes; a null service fails at obtainParcel
                    // with a NullPointerException, which the RemoteException handler does not
                    // catch.
                    SplitService service = (SplitService) session.connection.service;
                    String packageName = session.packageName;
                    Bundle bundle = new Bundle();
                    bundle.putInt("session_id", sessionId);
                    bundle.putString("module_name", moduleName);
                    bundle.putString("slice_id", sliceId);
                    bundle.putInt("chunk_number", chunkNumber);
                    Bundle extras = SplitSession.createExtras();
                    // The third argument, 2 here and 1 in the descriptor branch, must stay paired
                    // with its transaction code, 6 here and 11 there.
                    ChunkStub stub = new ChunkStub(session, callback, 2);
                    SplitServiceProxy splitServiceProxy = (SplitServiceProxy) service;
                    Parcel obtainParcel = splitServiceProxy.obtainParcel();
                    obtainParcel.writeString(packageName);
                    // 1 marks a non-null Bundle
                    obtainParcel.writeInt(1);
                    bundle.writeToParcel(obtainParcel, 0);
                    // The parcel layout must match what the service reads: package name, marker
                    // plus bundle, marker plus extras, then the binder, in that order.
                    obtainParcel.writeInt(1);
                    extras.writeToParcel(obtainParcel, 0);
                    obtainParcel.writeStrongBinder(stub);
                    splitServiceProxy.transact(obtainParcel, 6);
                } catch (RemoteException ex) {
                    // In this branch a failed transaction is only logged; the callback is never
                    // told, unlike the descriptor branch, which reports the error through it.
                    SplitSession.logger.logException(ex, "notifyChunkTransferred");
                }
                return;
            }
            default: {
                try {
                    SplitService service = (SplitService) session.connection.service;
                    String packageName = session.packageName;
                    Bundle bundle = new Bundle();
                    bundle.putInt("session_id", sessionId);
                    bundle.putString("module_name", moduleName);
                    bundle.putString("slice_id", sliceId);
                    bundle.putInt("chunk_number", chunkNumber);
                    Bundle extras = SplitSession.createExtras();
                    ChunkStub stub = new ChunkStub(session, callback, 1);
                    SplitServiceProxy splitServiceProxy = (SplitServiceProxy) service;
                    Parcel obtainParcel = splitServiceProxy.obtainParcel();
                    obtainParcel.writeString(packageName);
                    obtainParcel.writeInt(1);
                    bundle.writeToParcel(obtainParcel, 0);
                    obtainParcel.writeInt(1);
                    extras.writeToParcel(obtainParcel, 0);
                    obtainParcel.writeStrongBinder(stub);
                    splitServiceProxy.transact(obtainParcel, 11);
                } catch (RemoteException ex) {
                    SplitSession.logger.logError("getChunkFileDescriptor(%s, %s, %d, session=%d)", moduleName, sliceId, chunkNumber, sessionId);
                    // Wrapping the RemoteException in a RuntimeException passes the failure to the
                    // waiting callback, so it does not wait for a reply that will never come.
                    callback.onError(new RuntimeException(ex));
                }
                return;
            }
        }
    }
}
