// Stand-in for the ironSource Ad Quality SDK's public com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType (ad service SDK, not served by a registry): only what this app's code names.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityDeviceIdType {
}
