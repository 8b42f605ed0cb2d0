// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DTBAdSize (ad service SDK, not served by a registry): only what this app's code names.
package com.amazon.device.ads;

public class DTBAdSize {
}
