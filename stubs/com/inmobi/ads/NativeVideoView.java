// Stand-in for the InMobi SDK's com.inmobi.ads.NativeVideoView (ad service, not served by a registry): only the members this app's code calls.
package com.inmobi.ads;

public class NativeVideoView {
}
