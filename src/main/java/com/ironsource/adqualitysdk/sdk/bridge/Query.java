package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Decides whether a field reached in a walk through an object's fields is the one looked for.
 * Its implementations came out of the renaming with two names for the one method; callers
 * call test, which goes on to matches unless it is overridden.
 */
public interface Query {
    default boolean test(ClassFieldHolder holder) {
        return matches(holder);
    }

    default boolean matches(ClassFieldHolder holder) {
        return false;
    }
}
