/*
 * Finds a NativeAppInstallAdView among the call arguments through ViewFinder and returns its store
 * view. A null lookup result throws NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class StoreViewGetter implements ArgConverter {

    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        NativeAppInstallAdView view = ViewFinder.find(NativeAppInstallAdView.class, args);
        return view.getStoreView();
    }
    
}
