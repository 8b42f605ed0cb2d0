/*
 * Turns the first argument, cast to MBridgeIds, into a String through a selector call on the
 * campaign helper; an empty list fails at get(0).
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.List;

public final class MBridgeIdConverter implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> args, CallContext context) {
        return (String) CampaignUtils.CampaignExHelper.dispatch(new Object[]{(MBridgeIds) args.get(0)}, -1324457807, 1324457816,
                (int) System.currentTimeMillis());
    }
}
