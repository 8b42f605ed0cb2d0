/*
 * Takes the first argument as an Advertisement and returns the campaign value that
 * ClassResolver.getCampaign derives from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.List;

public final class AdvertisementConverter implements ArgConverter {

    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        // An empty list or a first argument of another type throws here, before any conversion.
        Advertisement advertisement = (Advertisement) args.get(0);
        return ClassResolver.getCampaign(advertisement);
    }
    
}
