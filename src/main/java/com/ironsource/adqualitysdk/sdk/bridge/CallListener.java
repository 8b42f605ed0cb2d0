package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told of each call made on an ad network object that the SDK wraps: the wrapper, the rule
 * context, the name of the call and its arguments.
 */
public interface CallListener {
    void dispatch(Object source, CallContext context, String name, Object... args);
}
