/*
 * Receives a payload as a ConfigListener and passes it to target.parseJson, stepping the shared
 * SettingsStore counters around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class LogForwarder implements ConfigListener {
   /**
    * Must be set before start is called, otherwise parseJson is invoked on null and throws
    * NullPointerException.
    */
   public SettingsStore target;

   @Override
   public final void start(String payload) {
      SettingsStore.stepIndex = (SettingsStore.stepState + 59) % 128;
      this.target.parseJson(payload);
      SettingsStore.stepIndex = (SettingsStore.stepState + 119) % 128;
   }
}
