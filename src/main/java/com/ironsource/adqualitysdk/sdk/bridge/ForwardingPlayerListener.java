/*
 * Moves prepared-player callbacks onto the main thread. handlePrepared does no work itself and
 * only hands MainThreadPoster a MediaPlayerCompletionTask that carries this forwarder, the player
 * wrapper and the MediaPlayer. The wrapped callback is kept in a public final field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class ForwardingPlayerListener implements MediaPreparedListener.PreparedCallback {
    public final MediaPreparedListener.PreparedCallback listener;

    public ForwardingPlayerListener(MediaPreparedListener.PreparedCallback listener) {
        this.listener = listener;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.MediaPreparedListener.PreparedCallback
    public final void handlePrepared(MediaPreparedListener player, MediaPlayer metadata) {
        MainThreadPoster.runOnMainThread(new MediaPlayerCompletionTask(this, player, metadata));
    }
}
