// Stand-in for the myTarget SDK's com.my.target.common.MyTargetVersion (ad service SDK, not served by a registry): only what this app's code names.
package com.my.target.common;

public final class MyTargetVersion {
}
