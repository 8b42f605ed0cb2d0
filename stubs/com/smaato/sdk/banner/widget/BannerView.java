// Stand-in for the Smaato SDK's com.smaato.sdk.banner.widget.BannerView (ad service SDK, not served by a registry): only what this app's code names.
package com.smaato.sdk.banner.widget;

public class BannerView {
    public interface EventListener {
    }
}
