// Stand-in for the ironSource Ad Quality SDK's public com.ironsource.adqualitysdk.sdk.ISAdQualityConfig (SDK API, not served by a registry): only the members this app's code calls.
package com.ironsource.adqualitysdk.sdk;

import java.util.HashMap;
import java.util.Map;

public class ISAdQualityConfig {
    private String userId;
    private boolean userIdSet;
    private boolean testMode;
    private boolean coppa;
    private String initializationSource;
    private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    private ISAdQualityDeviceIdType deviceIdType;
    private final Map<String, String> metaData = new HashMap<>();

    public String getUserId() {
        return userId;
    }

    public boolean isUserIdSet() {
        return userIdSet;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean getCoppa() {
        return coppa;
    }

    public String getInitializationSource() {
        return initializationSource;
    }

    public ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    public ISAdQualityDeviceIdType getDeviceIdType() {
        return deviceIdType;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }
}
