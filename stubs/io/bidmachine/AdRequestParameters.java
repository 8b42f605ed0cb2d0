// Stand-in for the BidMachine SDK's io.bidmachine.AdRequestParameters (ad service, not served by a registry): only the members this app's code calls.
package io.bidmachine;

public class AdRequestParameters {
}
