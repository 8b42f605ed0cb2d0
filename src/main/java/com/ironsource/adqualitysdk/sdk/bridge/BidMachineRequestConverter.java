/*
 * ArgConverter that casts the first argument to a BidMachine RequestExtension and returns
 * AdMapper2.toAdcom's result; ctx is unused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.protobuf.RequestExtension;

import java.util.List;

public final class BidMachineRequestConverter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return AdMapper2.toAdcom((RequestExtension) args.get(0));
    }
}
