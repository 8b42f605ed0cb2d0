// Stand-in for the Chartboost SDK's com.chartboost.sdk.ChartboostActivity (ad service SDK, not served by a registry): only what this app's code names.
package com.chartboost.sdk;

public class ChartboostActivity extends android.app.Activity {
}
