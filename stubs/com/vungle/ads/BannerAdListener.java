// Stand-in for the Vungle SDK's com.vungle.ads.BannerAdListener (ad service, not served by a registry): only the members this app's code calls.
package com.vungle.ads;

public interface BannerAdListener {
}
