// Stand-in for the Fyber SDK's com.fyber.ads.internal.Offer (ad service, not served by a registry): only what this app's code names.
package com.fyber.ads.internal;

public class Offer {
}
