package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;

/**
 * The adapter for the Tapjoy SDK, made with the network's name, and its helpers that turn
 * Tapjoy objects into script values. The stand-in objects carry no data, so nothing is read.
 */
public class ConfigRecord extends AdapterBase {
    public static int counter;

    public ConfigRecord(String name) {
        super(name);
    }

    public static Object convertWebView(TJSplitWebView webView) {
        return null;
    }

    public static Object wrap(TJPlacement placement) {
        return null;
    }

    public static void setVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        placement.setVideoListener(listener);
    }

    public static Object convert(com.tapjoy.TJPlacementData data) {
        return null;
    }

    public static Object fromPlacement(com.tapjoy.TJPlacementData data) {
        return null;
    }

    public static Object toPlacementInfo(TJPlacement placement) {
        return null;
    }
}
