/*
 * On each Choreographer frame, passes the current target to postToBackgroundThreadInternal, along
 * with the wall-clock time truncated to int.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Choreographer;

public final class FrameTicker implements Choreographer.FrameCallback {
    public SafeRunnable target;

    @Override
    public final void doFrame(long j) {
        SafeRunnable task = this.target;
        MainThreadPoster.postToBackgroundThreadInternal(new Object[]{task}, 1142194109, -1142194109, (int) System.currentTimeMillis());
    }
}
