// Stand-in for the Amazon Publisher Services SDK's com.amazon.aps.ads.ApsAd (ad service, not served by a registry): only the members this app's code calls.
package com.amazon.aps.ads;

public class ApsAd {
}
