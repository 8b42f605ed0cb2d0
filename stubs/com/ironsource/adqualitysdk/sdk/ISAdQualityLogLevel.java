// Stand-in for the ironSource Ad Quality SDK's public com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel (ad service, not served by a registry): only the members this app's code calls.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    ERROR;

    /** True when a message of the given level is at least as severe as this level. */
    public boolean shouldPrintLog(ISAdQualityLogLevel level) {
        return level.ordinal() >= ordinal();
    }
}
