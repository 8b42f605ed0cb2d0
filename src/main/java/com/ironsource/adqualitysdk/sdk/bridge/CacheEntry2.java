/*
 * Gives the rules' scripts access to Fyber Marketplace (Inneractive) SDK objects: ad spots, unit
 * and content controllers, impression data and the fullscreen ad activity. Each converter returns
 * null for any argument, bind registers no listener, and findEnum and loadClass return null for
 * any key. As a result, scripts get no value from this network. The class is also an AdapterBase
 * built from the network's name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

/** Turns Fyber Marketplace (Inneractive) SDK objects into script values. The stand-in objects carry no data, so nothing is read. */
public class CacheEntry2 extends AdapterBase {
    public static Object marker;

    // The adapter for the Fyber Marketplace SDK, made with the network's name.
    public CacheEntry2(String name) {
        super(name);
    }

    public static Object convert(InneractiveAdSpot spot) {
        return null;
    }

    public static Object convertAdSpot(InneractiveAdSpot spot) {
        return null;
    }

    public static Object fromController(com.fyber.inneractive.sdk.external.InneractiveUnitController controller) {
        return null;
    }

    /**
     * The controller is not changed, so the video listener gets no events through this hook.
     */
    public static void bind(com.fyber.inneractive.sdk.external.InneractiveContentController controller, com.fyber.inneractive.sdk.external.VideoContentListener listener) {
    }

    /**
     * state starts at 0 and counter at 1; no method in this class changes either.
     */
    public static int state;
    public static int counter = 1;

    public static Object fromAdSpot(InneractiveAdSpot spot) {
        return null;
    }

    public static Object convertSpot(InneractiveAdSpot spot) {
        return null;
    }

    public static Object describeSpot(InneractiveAdSpot spot) {
        return null;
    }

    public static Object convert(com.fyber.inneractive.sdk.external.ImpressionData data) {
        return null;
    }

    public static Object wrap(com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController controller) {
        return null;
    }

    public static Object describeActivity(com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity activity) {
        return null;
    }

    /**
     * Returns null for every name, including a name that matches no constant.
     */
    public static Enum findEnum(String name) {
        return null;
    }

    /**
     * A shared, unsynchronized HashMap that no method in this class reads or writes.
     */
    public static final java.util.Map<Object, Object> methodCache = new java.util.HashMap<>();

    /**
     * Takes any number of keys, none included, and returns null for all of them.
     */
    public static Object loadClass(Object... key) {
        return null;
    }
}
