/*
 * Builds JDK dynamic proxies that implement a caller-given interface plus AdEvent, with a
 * ProxyHandler holding the wrapped object and a MethodHandler. isProxy later recognizes these
 * objects by that marker interface.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Creates JDK dynamic proxies that route calls via a {@link MethodHandler}.
 */
public final class ProxyFactory {

    public static int stateA = 0;
    public static int stateB = 1;

    static {
        init();
        ViewConfiguration.getMaximumFlingVelocity();
        int i = stateB + 87;
        stateA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public static Object newProxy(Class<?> clazz, Object original, MethodHandler methodHandler) {
        // AdEvent is added as a marker so isProxy can tell these proxies from other JDK proxies.
        Class[] clsArr = {clazz, AdEvent.class};
        // The context class loader must see both interfaces, or newProxyInstance throws
        // IllegalArgumentException.
        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        ProxyHandler reflectThrows = new ProxyHandler();
        // Both handler fields are set before the proxy exists, so no call can reach a half-built
        // handler.
        reflectThrows.target = original;
        reflectThrows.interceptor = methodHandler;
        Object newProxyInstance = Proxy.newProxyInstance(contextClassLoader, clsArr, reflectThrows);
        int i = stateB + 67;
        stateA = i % 128;
        if (i % 2 != 0) {
            int i1 = 59 / 0;
        }
        return newProxyInstance;
    }

    /**
     * Callback interface for intercepting proxy method invocations.
     */
    public interface MethodHandler {
        void handle(Object target, Method method, Object[] args)
                throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }

    public static boolean isProxy(Object target) {
        int i = stateA + 35;
        stateB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // Null gives false, as does a JDK proxy without AdEvent or an AdEvent that is not a proxy
        // class.
        if (target == null || !Proxy.isProxyClass(target.getClass()) || !(target instanceof AdEvent)) {
            return false;
        }
        int i3 = stateA + 103;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return true;
    }

    /**
     * Empty body; the static initializer calls it first.
     */
    public static void init() {
    }
}
