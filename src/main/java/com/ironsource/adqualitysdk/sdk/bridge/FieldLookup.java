/*
 * Static helpers that resolve reflection Field objects from positional argument lists: each reads
 * its arguments with ArgumentReader.getTypedArg and delegates to the settings object from
 * SdkHolder or to FieldFinder. Position 0 holds a Class or a target object; position 1 holds a
 * field name, field type, MethodConfig or Boolean flag. getFields runs through queryFields, and
 * newBuilder supplies the MethodConfig.Builder used to make the configs the other helpers accept.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FieldLookup extends ArgumentReader {
    public static int flowState = 1;
    public static int flowStep;

    static {
        init();
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getTouchSlop();
        android.os.Process.myPid();
        ViewConfiguration.getMaximumFlingVelocity();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getLongPressTimeout();
        flowStep = (flowState + 61) % 128;
    }

    public static void init() {
    }

    // Returns the fields of an object (optionally with a flag) or the fields of a class matching a config.
    public static Object queryFields(Object[] args, int code, int check, int seed) {
        boolean defaultFlag = false;
        List list = (List) args[0];
        flowState = (flowStep + 25) % 128;
        // A non-Class first element is treated as an instance whose runtime class is scanned;
        // list.get(0) throws on an empty list.
        if (!(list.get(0) instanceof Class)) {
            Object target = getTypedArg(list, 0, Object.class);
            // The optional second element is a Boolean flag passed to getAllFields; it defaults to
            // false when only the target is given.
            boolean flag = list.size() > 1 ? getTypedArg(list, 1, Boolean.class).booleanValue() : defaultFlag;
            SdkHolder.getInstance().getSettings();
            Field[] fields = FieldFinder.getAllFields(target.getClass(), flag, -1, null);
            // A null result from getAllFields falls through to the empty list at the end.
            if (fields != null) {
                return Arrays.asList(fields);
            }
        } else {
            flowStep = (flowState + 79) % 128;
            // A Class needs a MethodConfig at position 1; a Class alone yields the empty list.
            if (list.size() > 1) {
                int next = flowStep + 11;
                flowState = next % 128;
                int parity = next % 2;
                Class type = getTypedArg(list, 0, Class.class);
                MethodConfig config = getTypedArg(list, 1, MethodConfig.class);
                return SdkHolder.getInstance().getSettings().matchingFields(type, config);
            }
        }
        return new ArrayList<>();
    }

    /**
     * Looks up a field by name in the class at position 0 through the settings' findFieldByName.
     */
    public static Field getFieldByName(List<Object> list) {
        int i = flowState + 45;
        flowStep = i % 128;
        Class type;
        Object name;
        if (i % 2 != 0) {
            type = getTypedArg(list, 0, Class.class);
            name = getTypedArg(list, 0, String.class);
        } else {
            type = getTypedArg(list, 0, Class.class);
            name = getTypedArg(list, 1, String.class);
        }
        String fieldName = (String) name;
        return SdkHolder.getInstance().getSettings().findFieldByName(type, fieldName);
    }

    /**
     * Accepts (Class, Class) to find a field of a given type, (Class, MethodConfig) to find the
     * first matching field, or (object, Class) to search the object's runtime class; the Class
     * forms read list.get(1), so they need a second element.
     */
    public static Field getFieldByType(List<Object> list) {
        if (list.get(0) instanceof Class) {
            flowStep = (flowState + 47) % 128;
            Class type = getTypedArg(list, 0, Class.class);
            if (list.get(1) instanceof Class) {
                Class fieldType = getTypedArg(list, 1, Class.class);
                return SdkHolder.getInstance().getSettings().findField(type, fieldType);
            }
            MethodConfig config = getTypedArg(list, 1, MethodConfig.class);
            Field firstField = SdkHolder.getInstance().getSettings().findFirstField(type, config);
            flowStep = (flowState + 67) % 128;
            return firstField;
        }
        Object target = getTypedArg(list, 0, Object.class);
        Class fieldType = getTypedArg(list, 1, Class.class);
        return SdkHolder.getInstance().getSettings().findField(target.getClass(), fieldType);
    }

    /**
     * Returns the first field of the class at position 0 that matches the MethodConfig at position
     * 1.
     */
    public static Field getFirstField(List<Object> list) {
        flowStep = (flowState + 27) % 128;
        Class type = getTypedArg(list, 0, Class.class);
        MethodConfig config = getTypedArg(list, 1, MethodConfig.class);
        Field firstField = SdkHolder.getInstance().getSettings().findFirstField(type, config);
        int i = flowState + 111;
        flowStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return firstField;
    }

    /**
     * Wraps the list for queryFields; the remaining three arguments are fixed codes and the
     * current time cast to int.
     */
    public static List<Field> getFields(List<Object> list) {
        return (List) queryFields(new Object[]{list}, 818924402, -818924402, (int) System.currentTimeMillis());
    }

    /**
     * Returns a new builder from FieldFinder.createBuilder for composing the MethodConfig the
     * lookup helpers take.
     */
    public static MethodConfig.Builder newBuilder() {
        int i = flowState + 19;
        flowStep = i % 128;
        if (i % 2 != 0) {
            SdkHolder.getInstance().getSettings();
            FieldFinder.createBuilder();
            throw null;
        }
        SdkHolder.getInstance().getSettings();
        MethodConfig.Builder builder = FieldFinder.createBuilder();
        int next = flowState + 123;
        flowStep = next % 128;
        if (next % 2 != 0) {
            int trap = 99 / 0;
        }
        return builder;
    }
}
