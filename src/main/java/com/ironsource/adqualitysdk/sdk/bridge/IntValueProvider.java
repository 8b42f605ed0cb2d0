/*
 * Returns IntValueSource.getValue boxed as an Integer, and ignores the argument list and context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class IntValueProvider implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        // Advances the IntValueSource counters modulo 128 before the value is read.
        int i = IntValueSource.cursor + 7;
        IntValueSource.cursorIndex = i % 128;
        int value;
        if (i % 2 != 0) {
            value = IntValueSource.getValue();
            int trap = 68 / 0;
        } else {
            value = IntValueSource.getValue();
        }
        return value;
    }
}
