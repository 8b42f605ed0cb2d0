// Stand-in for the Chartboost SDK's com.chartboost.sdk.CBImpressionActivity (ad service SDK, not served by a registry): only what this app's code names.
package com.chartboost.sdk;

public class CBImpressionActivity extends android.app.Activity {
}
