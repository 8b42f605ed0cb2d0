/*
 * Converts call arguments by ignoring them and returning an interned String from
 * AdObjectRegistry.decodeChars. The parity of a step derived from the shared AdObjectRegistry
 * counters chooses which of two argument sets is passed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.List;

/**
 * Returns a decoded constant string.
 */
public final class ObfuscatedStringProvider implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        // Worked example: with stateD 0, stateA becomes 119 and step 192, which is even, so the
        // else branch runs and stateD becomes 64.
        int step = (AdObjectRegistry.stateA = (AdObjectRegistry.stateD + 119) % 128) + 73;
        AdObjectRegistry.stateD = step % 128;
        Object decoded;
        if (step % 2 != 0) {
            Object[] objArr = new Object[1];
            AdObjectRegistry.decodeChars((byte) (TextUtils.indexOf("", 'g', 1) + 114), "", 37 % KeyEvent.keyCodeFromString(""), objArr);
            decoded = objArr[0];
        } else {
            Object[] objArr2 = new Object[1];
            AdObjectRegistry.decodeChars((byte) (23 - TextUtils.indexOf("", '0', 0)), "", 34 - KeyEvent.keyCodeFromString(""), objArr2);
            decoded = objArr2[0];
        }
        String result = ((String) decoded).intern();
        // Both counters are advanced again after the result is built, each taken modulo 128, so
        // they stay in 0..127.
        AdObjectRegistry.stateA = ((AdObjectRegistry.stateD = (AdObjectRegistry.stateA + 99) % 128) + 109) % 128;
        return result;
    }

}
