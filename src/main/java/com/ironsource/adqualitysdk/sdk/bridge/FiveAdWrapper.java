/*
 * Bridges a call whose first argument is a FiveAdInterface to FiveCorpAdapter.dispatchAdTag and
 * returns that result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

public final class FiveAdWrapper implements ArgConverter {

    @Override
    public final Object invoke2(final List<Object> args, final CallContext context) {
        return FiveCorpAdapter.dispatchAdTag((FiveAdInterface) args.get(0));
    }
}
