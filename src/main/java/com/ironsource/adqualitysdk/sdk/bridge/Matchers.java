package com.ironsource.adqualitysdk.sdk.bridge;

/** The field matchers the rules use while walking an object's fields. */
public final class Matchers {
    private Matchers() {
    }

    /** A field test with one value to compare the field with (a class, a type). */
    public abstract static class Filter implements Query {
        public final Object value;

        public Filter(Object value) {
            this.value = value;
        }
    }
}
