package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;

/**
 * Describes one ad network the SDK can track: its key and name, its version pair, the adapter
 * that tracks it, and the network SDK class whose presence tells that the network is in the app.
 */
public interface KeySource {
    String getKey() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    String getName() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    AdapterBase getAdapter();

    StringPairs.Credentials getCredentials();

    Class getTargetClass() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    // The name of the network SDK class looked for.
    default String getClassName() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return getTargetClass().getName();
    }

    // Throws when the network SDK class cannot be had.
    default void verify() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        getTargetClass();
    }
}
