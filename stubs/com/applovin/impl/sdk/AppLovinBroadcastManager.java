// Stand-in for the AppLovin SDK's com.applovin.impl.sdk.AppLovinBroadcastManager (ad service SDK, not served by a registry): only what this app's code names.
package com.applovin.impl.sdk;

public class AppLovinBroadcastManager {
    public interface Receiver {
    }
}
