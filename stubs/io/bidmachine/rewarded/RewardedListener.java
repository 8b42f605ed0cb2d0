// Stand-in for the BidMachine SDK's io.bidmachine.rewarded.RewardedListener (ad service, not served by a registry): only the members this app's code calls.
package io.bidmachine.rewarded;

public interface RewardedListener {
}
