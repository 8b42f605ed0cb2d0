/*
 * Converter that turns the first argument, an SAAd, into SAAdMapper's converted form and returns
 * it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import tv.superawesome.lib.samodelspace.saad.SAAd;

public final class SAAdCall implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        return SAAdMapper.convert((SAAd) list.get(0));
    }
}
