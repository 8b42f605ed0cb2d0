package com.ironsource.adqualitysdk.sdk.bridge;

/** Matches the fields that hold text, for a walk that collects the strings of an object. */
public final class ValueCollector implements Query {
    @Override
    public final boolean matches(ClassFieldHolder holder) {
        return holder.getValue() instanceof String;
    }
}
