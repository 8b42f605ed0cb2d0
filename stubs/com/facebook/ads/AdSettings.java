// Stand-in for the Meta Audience Network SDK's com.facebook.ads.AdSettings (ad service, not served by a registry): only the members this app's code calls.
package com.facebook.ads;

public class AdSettings {
}
