// Stand-in for the Vungle SDK's com.vungle.ads.internal.model.AppNode (ad service, not served by a registry): only the members this app's code calls.
package com.vungle.ads.internal.model;

public class AppNode {
    private String appId;

    public String getAppId() {
        return appId;
    }
}
