/*
 * Implements a post-increment step. apply reads the variable's current value, stores that value
 * plus one back under the variable's name in the execution context, and returns the wrapper read
 * before the update.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class IncrementingNode extends AbstractStep {
    public final StringExpression mVariableExpression;

    public IncrementingNode(StringExpression variableExpression, Source adValue) {
        super(adValue);
        this.mVariableExpression = variableExpression;
    }

    @Override
    public final ValueWrapper apply(Context2 iExecutionContext, CoreTracker functionExecutor) {
        StringExpression variableExpression = this.mVariableExpression;
        ValueWrapper resolved = variableExpression.resolveChain(iExecutionContext, functionExecutor);
        Number value = resolved.getNumber();
        // The stored value is an Integer built from intValue, so 4 stores 5 and a fractional 2.7
        // stores 3, while the returned wrapper still holds the original value.
        iExecutionContext.put(variableExpression.getValue(), Integer.valueOf(value.intValue() + 1));
        return resolved;
    }
}
