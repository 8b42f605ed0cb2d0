// Stand-in for the Tapjoy SDK's com.tapjoy.TJPlacement (ad service, not served by a registry): only the members this app's code calls.
package com.tapjoy;

public class TJPlacement {
    private TJPlacementVideoListener videoListener;

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }
}
