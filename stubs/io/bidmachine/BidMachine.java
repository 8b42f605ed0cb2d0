// Stand-in for the BidMachine SDK's io.bidmachine.BidMachine (ad service SDK, not served by a registry): only what this app's code names.
package io.bidmachine;

public class BidMachine {
}
