package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Tells whether tracking of a network has been turned off. Nothing turns a network off here.
 */
public final class IntegrationChecks {
    private IntegrationChecks() {
    }

    public static boolean isDisabled(KeySource source) {
        return false;
    }
}
