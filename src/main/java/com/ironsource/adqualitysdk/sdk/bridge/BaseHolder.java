package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A rule step that stands for a fixed value read from the script.
 */
public abstract class BaseHolder<T> extends AbstractStep {
    public final T value;

    public BaseHolder(T value, Source source) {
        super(source);
        this.value = value;
    }

    public final T getValue() {
        return this.value;
    }

    @Override
    public ValueWrapper apply(Context2 request, CoreTracker session) {
        return new ValueWrapper(this.value);
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
