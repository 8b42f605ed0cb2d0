/*
 * When run, checks the poster's controller: if it is not ready, checkInitState runs; otherwise
 * hasInitError is set to true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ProcessRunner extends SafeRunnable {
   public final TaskPoster holder;

   @Override
   public final void doWork() {
      TaskPoster poster = this.holder;
      boolean ready = AdQualityController.isReady(poster.action);
      AdQualityController controller = poster.action;
      if (!ready) {
         AdQualityController.checkInitState(controller);
         return;
      }
      // Both writes read the same stateIndexD snapshot, so stateIndexA ends at that value plus 7,
      // modulo 128.
      int state = AdQualityController.stateIndexD;
      AdQualityController.stateIndexA = (state + 3) % 128;
      controller.hasInitError = true;
      AdQualityController.stateIndexA = (state + 7) % 128;
   }

   public ProcessRunner(TaskPoster poster) {
      this.holder = poster;
   }
}
