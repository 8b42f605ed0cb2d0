package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdCustomLayout;

import java.util.List;

/**
 * Returns the advertiser name of the FiveAdCustomLayout at index 0.
 */
public final class AdImpressionHandler implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return FiveCorpAdapter.getAdvertiserNameFromArgs(new Object[]{(FiveAdCustomLayout) args.get(0)});
    }
}
