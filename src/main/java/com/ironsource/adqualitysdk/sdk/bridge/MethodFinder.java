/*
 * Finds the methods of a class that a filter accepts: findMethods and findMethod wrap the
 * ClassFilter in a MethodMatcher and pass it to collectMethods, which gathers candidate methods
 * and keeps those the matcher accepts. Only declared methods are looked at unless the filter's
 * options are strict, in which case public methods and superclasses up to the depth limit are
 * added.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodFinder {
    public static List<Method> findMethods(Class target, ClassFilter filter) {
        final ArrayList<Method> methods = new ArrayList<>();
        final MethodMatcher methodFilter = new MethodMatcher();
        methodFilter.setFilter(filter);
        collectMethods(target, methodFilter, methods);
        return methods;
    }

    public static Method findMethod(Class target, ClassFilter filter) {
        final ArrayList<Method> methods = new ArrayList<>();
        final MethodMatcher methodFilter = new MethodMatcher();
        methodFilter.setFilter(filter);
        collectMethods(target, methodFilter, methods);
        // The first accepted method in the order reflection returned them, an order the platform
        // does not fix; null when nothing matched.
        final Method method = methods.isEmpty() ? null : methods.get(0);
        return method;
    }

    public static void collectMethods(Class target, MethodMatcher filter, ArrayList methods) {
        List<Method> methodList;
        final MethodOptions opts = filter.getFilter();
        // Outside strict mode only target's own declared methods are used, and target is
        // dereferenced without a check, so it must not be null there.
        if (opts != null && opts.isStrict()) {
            final boolean strictMode = opts.isStrict();
            final int maxDepth = opts.getLimit();
            Method[] allMethods = new Method[0];
            // In strict mode a null target yields an empty candidate list.
            if (target != null) {
                final Method[] declared = target.getDeclaredMethods();
                final Method[] publicMethods = target.getMethods();
                allMethods = ReflectionUtils.concatMethods(declared, publicMethods);
                if (!strictMode) {
                    methodList = Arrays.asList(allMethods);
                } else {
                    Class superClass = target.getSuperclass();
                    int depth = 0;
                    // Walks up the hierarchy until the depth limit is reached.
                    while (superClass != null && depth != maxDepth) {
                        allMethods = ReflectionUtils.concatMethods(
                                ReflectionUtils.concatMethods(allMethods, superClass.getDeclaredMethods()),
                                superClass.getMethods()
                        );
                        superClass = superClass.getSuperclass();
                        depth++;
                    }
                    methodList = Arrays.asList(allMethods);
                }
            } else {
                methodList = Arrays.asList(allMethods);
            }
        } else {
            final Method[] declaredMethods = target.getDeclaredMethods();
            methodList = Arrays.asList(declaredMethods);
        }
        // The result keeps candidate order and adds every accepted entry.
        for (final Method method : methodList) {
            if (filter.accepts(method)) {
                methods.add(method);
            }
        }
    }
}
