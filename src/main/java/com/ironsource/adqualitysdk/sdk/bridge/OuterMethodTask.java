/*
 * A task whose work is to refresh the event controller held by its AdLoaderHost through
 * EventController.refreshState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class OuterMethodTask extends Task {

    public final AdLoaderHost outer;

    public OuterMethodTask(AdLoaderHost outer) {
        this.outer = outer;
    }

    @Override
    public final void doWork() {
        EventController.refreshState(this.outer.eventController);
    }
}
