// Stand-in for the Smaato SDK's com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications (ad service, not served by a registry): only the members this app's code calls.
package com.smaato.sdk.rewarded.viewmodel;

public class RewardedAdEventListenerNotifications {
}
