// Stand-in for the BidMachine SDK's io.bidmachine.banner.BannerView (ad service SDK, not served by a registry): only what this app's code names.
package io.bidmachine.banner;

public class BannerView {
}
