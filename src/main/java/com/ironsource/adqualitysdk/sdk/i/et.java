package com.ironsource.adqualitysdk.sdk.i;

public final class et extends eb {
    public final eo f;

    public et(eo f, dr origin) {
        super(origin);
        this.f = f;
    }

    // Stores the operand's value minus one and returns the value it had before.
    @Override
    public final dx ｋ(dy scope, co tracker) {
        eo operand = this.f;
        dx result = operand.ﾇ(scope, tracker);
        Number number = result.ﻐ();
        // intValue() truncates non-integer numbers, so 2.7 is stored as 1. Integer.MIN_VALUE wraps
        // to Integer.MAX_VALUE.
        scope.ﾒ(operand.ﾒ(), Integer.valueOf(number.intValue() - 1));
        return result;
    }
}
