/*
 * Starts or stops the config owner's callback based on state. An inactive helper stops it, while
 * an active helper with the config not yet loaded starts it. An active helper with a loaded config
 * leaves the callback alone.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class VisibilityTask extends SafeRunnable {
   public final RemoteConfig owner;

   public VisibilityTask(RemoteConfig config) {
      this.owner = config;
   }

   @Override
   public final void doWork() {
      RemoteConfig owner = this.owner;
      if(!owner.getLoader2().getHelper().isActive()) {
         RemoteConfig.getCallback(owner).stop();
         return;
      }

      if(!owner.isLoaded()) {
         RemoteConfig.getCallback(owner).start();
      }
   }
}
