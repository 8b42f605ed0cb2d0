/*
 * Finds views of a class named in a JSON configuration inside attached view hierarchies and
 * registers each one with the base tracker, and on request collects WebView instances into a
 * caller's list. configure and start both go through the static dispatch switch: configuring
 * parses the JSON into a TrackingConfig, resolves the target class and then adds this tracker as a
 * callback on the ViewCallbackRegistry singleton, whose attach and detach events arrive at
 * onViewAttached and onViewDetached. When the target is not yet present in a newly attached
 * hierarchy, the tracker listens for layout changes on a container matched by class-name prefix
 * and searches again there. Tracked views are kept in a weak-keyed map, so a view is registered at
 * most once while it stays in the map and is unregistered on detach. JSON keys, log tags and
 * messages are produced at runtime by the decode helpers, which look up their per-character
 * transforms reflectively through ReflectionCache.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Serves both as the BaseTracker for View targets and as the layout listener given to containers,
 * so the same instance receives registry callbacks and layout changes. The view callbacks read
 * trackedClass and config, so configure must succeed before views arrive.
 */
public final class WebViewTracker extends BaseTracker<View> implements View.OnLayoutChangeListener, LayoutListenerHolder {
    public static int sDecodeCounterB;
    public static int sDecodeCounterC;
    /**
     * sDecodeTable, sDecodeKey, sDecodeAltMode and sDecodeReady are set by initDecodeTable from
     * the static initializer and read by decodeString, which never writes them back.
     */
    public static char[] sDecodeTable;
    public static int sDecodeKey;
    public static boolean sDecodeAltMode;
    public static boolean sDecodeReady;
    public static int sCounterZ;
    public static int sCounterA;
    /**
     * Resolved by the configure step from TrackingConfig.className and null until then.
     * findViewByClass calls isAssignableFrom on it, so a view event that reaches a group with
     * children before a successful configure throws NullPointerException.
     */
    public Class trackedClass;
    /**
     * Used as a set: every value is Boolean.TRUE and only the presence of a key matters. Weak keys
     * let a view that is garbage collected drop out without an explicit detach.
     */
    public WeakHashMap trackedViews = new WeakHashMap();
    /**
     * Holds the same TrackingConfig that dispatch also stores in baseConfig; this typed reference
     * gives access to className, viewPrefix, name and collectOptions.
     */
    public TrackingConfig config;

    static {
        sCounterA = 1;
        sDecodeCounterC = 1;
        // Class initialization runs this block first, so the table and key are in place before any
        // decodeString call.
        initDecodeTable();
        KeyEvent.getModifierMetaStateMask();
        sCounterA = (sCounterZ + 69) % 128;
    }

    /**
     * Builds a string from data and writes it to out[0]. After each table character and the key
     * pass through cached reflective methods, output character i is table[b + offset] - shift,
     * where b is the byte at the mirrored position, so offset selects a window of the table.
     * Callers pass a one-element array and read the result back. A failure in any reflective step
     * is rethrown, unwrapped to its cause when there is one, without a checked declaration.
     */
    public static void decodeString(int offset, String data, Object[] out) {
        try {
            byte[] bytes = data.getBytes("");
            StringDecodeState state = new StringDecodeState();
            // The static table is never modified; converted characters go into a fresh array that
            // replaces only this local reference.
            char[] table = sDecodeTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] converted = new char[length];
                    int index = 0;
                    while (index < length) {
                        int step = sDecodeCounterB + 87;
                        sDecodeCounterC = step % 128;
                        if (step % 2 == 0) {
                            char c = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // Methods are cached in ReflectionCache.methodCache under a fixed
                                // integer key, so class resolution and getMethod run only on the
                                // first miss, and later calls with the same key reuse the stored
                                // Method.
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(122475841);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0),
                                            (char) (android.os.Process.myPid() >> 22),
                                            ExpandableListView.getPackedPositionGroup(0L) + 41))
                                            .getMethod("", int.class);
                                    map.put(122475841, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            converted[index] = charValue;
                            continue;
                        }
                        // The character is passed through the cached static method under key
                        // 122475841, and the returned Character replaces it at the same index, so
                        // table length and order are kept.
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(122475841);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(TextUtils.getOffsetAfter("", 0),
                                        (char) Color.argb(0, 0, 0, 0), KeyEvent.keyCodeFromString("") + 41))
                                        .getMethod("", int.class);
                                map.put(122475841, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        converted[index] = charValue;
                        index++;
                    }
                    table = converted;
                }
                // The key goes once per call through a second cached method, and the Integer it
                // returns becomes the amount subtracted from every output character.
                int key = sDecodeKey;
                int shift;
                try {
                    Object[] args = {key};
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(122565214);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(TextUtils.getCapsMode("", 0, 0),
                                (char) (KeyEvent.getMaxKeyCode() >> 16), Color.argb(0, 0, 0, 0) + 41))
                                .getMethod("", int.class);
                        map.put(122565214, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                if (!sDecodeReady) {
                    boolean altMode = sDecodeAltMode;
                    throw null;
                }
                sDecodeCounterC = (sDecodeCounterB + 23) % 128;
                // Output length equals the byte count. Both the length and the running index live
                // in the state object that the reflective call below receives.
                char[] result = new char[state.length = bytes.length];
                state.index = 0;
                // The loop ends only when state.index reaches state.length. The reflective call is
                // the only step that can change state between iterations, so the loop depends on
                // that call to move forward.
                while (true) {
                    int position = state.index;
                    int end = state.length;
                    if (position >= end) {
                        break;
                    }
                    // Decrementing the local copy of end makes end - position the mirrored index.
                    // With 3 bytes, position 0 reads bytes[2], position 1 reads bytes[1] and
                    // position 2 reads bytes[0]. Bytes are signed, so values above 127 are
                    // negative before offset is added, and a sum outside the table throws
                    // ArrayIndexOutOfBoundsException.
                    end--;
                    // Characters are read back to front from the table.
                    result[position] = (char) (table[bytes[end - position] + offset] - shift);
                    // The same state object fills both argument slots of the cached method under
                    // key -1176441533.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-1176441533);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.resolveClass(complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), Color.argb(0, 0, 0, 0) + 41))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-1176441533, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    sDecodeCounterB = (sDecodeCounterC + 99) % 128;
                }
                // The string covers the whole result array, so its length equals the input byte
                // count.
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps failures in InvocationTargetException. Rethrowing the cause when
            // present lets callers see the underlying exception rather than the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables escape even though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Searches depth-first below view for the first descendant whose class is cls or a subclass of
     * it. view itself is never tested, and a view that is not a group gives null. Each child is
     * tested before its own subtree, but a whole subtree is searched before the next sibling. With
     * children [A, B], where A wraps a match and B is a match, the match inside A is returned.
     */
    public static View findViewByClass(View view, Class cls) {
        int step = sCounterA + 83;
        int next = step % 128;
        sCounterZ = next;
        if (step % 2 != 0) {
            boolean isGroup = view instanceof ViewGroup;
            throw null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            next += 121;
            sCounterA = next % 128;
            // The child count is read on every iteration, so the loop follows the group's current
            // children.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                sCounterZ = (sCounterA + 23) % 128;
                View childAt = viewGroup.getChildAt(i);
                if (cls.isAssignableFrom(childAt.getClass())) {
                    sCounterZ = (sCounterA + 15) % 128;
                    return childAt;
                }
                // Recursion depth equals the depth of the hierarchy below view.
                View found = findViewByClass(childAt, cls);
                if (found != null) {
                    return found;
                }
            }
        }
        sCounterA = (sCounterZ + 11) % 128;
        return null;
    }

    /**
     * Uses the same traversal order as findViewByClass but matches when the fully qualified class
     * name starts with prefix. For example, prefix x.y.Ad matches x.y.Ad and also x.y.AdFrame.
     * onViewAttached calls it only after checking that the configured prefix is not empty.
     */
    public static View findViewByClassName(View view, String prefix) {
        sCounterA = (sCounterZ + 101) % 128;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt.getClass().getName().startsWith(prefix)) {
                    int step = sCounterZ + 73;
                    sCounterA = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    return childAt;
                }
                View found = findViewByClassName(childAt, prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // The selector evaluates to selectorBase + selectorOffset: 0 configures, 1 registers the callback, 2 starts.
    public static Object dispatch(Object[] args, int selectorBase, int selectorOffset, int hash) {
        try {
            // The hash cancels out. With hash 0, ~hash has all bits set, so the first OR term
            // collapses to ~selectorBase and the second bracket to 0. What remains, 783 * ~base -
            // 783 * ~offset - 782 * offset + 784 * base, reduces to base + offset. Callers
            // therefore pass pairs that cancel: 1629469649 and -1629469649 give 0, 1575510271 and
            // -1575510269 give 2, and 1125329861 and -1125329860 give 1.
            int notBase = ~selectorBase;
            int notHash = ~hash;
            int selector = (notBase | ~(selectorOffset | notHash)) * 783 + (~(notBase | notHash | selectorOffset) * -783
                    + (~selectorOffset * -783 + (selectorOffset * -782 + selectorBase * 784)));
            if (selector != 1) {
                if (selector != 2) {
                    // args holds the tracker and the JSON. TrackingConfig is an inner class, so it
                    // is created through the tracker. It is stored as both baseConfig and config
                    // before the class lookup, so a failed lookup still leaves the new
                    // configuration in place.
                    WebViewTracker tracker = (WebViewTracker) args[0];
                    JSONObject jSONObject = (JSONObject) args[1];
                    TrackingConfig trackingConfig = tracker.new TrackingConfig(jSONObject);
                    int counter = BaseTracker.sCounterIn;
                    tracker.baseConfig = trackingConfig;
                    int step = counter + 43;
                    BaseTracker.sCounterOut = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    tracker.config = trackingConfig;
                    try {
                        // Class.forName resolves and initializes the target class by its fully
                        // qualified name. Any throwable other than ClassNotFoundException
                        // propagates through sneakyThrow.
                        tracker.trackedClass = Class.forName(TrackingConfig.getClassName(trackingConfig));
                    } catch (ClassNotFoundException e) {
                        // For an unknown class name, a debug line is logged with a decoded tag and
                        // a message built from a decoded prefix, the class name, a decoded suffix
                        // and the exception text. The method then returns before the registration
                        // step, so the tracker is not added as a callback and trackedClass keeps
                        // its earlier value.
                        float maxVolume = AudioTrack.getMaxVolume();
                        int tagOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
                        Object[] tagOut = new Object[1];
                        decodeString(tagOffset, "",
                                tagOut);
                        String tag = ((String) tagOut[0]).intern();
                        StringBuilder sb = new StringBuilder();
                        int prefixOffset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        Object[] prefixOut = new Object[1];
                        decodeString(prefixOffset, "",
                                prefixOut);
                        StringBuilder message = sb.append(((String) prefixOut[0]).intern())
                                .append(TrackingConfig.getClassName(trackingConfig));
                        int suffixOffset = android.os.Process.getGidForName("") + 128;
                        Object[] suffixOut = new Object[1];
                        decodeString(suffixOffset, "", suffixOut);
                        DebugLogger.log(tag,
                                message.append(((String) suffixOut[0]).intern()).append(e.getLocalizedMessage()).toString());
                        return null;
                    }
                    sCounterZ = ((sCounterA = (sCounterZ + 41) % 128) + 59) % 128;
                    // Re-enters dispatch with offsets summing to 1, so the tracker joins the
                    // registry only after trackedClass is set. The hash argument is the Integer
                    // returned by a static System method looked up reflectively with an Object
                    // parameter, and it has no effect on the selector.
                    Object[] registerArgs = {tracker};
                    Class[] types = {Object.class};
                    dispatch(registerArgs, 1125329861, -1125329860,
                            ((Integer) System.class.getMethod("", types).invoke(null, tracker)).intValue());
                } else {
                    // prepare(null) runs on the tracker first. Then the registry singleton and the
                    // tracker are passed to ViewCallbackRegistry.dispatchUnregister with offsets
                    // summing to 0.
                    Object[] registryArgs = new Object[2];
                    WebViewTracker tracker = (WebViewTracker) args[0];
                    sCounterZ = (sCounterA + 3) % 128;
                    tracker.prepare(null);
                    ViewCallbackRegistry registry = (ViewCallbackRegistry) (registryArgs[0] = ViewCallbackRegistry.getInstance());
                    registryArgs[1] = tracker;
                    Class[] types = {Object.class};
                    ViewCallbackRegistry.dispatchUnregister(registryArgs, 15008747, -15008747,
                            ((Integer) System.class.getMethod("", types).invoke(null, registry)).intValue());
                    int step = sCounterZ + 121;
                    sCounterA = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                }
            } else {
                // The tracker becomes a callback of the ViewCallbackRegistry singleton. dispatch
                // returns null on every path that completes.
                WebViewTracker tracker = (WebViewTracker) args[0];
                int step = sCounterA + 1;
                sCounterZ = step % 128;
                if (step % 2 != 0) {
                    ViewCallbackRegistry.getInstance().addCallback(tracker);
                    int fault = 56 / 0;
                } else {
                    ViewCallbackRegistry.getInstance().addCallback(tracker);
                }
                int next = sCounterZ + 115;
                sCounterA = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final View cast(Object obj) {
        int step = sCounterA + 109;
        int next = step % 128;
        sCounterZ = next;
        if (step % 2 != 0) {
            View view = (View) obj;
            next += 53;
            sCounterA = next % 128;
            throw null;
        }
        View view = (View) obj;
        next += 53;
        sCounterA = next % 128;
        return view;
    }

    @Override
    public final Target asTracker() {
        int step = sCounterA + 97;
        int next = step % 128;
        sCounterZ = next;
        if (step % 2 != 0) {
            throw null;
        }
        next += 63;
        sCounterA = next % 128;
        if (next % 2 == 0) {
            int fault = 7 / 0;
        }
        return this;
    }

    @Override
    public final NodeRegistry createSettings() {
        WebViewAccessor webViewAccessor = new WebViewAccessor(0);
        int step = sCounterZ + 49;
        sCounterA = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return webViewAccessor;
    }

    @Override
    public final void collectViews(Object obj, ArrayList arrayList) {
        int step = sCounterZ + 113;
        sCounterA = step % 128;
        int parity = step % 2;
        collectWebViews((View) obj, arrayList);
        if (parity == 0) {
            int fault = 38 / 0;
        }
        sCounterZ = (sCounterA + 117) % 128;
    }

    /**
     * Registers a view with the base tracker at most once while it stays in trackedViews, using
     * its hash code in hexadecimal as the identifier: a hash code of 255 gives ff and 4096 gives
     * 1000. Two views with equal hash codes get the same identifier string.
     */
    public final void trackView(View view) {
        AbstractMap views = this.trackedViews;
        // A second call for a view already in the map skips registration entirely.
        if (!views.containsKey(view)) {
            int step = sCounterZ + 15;
            sCounterA = step % 128;
            if (step % 2 == 0) {
                views.put(view, Boolean.TRUE);
                registerView(view, Integer.toHexString(view.hashCode()));
                int fault = 81 / 0;
            } else {
                // The map entry is written before registerView, so the view counts as tracked even
                // if registration throws.
                views.put(view, Boolean.TRUE);
                registerView(view, Integer.toHexString(view.hashCode()));
            }
        }
        sCounterZ = (sCounterA + 31) % 128;
    }

    /**
     * Delegates to ViewCollector with WebView as the class to match, the configured name, the
     * fixed flags true and false, a null argument and config.collectOptions. config must already
     * be set by the configure step, or reading collectOptions throws NullPointerException.
     */
    public final void collectWebViews(View view, ArrayList arrayList) {
        sCounterA = (sCounterZ + 67) % 128;
        Object[] args = {config};
        // nameOf ignores its three int arguments, so the truncated clock value passed here does
        // not change the name it returns.
        ViewCollector.collect(view, WebView.class,
                (String) TrackingConfig.nameOf(args, 724440031, -724440031, (int) System.currentTimeMillis()), true,
                false, null, config.collectOptions, arrayList);
        int step = sCounterA + 49;
        sCounterZ = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Called from the static initializer. It sets sDecodeReady so decodeString can proceed,
     * installs the table that offsets index into, and sets the key that decodeString turns into
     * the per-character shift.
     */
    public static void initDecodeTable() {
        sDecodeAltMode = true;
        sDecodeTable = new char[]{};
        sDecodeReady = true;
        sDecodeKey = 343349377;
    }

    @Override
    public final void onViewAttached(View view) {
        int step = sCounterZ + 105;
        sCounterA = step % 128;
        notFound: {
            View found;
            if (step % 2 == 0) {
                found = findViewByClass(view, trackedClass);
                int fault = 68 / 0;
                if (found == null) {
                    break notFound;
                }
            } else {
                found = findViewByClass(view, trackedClass);
                if (found == null) {
                    break notFound;
                }
            }
            int next = sCounterA + 69;
            sCounterZ = next % 128;
            int parity = next % 2;
            trackView(found);
            if (parity != 0) {
                int fault = 30 / 0;
            }
            return;
        }
        // Wait for a container whose class name starts with the prefix to lay out its children.
        if (!TextUtils.isEmpty(TrackingConfig.getViewPrefix(config))) {
            sCounterZ = (sCounterA + 59) % 128;
            // The listener stays on the container until a layout pass finds the target, so every
            // layout of that container repeats the search until then.
            View container = findViewByClassName(view, TrackingConfig.getViewPrefix(config));
            if (container != null) {
                sCounterA = (sCounterZ + 91) % 128;
                container.addOnLayoutChangeListener(this);
            }
        }
    }

    @Override
    public final void onViewDetached(View view) {
        View found = findViewByClass(view, trackedClass);
        if (found != null) {
            sCounterA = (sCounterZ + 103) % 128;
            if (trackedViews.remove(found) != null) {
                int step = sCounterZ + 101;
                sCounterA = step % 128;
                int parity = step % 2;
                unregisterView(found);
                if (parity == 0) {
                    throw null;
                }
            }
        }
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        int step = sCounterZ + 27;
        sCounterA = step % 128;
        int parity = step % 2;
        try {
            View found;
            if (parity == 0) {
                found = findViewByClass(view, this.trackedClass);
                int fault = 52 / 0;
                if (found != null) {
                    trackView(found);
                    view.removeOnLayoutChangeListener(this);
                }
            } else {
                found = findViewByClass(view, this.trackedClass);
                if (found != null) {
                    trackView(found);
                    view.removeOnLayoutChangeListener(this);
                }
            }
        } catch (Throwable th) {
            int tagOffset = 127 - View.MeasureSpec.getMode(0);
            Object[] tagOut = new Object[1];
            decodeString(tagOffset, "",
                    tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127;
            Object[] messageOut = new Object[1];
            decodeString(messageOffset, "",
                    messageOut);
            ErrorReporter.logException(tag, ((String) messageOut[0]).intern(), th, false);
            return;
        }
        sCounterA = (sCounterZ + 37) % 128;
    }

    /**
     * Goes through dispatch with offsets summing to 2. The reflective System lookup only supplies
     * the hash, which does not affect the selector; its checked reflection exceptions are why this
     * method declares them.
     */
    public final void start() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] types = {Object.class};
        dispatch(args, 1575510271, -1575510269,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
    }

    /**
     * Sends the tracker and the JSON through dispatch with offsets summing to 0. That path builds
     * the TrackingConfig, resolves the target class and, on success, runs the registration step.
     * Calling it again replaces both config fields and runs registration again.
     */
    public final void configure(JSONObject jSONObject) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Object[] args = {this, jSONObject};
        Class[] types = {Object.class};
        dispatch(args, 1629469649, -1629469649,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
    }

    /**
     * Passes hostContext to BaseTracker; trackedClass and config stay null until configure runs.
     */
    public WebViewTracker(HostContext hostContext) {
        super(hostContext);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * An inner class, not a static one, so it must be created through a tracker instance, as
     * dispatch does. It keeps three strings from the JSON and pushes the other options into
     * BaseConfig setters. Its static fields are shared by every instance and by the static decode
     * helpers.
     */
    public final class TrackingConfig extends BaseConfig {
        public static int lastOffset;
        public static int sIndexA = 1;
        public static int tempIndex;
        public static int sIndexB = 1;
        public static final int[] keyTable = {};
        /**
         * Filled through optString, so a missing key leaves an empty string rather than null; the
         * no-argument constructor leaves all three null.
         */
        public String name;
        public String className;
        public String viewPrefix;

        public TrackingConfig() {
            super();
        }

        /**
         * Builds a string from data two characters at a time and writes its first length
         * characters to out[0]. Each pair goes through 16 rounds: the second character is replaced
         * using the first and a running sum, then the first is replaced using the new second, both
         * through the same cached four-int method. The sum runs 58224, 17721, -22782 and so on,
         * falling by 40503 per round. data must hold whole pairs, and length must not exceed the
         * decoded length.
         */
        public static void decodePairs(int length, String data, Object[] out) {
            try {
                tempIndex = (sIndexB + 21) % 128;
                char[] chars = data.toCharArray();
                tempIndex = (sIndexB + 27) % 128;
                char[] source = chars;
                PairCursor cursor = new PairCursor();
                char[] result = new char[source.length];
                cursor.index = 0;
                // pair is reused for every position; its values are copied into result before the
                // next pair overwrites them.
                char[] pair = new char[2];
                pairs: while (true) {
                    int position = cursor.index;
                    if (position >= source.length) {
                        break;
                    }
                    pair[0] = source[position];
                    // position is a local copy, so this increment only selects the second
                    // character; cursor.index is left for the reflective call below.
                    position++;
                    pair[1] = source[position];
                    int sum = 58224;
                    int round = 0;
                    Throwable error;
                    while (true) {
                        if (round < 16) {
                            char second = pair[1];
                            char first = pair[0];
                            Map map;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = 18040;
                                args[2] = first >>> 5;
                                // Because + binds tighter than ^, this is (first + sum) ^ ((first
                                // << 4) + constant). It is boxed alongside first >>> 5, the second
                                // character and a fixed per-half constant.
                                args[1] = first + sum ^ (first << 4) + (char) (int) (37321 ^ 0x77233348d27aa80cL);
                                args[0] = (int) second;
                                map = ReflectionCache.methodCache;
                                Object method = map.get(-952725446);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.resolveClass(ViewConfiguration.getWindowTouchSlop()
                                            >> 8, (char) Color.alpha(0), 41 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = cls.getMethod("", types);
                                    map.put(-952725446, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            // The new second character feeds the next half straight away, so the
                            // two halves of a round must stay in this order.
                            pair[1] = charValue;
                            char updatedFirst = pair[0];
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = 62635;
                                args[2] = charValue >>> 5;
                                args[1] = charValue + sum ^ (charValue << 4) + (char) (int) (41519 ^ 0x77233348d27aa80cL);
                                args[0] = (int) updatedFirst;
                                // Both halves use cache key -952725446, so whichever lookup misses
                                // first fills the entry and the other reuses that Method.
                                Object method = map.get(-952725446);
                                if (method == null) {
                                    int classIndex = ViewConfiguration.getScrollDefaultDelay() >> 16;
                                    char classKey = (char) Drawable.resolveOpacity(0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class cls = (Class) ReflectionCache.resolveClass(classIndex, classKey,
                                            42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = cls.getMethod("", types);
                                    map.put(-952725446, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            pair[0] = charValue1;
                            // sum changes only after both halves, so both halves of a round see
                            // the same value.
                            sum -= 40503;
                            round++;
                            tempIndex = (sIndexB + 103) % 128;
                            continue;
                        }
                        // The pair is written back at cursor.index and the next slot, so it keeps
                        // its place in the output.
                        int resultIndex = cursor.index;
                        result[resultIndex] = pair[0];
                        result[resultIndex + 1] = pair[1];
                        // cursor fills both slots of this call, which is the only thing that
                        // updates cursor.index, so the outer loop relies on it to move past the
                        // pair. On success the loop continues with the next pair; on failure it
                        // falls through to the rethrow.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-1234941609);
                            if (method == null) {
                                int blue = Color.blue(0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.resolveClass(blue,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1234941609, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue pairs;
                        } catch (Throwable e) {
                            error = e;
                        }
                        break;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Trims to length; a length larger than the result array throws
                // StringIndexOutOfBoundsException.
                out[0] = new String(result, 0, length);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Builds a string from data two ints at a time and writes the first length characters to
         * out[0]. Each pair of ints forms a block of two 32-bit halves. Eighteen round keys are
         * loaded through a cached one-int method. Each block runs 16 rounds in which the left half
         * is keyed, mixed and swapped with the right, and keys 16 and 17 finish the block. Every
         * int yields two characters.
         */
        public static void decodeBlocks(int length, int[] data, Object[] out) {
            try {
                BlockState state = new BlockState();
                char[] block = new char[4];
                // Two characters per int, so n ints give 2n characters; the two-int separator data
                // in the config constructor gives four before trimming.
                char[] result = new char[data.length * 2];
                int[] keys = keyTable;
                int[] convertedKeys = new int[18];
                int index = 0;
                Throwable error;
                while (true) {
                    if (index < 18) {
                        int key = keys[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(122833333);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(android.os.Process.getThreadPriority(0)
                                        + 20 >> 6, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        View.MeasureSpec.getMode(0) + 41)).getMethod("", int.class);
                                map.put(122833333, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        convertedKeys[index] = intValue;
                        index++;
                        continue;
                    }
                    // loadedKeys stays intact and is copied into roundKeys. BlockState.swapKeys
                    // receives roundKeys before and after each block and returns nothing, so any
                    // rearranging it does happens on that working copy.
                    int[] roundKeys = new int[18];
                    int[] loadedKeys = new int[18];
                    int keyIndex = 0;
                    blocks: while (true) {
                        if (keyIndex < 18) {
                            tempIndex = (sIndexB + 73) % 128;
                            int key = keys[keyIndex];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(122833333);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass(View.resolveSize(0, 0),
                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                            41 - TextUtils.indexOf("", "", 0))).getMethod("", int.class);
                                    map.put(122833333, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            loadedKeys[keyIndex] = intValue;
                            keyIndex++;
                            continue;
                        }
                        System.arraycopy(loadedKeys, 0, roundKeys, 0, 18);
                        state.index = 0;
                        int step = tempIndex + 53;
                        while (true) {
                            sIndexB = step % 128;
                            int position = state.index;
                            if (position >= data.length) {
                                break;
                            }
                            // Each int is split into its high and low 16 bits and then
                            // reassembled: for 0x12345678, block[0] is 0x1234, block[1] is 0x5678,
                            // and left becomes 0x12345678 again.
                            int firstWord = data[position];
                            char c0 = block[0] = (char) (firstWord >> 16);
                            char c1 = block[1] = (char) firstWord;
                            position++;
                            int secondWord = data[position];
                            char c2 = block[2] = (char) (secondWord >> 16);
                            char c3 = block[3] = (char) secondWord;
                            state.left = (c0 << 16) + c1;
                            state.right = (c2 << 16) + c3;
                            BlockState.swapKeys(roundKeys);
                            for (int round = 0; round < 16; round++) {
                                // The left half is XORed with the round key in place before mix,
                                // so state.left already holds the keyed value when the call
                                // receives state. The returned Integer becomes the new right half
                                // after the old right moves to the left.
                                int mixed = BlockState.mix(state.left ^= roundKeys[round]);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Map map = ReflectionCache.methodCache;
                                    Object method = map.get(10695560);
                                    if (method == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = ((Class) ReflectionCache.resolveClass((elapsedRealtime < 0L ? -1
                                                : elapsedRealtime == 0L ? 0 : 1) - 1,
                                                (char) (MotionEvent.axisFromString("") + 1), Color.blue(0) + 41))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        map.put(10695560, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = intValue;
                            }
                            // After the 16 rounds, the halves are swapped back and XORed with keys
                            // 16 and 17. They are then split into four characters, with >>> taking
                            // the top halves unsigned.
                            int left = state.left;
                            int right = state.right;
                            int newRight = left ^ roundKeys[16];
                            state.right = newRight;
                            int newLeft = right ^ roundKeys[17];
                            state.left = newLeft;
                            block[0] = (char) (newLeft >>> 16);
                            block[1] = (char) newLeft;
                            block[2] = (char) (newRight >>> 16);
                            block[3] = (char) newRight;
                            BlockState.swapKeys(roundKeys);
                            // state.index counts ints consumed, so doubling it gives the character
                            // offset: the block starting at int 2 writes characters 4 to 7.
                            int offset = state.index * 2;
                            result[offset] = block[0];
                            result[offset + 1] = block[1];
                            result[offset + 2] = block[2];
                            result[offset + 3] = block[3];
                            // This call is the only update to state between blocks, and the loop
                            // ends once state.index reaches data.length.
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(1365438799);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int classIndex = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
                                    char classKey = (char) View.MeasureSpec.getSize(0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.resolveClass(classIndex, classKey,
                                            42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(1365438799, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            step = tempIndex + 37;
                        }
                        // out[0] is set only when every block succeeds, trimmed to length.
                        out[0] = new String(result, 0, length);
                        return;
                    }
                    break;
                }
                // The reflective failure is unwrapped the same way as in decodePairs.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Static accessor for className; dispatch uses it both for Class.forName and in the
         * failure message.
         */
        public static String getClassName(TrackingConfig trackingConfig) {
            int step = sIndexA + 55;
            int next = step % 128;
            lastOffset = next;
            int parity = step % 2;
            String str = trackingConfig.className;
            if (parity != 0) {
                int fault = 71 / 0;
            }
            next += 79;
            sIndexA = next % 128;
            return str;
        }

        /**
         * Static accessor for viewPrefix; onViewAttached reads it to decide whether to wait for a
         * container.
         */
        public static String getViewPrefix(TrackingConfig trackingConfig) {
            int counter = sIndexA;
            lastOffset = (counter + 7) % 128;
            String str = trackingConfig.viewPrefix;
            int step = counter + 119;
            lastOffset = step % 128;
            if (step % 2 != 0) {
                int fault = 69 / 0;
            }
            return str;
        }

        /**
         * Returns the name field of the config in objArr[0]; the three int arguments do not affect
         * the result.
         */
        public static Object nameOf(Object[] objArr, int selectorBase, int selectorOffset, int hash) {
            TrackingConfig trackingConfig = (TrackingConfig) objArr[0];
            int step = lastOffset + 35;
            sIndexA = step % 128;
            int parity = step % 2;
            String str = trackingConfig.name;
            if (parity == 0) {
                throw null;
            }
            return str;
        }

        /**
         * Reads each setting from the JSON under a key decoded at runtime. optString turns missing
         * strings into empty strings, and optBoolean turns missing booleans into false unless a
         * default is given, so a sparse object still yields a complete config.
         */
        public TrackingConfig(JSONObject jSONObject) {
            super();
            int nameLength = TextUtils.indexOf("", '0', 0) + 23;
            Object[] nameKey = new Object[1];
            decodePairs(nameLength, "",
                    nameKey);
            String nameValue = jSONObject.optString(((String) nameKey[0]).intern());
            int step = sIndexA + 7;
            int next = step % 128;
            lastOffset = next;
            int parity = step % 2;
            List list = null;
            name = nameValue;
            if (parity != 0) {
                throw null;
            }
            next += 47;
            sIndexA = next % 128;
            int classNameLength = 13 - TextUtils.getOffsetBefore("", 0);
            Object[] classNameKey = new Object[1];
            decodePairs(classNameLength, "", classNameKey);
            String classNameValue = jSONObject.optString(((String) classNameKey[0]).intern());
            int step1 = lastOffset + 19;
            int next1 = step1 % 128;
            sIndexA = next1;
            int parity1 = step1 % 2;
            className = classNameValue;
            if (parity1 == 0) {
                throw null;
            }
            next1 += 99;
            lastOffset = next1 % 128;
            int[] prefixData = {};
            int prefixLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16;
            Object[] prefixKey = new Object[1];
            decodeBlocks(prefixLength, prefixData, prefixKey);
            String prefixValue = jSONObject.optString(((String) prefixKey[0]).intern());
            int step2 = lastOffset + 83;
            sIndexA = step2 % 128;
            int parity2 = step2 % 2;
            viewPrefix = prefixValue;
            if (parity2 == 0) {
                throw null;
            }
            int[] identifierData = {};
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int identifierLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9;
            Object[] identifierKey = new Object[1];
            decodeBlocks(identifierLength, identifierData, identifierKey);
            // The identifier goes to BaseConfig, and disabled is always reset to false by this
            // constructor.
            setIdentifier(jSONObject.optString(((String) identifierKey[0]).intern()));
            setDisabled(false);
            int[] requiredStringData = {};
            int requiredStringLength = View.getDefaultSize(0, 0) + 10;
            Object[] requiredStringKey = new Object[1];
            decodeBlocks(requiredStringLength, requiredStringData, requiredStringKey);
            // required is true when the string under the first key is non-empty; otherwise it is
            // true when the first flag is true; otherwise it takes the second flag. Later keys are
            // decoded only when earlier checks fail, so a non-empty string with both flags false
            // still gives true.
            boolean required;
            if (TextUtils.isEmpty(jSONObject.optString(((String) requiredStringKey[0]).intern()))) {
                int[] firstFlagData = {};
                int firstFlagLength = (byte) KeyEvent.getModifierMetaStateMask() + 17;
                Object[] firstFlagKey = new Object[1];
                decodeBlocks(firstFlagLength, firstFlagData, firstFlagKey);
                if (!jSONObject.optBoolean(((String) firstFlagKey[0]).intern())) {
                    int[] secondFlagData = {};
                    int secondFlagLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
                    Object[] secondFlagKey = new Object[1];
                    decodeBlocks(secondFlagLength, secondFlagData, secondFlagKey);
                    required = jSONObject.optBoolean(((String) secondFlagKey[0]).intern());
                } else {
                    required = true;
                }
            } else {
                required = true;
            }
            setRequired(required);
            int[] visibilityData = {};
            int visibilityLength = 16 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] visibilityKey = new Object[1];
            decodeBlocks(visibilityLength, visibilityData, visibilityKey);
            setVisibilityCheck(jSONObject.optBoolean(((String) visibilityKey[0]).intern()));
            int[] recursiveData = {};
            int recursiveLength = KeyEvent.normalizeMetaState(0) + 10;
            Object[] recursiveKey = new Object[1];
            decodeBlocks(recursiveLength, recursiveData, recursiveKey);
            setRecursive(jSONObject.optBoolean(((String) recursiveKey[0]).intern()));
            float pointLength = PointF.length(0.0F, 0.0F);
            int excludedCheckLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 9;
            Object[] excludedCheckKey = new Object[1];
            decodePairs(excludedCheckLength, "", excludedCheckKey);
            // Excluded classes are set only when the check key holds a non-empty string; otherwise
            // setExcludedClasses receives null, not an empty list.
            if (!TextUtils.isEmpty(jSONObject.optString(((String) excludedCheckKey[0]).intern()))) {
                int excludedLength = 9 - View.MeasureSpec.getMode(0);
                Object[] excludedKey = new Object[1];
                decodePairs(excludedLength, "", excludedKey);
                String excludedValue = jSONObject.optString(((String) excludedKey[0]).intern());
                int[] separatorData = {-1803343900, 1328264749};
                int separatorLength = (android.os.Process.myTid() >> 22) + 1;
                Object[] separatorOut = new Object[1];
                decodeBlocks(separatorLength, separatorData, separatorOut);
                // String.split treats the decoded separator as a regular expression and drops
                // trailing empty entries. Arrays.asList returns a fixed-size list backed by the
                // split array, so adding to it later throws UnsupportedOperationException.
                list = Arrays.asList(excludedValue.split(((String) separatorOut[0]).intern()));
            }
            setExcludedClasses(list);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int autoTrackLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12;
            Object[] autoTrackKey = new Object[1];
            decodePairs(autoTrackLength, "", autoTrackKey);
            // autoTrack defaults to true when the key is absent, unlike the other boolean settings
            // here.
            setAutoTrack(jSONObject.optBoolean(((String) autoTrackKey[0]).intern(), true));
            // paused is always reset to false by this constructor.
            setPaused(false);
            int[] strictData = {};
            int strictLength = AndroidCharacter.getMirror('0') - 21;
            Object[] strictKey = new Object[1];
            decodeBlocks(strictLength, strictData, strictKey);
            setStrictMatch(jSONObject.optBoolean(((String) strictKey[0]).intern()));
            int asyncLength = 17 - Color.blue(0);
            Object[] asyncKey = new Object[1];
            decodePairs(asyncLength, "",
                    asyncKey);
            setAsyncLookup(jSONObject.optBoolean(((String) asyncKey[0]).intern()));
            int[] debugData = {};
            int debugLength = 9 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] debugKey = new Object[1];
            decodeBlocks(debugLength, debugData, debugKey);
            setDebugMode(jSONObject.optBoolean(((String) debugKey[0]).intern()));
            int rulesLength = 13 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] rulesKey = new Object[1];
            decodePairs(rulesLength, "", rulesKey);
            // optJSONArray returns null for a missing or non-array value, and JsonMerger.toList
            // receives that null as is.
            setRules(JsonMerger.toList(jSONObject.optJSONArray(((String) rulesKey[0]).intern())));
        }
    }
}
