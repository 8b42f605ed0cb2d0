/*
 * Forwards each media player info event, with wrapper, player and both codes, to the main thread
 * as a MediaPlayerTask2 holding this relay.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class VideoErrorRelay implements InfoListenerWrapper.InfoCallback {

    public final InfoListenerWrapper.InfoCallback delegate;

    public VideoErrorRelay(InfoListenerWrapper.InfoCallback playbackErrorReceiver) {
        this.delegate = playbackErrorReceiver;
    }

    @Override
    public final boolean onInfoEvent(InfoListenerWrapper infoListenerWrapper, MediaPlayer mediaPlayer, int i8, int i9) {
        MainThreadPoster.runOnMainThread(
                new MediaPlayerTask2(this, infoListenerWrapper, mediaPlayer, i8, i9)
        );
        // Answers at once, reporting the event as unhandled.
        return false;
    }
}
