/*
 * Reads an Ad and an Integer index from the first two arguments. It passes both, and the index
 * again, to ProtocolBuilder.enterNode, and returns the result cast to String.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdStringHandler implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> valueList, CallContext context) {
        Ad ad = (Ad) valueList.get(0);
        int index = ((Integer) valueList.get(1)).intValue();
        return (String) ProtocolBuilder.enterNode(new Object[]{ad, Integer.valueOf(index)}, 1654258932, -1654258930, index);
    }
}
