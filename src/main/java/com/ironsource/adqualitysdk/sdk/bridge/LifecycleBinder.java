/*
 * Connects a host object to activity events. The constructor creates a main-looper handler and a
 * callback that wraps this binder, and registers that callback with the shared ActivityTracker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

public final class LifecycleBinder {
    public final LifecycleHost owner;
    public boolean active = false;
    public final Handler mainHandler;
    public ActivityLifecycleCallbacks lifecycleCallback;
    public ActivityObserver observer;

    public LifecycleBinder(LifecycleHost host) {
        this.owner = host;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.lifecycleCallback = new ActivityLifecycleCallbacks(this);
        ActivityTracker.getInstance().addListener(this.lifecycleCallback);
    }

    /**
     * Drops pending handler messages first, then unregisters the callback. Nulling the callback
     * makes a second release skip the unregister.
     */
    public final void release() {
        this.mainHandler.removeCallbacksAndMessages(null);
        if (this.lifecycleCallback != null) {
            ActivityTracker.getInstance().removeListener(this.lifecycleCallback);
            this.lifecycleCallback = null;
        }
    }
}
