/*
 * Converts call arguments by casting the first one to FairBid.AdsConfig and returning the String
 * that FairBidImpressionHelper.dispatch produces for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;

import java.util.List;

public final class AdsConfigStringProvider implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return (String) FairBidImpressionHelper.dispatch(new Object[] { (FairBid.AdsConfig) args.get(0) }, -770650410, 770650417,
                (int) System.currentTimeMillis());
    }

}
