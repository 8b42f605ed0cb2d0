package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The state of one walk through an object's fields: its settings, the objects already visited,
 * the field path being followed, and, when the walk collects every match instead of stopping at
 * the first, the matches and their values.
 */
public final class ObservableSet<T> {
    public final Owner owner;
    public final Set<Object> objects = Collections.newSetFromMap(new IdentityHashMap<>());
    public final Set<Object> items = new LinkedHashSet<>();
    public final List<ClassFieldHolder> listeners = new ArrayList<>();
    public final MethodStack store = new MethodStack();
    public boolean consumed;

    public ObservableSet(Owner owner) {
        this.owner = owner;
    }

    public final Owner getOwner() {
        return this.owner;
    }

    public final Set<Object> getObjects() {
        return this.objects;
    }

    public final Set<Object> getItems() {
        return this.items;
    }

    public final List<ClassFieldHolder> getListeners() {
        return this.listeners;
    }

    public final MethodStack getStore() {
        return this.store;
    }

    // Makes the walk collect every match rather than stop at the first one.
    public final void markConsumed() {
        this.consumed = true;
    }

    public final boolean isConsumed() {
        return this.consumed;
    }

    public final void addListener(ClassFieldHolder holder) {
        this.listeners.add(holder);
    }

    public final void addItem(Object value) {
        this.items.add(value);
    }
}
