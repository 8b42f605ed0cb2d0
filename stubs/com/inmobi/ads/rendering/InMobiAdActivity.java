// Stand-in for the InMobi SDK's com.inmobi.ads.rendering.InMobiAdActivity (ad service, not served by a registry): only the members this app's code calls.
package com.inmobi.ads.rendering;

public class InMobiAdActivity {
}
