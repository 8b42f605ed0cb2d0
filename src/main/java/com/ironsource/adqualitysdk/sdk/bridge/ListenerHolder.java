package com.ironsource.adqualitysdk.sdk.bridge;

/** Keeps the listener an app had set, so that a wrapper put in its place can pass the events on. */
public abstract class ListenerHolder<T> {
    private final T listener;

    public ListenerHolder(T listener) {
        this.listener = listener;
    }

    public final T getListener() {
        return this.listener;
    }
}
