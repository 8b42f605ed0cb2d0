/*
 * Task that clears the pendingDispatch flag of a FrameDispatcher and steps FrameDispatcher's
 * shared stateA/stateB counters around it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class FlagResetter extends Task {

    public final FrameDispatcher flagHolder;

    public FlagResetter(FrameDispatcher bridge) {
        this.flagHolder = bridge;
    }

    @Override public void doWork() {
        FrameDispatcher bridge = this.flagHolder;
        // stateB becomes (stateA + 73) mod 128, then stateA becomes (stateB + 85) mod 128. For
        // example, stateA 0 gives stateB 73, next 158 and stateA 30.
        int intValue =  FrameDispatcher.stateA + 73;
        FrameDispatcher.stateB = intValue % 128;
        bridge.pendingDispatch = false;
        int next = FrameDispatcher.stateB + 85;
        FrameDispatcher.stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}
