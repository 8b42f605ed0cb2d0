package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Holds the handler that receives the rule scripts' calls to the app; none is set unless the app
 * registers one, and then those calls are dropped.
 */
public final class ScriptRuntime {
    private static final ScriptRuntime INSTANCE = new ScriptRuntime();

    public CallHandler callHandler;

    private ScriptRuntime() {
    }

    public static ScriptRuntime getInstance() {
        return INSTANCE;
    }

    public final CallHandler getCallHandler() {
        return this.callHandler;
    }
}
