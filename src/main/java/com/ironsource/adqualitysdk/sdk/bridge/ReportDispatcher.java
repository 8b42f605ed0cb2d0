package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Reports events for one app key; its Callback is the listener that a ReportSendTask is made
 * from, and it leads back to the dispatcher and so to the app key.
 */
public final class ReportDispatcher {
    public final String appKey;

    public ReportDispatcher(String appKey) {
        this.appKey = appKey;
    }

    public static final class Callback {
        public final ReportDispatcher outer;

        public Callback(ReportDispatcher outer) {
            this.outer = outer;
        }
    }
}
