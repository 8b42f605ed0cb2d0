/*
 * Wraps an AdListener that is found among the call arguments in an AdListenerWrapper. The wrapper
 * is bound to the held ViewFinder and to the current call context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;

import java.util.List;

public final class AdListenerProvider implements ArgConverter {

    /**
     * The ViewFinder that is handed to every wrapper this provider creates.
     */
    public final ViewFinder nativeSdk;

    @Override
    public Object invoke2(List<Object> list, CallContext callContext) {
        char[] table = ViewFinder.charTable;
        Object[] dispatchArgs = {list, AdListener.class};
        // ViewFinder.find receives the argument list and the AdListener class. Its result is cast
        // to AdListener, so any other non-null result throws ClassCastException.
        Object dispatch = ViewFinder
                .find(dispatchArgs, -901262062, 901262072,
                        (int) System.currentTimeMillis());
        ViewFinder finder = this.nativeSdk;
        return new AdListenerWrapper(finder, (AdListener) dispatch, callContext);
    }

    public AdListenerProvider(ViewFinder nativeSdk) {
        this.nativeSdk = nativeSdk;
    }
}
