package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A statement of the rule interpreter (a block, a loop, a condition, a try/catch). Running it in a
 * scope gives a ValueWrapper; its hidden and clickable flags tell the enclosing statements that a
 * return or a break was reached.
 */
public abstract class BaseChain {
    public abstract ValueWrapper evaluate(Context2 context, CoreTracker tracker);
}
