// Stand-in for the BidMachine SDK's io.bidmachine.rewarded.RewardedAd (ad service, not served by a registry): only the members this app's code calls.
package io.bidmachine.rewarded;

public class RewardedAd {
}
