// Stand-in for the Unity Ads SDK's com.unity3d.services.banners.BannerView (ad service, not served by a registry): only the members this app's code calls.
package com.unity3d.services.banners;

public class BannerView {
    private IListener listener;

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public IListener getListener() {
        return listener;
    }

    public interface IListener {
    }
}
