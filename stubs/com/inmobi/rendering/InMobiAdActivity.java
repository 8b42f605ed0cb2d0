// Stand-in for the InMobi SDK's com.inmobi.rendering.InMobiAdActivity (ad service, not served by a registry): only the members this app's code calls.
package com.inmobi.rendering;

public class InMobiAdActivity {
}
