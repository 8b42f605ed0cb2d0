/*
 * Reads a Context and two Strings from positions 0 to 2 of the argument list and forwards them,
 * with the helper field in front, to AppLovinHelper.dispatch. The last dispatch argument is the
 * helper's identity hash code, fetched reflectively through System.identityHashCode. That
 * reflective call is why invoke2 declares the reflection exceptions.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/** Passes a Context and two strings to AppLovinHelper through its dispatcher; returns null. */
public final class ReflectiveInvokeFunction implements ArgConverter {
    /**
     * Must be set before invoke2 runs; it fills dispatchArgs[0] and is the object whose identity
     * hash is passed.
     */
    public AppLovinHelper helper;

    @Override public Object invoke2(java.util.List<Object> argumentList, CallContext callContext)
            throws IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        Object[] dispatchArgs = new Object[4];
        Context context = (Context) argumentList.get(0);
        String first = (String) argumentList.get(1);
        String second = (String) argumentList.get(2);
        int i = AppLovinHelper.cursor + 111;
        AppLovinHelper.cursorNext = i % 128;
        int parity = i % 2;
        AppLovinHelper helper = this.helper;
        // The dispatch array is ordered helper, context, first string, second string.
        dispatchArgs[0] = helper;
        dispatchArgs[1] = context;
        dispatchArgs[2] = first;
        dispatchArgs[3] = second;
        if (parity != 0) {
            Class[] parameterTypes = {Object.class};
            AppLovinHelper.dispatch(dispatchArgs, -941410655, 941410655,
                    ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, helper)).intValue());
            int i2 = 83 / 0;
        } else {
            Class[] parameterTypes = {Object.class};
            AppLovinHelper.dispatch(dispatchArgs, -941410655, 941410655,
                    ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, helper)).intValue());
        }
        AppLovinHelper.cursorNext = (AppLovinHelper.cursor + 29) % 128;
        return null;
    }
}
