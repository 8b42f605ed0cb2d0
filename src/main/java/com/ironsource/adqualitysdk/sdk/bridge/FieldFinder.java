/*
 * Collects reflected fields of a class that pass a filter, makes each one accessible, and returns
 * them as a list, as the first match, or as a match by name. A FieldFilter configured from a
 * MethodConfig decides which fields match. The config's strict flag chooses between reading only
 * the class's own declared fields and walking up its superclasses through getAllFields. The
 * instance keeps a reusable filter, config and result list, and touches them only inside
 * synchronized blocks on class-level locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FieldFinder {
    /**
     * Scratch list reused by findFirstField and findFieldByName; it is cleared before each search,
     * so matches from one call never show up in the next.
     */
    public ArrayList<Field> fieldList;
    /**
     * Reused config whose target class findField overwrites on every call.
     */
    public MethodConfig matcher;
    public FieldFilter filter;

    /**
     * Returns a fresh list on each call, so unlike findFirstField it does not share the scratch
     * list.
     */
    public final List<Field> matchingFields(
            final Class clazz,
            final MethodConfig config) {

        ArrayList<Field> result = new ArrayList<>();

        this.collectMatching(clazz, config, result);

        return result;

    }

    public final void collectMatching(
            final Class clazz,
            final MethodConfig config,
            final List result) {

        // The lock is on FieldFinder.class, not on this instance, so only one thread at a time,
        // across all instances, reconfigures and uses the filter.
        synchronized (FieldFinder.class) {

            if (filter == null) {
                filter = new FieldFilter();
            }

            filter.setConfig(config);

            collectFields(clazz, filter, result);
        }

    }

    public static void collectFields(
            Class clazz,
            FieldFilter filter,
            List fields) {

        // With strict options, fields come from the class and up to getLimit() of its
        // superclasses; otherwise only the class's declared fields are read.
        MethodOptions options = filter.getConfig();
        Field[] fieldsArray;

        if (options != null && options.isStrict()) {
            fieldsArray = FieldFinder.getAllFields(clazz, options.isStrict(), options.getLimit(), null);
        } else {
            try {
                fieldsArray = clazz.getDeclaredFields();
            } catch (Error e) {
                // If reflecting the declared fields throws an Error, the public fields, including
                // inherited ones, are used instead.
                fieldsArray = clazz.getFields();
            }
        }

        int length = fieldsArray.length;

        for (int i = 0; i < length; i++) {

            Field method = fieldsArray[i];

            if (filter.matches(method)) {
                // Every match is made accessible before it is returned, so callers can read
                // private fields.
                method.setAccessible(true);
                fields.add(method);
            }

        }

    }

    public static MethodConfig.Builder createBuilder() {
        return new MethodConfig.Builder();
    }

    public final <T> Field findField(
            Class clazz,
            Class<T> type) {

        Field object;

        // Takes ReflectiveInvoker.class here and then FieldFinder.class inside collectMatching, so
        // the shared matcher cannot change during a search.
        synchronized (ReflectiveInvoker.class) {

            if (matcher == null) {
                matcher = new MethodConfig();
            }

            matcher.setTargetClass(type);
            object = findFirstField(clazz, matcher);

        }

        return object;

    }

    public final Field findFirstField(
            Class<?> clazz,
            MethodConfig config) {

        Field object;

        synchronized (ReflectiveInvoker.class) {

            if (fieldList == null) {
                fieldList = new ArrayList<>();
            }

            fieldList.clear();

            collectMatching(clazz, config, fieldList);

            // Returns null when nothing matched; otherwise returns the first match in getAllFields
            // or getDeclaredFields order.
            if (fieldList.isEmpty()) {
                return null;
            }

            object = fieldList.get(0);

        }

        return object;

    }

    public final Field findFieldByName(
            Class<?> clazz,
            String name) {

        Field field;
        // A new NameFilter is built on each call and passed straight to collectFields, so the
        // shared filter and its config are left untouched.
        NameFilter filter = new NameFilter();

        filter.value = name;

        synchronized (FieldFinder.class) {
            if (this.fieldList == null) {
                this.fieldList = new ArrayList<>();
            }

            this.fieldList.clear();
            collectFields(clazz, filter, this.fieldList);

            field = this.fieldList.isEmpty() ? null : this.fieldList.get(0);
        }

        return field;
    }

    public static Field[] getAllFields(
            Class<?> clazz,
            boolean shouldLookUpHierarchy,
            int maxDepth,
            List<String> allowedPackages) {

        Class<?> currentClass;
        int currentDepth;

        currentClass = clazz;

        // Walk up to the first class that is in an allowed package
        while (currentClass != null) {

            // Finds the nearest class, starting with clazz itself, that ReflectionUtils accepts
            // for allowedPackages; if none is found up to the root, an empty array is returned.
            if (ReflectionUtils.isInAllowedPackage(
                    currentClass,
                    allowedPackages)) {

                break;
            }

            currentClass = currentClass.getSuperclass();

        }

        Field[] output = new Field[0];

        if (currentClass == null) {
            return output;
        }

        Field[] declaredFields = new Field[0];
        Field[] publicFields = new Field[0];

        try {
            declaredFields = currentClass.getDeclaredFields();
        } catch (Error e) {
            // Ignore
        }

        try {
            publicFields = currentClass.getFields();
        } catch (Error e) {
            // Ignore
        }

        // A public field declared on this class appears in both arrays, so the result can hold the
        // same Field twice.
        output = ReflectionUtils.concatFields(
                declaredFields,
                publicFields
        );

        if (shouldLookUpHierarchy) {

            currentDepth = 0;
            currentClass = currentClass.getSuperclass();

            // maxDepth counts the superclasses added after the starting class. With maxDepth 2 and
            // C extends B extends A, B and A are added and the walk stops; 0 adds none, and a
            // negative value never equals the counter, so the walk runs to the root.
            while (currentClass != null && currentDepth != maxDepth) {

                try {
                    // An Error from either reflective call skips only that part and keeps what was
                    // gathered so far.
                    output = ReflectionUtils.concatFields(output,
                            currentClass.getDeclaredFields());
                } catch (Error e) {
                    // Ignore
                }

                try {
                    output = ReflectionUtils.concatFields(output,
                            currentClass.getFields());
                } catch (Error e) {
                    // Ignore
                }

                currentClass = currentClass.getSuperclass();
                currentDepth++;

            }

        }

        return output;
    }
}
