package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches WorkManager's non-public worker members that its own runnables use: a Worker's result
 * future, and ConstraintTrackingWorker's private set-up step, which it runs on its background
 * executor (called reflectively, as nothing else reaches it).
 */
public final class WorkerAccess {

    private WorkerAccess() {
    }

    public static SettableFuture<ListenableWorker.Result> future(Worker worker) {
        return worker.mFuture;
    }

    public static void setupAndRunConstraintTrackingWork(ConstraintTrackingWorker worker) {
        try {
            Method method = ConstraintTrackingWorker.class.getDeclaredMethod("setupAndRunConstraintTrackingWork");
            method.setAccessible(true);
            method.invoke(worker);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
