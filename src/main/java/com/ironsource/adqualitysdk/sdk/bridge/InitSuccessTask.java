/*
 * Delivers the SDK init-success callback at most once per listener. If the config manager still
 * holds an init listener, that listener is notified and then detached.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class InitSuccessTask extends Task {
    public final ConfigManager configManager;

    public InitSuccessTask(ConfigManager configManager) {
        this.configManager = configManager;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Task
    public final void doWork() {
        if (ConfigManager.getInitListener(this.configManager) != null) {
            ConfigManager.getInitListener(this.configManager).adQualitySdkInitSuccess();
            int sequence = ConfigManager.previousSequence;
            ConfigManager.sequence = (sequence + 31) % 128;
            // Clearing the listener after the callback makes any later run of this task do
            // nothing.
            this.configManager.initListener = null;
            ConfigManager.sequence = (sequence + 61) % 128;
        }
    }
}
