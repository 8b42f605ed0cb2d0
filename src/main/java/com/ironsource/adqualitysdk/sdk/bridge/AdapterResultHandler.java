package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * One of the FairBid functions that FairBidImpressionHelper registers for the rules. Its caller
 * only registers it, so what it reads is not known here: it gives null.
 */
public final class AdapterResultHandler implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return null;
    }
}
