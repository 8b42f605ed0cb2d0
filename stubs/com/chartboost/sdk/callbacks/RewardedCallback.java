// Stand-in for the Chartboost SDK's com.chartboost.sdk.callbacks.RewardedCallback (ad service SDK, not served by a registry): only what this app's code names.
package com.chartboost.sdk.callbacks;

public interface RewardedCallback {
}
