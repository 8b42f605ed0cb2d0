/*
 * Returns the listener that FiveCorpAdapter.getListenerFromAd reads from the FiveAdInterface in
 * the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

public final class FiveAdReader implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return FiveCorpAdapter.getListenerFromAd((FiveAdInterface) args.get(0));
    }
}
