// Stand-in for the older Mintegral SDK's com.mintegral.msdk.out.BannerAdListener (ad service SDK, not served by a registry): only what this app's code names.
package com.mintegral.msdk.out;

public interface BannerAdListener {
}
