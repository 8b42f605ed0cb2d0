package com.ironsource.adqualitysdk.sdk.bridge;

/** A variable read in a rule script: evaluates to the value stored under its name in the scope. */
public final class StringExpression extends AbstractStep {
    public final String name;

    public StringExpression(String name, Source source) {
        super(source);
        this.name = name;
    }

    public final String getValue() {
        return name;
    }

    @Override
    public final ValueWrapper apply(Context2 scope, CoreTracker tracker) {
        return new ValueWrapper(scope.get(name));
    }
}
