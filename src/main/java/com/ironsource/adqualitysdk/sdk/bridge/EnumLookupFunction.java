/*
 * Turns the first argument, cast to String, into an Enum via CacheEntry2.findEnum, stepping
 * CacheEntry2's shared state and counter fields modulo 128 around the lookup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class EnumLookupFunction implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        String name = (String) args.get(0);
        CacheEntry2.state = (CacheEntry2.counter + 23) % 128;
        Enum result = CacheEntry2.findEnum(name);
        int i = CacheEntry2.state + 95;
        CacheEntry2.counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return result;
    }
}
