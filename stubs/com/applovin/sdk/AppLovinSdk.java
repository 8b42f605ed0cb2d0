// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinSdk (ad service, not served by a registry): only the members this app's code calls.
package com.applovin.sdk;

public class AppLovinSdk {
}
