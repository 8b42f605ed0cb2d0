/*
 * Adapts a generic argument list into a call that registers a Smaato interstitial event listener
 * through BannerViewHelper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotificationsInterface;

import java.util.List;

public final class EventListenerRegistrar implements ArgConverter {
    public EventListenerRegistrar() {
    }

    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        // Index 0 must be the notifications interface and index 1 the listener. The result is
        // always null.
        BannerViewHelper.registerEventListener((EventListenerNotificationsInterface) list.get(0), (EventListener) list.get(1));
        return null;
    }
}
