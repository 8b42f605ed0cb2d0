// Stand-in for the Chartboost SDK's com.chartboost.sdk.Chartboost (ad service SDK, not served by a registry): only the members this app's code calls.
package com.chartboost.sdk;

public class Chartboost {
    private static a_2 delegate;

    public static a_2 getDelegate() {
        return delegate;
    }

    public static void setDelegate(ChartboostDelegate newDelegate) {
        delegate = newDelegate;
    }

    public static boolean isWebViewEnabled() {
        return false;
    }

    public static String getSDKVersion() {
        return "";
    }

    public static class CBMediation {
    }
}
