/*
 * Reacts to an activity being destroyed by queuing a ReflectiveDecoder on a background thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityLifecycleCallbacks2 extends ActivityCallbacks {
    /**
     * The reporter that the queued ReflectiveDecoder checks and then updates.
     */
    public final RevenueReporter owner;

    public ActivityLifecycleCallbacks2(RevenueReporter owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        MainThreadPoster.postToBackgroundThreadInternal(new Object[]{new ReflectiveDecoder(this)}, 1142194109, -1142194109, (int) System.currentTimeMillis());
    }
}
