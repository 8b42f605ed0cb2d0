// Stand-in for the Meta Audience Network SDK's com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory (ad service, not served by a registry): only the members this app's code calls.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {

    public static DynamicLoader getDynamicLoader() {
        return null;
    }
}
