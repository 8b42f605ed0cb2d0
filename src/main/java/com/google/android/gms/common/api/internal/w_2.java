package com.google.android.gms.common.api.internal;

/**
 * Completion listener that a pending-task registry puts on each task it tracks: b is the registry
 * and c the task's completion source, which is dropped from the registry when the task completes.
 */
public final class w_2 {
    public final Object b;
    public final Object c;

    public w_2(Object registry, Object completionSource) {
        this.b = registry;
        this.c = completionSource;
    }
}
