/*
 * Returns a stored value for each request's key and sends the request over the network once the
 * controller singleton reports that it is loaded. Until then, enqueue parks each request as a
 * ConfigRequestTask in the pending list. The constructor registers a PendingRunnableDrainer with
 * the controller, and that drainer's pendingTasks field points back to this dispatcher. dispatch
 * builds a URL from the owner id, a decoded string and the request's path, and derives the request
 * key. It starts a NetworkTask only when the controller is both running and active. The static
 * cursor and counter fields are shared by every instance and are rewritten modulo 128 on most
 * calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class EventDispatcher {
    /**
     * Seed for decode, which mixes it into CharCipherState.prepare and also passes it to every
     * per-character call; initStatics sets it.
     */
    public static long key;
    public static int cursorNext = 1;
    public static int counter;
    public static int counterNext = 1;
    public static final String TAG;
    public static int cursor;
    /**
     * Raw list of ConfigRequestTask objects, added to while holding this dispatcher's monitor and
     * only while the controller is not loaded; getPending hands out this same list, not a copy.
     */
    public final ArrayList pending = new ArrayList<>();
    /**
     * Storage built from two decoded names; enqueue returns its load result for the request key.
     */
    public final StorageFacade transport;
    public final SdkBridge listener;
    public final String ownerId;

    static {
        // Must run before the decode below, because decode reads key and key is zero until
        // initStatics sets it.
        initStatics();
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        int seed = -1 - android.os.Process.getGidForName("");
        Object[] decoded = new Object[1];
        decode(seed, "",
                decoded);
        // decode writes its result into slot 0 of the one-element array; the value is cast back to
        // String and interned.
        TAG = ((String) decoded[0]).intern();
        int next = cursorNext + 113;
        cursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Needs the controller singleton to exist, since the constructor registers a callback with it.
     */
    public EventDispatcher(Context context, SdkBridge listener, String ownerId) {
        int mode = View.MeasureSpec.getMode(0);
        Object[] decoded = new Object[1];
        decode(mode, "",
                decoded);
        String name = ((String) decoded[0]).intern();
        int seed = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        Object[] decoded1 = new Object[1];
        decode(seed, "",
                decoded1);
        String name1 = ((String) decoded1[0]).intern();
        // Both storage names are produced by decode from seeds computed just above.
        transport = new StorageFacade(context, name, name1);
        this.listener = listener;
        this.ownerId = ownerId;
        AbstractSdkController controller = AbstractSdkController.getInstance();
        PendingRunnableDrainer drainer = new PendingRunnableDrainer();
        // The back-reference is set before addCallback, so the controller never holds a drainer
        // with no dispatcher attached.
        drainer.pendingTasks = this;
        controller.addCallback(drainer);
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    public static void decode(int seed, String data, Object[] out) {
        try {
            int step = counter + 117;
            counterNext = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // The first four characters produced by prepare act as a repeating mask; the payload
            // follows them.
            char[] chars = data.toCharArray();
            CharCipherState state = new CharCipherState();
            // The cipher is seeded with key XOR a fixed constant together with the caller's seed,
            // so different seeds yield different outputs from the same data.
            char[] result = CharCipherState.prepare(key ^ 0x98c59936b5d190bfL, chars, seed);
            // Decoding starts past the four mask characters, which are dropped from the final
            // string.
            state.position = 4;
            counterNext = (counter + 3) % 128;
            while (true) {
                int position = state.position;
                if (position >= result.length) {
                    break;
                }
                counter = (counterNext + 19) % 128;
                int index = state.offset = position - 4;
                // Each payload character is XOR-ed with mask character position % 4; for example,
                // position 9 uses mask slot 1 and position 12 uses slot 0.
                long value = result[position] ^ result[position % 4];
                long indexValue = index;
                long keyValue = key;
                Throwable error;
                failed: {
                    Map map;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = keyValue;
                        args[1] = indexValue;
                        args[0] = value;
                        // Reflective targets are cached in the shared ReflectionCache.methods map
                        // under fixed integer keys, so the class and method are resolved only on
                        // the first miss.
                        map = ReflectionCache.methods;
                        Object method = map.get(983860882);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass(TextUtils.getCapsMode("", 0, 0),
                                    (char) Color.blue(0), Drawable.resolveOpacity(0, 0) + 41);
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = type.getMethod("", types);
                            map.put(983860882, method);
                        }
                        // The static method takes (value, index, key) as three longs, and its
                        // Character result replaces the character in place.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    result[position] = charValue;
                    // Advances the cipher state.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = map.get(-2082235053);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(Color.green(0),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 41))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-2082235053, method);
                        }
                        ((Method) method).invoke(null, args);
                        // A successful step goes back to the loop test, skipping the error
                        // handling below.
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // Reflection wraps a failure of the target in an exception whose cause is the real
                // error; that cause is rethrown when present, otherwise the reflective error
                // itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The mask prefix is excluded, so a 10-character working array gives a 6-character
            // string.
            out[0] = new String(result, 4, result.length - 4);
        } catch (Throwable undeclared) {
            // Rethrows any throwable, checked ones included, without declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Forwards to dispatch with the dispatcher's identity hash code as the last argument; both
     * branches make the same call.
     */
    public static void notifyListener(EventDispatcher dispatcher, StringPairs request, ConfigListener callback) {
        try {
            int step = cursor + 33;
            cursorNext = step % 128;
            int parity = step % 2;
            Object[] args = {dispatcher, request, callback};
            Class[] types = {Object.class};
            if (parity == 0) {
                dispatch(args, -973876759, 973876759,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, dispatcher)).intValue());
                int unused = 50 / 0;
            } else {
                dispatch(args, -973876759, 973876759,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, dispatcher)).intValue());
            }
            int next = cursor + 5;
            cursorNext = next % 128;
            if (next % 2 == 0) {
                int unused = 0 / 0;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the dispatcher's live pending list, so callers see and change the same queue that
     * enqueue fills.
     */
    public static ArrayList getPending(EventDispatcher dispatcher) {
        int step = cursorNext = (cursor + 93) % 128;
        ArrayList pendingTasks = dispatcher.pending;
        int next = step + 71;
        cursor = next % 128;
        if (next % 2 != 0) {
            int unused = 99 / 0;
        }
        return pendingTasks;
    }

    public static void initStatics() {
        key = 5465064354015287211L;
    }

    public static int index;

    // Reports the named event, with its arguments, through the call context of the script that
    // registered the listener.
    public static void dispatchEvent(Object source, CallContext context, String eventName, Object[] args) {
        // Arrays.asList wraps args as a fixed-size list view rather than copying it.
        context.dispatch(eventName, java.util.Arrays.asList(args));
    }

    /**
     * Returns the listener passed to the constructor.
     */
    public static SdkBridge getListener(EventDispatcher dispatcher) {
        int step = cursor + 55;
        int next = step % 128;
        cursorNext = next;
        int parity = step % 2;
        SdkBridge result = dispatcher.listener;
        if (parity == 0) {
            int unused = 9 / 0;
        }
        next += 95;
        cursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * args must hold exactly the dispatcher, the StringPairs request and the ConfigListener, in
     * that order; the casts fail on any other layout.
     */
    public static Object dispatch(Object[] args, int i, int i1, int i2) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        EventDispatcher dispatcher = (EventDispatcher) args[0];
        StringPairs request = (StringPairs) args[1];
        ConfigListener callback = (ConfigListener) args[2];
        String path = request.buildString();
        StringBuilder builder = new StringBuilder();
        String owner;
        // ownerId is read while holding the same monitor that enqueue uses around the pending
        // list.
        synchronized (dispatcher) {
            int step = cursorNext = (cursor + 123) % 128;
            owner = dispatcher.ownerId;
            cursor = (step + 63) % 128;
        }
        StringBuilder prefix = builder.append(owner);
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
        Object[] decoded = new Object[1];
        decode(resolveSizeAndState, "", decoded);
        // Combines the decoded string, the builder holding the owner id and the request's path
        // into the request URL.
        String url = com.google.android.gms.internal.ads.OutlinedCalls.append((String) decoded[0], prefix, path);
        Object[] keyArgs = {request};
        Class[] types = {Object.class};
        // Derives the key with the same obtainData call that enqueue uses for the storage lookup,
        // so both see the same key for a given request.
        String requestKey = (String) StringPairs.obtainData(keyArgs, -173490334, 173490334,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, request)).intValue());
        // The double negation equals isRunning() itself; when the controller is not running or not
        // active, no task starts and dispatch does not queue the request.
        if (!!AbstractSdkController.getInstance().isRunning()) {
            cursorNext = (cursor + 103) % 128;
            if (AbstractSdkController.getInstance().isActive()) {
                new NetworkTask(dispatcher).execute(url, request, requestKey, callback);
            }
        }
        cursorNext = (cursor + 117) % 128;
        return null;
    }

    /**
     * Returns null without queuing or sending when the request's first or third part is empty;
     * otherwise it returns transport's stored value for the request key, whichever path the
     * request took.
     */
    public final String enqueue(StringPairs request, ConfigListener callback) {
        try {
            if (!TextUtils.isEmpty(request.getFirstPart()) && !TextUtils.isEmpty(request.getThirdPart())) {
                Object[] keyArgs = {request};
                Class[] types = {Object.class};
                String requestKey = (String) StringPairs.obtainData(keyArgs, -173490334, 173490334,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, request)).intValue());
                int ready;
                // The loaded check and the add are made as one step under this dispatcher's
                // monitor, while the network dispatch happens after the lock is released.
                synchronized (this) {
                    // Until the SDK is loaded, requests are queued and sent later.
                    if (!AbstractSdkController.getInstance().isLoaded()) {
                        pending.add(new ConfigRequestTask(this, request, callback));
                        ready = 0;
                    } else {
                        ready = 1;
                    }
                }
                if (ready != 0) {
                    Object[] dispatchArgs = {this, request, callback};
                    Class[] dispatchTypes = {Object.class};
                    dispatch(dispatchArgs, -973876759, 973876759,
                            ((Integer) System.class.getMethod("identityHashCode", dispatchTypes).invoke(null, this)).intValue());
                }
                return transport.load(requestKey);
            }
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Wraps the URL and post body in an XorString pair and goes through enqueue, so the same
     * empty-part check and queuing rules apply.
     */
    public final String trackEvent(String url, String post, ConfigListener callback) {
        String result = enqueue(new StringPairs.XorString(url, post), callback);
        int next = cursorNext + 115;
        cursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
