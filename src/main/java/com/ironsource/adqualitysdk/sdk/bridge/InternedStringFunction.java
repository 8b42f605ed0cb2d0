/*
 * Ignores its arguments and returns an interned string produced by AdObjectRegistry.decodeBlocks.
 * The key it passes depends on the parity of a shared counter, and interning lets callers compare
 * the result by identity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;

import java.util.List;

public final class InternedStringFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        int i = (AdObjectRegistry.stateA = (AdObjectRegistry.stateD + 47) % 128) + 21;
        AdObjectRegistry.stateD = i % 128;
        Object decoded;
        if (i % 2 != 0) {
            int[] data = {};
            // The length of (1, 2) is sqrt(5), about 2.24, which is above 1, so the key is 1 * 112
            // = 112.
            float length = PointF.length(1.0f, 2.0f);
            int i2 = (length > 1.0f ? 1 : length == 1.0f ? 0 : -1) * 112;
            Object[] objArr = new Object[1];
            AdObjectRegistry.decodeBlocks(i2, data, objArr);
            decoded = objArr[0];
        } else {
            int[] data = {};
            // The length of (0, 0) is 0, so the comparison yields 0 and the key is 0 + 8 = 8.
            float length = PointF.length(0.0f, 0.0f);
            int i2 = (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 8;
            Object[] objArr = new Object[1];
            AdObjectRegistry.decodeBlocks(i2, data, objArr);
            decoded = objArr[0];
        }
        String string = ((String) decoded).intern();
        AdObjectRegistry.stateD = (AdObjectRegistry.stateA + 23) % 128;
        return string;
    }
}
