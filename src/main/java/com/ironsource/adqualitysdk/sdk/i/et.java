package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.bridge.*;

public final class et extends AbstractStep {
    public final StringExpression f;

    public et(StringExpression f, Source origin) {
        super(origin);
        this.f = f;
    }

    // Stores the operand's value minus one and returns the value it had before.
    @Override
    public final ValueWrapper apply(Context2 scope, CoreTracker tracker) {
        StringExpression operand = this.f;
        ValueWrapper result = operand.resolveChain(scope, tracker);
        Number number = result.getNumber();
        // intValue() truncates non-integer numbers, so 2.7 is stored as 1. Integer.MIN_VALUE wraps
        // to Integer.MAX_VALUE.
        scope.put(operand.getValue(), Integer.valueOf(number.intValue() - 1));
        return result;
    }
}
