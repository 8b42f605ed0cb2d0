package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Choreographer;

public final class FrameTicker implements Choreographer.FrameCallback {
    public Task target;

    @Override
    public final void doFrame(long j) {
        Task task = this.target;
        MainThreadPoster.postToBackgroundFromArgs(new Object[]{task}, 1142194109, -1142194109, (int) System.currentTimeMillis());
    }
}
