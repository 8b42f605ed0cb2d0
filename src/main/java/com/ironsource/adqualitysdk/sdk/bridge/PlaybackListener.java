/*
 * On seek completion, merges the stored arguments with this listener, the seek listener and the
 * player through mergeLists. The merged list goes to dispatcher.evaluate together with callback
 * and context, so all four fields must be set beforehand.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;

/**
 * Forwards the player callback, together with the stored arguments,
 * to the evaluator.
 */
public final class PlaybackListener
        implements MediaSeekListener.SeekCallback {

    public CoreTracker context;
    public List      arguments;
    public RuleEvaluator dispatcher;
    public Context2           callback;

    @Override
    public void handleSeekComplete(MediaSeekListener mediaPlayback, MediaPlayer view) {
        List allArgs = JsBridgeFunctions.mergeLists(arguments, new Object[]{ this, mediaPlayback, view });
        dispatcher.evaluate(callback, context, allArgs);
    }
}
