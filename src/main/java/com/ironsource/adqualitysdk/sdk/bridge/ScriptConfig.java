package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The script a tracked web view is given: where it is loaded from and whether it reports scrolls.
 */
public final class ScriptConfig {
    public final String scriptUrl;
    public final boolean trackScroll;

    public ScriptConfig(String scriptUrl, boolean trackScroll) {
        this.scriptUrl = scriptUrl;
        this.trackScroll = trackScroll;
    }
}
