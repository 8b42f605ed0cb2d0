package com.ironsource.adqualitysdk.sdk.bridge;

/** Adapter for the older Vungle SDK (com.vungle.warren); its script functions come from AdapterBase's defaults. */
public final class VungleWarrenAdapter extends AdapterBase {
    public VungleWarrenAdapter(String networkType) {
        super(networkType);
    }
}
