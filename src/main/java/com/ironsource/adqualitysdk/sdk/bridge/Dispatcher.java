package com.ironsource.adqualitysdk.sdk.bridge;

import tv.superawesome.sdk.publisher.SAInterface;

/**
 * Hands the script a SuperAwesome listener of its own; the listener forwards nothing.
 */
public final class Dispatcher {
    private Dispatcher() {
    }

    public static Object dispatch(Object[] args, int a, int b, int c) {
        return new SAInterface() {
        };
    }
}
