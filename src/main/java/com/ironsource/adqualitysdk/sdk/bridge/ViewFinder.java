package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;
import java.util.List;

/**
 * Reads the ad object a native-ad accessor works on: the first call argument, typed as the
 * class asked for (see ArgumentReader.getTypedArg). The Object[] forms take {args, class}.
 */
public class ViewFinder {
    public static int stateIndex;
    public static int counter;
    public static int callCount;
    public static int lastCall;
    public static int cursor;
    public static int cursorState;
    public static int stateCurrent;
    public static int statePrevious;
    public static int counterA;
    public static int counterB;

    public static <T> T find(Class<T> cls, List args) {
        return ArgumentReader.getTypedArg((List<Object>) args, 0, cls);
    }

    public static Object find(Object[] params, int key1, int key2, int salt) {
        return find((Class) params[1], (List) params[0]);
    }

    public static Object findTarget(List args) {
        return find(Object.class, args);
    }

    public static char[] charTable = {};

    // Reports the named event, with its arguments, through the call context of the script that
    // registered the listener.
    public void invoke(Object source, CallContext context, String eventName, Object[] args) {
        context.dispatch(eventName, Arrays.asList(args));
    }

    // Reports the named event, with its arguments, through the call context of the script that
    // registered the listener.
    public void report(Object source, CallContext context, String eventName, Object... args) {
        context.dispatch(eventName, Arrays.asList(args));
    }
}
