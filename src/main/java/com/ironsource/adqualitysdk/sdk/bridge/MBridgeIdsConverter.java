/*
 * Passes the first argument, an MBridgeIds, to CampaignExHelper.dispatch and returns the result as
 * a String.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.List;

public final class MBridgeIdsConverter implements ArgConverter {

    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        MBridgeIds entries = (MBridgeIds) args.get(0);
        Object[] dispatchArgs = new Object[]{entries};
        int code = 1978433241;

        // The second code is -code + 7, and the current time truncated to int is the last
        // argument.
        Object objConverted = CampaignUtils.CampaignExHelper.dispatch(dispatchArgs,
                code, -code + 7, (int) System.currentTimeMillis());

        // A non-String result throws ClassCastException here.
        return (String) objConverted;
    }
}
