// Stand-in for the BidMachine SDK's io.bidmachine.banner.BannerListener (ad service SDK, not served by a registry): only what this app's code names.
package io.bidmachine.banner;

public interface BannerListener {
}
