/*
 * Contract for bridge converters: turn a call's raw argument list, together with its call context,
 * into one result object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface ArgConverter {
    Object invoke2(List<Object> rawArgs, CallContext ctx) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
