package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * A function the rules declare: its name and the thread it is to run on. It is read from the
 * rules' JSON, whose keys are hidden in the original and not restored here, so the fields keep
 * their defaults.
 */
public final class RemoteConfig2 {
    public final JSONObject json;
    public String name;
    public boolean mainThread;
    public boolean background;

    public RemoteConfig2(JSONObject json) {
        this.json = json;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isMainThread() {
        return this.mainThread;
    }

    public final boolean isBackground() {
        return this.background;
    }
}
