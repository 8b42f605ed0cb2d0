/*
 * Runs the next load step for a LoadTask by passing its host, context, adapters and completion
 * callback to AdQualityController.loadNext; LoadTask posts it on the main thread after a delay.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DispatchTask2 extends Task {
    public final LoadTask request;

    public DispatchTask2(LoadTask request) {
        this.request = request;
    }

    @Override
    public final void doWork() {
        LoadTask request = this.request;
        AdQualityController.loadNext(request.host, request.context,
                request.adapters, request.onDone);
    }
}
