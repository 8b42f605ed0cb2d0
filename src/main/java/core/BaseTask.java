package core;

import callback.TaskCallback;

/**
 * A request to run on the service's thread; it keeps the callback of the call that made it.
 */
public abstract class BaseTask implements Runnable {
    public final TaskCallback baseCallback;

    public BaseTask(TaskCallback baseCallback) {
        this.baseCallback = baseCallback;
    }
}
