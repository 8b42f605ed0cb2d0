package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

/**
 * Returns the slot id of the FiveAdInterface at index 0.
 */
public final class AdCloseHandler implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return FiveCorpAdapter.getSlotId(new Object[]{(FiveAdInterface) args.get(0)});
    }
}
