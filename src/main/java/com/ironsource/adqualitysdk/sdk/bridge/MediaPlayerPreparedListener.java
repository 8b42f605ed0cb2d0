/*
 * Completion callback that moves each completion onto the main thread. Instead of handling it
 * inline, it posts a MediaPlayerStateTask that carries this callback, the wrapper and the player.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerPreparedListener implements CompletionListenerWrapper.CompletionCallback {
    public final CompletionListenerWrapper.CompletionCallback listener;

    public MediaPlayerPreparedListener(CompletionListenerWrapper.CompletionCallback callback) {
        this.listener = callback;
    }

    @Override
    public final void onCompleted(CompletionListenerWrapper wrapper, MediaPlayer mp) {
        MainThreadPoster.runOnMainThread(new MediaPlayerStateTask(this, wrapper, mp));
    }
}
