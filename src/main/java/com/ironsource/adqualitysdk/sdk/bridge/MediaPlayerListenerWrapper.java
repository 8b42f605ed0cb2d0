/*
 * Moves seek-complete callbacks to the main thread: each call wraps this wrapper, the listener and
 * the MediaPlayer in a MediaPlayerTask and passes it to MainThreadPoster.runOnMainThread. delegate
 * is not called here; the task receives this wrapper, from which delegate can be read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerListenerWrapper implements MediaSeekListener.SeekCallback {

    public final MediaSeekListener.SeekCallback delegate;

    public MediaPlayerListenerWrapper(MediaSeekListener.SeekCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void handleSeekComplete(MediaSeekListener listener, MediaPlayer mp) {
        MediaPlayerTask listener1 = new MediaPlayerTask(this, listener, mp);
        MainThreadPoster.runOnMainThread(listener1);
    }
}
