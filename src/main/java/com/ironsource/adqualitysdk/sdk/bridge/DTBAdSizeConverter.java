/*
 * Converts the first argument, cast to DTBAdSize, through the static AmazonBidMapper.mapAdSize.
 * The call context and any further arguments are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.List;

/**
 * Applies {@link AmazonBidMapper#mapAdSize} to {@link DTBAdSize} objects.
 */
public final class DTBAdSizeConverter implements ArgConverter {

    public DTBAdSizeConverter(AmazonBidMapper host) { }

    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        return AmazonBidMapper.mapAdSize(
                (DTBAdSize) args.get(0));
    }
}
