package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Runs a layout-change rule with the arguments of one layout change, on the thread it is posted to.
 */
public final class LayoutRunnable extends SafeRunnable {
    public final LayoutChangeHandler2 handler;
    public final List args;

    public LayoutRunnable(LayoutChangeHandler2 handler, List args) {
        this.handler = handler;
        this.args = args;
    }

    @Override
    public final void doWork() {
        this.handler.sink.evaluate(this.handler.target, this.handler.context, this.args);
    }
}
