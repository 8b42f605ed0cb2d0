// Stand-in for the Mintegral (MBridge) SDK's com.mbridge.msdk.out.BannerAdListener (ad service SDK, not served by a registry): only what this app's code names.
package com.mbridge.msdk.out;

public interface BannerAdListener {
}
