/*
 * Runnable that sends onInterstitialAdClosed to the InterstitialListener in the v6 manager's b
 * field and then passes the callback name to v6.b.
 */
package app.valvabex;

import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.v6;

public final class InterstitialClosedListenerTask
    implements Runnable {

    public final v6 manager;

    public InterstitialClosedListenerTask(v6 manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        InterstitialListener listener = manager.b;
        // With no listener set, nothing is called and v6.b is skipped.
        if (listener != null) {
            listener.onInterstitialAdClosed();
            v6.b(manager, "onInterstitialAdClosed()");
        }
    }
}
