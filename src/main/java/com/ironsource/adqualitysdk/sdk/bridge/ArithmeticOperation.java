package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Arithmetic node: reads both operands as numbers and combines them with the subclass's operation.
 */
public abstract class ArithmeticOperation extends BinaryExpression {
    public ArithmeticOperation(AbstractStep left, AbstractStep right, Source source) {
        super(left, right, source);
    }

    public abstract Number divide(Number left, Number right);

    @Override
    public final ValueWrapper apply(Context2 request, CoreTracker session) {
        Number left = getLeft().resolveChain(request, session).getNumber();
        Number right = getRight().resolveChain(request, session).getNumber();
        return new ValueWrapper(divide(left, right));
    }
}
