/*
 * Resolves variable and function names against nested AdParameter tables, and lists names and
 * variables gathered from the whole chain.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A node of a scope chain: an {@link AdParameter} plus an optional parent.
 *
 * <p>Lookups walk outward through the parent chain until a non-null result is found;
 * if no scope defines the name, the (null) result is returned.
 */
public final class ScopeChain {

    public final AdParameter table;

    public final ScopeChain parent;

    public ScopeChain(AdParameter table, ScopeChain parent) {
        this.table = table;
        this.parent = parent;
    }

    public final DataSource lookupVariable(String name)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        DataSource result = null;
        ScopeChain current = this;
        // The loop runs at least once, so this scope's own table is always checked first, and the
        // nearest scope with an entry shadows any outer ones.
        do {
            Object[] hashArgs = new Object[1];
            Object[] dispatchArgs = new Object[1];
            hashArgs[0] = dispatchArgs[0] = current.table;
            int hash1 = ((Integer) System.class.getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, hashArgs)).intValue();
            // Variables come from the Map that AdParameter.dispatch returns for the current table,
            // called with that table's identity hash, while functions come from getFunctions
            // directly.
            Map map = (Map) AdParameter.dispatch(dispatchArgs, 1261756075, -1261756075, hash1);
            result = (DataSource) map.get(name);
            if (result != null) break;
            current = current.parent;
        } while (current != null);
        return result;
    }

    public final RemoteConfig2 lookupFunction(String name) {
        RemoteConfig2 result = null;
        ScopeChain current = this;
        do {
            result = (RemoteConfig2) current.table.getFunctions().get(name);
            if (result != null) break;
            current = current.parent;
        } while (current != null);
        return result;
    }

    public final String getName() {
        AdParameter table0 = table;
        String name = table0.getName();
        return name;
    }

    public final List<AdMetadata> getVariables() {
        AdParameter table0 = table;
        List vars = table0.variableList();
        // The list is copied so parent entries can be appended without altering this scope's list.
        // This scope's entries come first, then each ancestor's going outward, and duplicates
        // across scopes are kept.
        ArrayList result = new ArrayList(vars);
        ScopeChain p = parent;
        if (p != null) {
            List parentVars = p.getVariables();
            result.addAll(parentVars);
        }
        return result;
    }

    public final List<String> getNames() {
        AdParameter table0 = table;
        List names = table0.nameList();
        // Same order as getVariables: this scope's names first, then each ancestor's going
        // outward, with duplicates kept.
        ArrayList result = new ArrayList(names);
        ScopeChain p = parent;
        if (p != null) {
            List parentNames = p.getNames();
            result.addAll(parentNames);
        }
        return result;
    }

    public final ScopeChain getParent() {
        return parent;
    }

    // The tracking rules of this scope's unit.
    public final List<TrackerRule> getRules() {
        // Unlike getVariables and getNames, this does not add the parents' rules.
        return table.getRules();
    }
}
