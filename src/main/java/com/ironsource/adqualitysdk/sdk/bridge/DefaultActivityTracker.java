/*
 * Tracks the foreground activity and passes application lifecycle events on to listeners.
 * onAppStarted sets the inherited active flag, records the starting activity, and registers one
 * lifecycle callback with the Application. That callback updates currentActivity on resume and
 * clears it when that same activity is destroyed. It then forwards each event to every listener in
 * the list returned by snapshotListeners.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The activity tracker in use: once the app has started it keeps the resumed activity and passes
 * each lifecycle event on to the registered listeners.
 */
public final class DefaultActivityTracker extends ActivityTracker {
    public Activity currentActivity;

    @Override
    public final Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    @Override
    public final void onAppStarted(Application application, Activity activity) {
        // While active is already set, later calls return here, so a second callback is not
        // registered and events are not forwarded twice.
        if (active) {
            return;
        }
        active = true;
        // Seeded with the given activity so getCurrentActivity has a value before the first resume
        // event arrives.
        currentActivity = activity;
        application.registerActivityLifecycleCallbacks(new ActivityTrackerBase() {
            @Override
            public void onActivityCreated(Activity created, Bundle savedInstanceState) {
                for (ActivityCallbacks listener : snapshotListeners()) {
                    listener.onActivityCreated(created, savedInstanceState);
                }
            }

            @Override
            public void onActivityStarted(Activity started) {
                for (ActivityCallbacks listener : snapshotListeners()) {
                    listener.onActivityStarted(started);
                }
            }

            @Override
            public void onActivityResumed(Activity resumed) {
                // The activity is updated before the listeners run, so a listener that calls
                // getCurrentActivity sees the one just resumed.
                currentActivity = resumed;
                for (ActivityCallbacks listener : snapshotListeners()) {
                    listener.onActivityResumed(resumed);
                }
            }

            @Override
            public void onActivityPaused(Activity paused) {
                for (ActivityCallbacks listener : snapshotListeners()) {
                    listener.onActivityPaused(paused);
                }
            }

            @Override
            public void onActivityStopped(Activity stopped) {
                for (ActivityCallbacks listener : snapshotListeners()) {
                    listener.onActivityStopped(stopped);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
                for (ActivityCallbacks listener : snapshotListeners()) {
                    listener.onActivitySaveInstanceState(saved, outState);
                }
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
                // This is an identity check. Destroying some other activity leaves the tracked one
                // in place; destroying the tracked one clears it so a destroyed activity is not
                // kept.
                if (currentActivity == destroyed) {
                    currentActivity = null;
                }
                for (ActivityCallbacks listener : snapshotListeners()) {
                    listener.onActivityDestroyed(destroyed);
                }
            }
        });
    }
}
