package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A function of the rules that can be called with a list of arguments. Calls reached by computed
 * keys are not resolved and yield null, and no function body is run in this app.
 */
public class Bridge {
    public static int branchSeed;
    public static int branchState = 1;

    public static Object dispatch(Object[] args, int key, int negatedKey, int seed) {
        return null;
    }

    public Object call(List args) {
        return null;
    }
}
