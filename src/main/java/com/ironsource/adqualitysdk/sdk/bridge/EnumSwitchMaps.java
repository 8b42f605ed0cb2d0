/*
 * Builds lookup tables from enum ordinal to a small case number for AdUnit.Type and AdUnit.Status,
 * so a switch can map each constant to a fixed case. Each table is sized from its enum's values()
 * and filled once in the static initializer, and any entry left unset stays 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class EnumSwitchMaps {
    /**
     * Indexed by AdUnit.Type ordinal: BANNER gives 1, INTERSTITIAL 2 and so on up to APP_OPEN 5,
     * and a constant not listed here reads 0.
     */
    public static final int[] $SwitchMap$com$ironsource$adqualitysdk$sdk$bridge$AdUnit$Type = new int[AdUnit.Type.values().length];
    public static final int[] $SwitchMap$com$ironsource$adqualitysdk$sdk$bridge$AdUnit$Status;

    static {
        // Each assignment has its own try, so a constant that is missing at run time only raises a
        // NoSuchFieldError that is swallowed; that entry stays 0 and the rest are still filled.
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$bridge$AdUnit$Type[AdUnit.Type.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$bridge$AdUnit$Type[AdUnit.Type.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$bridge$AdUnit$Type[AdUnit.Type.REWARDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$bridge$AdUnit$Type[AdUnit.Type.NATIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$bridge$AdUnit$Type[AdUnit.Type.APP_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Created in the static block after the Type table is filled; LOADED maps to 1 and FAILED
        // to 5.
        $SwitchMap$com$ironsource$adqualitysdk$sdk$bridge$AdUnit$Status = new int[AdUnit.Status.values().length];
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$bridge$AdUnit$Status[AdUnit.Status.LOADED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$bridge$AdUnit$Status[AdUnit.Status.SHOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$bridge$AdUnit$Status[AdUnit.Status.CLICKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$bridge$AdUnit$Status[AdUnit.Status.CLOSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ironsource$adqualitysdk$sdk$bridge$AdUnit$Status[AdUnit.Status.FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
