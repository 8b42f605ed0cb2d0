/*
 * Converter that maps the first argument, an AdRequestParameters, through AdMapper2.mapRequest; an
 * empty list throws IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.AdRequestParameters;

import java.util.List;

public final class AdRequestParamsCall implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        return AdMapper2.mapRequest((AdRequestParameters) list.get(0));
    }
}
