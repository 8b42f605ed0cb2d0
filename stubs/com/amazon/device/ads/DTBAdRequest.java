// Stand-in for the Amazon Publisher Services SDK's com.amazon.device.ads.DTBAdRequest (ad service SDK, not served by a registry): only what this app's code names.
package com.amazon.device.ads;

public class DTBAdRequest {
}
