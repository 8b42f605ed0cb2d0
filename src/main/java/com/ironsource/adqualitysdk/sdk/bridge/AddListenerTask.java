/*
 * Registers a bridge task with a frame dispatcher on the dispatcher's work path. When run, it
 * stores a PendingEntry wrapping this task object in the dispatcher's pending map, keyed by the
 * bridge task, and then asks the dispatcher to run a dispatch pass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.AbstractMap;

public final class AddListenerTask extends SafeRunnable {
    public final BridgeTask bridgeTask;
    public final FrameDispatcher dispatcher;

    public AddListenerTask(FrameDispatcher frameDispatcher, BridgeTask bridgeTask) {
        this.dispatcher = frameDispatcher;
        this.bridgeTask = bridgeTask;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Task
    public final void doWork() {
        // The shared stateB counter is rewritten from stateA, but that value takes no part in the
        // map update below.
        int sequence = FrameDispatcher.stateA;
        FrameDispatcher.stateB = (sequence + 25) % 128;
        AbstractMap pending = this.dispatcher.pending;
        FrameDispatcher.stateB = (sequence + 99) % 128;
        BridgeTask bridgeTask = this.bridgeTask;
        pending.put(bridgeTask, new PendingEntry(this));
        // The dispatch is triggered only after the entry is stored, so the pass can see the new
        // registration.
        FrameDispatcher.triggerDispatch(this.dispatcher);
    }
}
