package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/** An object the rules can call methods on by name. */
public interface Invokable {
    Object invoke(String name, List<Object> args, CallContext context)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
