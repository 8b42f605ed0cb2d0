/*
 * Attaches the FiveAdListener in the second argument to the FiveAdInterface in the first, through
 * FiveCorpAdapter.setListener, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;

import java.util.List;

public final class BannerLoader implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        FiveCorpAdapter.setListener((FiveAdInterface) args.get(0), (FiveAdListener) args.get(1));
        return null;
    }
}
