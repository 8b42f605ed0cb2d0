// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.VideoController (ad service, not served by a registry): only the members this app's code calls.
package com.google.android.gms.ads;

public final class VideoController {
}
