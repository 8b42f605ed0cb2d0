/*
 * Ignores its arguments and context, and returns the bound AdapterBase's current value; binding
 * must be set first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ValueResolver implements ArgConverter {

    public AdapterBase binding;

    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        return binding.getValue();
    }
}
