/*
 * Casts the first argument to DTBAdResponse and returns the result of the static
 * AmazonBidMapper.fromDtb; the call context is not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

public final class DtbResponseConverter implements ArgConverter {

    public DtbResponseConverter(AmazonBidMapper mapper) {
    }

    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        return AmazonBidMapper.fromDtb((DTBAdResponse) list.get(0));
    }
}
