/*
 * Removes one BridgeTask from the owning FrameDispatcher's pending map, stepping the shared stateA
 * counter around the lookup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.AbstractMap;

public final class FrameCallbackRemover extends SafeRunnable {
   public final FrameDispatcher owner;
   public final BridgeTask callback;

   public FrameCallbackRemover(FrameDispatcher dispatcher, BridgeTask callback) {
      this.owner = dispatcher;
      this.callback = callback;
   }

   @Override
   public final void doWork() {
      FrameDispatcher owner = this.owner;
      int state = FrameDispatcher.stateB;
      FrameDispatcher.stateA = (state + 25) % 128;
      AbstractMap callbacks = owner.pending;
      FrameDispatcher.stateA = (state + 99) % 128;
      // Removing a task that is not in the map leaves the map unchanged.
      callbacks.remove(this.callback);
   }
}
