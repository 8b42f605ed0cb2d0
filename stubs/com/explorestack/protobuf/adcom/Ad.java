// Stand-in for the Appodeal/BidMachine protobuf's com.explorestack.protobuf.adcom.Ad (ad service, not served by a registry): only the members this app's code calls.
package com.explorestack.protobuf.adcom;

public class Ad {
    public static class Video {
    }

    public static class Display {
    }
}
