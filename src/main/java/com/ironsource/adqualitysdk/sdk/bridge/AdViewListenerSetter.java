/*
 * Attaches an AdListener to an AdManagerAdView for a bridged call: argument 0 is read as the view
 * and argument 1 as the listener, both through ArgumentReader.getTypedArg, and the listener is
 * then set on the view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

public final class AdViewListenerSetter implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        AdMobAdapter.parityCounter = (AdMobAdapter.stepCounter + 5) % 128;
        Object typedArg = ArgumentReader.getTypedArg(args, 0, AdManagerAdView.class);
        AdMobAdapter.stepCounter = (AdMobAdapter.parityCounter + 27) % 128;
        BaseAdView view = (AdManagerAdView) typedArg;
        AdMobAdapter.stepCounter = (AdMobAdapter.parityCounter + 63) % 128;
        Object typedArg2 = ArgumentReader.getTypedArg(args, 1, AdListener.class);
        int step = AdMobAdapter.stepCounter + 53;
        AdMobAdapter.parityCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 18 / 0;
        }
        view.setAdListener((AdListener) typedArg2);
        // Nothing is returned to the caller; the call matters only for its effect on the view.
        return null;
    }
}
