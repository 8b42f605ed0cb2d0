/*
 * Attaches a listener to an ad view: it reads the view from slot 0 and the listener from slot 1 of
 * the argument list, sets the listener on the view and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import java.util.List;

public final class AdViewListenerCommand implements ArgConverter {
    @Override
    public final Object invoke2(final List<Object> list, final CallContext callContext) {
        int n = AdMobAdapter.stateCounter + 69;
        AdMobAdapter.stateIndex = n % 128;
        int parity = n % 2;
        // Slot order matters here, because slot 0 must hold the view and slot 1 the listener.
        BaseAdView view = ArgumentReader.getTypedArg(list, 0, AdView.class);
        int next = AdMobAdapter.stateCounter + 65;
        AdMobAdapter.stateIndex = next % 128;
        Object listener = ArgumentReader.getTypedArg(list, 1, AdListener.class);
        AdMobAdapter.stateIndex = (AdMobAdapter.stateCounter + 109) % 128;
        view.setAdListener((AdListener) listener);
        return null;
    }
}
