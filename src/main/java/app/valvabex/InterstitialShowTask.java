/*
 * Runnable that calls onInterstitialAdShowSucceeded on the InterstitialListener in the v6
 * manager's b field and then passes the callback name to v6.b.
 */
package app.valvabex;

import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.v6;

public final class InterstitialShowTask
    implements Runnable {

    public final v6 manager;

    public InterstitialShowTask(v6 manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        InterstitialListener listener = manager.b;
        // If b is null, neither the listener nor v6.b is called.
        if (listener != null) {
            listener.onInterstitialAdShowSucceeded();
            v6.b(manager, "onInterstitialAdShowSucceeded()");
        }
    }
}
