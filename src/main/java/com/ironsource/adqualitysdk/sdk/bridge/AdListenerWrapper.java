package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;

/**
 * Wraps a Google Mobile Ads AdListener for the rules: it keeps the listener it stands for, the
 * reporter and the call context the listener's events are reported through.
 */
public final class AdListenerWrapper extends AdListener {
    public final ViewFinder reporter;

    public final AdListener delegate;

    public final CallContext context;

    public AdListenerWrapper(ViewFinder reporter, AdListener delegate, CallContext context) {
        this.reporter = reporter;
        this.delegate = delegate;
        this.context = context;
    }
}
