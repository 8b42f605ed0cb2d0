package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * The rules' hooks into the ironSource mediation SDK's impression data, banners and placements.
 * The SDK's stand-ins carry no data, so the lookups find nothing and nothing is registered.
 */
public final class ImpressionDataUtils {
    public static int branchSeed;
    public static int branchState;
    public static int counter;
    public static int cursor;
    public static int flowIndex;
    public static int flowState;
    public static int seed;
    public static int state;
    public static int nextState;
    public static int stateSeed;
    public static int stateIndex;
    public static int stateCurrent;
    public static int stateNext;

    private ImpressionDataUtils() {
    }

    public static Object describe(Object[] args, int key, int negatedKey, int seed) {
        return null;
    }

    public static Object dispatch(Object[] args, int key, int negatedKey, int seed) {
        return null;
    }

    public static JSONObject toJson(Object impressionData) {
        return new JSONObject();
    }

    public static void register(Object listener) {
    }
}
