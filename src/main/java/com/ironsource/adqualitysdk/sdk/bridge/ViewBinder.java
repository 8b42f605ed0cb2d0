package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.widget.VideoView;

/** Reaches the objects behind the views the rules look at. A VideoView does not expose its player, so none is found. */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static MediaPlayer getPlayer(VideoView videoView) {
        return null;
    }

    // The root views of the app's windows. The window manager keeps them to itself, so none are
    // found here.
    public static java.util.List<android.view.View> collectViews() {
        return new java.util.ArrayList<>();
    }

    // The listeners below are put on the player in place of the app's own. MediaPlayer does not
    // expose the listener it holds, so the wrappers keep none to pass the events on to.
    public static void bindPlayer(MediaPlayer player, MediaSeekListener.SeekCallback callback) {
        player.setOnSeekCompleteListener(new MediaSeekListener(null, callback));
    }

    public static void bindPrepared(MediaPlayer player, MediaPreparedListener.PreparedCallback callback) {
        player.setOnPreparedListener(new MediaPreparedListener(null, callback));
    }

    public static void bindPlayerState(MediaPlayer player, InfoListenerWrapper.InfoCallback callback) {
        player.setOnInfoListener(new InfoListenerWrapper(null, callback));
    }

    // Keys select the operation; the one the callers use puts a completion callback on the
    // player given as args[0].
    public static Object dispatch(Object[] args, int key, int negatedKey, int seed) {
        MediaPlayer player = (MediaPlayer) args[0];
        CompletionListenerWrapper.CompletionCallback callback = (CompletionListenerWrapper.CompletionCallback) args[1];
        player.setOnCompletionListener(new CompletionListenerWrapper(null, callback));
        return null;
    }

    // Each drag event on the view is handed to the callback together with a helper.
    public static void bindDrag(android.view.View view, ViewHelper.ViewDragCallback callback) {
        ViewHelper helper = new ViewHelper();
        view.setOnDragListener((dragged, event) -> {
            callback.onViewEvent(helper, dragged);
            return false;
        });
    }

    // A view keeps its click and touch listeners to itself, so none are found here.
    public static android.view.View.OnClickListener getClickListener(android.view.View view) {
        return null;
    }

    public static android.view.View.OnTouchListener getTouchListener(android.view.View view) {
        return null;
    }
}
