/*
 * Singleton that holds layout-listener holders and passes view attach and detach notifications on
 * to each of them in registration order. Its ViewTracker is added to FrameDispatcher by each
 * addCallback and removed once dispatchUnregister empties the holder list. The pending and active
 * item lists are exposed to other classes through static accessors. All changes to the holder list
 * and all notification loops synchronize on the registry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ViewCallbackRegistry {

    public static ViewCallbackRegistry instance;
    public static int flowState;
    public static int flowStep;
    /**
     * The pending and active lists are returned as live objects by the static accessors below, not
     * as copies.
     */
    public final ArrayList<Object> pendingItems = new ArrayList<>();
    /**
     * An ArrayList, so the same holder added twice is notified twice and needs two removals.
     */
    public final ArrayList<LayoutListenerHolder> callbacks = new ArrayList<>();
    public final ArrayList<Object> activeItems = new ArrayList<>();
    public final ViewTracker lifecycleHelper;

    static {
        flowStep = 1;
        init();
        View.combineMeasuredStates(0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        int step = flowState + 85;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Gives the ViewTracker a reference back to this registry before the tracker is published
     * through the field.
     */
    private ViewCallbackRegistry() {
        ViewTracker viewTracker = new ViewTracker();
        viewTracker.tracker = this;
        this.lifecycleHelper = viewTracker;
    }

    /**
     * Returns the live list: changes made by the caller are changes to the registry's own state.
     */
    public static ArrayList<Object> getActiveItems(ViewCallbackRegistry registry) {
        int step = flowStep = (flowState + 103) % 128;
        ArrayList<Object> items = registry.activeItems;
        flowState = (step + 71) % 128;
        return items;
    }

    public static void init() {
    }

    /**
     * Returns the live list, like getActiveItems.
     */
    public static ArrayList<Object> getPendingItems(ViewCallbackRegistry registry) {
        int state = flowState;
        flowStep = (state + 93) % 128;
        ArrayList<Object> items = registry.pendingItems;
        int step = state + 125;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return items;
    }

    /**
     * args[0] is the registry and args[1] is the holder; the three ints are not read. Removal
     * happens under the registry's lock. When the list ends up empty, even if the holder was
     * absent, the tracker is removed from FrameDispatcher. Always returns null.
     */
    public static Object dispatchUnregister(Object[] args, int first, int second, int third) {
        ViewCallbackRegistry registry = (ViewCallbackRegistry) args[0];
        LayoutListenerHolder listener = (LayoutListenerHolder) args[1];
        synchronized (registry) {
            registry.callbacks.remove(listener);
            if (registry.callbacks.size() == 0) {
                int step = flowState + 55;
                flowStep = step % 128;
                int parity = step % 2;
                ViewTracker helper = registry.lifecycleHelper;
                if (parity == 0) {
                    FrameDispatcher.getInstance().removeListener(helper);
                    throw null;
                }
                FrameDispatcher.getInstance().removeListener(helper);
            }
        }
        return null;
    }

    /**
     * Runs under the registry's lock with a fail-fast iterator. A holder that adds or removes
     * holders from inside onViewAttached on the same thread would change the list mid-iteration.
     */
    public final synchronized void notifyAttached(View targetView) {
        int step = flowStep + 45;
        flowState = step % 128;
        if (step % 2 == 0) {
            Iterator it = this.callbacks.iterator();
            while (it.hasNext()) {
                flowState = (flowStep + 1) % 128;
                ((LayoutListenerHolder) it.next()).onViewAttached(targetView);
            }
            return;
        }
        this.callbacks.iterator();
        throw null;
    }

    /**
     * Same iteration as notifyAttached, calling onViewDetached on each holder in order.
     */
    public final synchronized void notifyDetached(View targetView) {
        Iterator it = this.callbacks.iterator();
        flowStep = (flowState + 123) % 128;
        while (it.hasNext()) {
            int step = flowState + 17;
            flowStep = step % 128;
            if (step % 2 != 0) {
                ((LayoutListenerHolder) it.next()).onViewDetached(targetView);
                flowState = (flowStep + 95) % 128;
                continue;
            }
            ((LayoutListenerHolder) it.next()).onViewDetached(targetView);
            throw null;
        }
        flowStep = (flowState + 103) % 128;
    }

    /**
     * The list change is made under the lock; the FrameDispatcher registration and the posted
     * ViewListTask happen outside it. Every call registers the tracker again, even when holders
     * are already present.
     */
    public final void addCallback(LayoutListenerHolder listener) {
        synchronized (this) {
            this.callbacks.add(listener);
        }
        int step = flowStep + 123;
        flowState = step % 128;
        int parity = step % 2;
        ViewTracker helper = this.lifecycleHelper;
        if (parity != 0) {
            FrameDispatcher.getInstance().addListener(helper);
            throw null;
        }
        FrameDispatcher.getInstance().addListener(helper);
        MainThreadPoster.postIfOffMainThread(new ViewListTask(this, listener));
    }

    /**
     * Routes through dispatchUnregister with args {this, listener}. The identity hash computed
     * reflectively is passed as the third int, which that method ignores.
     */
    public final void unregister(LayoutListenerHolder listener)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, listener};
        Class[] parameterTypes = {Object.class};
        dispatchUnregister(args, 15008747, -15008747,
                ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
    }

    /**
     * Synchronized on the class, so the private constructor runs at most once and all callers
     * share one registry.
     */
    public static synchronized ViewCallbackRegistry getInstance() {
        int step = flowState + 85;
        flowStep = step % 128;
        if (step % 2 == 0) {
            ViewCallbackRegistry current = instance;
            int unused = 82 / 0;
            if (current != null) {
                return instance;
            }
        } else if (instance != null) {
            return instance;
        }
        instance = new ViewCallbackRegistry();
        flowState = (flowStep + 95) % 128;
        return instance;
    }
}
