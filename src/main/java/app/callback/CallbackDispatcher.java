/*
 * Routes a completed Task to one of three listener types, picked by the constructor that built the
 * dispatcher and recorded in kind. dispatch() checks the listener under the lock and, if it is
 * present, posts a TaskRunnable or CallbackRunnable to the executor, so the listener never runs on
 * the calling thread.
 */
package app.callback;

import com.google.android.gms.common.api.internal.PendingTaskListener;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Passes a finished task to its listener on the listener's executor; {@link #kind} selects the listener type.
 */
public final class CallbackDispatcher {
   public final Executor executor;
   public final Object listener;
   public final Object lock = new Object();
   /**
    * 0 for a PendingTaskListener, 1 for a FailureCallback, 2 for a SuccessCallback; each
    * constructor sets it once.
    */
   public final int kind;

   public CallbackDispatcher(Executor executor, PendingTaskListener listener) {
      this.kind = 0;
      this.executor = executor;
      this.listener = listener;
   }

   public final void dispatch(Task task) {
      switch (this.kind) {
         case 0:
            Object completeLock = this.lock;
            synchronized (completeLock) {
               if ((PendingTaskListener) this.listener == null) {
                  return;
               }
            }

            // Posted whatever the task's outcome, unlike kinds 1 and 2.
            this.executor.execute(new TaskRunnable(this, task));
            break;
         case 1:
            // Kind 1 does nothing for a successful task, and the default branch (kind 2) does
            // nothing for a failed one.
            if (!task.isSuccessful()) {
               Object failureLock = this.lock;
               synchronized (failureLock) {
                  if ((FailureCallback) this.listener == null) {
                     return;
                  }
               }

               this.executor.execute(new CallbackRunnable(this, 0, task));
            }

            return;
         default:
            if (task.isSuccessful()) {
               Object successLock = this.lock;
               synchronized (successLock) {
                  if ((SuccessCallback) this.listener == null) {
                     return;
                  }
               }

               this.executor.execute(new CallbackRunnable(this, 1, task));
            }
      }
   }

   public CallbackDispatcher(Executor executor, FailureCallback listener) {
      this.kind = 1;
      this.executor = executor;
      this.listener = listener;
   }

   public CallbackDispatcher(Executor executor, SuccessCallback listener) {
      this.kind = 2;
      this.executor = executor;
      this.listener = listener;
   }
}
