// Stand-in for the Chartboost SDK's com.chartboost.sdk.g (an SDK holder class renamed by R8) (ad service SDK, not served by a registry): only the members this app's code reads.
package com.chartboost.sdk;

public class g {
    public static com.chartboost.sdk.impl.a_2 d;
}
