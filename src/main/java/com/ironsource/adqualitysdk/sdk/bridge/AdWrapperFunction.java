/*
 * Maps the first list element, cast to Ad, through AdMapper2.mapAd; any other element type fails
 * with ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdWrapperFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        return AdMapper2.mapAd((Ad) list.get(0));
    }
}
