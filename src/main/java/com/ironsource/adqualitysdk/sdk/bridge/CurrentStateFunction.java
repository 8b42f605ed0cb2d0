/*
 * Adapts BannerController.currentState to the ArgConverter interface, ignoring both the argument
 * list and the call context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class CurrentStateFunction implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        return BannerController.currentState();
    }
}
