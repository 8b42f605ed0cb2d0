/*
 * Runs as a SafeRunnable and reports a completion to the owner's listener, giving it the callback
 * wrapper and media player captured at construction. The listener is read from the owner when the
 * task runs, not when it is built.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerStateTask extends SafeRunnable {
    public final MediaPlayerPreparedListener owner;
    public final CompletionListenerWrapper callback;
    public final MediaPlayer player;

    public MediaPlayerStateTask(MediaPlayerPreparedListener owner, CompletionListenerWrapper callback, MediaPlayer player) {
        this.owner = owner;
        this.callback = callback;
        this.player = player;
    }

    @Override
    public final void doWork() {
        MediaPlayerPreparedListener owner = this.owner;
        owner.listener.onCompleted(this.callback, this.player);
    }
}
