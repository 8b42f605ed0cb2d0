package app.callback;

import com.google.android.gms.tasks.Task;

/**
 * Delivers a finished task to a CallbackDispatcher's listener on the dispatcher's executor. Kind 0
 * passes the failure's exception, kind 1 the result. The listener is read under the dispatcher's
 * lock and nothing is delivered when it is null.
 */
public final class CallbackRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object task;

    public CallbackRunnable(Object owner, int kind, Object task) {
        this.owner = owner;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        CallbackDispatcher dispatcher = (CallbackDispatcher) this.owner;
        Task finished = (Task) this.task;
        synchronized (dispatcher.lock) {
            switch (this.kind) {
                case 0: {
                    FailureCallback listener = (FailureCallback) dispatcher.listener;
                    if (listener != null) {
                        listener.onFailure(finished.getException());
                    }
                    return;
                }
                default: {
                    SuccessCallback listener = (SuccessCallback) dispatcher.listener;
                    if (listener != null) {
                        listener.onSuccess(finished.getResult());
                    }
                    return;
                }
            }
        }
    }
}
