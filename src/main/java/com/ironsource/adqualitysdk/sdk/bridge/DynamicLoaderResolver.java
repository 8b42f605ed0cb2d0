/*
 * Ignores its arguments and returns the DynamicLoader held by AdObjectRegistry, rewriting the
 * registry's stateA counter modulo 128 before and after the lookup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.internal.dynamicloading.DynamicLoader;

import java.util.List;

public final class DynamicLoaderResolver implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        AdObjectRegistry.stateA = (AdObjectRegistry.stateD + 125) % 128;
        DynamicLoader loader = AdObjectRegistry.getDynamicLoader();
        AdObjectRegistry.stateA = (AdObjectRegistry.stateD + 97) % 128;
        return loader;
    }

}
