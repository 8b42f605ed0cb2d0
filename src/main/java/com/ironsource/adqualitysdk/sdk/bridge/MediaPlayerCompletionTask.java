/*
 * Runs as a task that, when run, passes the captured media state and MediaPlayer to handlePrepared
 * on the owner's listener, so that call can happen later on whatever thread runs the task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerCompletionTask extends SafeRunnable {
    public final ForwardingPlayerListener owner;
    public final MediaPreparedListener mediaState;
    public final MediaPlayer player;

    public MediaPlayerCompletionTask(ForwardingPlayerListener owner, MediaPreparedListener mediaState, MediaPlayer player) {
        this.owner = owner;
        this.mediaState = mediaState;
        this.player = player;
    }

    @Override
    public final void doWork() {
        owner.listener.handlePrepared(mediaState, player);
    }
}
