package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Names of the intents the SDK broadcasts. Their text is hidden in the original and is not
 * restored here, so they stay unset.
 */
public final class EventKeys {
    public static String CONFIG_EVENT;

    private EventKeys() {
    }
}
