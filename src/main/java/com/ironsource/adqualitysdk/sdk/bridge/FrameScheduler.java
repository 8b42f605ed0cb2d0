/*
 * Runs one pass of frame-driven dispatch for a FrameDispatcher. While the owner has dispatch
 * pending, it posts each task's runnable to the owner's Handler. It then makes sure the owner has
 * a frame callback, creating a FrameTicker that points back to this scheduler, and posts that
 * callback to the Choreographer for the next frame. When nothing is pending, it passes a null
 * callback through the same dispatch that installs one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.view.Choreographer;

import java.util.HashMap;
import java.util.Set;

public final class FrameScheduler extends SafeRunnable {
   public final FrameDispatcher owner;

   public FrameScheduler(FrameDispatcher dispatcher) {
      this.owner = dispatcher;
   }

   @Override
   public final void doWork() {
      int var4 = FrameDispatcher.stateB + 3;
      FrameDispatcher.stateA = var4 % 128;
      int parity = var4 % 2;
      FrameDispatcher owner = this.owner;
      boolean pending;
      if(parity == 0) {
         pending = owner.pendingDispatch;
         int var3 = 81 / 0;
      } else {
         pending = owner.pendingDispatch;
      }

      if(pending) {
         // The pending map is fetched once; each entry's value, a Runnable, is posted, and the
         // Handler is fetched again for every entry.
         HashMap tasks = (HashMap) FrameDispatcher.dispatch(new Object[]{owner}, 462751615, -462751615, (int)System.currentTimeMillis());

         for(BridgeTask task : (Set<BridgeTask>) tasks.keySet()) {
            Handler handler = (Handler) FrameDispatcher.dispatch(new Object[]{owner}, -485448915, 485448916, (int)System.currentTimeMillis());
            handler.post((Runnable)tasks.get(task));
         }

         // A ticker is created only when the owner has no callback yet; the post below calls
         // getFrameCallback again, after this dispatch.
         if(FrameDispatcher.getFrameCallback(owner) == null) {
            Object[] params = new Object[2];
            params[0] = owner;
            FrameTicker ticker = new FrameTicker();
            ticker.target = this;
            params[1] = ticker;
            Choreographer.FrameCallback callback = (Choreographer.FrameCallback) FrameDispatcher.dispatch(params, 1290634581, -1290634579, (int)System.currentTimeMillis());
         }

         // Choreographer.getInstance is per thread and needs a Looper on the calling thread,
         // otherwise it throws IllegalStateException.
         Choreographer.getInstance().postFrameCallback(FrameDispatcher.getFrameCallback(owner));
         return;
      }

      Choreographer.FrameCallback callback = (Choreographer.FrameCallback) FrameDispatcher.dispatch(new Object[]{owner, null}, 1290634581, -1290634579, (int)System.currentTimeMillis());
   }
}
