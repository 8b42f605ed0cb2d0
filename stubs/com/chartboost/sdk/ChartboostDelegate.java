// Stand-in for the Chartboost SDK's com.chartboost.sdk.ChartboostDelegate (ad service SDK, not served by a registry): only what this app's code names.
package com.chartboost.sdk;

public abstract class ChartboostDelegate extends a_2 {
}
