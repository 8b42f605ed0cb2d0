// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.a (an internal SDK object renamed by R8) (ad service SDK, not served by a registry): only what this app's code names.
package com.chartboost.sdk.impl;

public class a_2 {
}
