/*
 * Binds the first argument, an InneractiveContentController, to the second, a
 * VideoContentListener, through CacheEntry2.bind and returns null. Wrong types throw
 * ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

import java.util.List;

public final class ContentControllerSetter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        CacheEntry2.bind((InneractiveContentController) args.get(0), (VideoContentListener) args.get(1));
        return null;
    }
}
