package app.splitinstall;

import android.os.Binder;

import callback.TaskCallback;

/**
 * The binder that the service answers a chunk request on; kind tells which request it was.
 */
public final class ChunkStub extends Binder {
    public final SplitSession session;
    public final TaskCallback callback;
    public final int kind;

    public ChunkStub(SplitSession session, TaskCallback callback, int kind) {
        this.session = session;
        this.callback = callback;
        this.kind = kind;
    }
}
