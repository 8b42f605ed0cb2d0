/*
 * Converter that casts the first argument to an InneractiveFullscreenAdActivity and returns
 * CacheEntry2's description of it; an argument of the wrong type throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

import java.util.List;

public final class FullscreenActivityCall implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        return CacheEntry2.describeActivity((InneractiveFullscreenAdActivity) list.get(0));
    }
}
