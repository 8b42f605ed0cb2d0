// Stand-in for the Amazon Publisher Services SDK's com.amazon.device.ads.DTBFetchFactory (ad service, not served by a registry): only what this app's code names.
package com.amazon.device.ads;

public class DTBFetchFactory {
}
