/*
 * Defers a seek-complete event: when run, it hands the seek listener and the media player to the
 * wrapper's delegate. The delegate is read from the wrapper at run time, not captured at
 * construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerTask extends SafeRunnable {
    public final MediaPlayerListenerWrapper wrapper;
    public final MediaSeekListener seekListener;
    public final MediaPlayer mediaPlayer;

    public MediaPlayerTask(MediaPlayerListenerWrapper wrapper, MediaSeekListener seekListener, MediaPlayer mediaPlayer) {
        this.wrapper = wrapper;
        this.seekListener = seekListener;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void safeRun() {
        this.wrapper.delegate.handleSeekComplete(this.seekListener, this.mediaPlayer);
    }
}
