package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

/**
 * Applies {@link AdParamsMapper#mapAdMetadata} to Pubnative SDK
 * {@link Ad} model objects.
 */
public final class AdMetadataConverter implements ArgConverter {
    /**
     * Only the first argument is read; it must be an Ad, or the cast throws.
     */
    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        return AdParamsMapper.mapAdMetadata(
                (Ad) args.get(0));
    }
}
