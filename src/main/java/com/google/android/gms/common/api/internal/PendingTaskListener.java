package com.google.android.gms.common.api.internal;

/**
 * Completion listener that a pending-task registry puts on each task it tracks: registry is the
 * registry and completionSource the task's completion source, which is dropped from the registry
 * when the task completes.
 */
public final class PendingTaskListener {
    public final Object registry;
    public final Object completionSource;

    public PendingTaskListener(Object registry, Object completionSource) {
        this.registry = registry;
        this.completionSource = completionSource;
    }
}
