package com.ironsource.adqualitysdk.sdk.bridge;

/** The host the initializer gives the request tracker. */
public final class RetryPolicy implements RequestTracker.Host {
}
