/*
 * Converts the first argument, which must be a FiveAdInterface, into the value from
 * FiveCorpAdapter.getCreativeTypeSafe; any other list elements are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

public final class FiveAdAdapter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        return FiveCorpAdapter.getCreativeTypeSafe((FiveAdInterface) list.get(0));
    }
}
