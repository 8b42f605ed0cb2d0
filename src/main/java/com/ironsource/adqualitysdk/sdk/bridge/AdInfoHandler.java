package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.List;

/**
 * Sets the FiveAdViewEventListener at index 1 on the FiveAdInterface at index 0 and returns null.
 */
public final class AdInfoHandler implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        FiveCorpAdapter.setViewEventListenerFromArgs(new Object[]{(FiveAdInterface) args.get(0), (FiveAdViewEventListener) args.get(1)});
        return null;
    }
}
