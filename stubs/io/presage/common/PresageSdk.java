// Stand-in for the Ogury (Presage) SDK's io.presage.common.PresageSdk (ad service SDK, not served by a registry): only the members this app's code calls.
package io.presage.common;

public class PresageSdk {
    public static String getAdsSdkVersion() {
        return "";
    }
}
