// Stand-in for the Chartboost SDK's com.chartboost.sdk.a (its delegate base class, renamed by R8) (ad service SDK, not served by a registry): only what this app's code names.
package com.chartboost.sdk;

public abstract class a_2 {
}
