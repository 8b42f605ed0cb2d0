// Stand-in for the InMobi SDK's com.inmobi.sdk.InMobiSdk (ad service, not served by a registry): only the members this app's code calls.
package com.inmobi.sdk;

public class InMobiSdk {
    public static String getVersion() {
        return "";
    }
}
