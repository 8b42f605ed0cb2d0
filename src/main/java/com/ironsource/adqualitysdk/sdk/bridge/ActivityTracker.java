/*
 * Keeps one process-wide tracker of the current activity and the set of listeners that want
 * activity callbacks. Subclasses supply the current activity, the active flag and the app-start
 * hook, and getInstance lazily creates a DefaultActivityTracker as the shared instance. Adding,
 * removing and copying listeners all synchronize on the tracker. snapshotListeners hands out a
 * copy, so callers can iterate it while other threads register or unregister.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class ActivityTracker {
    public static DefaultActivityTracker instance;
    /**
     * Shared counters for the static methods. Every update is taken modulo 128, so both stay in
     * 0..127; the static block sets flowState to (1 + 19) % 128 = 20.
     */
    public static int flowStep = 1;
    public static int flowState;
    public boolean active = false;
    /**
     * A hash set, so a listener registered twice is held once and needs one removal. Reads and
     * writes are guarded by this tracker's monitor.
     */
    public final HashSet<ActivityCallbacks> listeners = new HashSet<>();

    static {
        init();
        TypedValue.complexToFloat(0);
        flowState = (flowStep + 19) % 128;
    }

    public static void init() {
    }

    public abstract Activity getCurrentActivity();

    public abstract boolean isActive();

    public abstract void onAppStarted(Application application, Activity activity);

    /**
     * Synchronized on the class, so concurrent first calls create only one DefaultActivityTracker.
     * Later calls return that same object.
     */
    public static synchronized ActivityTracker getInstance() {
        int step = (flowState + 85) % 128;
        flowStep = step;
        if (instance == null) {
            step += 117;
            int state = step % 128;
            flowState = state;
            if (step % 2 != 0) {
                state += 7;
                flowStep = state % 128;
                DefaultActivityTracker defaultActivityTracker = new DefaultActivityTracker();
                flowStep = (flowState + 9) % 128;
                instance = defaultActivityTracker;
                int unused = 5 / 0;
            } else {
                state += 7;
                flowStep = state % 128;
                DefaultActivityTracker defaultActivityTracker = new DefaultActivityTracker();
                flowStep = (flowState + 9) % 128;
                instance = defaultActivityTracker;
            }
        }
        return instance;
    }

    public final synchronized void addListener(ActivityCallbacks listener) {
        int step = flowState + 7;
        flowStep = step % 128;
        if (step % 2 != 0) {
            this.listeners.add(listener);
            int nextStep = flowState + 81;
            flowStep = nextStep % 128;
            if (nextStep % 2 == 0) {
                int unused = 7 / 0;
            }
            return;
        }
        this.listeners.add(listener);
        throw null;
    }

    /**
     * Removing a listener that was never added leaves the set unchanged.
     */
    public final synchronized void removeListener(ActivityCallbacks listener) {
        flowState = (flowStep + 31) % 128;
        this.listeners.remove(listener);
        flowStep = (flowState + 17) % 128;
    }

    /**
     * The copy is made under the lock, so the caller can iterate it without holding the tracker's
     * monitor and without seeing later changes.
     */
    public final synchronized ArrayList<ActivityCallbacks> snapshotListeners() {
        ArrayList<ActivityCallbacks> list = new ArrayList<>(this.listeners);
        flowState = (flowStep + 83) % 128;
        return list;
    }
}
