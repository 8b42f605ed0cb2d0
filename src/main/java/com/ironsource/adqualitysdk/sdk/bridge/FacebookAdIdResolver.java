/*
 * Converter that casts the first argument to an Ad and returns the String that
 * AdObjectRegistry.dispatch yields for it, passing the current time as an int.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.Ad;

import java.util.List;

public final class FacebookAdIdResolver implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return (String) AdObjectRegistry.dispatch(new Object[]{(Ad) list.get(0)}, 357671870, -357671868, (int) System.currentTimeMillis());
    }
}
