package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;

import java.util.List;

/**
 * Sets the FiveAdLoadListener at index 1 on the FiveAdInterface at index 0 and returns null.
 */
public final class LoadFiveAdFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        FiveCorpAdapter.attachLoadListener((FiveAdInterface) args.get(0), (FiveAdLoadListener) args.get(1));
        return null;
    }
}
