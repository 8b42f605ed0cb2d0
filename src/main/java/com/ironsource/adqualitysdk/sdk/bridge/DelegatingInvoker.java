/*
 * Forwards each argument list unchanged to the bridge field and returns its result. The bridge
 * field must be set first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class DelegatingInvoker implements Function {
    public Bridge bridge;

    @Override
    public Object invoke(List args) {
        return this.bridge.call(args);
    }
}
