package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;

/**
 * Follows the lifecycle of one activity: the activity tasks check that the activity is the tracked
 * one, forward the event to the observer and keep the tracker's flags.
 */
public class ActivityLifecycleTracker2 {
    public static int guardCounter;

    public static int guardCounterAlt = 1;

    public static int branchCounter;

    public static int branchToggle = 1;

    public static int branchSeed;

    public static int branchState = 1;

    // Bundle keys; their text is hidden in the original and is not restored here.
    public static String label = "";

    public static String savedStateKey = "";

    public Activity activity;

    public ActivityObserver observer;

    public boolean initialized;

    public boolean resumed;

    public boolean enabled;

    public boolean ready;

    public boolean active;

    public boolean stateSaved;

    // The class the tracker watches for, loaded by name from its configuration's key.
    public Class trackedClass;

    /** The tracker's configuration: the name of the class it watches for. */
    public static final class TrackerConfig {
        public static int guardIndex;
        public static int guardIndexAlt = 1;
        public String key;
    }

    public ActivityLifecycleTracker2(Activity activity, ActivityObserver observer) {
        this.activity = activity;
        this.observer = observer;
    }

    public static boolean matchesActivity(ActivityLifecycleTracker2 tracker, Activity activity) {
        return tracker.activity == activity;
    }

    public static boolean isTracked(ActivityLifecycleTracker2 tracker, Activity activity) {
        return matchesActivity(tracker, activity);
    }

    public static ActivityObserver proxyFor(ActivityLifecycleTracker2 tracker) {
        return tracker.observer;
    }

    public static Application.ActivityLifecycleCallbacks getCallbacks(ActivityLifecycleTracker2 tracker) {
        return tracker.observer;
    }

    public static void setInitialized(ActivityLifecycleTracker2 tracker, boolean initialized) {
        tracker.initialized = initialized;
    }

    public static void setResumed(ActivityLifecycleTracker2 tracker, boolean resumed) {
        tracker.resumed = resumed;
    }

    public static boolean getResumed(ActivityLifecycleTracker2 tracker) {
        return tracker.resumed;
    }

    public static boolean isActive(ActivityLifecycleTracker2 tracker) {
        return tracker.active;
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    // Drops the activity held so far, so tracking starts again once the tracked class is known.
    public void clear() {
        this.activity = null;
    }

    public void startTracking(Activity activity, String activityId) {
        this.active = true;
    }

    public void reportResume(org.json.JSONObject payload, String activityId, Activity activity) {
    }

    // Stops following the activity: it no longer counts as tracked.
    public void unregister() {
        this.active = false;
        this.activity = null;
    }

    // Dispatch through the hidden tables: it resolves nothing.
    public static Object dispatch(Object[] args, int key, int negatedKey, int seed) {
        return null;
    }

    // Hidden-string decoding: it decodes nothing and leaves out[0] empty.
    public static void decode(int seed, String encoded, Object[] out) {
        out[0] = "";
    }
}
