package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A variable scope of the rule interpreter: the values defined here plus the enclosing scope.
 * A scope made with isRoot set is where the chain of a script's own scopes ends (getScope).
 */
public class Context2 {
    public static int flags;

    public final Map<String, Object> values;
    public final Context2 parent;
    public final boolean isRoot;
    public final List<Object> entries = new ArrayList<>();

    public Context2(Map values, Context2 parent, boolean isRoot) {
        this.values = values != null ? values : new HashMap<>();
        this.parent = parent;
        this.isRoot = isRoot;
    }

    public Context2(Map values, Context2 parent) {
        this(values, parent, false);
    }

    public Context2(Context2 parent) {
        this(new HashMap<>(), parent, false);
    }

    public static Context2 getDefault() {
        return new Context2(new HashMap<>(), null, true);
    }

    /** The nearest enclosing root scope, or the outermost one. */
    public final Context2 getScope() {
        Context2 current = this;
        while (!current.isRoot && current.parent != null) {
            current = current.parent;
        }
        return current;
    }

    /** Returns the value of name from this scope or an enclosing one; throws when none defines it. */
    public final Object get(String name) {
        for (Context2 current = this; current != null; current = current.parent) {
            if (current.values.containsKey(name)) {
                return current.values.get(name);
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** Sets name in the scope that defines it, or defines it here. */
    public final void put(String name, Object value) {
        for (Context2 current = this; current != null; current = current.parent) {
            if (current.values.containsKey(name)) {
                current.values.put(name, value);
                return;
            }
        }
        this.values.put(name, value);
    }

    /** Defines name in this scope. */
    public final void register(String name, Object value) {
        this.values.put(name, value);
    }

    public final void addEntries(List entries) {
        if (entries != null) {
            this.entries.addAll(entries);
        }
    }

    public final void setValues(List entries) {
        addEntries(entries);
    }

    public final void setVariables(List entries) {
        addEntries(entries);
    }

    public static Object dispatchReflective(Object[] args, int key1, int key2, int salt) {
        return ((Context2) args[0]).getScope();
    }
}
