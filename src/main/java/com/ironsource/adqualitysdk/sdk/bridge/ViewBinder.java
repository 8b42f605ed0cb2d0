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
}
