/*
 * Defers a media player info event. The constructor captures the wrapper, the player and two ints,
 * and doWork later passes them unchanged to the relay's delegate through onInfoEvent. The delegate
 * therefore receives the ints as they were at construction, whenever the task is run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerTask2 extends SafeRunnable {
    public final VideoErrorRelay outer;
    public final InfoListenerWrapper owner;
    public final MediaPlayer mediaPlayer;
    public final int positionX;
    public final int positionY;

    public MediaPlayerTask2(VideoErrorRelay outer, InfoListenerWrapper owner,
                     MediaPlayer mediaPlayer, int positionX, int positionY) {
        this.outer = outer;
        this.owner = owner;
        this.mediaPlayer = mediaPlayer;
        this.positionX = positionX;
        this.positionY = positionY;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.SafeRunnable
    public final void doWork() {
        outer.delegate.onInfoEvent(owner, mediaPlayer,
                positionX, positionY);
    }
}
