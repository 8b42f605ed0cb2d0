/*
 * Replaces the full-screen content callback in the call arguments with an AdEventForwarder built
 * on the shared ViewFinder and the call context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.List;

public final class FullScreenCallbackFunction implements ArgConverter {
    public final ViewFinder host;

    public FullScreenCallbackFunction(ViewFinder stateDataHolder) {
        this.host = stateDataHolder;
    }

    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        // find receives the argument list and the wanted callback class packed into one array; its
        // result is cast to the callback type.
        Object[] objArr = new Object[2];
        objArr[0] = list;
        objArr[1] = FullScreenContentCallback.class;
        return new AdEventForwarder(this.host, (FullScreenContentCallback) ViewFinder.find(objArr, -727891476, 727891476, (int) System.currentTimeMillis()), callContext);
    }
}
