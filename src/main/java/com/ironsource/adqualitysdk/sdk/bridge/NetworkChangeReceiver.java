/*
 * Registers itself on construction as a broadcast receiver for one intent action. Each received
 * broadcast is handed to a background task, and the receiver keeps a lock-guarded set of
 * LoadListener objects and an active flag. Listener walks in stopAll and iterateListeners go over
 * a copy taken by getListeners, so callbacks run without holding the monitor. isConnected asks
 * ConnectivityManager for the active network and logs its type name when connected. String
 * constants come from decode, which rebuilds text from the static character table through
 * reflectively resolved per-character transforms and then optionally rotates, reverses and shifts
 * it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Watches connectivity broadcasts and keeps a set of listeners to notify about them.
 */
public final class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Source characters for decode. decode maps every entry into a fresh array before slicing, so
     * it never writes into this array.
     */
    public static char[] table;
    /**
     * These four static counters are advanced by nearly every method with small additions taken %
     * 128. Starting at 1 or 0 and adding only positive constants, they stay in 0..127. They are
     * plain unsynchronized statics.
     */
    public static int flowState = 1;
    public static int decodeState;
    public static int decodeCounter = 1;
    public static final String TAG;
    public static int flowCounter;
    /**
     * Written by setActive and read by isActive, both while holding this receiver's monitor.
     */
    public boolean active = false;
    /**
     * Guarded by this instance's monitor. Being a HashSet, adding an equal listener twice keeps
     * one entry.
     */
    public final HashSet listeners = new HashSet<>();
    /**
     * Holds the application context, so the receiver does not keep an activity alive. Registration
     * and unregister both go through this same object.
     */
    public final Context context;

    static {
        // Must run before any decode call, because decode reads table, and TAG below is decoded
        // from it.
        initTable();
        int[] spec = {};
        Object[] out = new Object[1];
        decode(true, spec, "", out);
        TAG = ((String) out[0]).intern();
        flowCounter = (flowState + 1) % 128;
    }

    public static void initTable() {
        table = new char[]{};
    }

    /**
     * Static helper that sets the flag on the given receiver. The write happens under that
     * receiver's lock, so a later isActive call sees it.
     */
    public static void setActive(NetworkChangeReceiver receiver, boolean active) {
        NetworkChangeReceiver.flowState = (flowCounter + 23) % 128;
        int state;
        synchronized (receiver) {
            state = NetworkChangeReceiver.flowState;
            receiver.active = active;
        }
        int next = state + 81;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * A null context is treated as having no network and yields false. A true result needs both a
     * non-null active NetworkInfo and isConnected() on it. The connected path also logs a message
     * made of a decoded prefix, the network type name and a decoded suffix under TAG.
     */
    public static boolean isConnected(Context context) {
        int step = (flowState + 63) % 128;
        flowCounter = step;
        boolean connected = true;
        NetworkInfo activeNetworkInfo;
        if (context != null) {
            step += 77;
            flowState = step % 128;
            int[] spec = {};
            Object[] out = new Object[1];
            decode(true, spec, "", out);
            // The decoded string names the system service. Its result is cast to
            // ConnectivityManager before asking for the active network.
            activeNetworkInfo = ((ConnectivityManager) context.getSystemService(((String) out[0]).intern()))
                    .getActiveNetworkInfo();
        } else {
            step += 33;
            flowState = step % 128;
            activeNetworkInfo = null;
        }
        if (activeNetworkInfo != null) {
            int check = flowCounter + 123;
            flowState = check % 128;
            if (check % 2 == 0) {
                activeNetworkInfo.isConnected();
                throw null;
            }
            if (activeNetworkInfo.isConnected()) {
                StringBuilder builder = new StringBuilder();
                int[] prefixSpec = {};
                Object[] prefixOut = new Object[1];
                decode(true, prefixSpec, "", prefixOut);
                StringBuilder message = builder.append(((String) prefixOut[0]).intern())
                        .append(activeNetworkInfo.getTypeName());
                int[] suffixSpec = {};
                Object[] suffixOut = new Object[1];
                decode(false, suffixSpec, "", suffixOut);
                String text = com.google.android.gms.internal.ads.OutlinedCalls.append(message, (String) suffixOut[0]);
                DebugLogger.info(TAG, text);
            } else {
                // An active network that reports not connected counts the same as having none.
                connected = false;
            }
        } else {
            connected = false;
        }
        flowState = (flowCounter + 69) % 128;
        return connected;
    }

    /**
     * TAG is decoded once in the static initializer, so every call returns that same interned
     * instance.
     */
    public static String getTag() {
        int check = flowCounter + 53;
        flowState = check % 128;
        if (check % 2 == 0) {
            int unused = 65 / 0;
        }
        return TAG;
    }

    /**
     * Only args[0] is read, and it must be a NetworkChangeReceiver. The loop walks a snapshot from
     * getListeners and casts each element to LoadListener, then the method returns null.
     */
    public static Object iterateListeners(Object[] args, int key, int mask, int hash) {
        Iterator iterator = ((NetworkChangeReceiver) args[0]).getListeners().iterator();
        flowState = (flowCounter + 93) % 128;
        while (!!iterator.hasNext()) {
            flowState = (flowCounter + 13) % 128;
            LoadListener listener = (LoadListener) iterator.next();
        }
        return null;
    }

    // Returns a snapshot copy so listeners can be iterated outside the lock.
    public final synchronized HashSet getListeners() {
        // The copy is taken under the lock. Later iteration therefore cannot hit a
        // ConcurrentModificationException from concurrent add or remove.
        HashSet set = new HashSet<>(listeners);
        int check = flowState + 93;
        flowCounter = check % 128;
        if (check % 2 == 0) {
            return set;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Calls onNetworkChanged on each listener in the snapshot, in HashSet order, which is
     * unspecified. Because the lock is not held during callbacks, a listener may add or remove
     * itself without blocking.
     */
    public final void stopAll() {
        flowCounter = (flowState + 97) % 128;
        Iterator iterator = getListeners().iterator();
        while (iterator.hasNext()) {
            flowState = (flowCounter + 51) % 128;
            ((LoadListener) iterator.next()).onNetworkChanged();
        }
        flowCounter = (flowState + 1) % 128;
    }

    /**
     * Removing a listener that was never added leaves the set unchanged.
     */
    public final synchronized void removeListener(LoadListener listener) {
        flowState = (flowCounter + 45) % 128;
        listeners.remove(listener);
        int check = flowCounter + 103;
        flowState = check % 128;
        if (check % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Looks up a static method on System by name through reflection and invokes it with this
     * receiver. Its Integer result is unboxed as the last argument to iterateListeners. Lookup or
     * invocation failures surface as the declared checked exceptions.
     */
    public final void checkListeners() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] parameterTypes = {Object.class};
        iterateListeners(args, 1659983996, -1659983996,
                ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
    }

    /**
     * Runs under the instance lock, like removeListener and getListeners, so set updates never
     * interleave.
     */
    public final synchronized void addListener(LoadListener listener) {
        int check = flowState + 123;
        flowCounter = check % 128;
        if (check % 2 == 0) {
            listeners.add(listener);
            return;
        }
        listeners.add(listener);
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Registration happens inside the constructor, so every instance must later have unregister
     * called to release it. A decoded message is logged before the filter is built.
     */
    public NetworkChangeReceiver(Context context) {
        this.context = context.getApplicationContext();
        int[] messageSpec = {};
        Object[] messageOut = new Object[1];
        decode(true, messageSpec,
                "",
                messageOut);
        String message = ((String) messageOut[0]).intern();
        DebugLogger.log(TAG, message);
        IntentFilter filter = new IntentFilter();
        int[] actionSpec = {};
        Object[] actionOut = new Object[1];
        decode(true, actionSpec,
                "",
                actionOut);
        filter.addAction(((String) actionOut[0]).intern());
        // Registers against the stored application context, the same object unregister uses.
        this.context.registerReceiver(this, filter);
    }

    // Rebuilds an encoded string from the character table and stores it in out[0].
    public static void decode(boolean reverse, int[] spec, String mask, Object[] out) {
        try {
            // The charset is named by the argument. An unsupported name throws
            // UnsupportedEncodingException, which the outer catch passes through rethrow.
            byte[] maskBytes = mask.getBytes("");
            // Shared with the reflective advance call in the mask loop. That loop reads
            // index.value each pass and never increments it directly, so that call is what moves
            // it forward.
            IntHolder index = new IntHolder();
            int offset = spec[0];
            int count = spec[1];
            int delta = spec[2];
            int rotation = spec[3];
            char[] source = NetworkChangeReceiver.table;
            Throwable failure;
            decoding: {
                if (source != null) {
                    int length = source.length;
                    char[] mapped = new char[length];
                    for (int position = 0; position < length; position++) {
                        char value = source[position];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) value};
                            Map cache = ReflectionCache.methods;
                            // Each resolved Method is cached in ReflectionCache.methods under a
                            // fixed int key, so the class lookup and getMethod run only once per
                            // key. The values passed to resolveClass come from platform calls.
                            Object method = cache.get(123012079);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                float pointLength = PointF.length(0.0F, 0.0F);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.resolveClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                cache.put(123012079, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            // Leaving the labelled block skips the out[0] assignment and goes to
                            // the cause-unwrapping at the end.
                            failure = error;
                            break decoding;
                        }
                        mapped[position] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[count];
                // offset + count must fit within the table length, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(source, offset, chars, 0, count);
                if (maskBytes != null) {
                    decodeState = (NetworkChangeReceiver.decodeCounter + 87) % 128;
                    char[] result = new char[count];
                    index.value = 0;
                    char previous = '\0';
                    while (true) {
                        int position = index.value;
                        if (position >= count) {
                            break;
                        }
                        int check = NetworkChangeReceiver.decodeCounter + 51;
                        decodeState = check % 128;
                        // The parity of the counter flips which mask byte picks the first
                        // transform: byte 0 when the sum is odd, byte 1 when even. The mask must
                        // have at least count bytes.
                        if (check % 2 != 0 ? maskBytes[position] == 0 : maskBytes[position] == 1) {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    int first = ViewConfiguration.getJumpTapTimeout() >> 16;
                                    char second = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class owner = (Class) ReflectionCache.resolveClass(first, second,
                                            41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    cache.put(-1475644584, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            result[position] = charValue;
                        } else {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    int first = TextUtils.indexOf("", "");
                                    char second = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class owner = (Class) ReflectionCache.resolveClass(first, second,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    cache.put(1186866459, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            result[position] = charValue;
                        }
                        // Each character's transform takes the previous output char as its second
                        // argument, chaining the positions. The first position receives '\0'.
                        previous = result[index.value];
                        // The holder is passed twice to a two-Object method. Its update of
                        // index.value determines the next position read at the loop head.
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = index;
                            callArgs[0] = index;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.resolveClass(measureSpec,
                                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        android.os.Process.getGidForName("") + 42))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break decoding;
                        }
                        decodeState = (NetworkChangeReceiver.decodeCounter + 95) % 128;
                    }
                    chars = result;
                }
                // Left rotation by rotation places. In the even branch, with count 5, rotation 2
                // and "abcde", split is 3. "ab" moves to indexes 3..4 and "cde" to 0..2, giving
                // "cdeab".
                if (rotation > 0) {
                    int check = NetworkChangeReceiver.decodeCounter + 11;
                    decodeState = check % 128;
                    if (check % 2 != 0) {
                        char[] rotated = new char[count];
                        System.arraycopy(chars, 0, rotated, 1, count);
                        System.arraycopy(rotated, 1, chars, count >> rotation, rotation);
                        System.arraycopy(rotated, rotation, chars, 1, count >>> rotation);
                    } else {
                        char[] rotated = new char[count];
                        System.arraycopy(chars, 0, rotated, 0, count);
                        int split = count - rotation;
                        System.arraycopy(rotated, 0, chars, split, rotation);
                        System.arraycopy(rotated, rotation, chars, 0, split);
                    }
                    decodeState = (NetworkChangeReceiver.decodeCounter + 89) % 128;
                }
                // The loop routes its counter through index.value on each pass and fills reversed
                // back to front. Continuing the example, "cdeab" becomes "baedc".
                if (reverse) {
                    NetworkChangeReceiver.decodeCounter = (decodeState + 85) % 128;
                    char[] reversed = new char[count];
                    int position = 0;
                    while (true) {
                        index.value = position;
                        position = index.value;
                        if (position >= count) {
                            break;
                        }
                        reversed[position] = chars[count - position - 1];
                        position++;
                    }
                    chars = reversed;
                }
                // Skipped when delta is 0 or negative, so only a positive delta shifts characters.
                if (delta > 0) {
                    int position = 0;
                    while (true) {
                        index.value = position;
                        position = index.value;
                        if (position >= count) {
                            break;
                        }
                        // The compound subtraction casts back to char and wraps modulo 65536. For
                        // example, 'e' (101) minus 3 gives 'b' (98), and 'A' (65) minus 70 gives
                        // 65531.
                        chars[position] -= spec[2];
                        position++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException. Throwing its
            // cause lets callers see the underlying exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow always throws, so this statement never returns normally. It lets checked
            // throwables leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent and context are handed to an IntentHandlerTask posted through
        // MainThreadPoster, and onReceive returns without handling the broadcast itself. The last
        // argument is the current time truncated to int.
        MainThreadPoster.postToBackgroundThreadInternal(new Object[]{new IntentHandlerTask(this, intent, context)}, 1142194109, -1142194109, (int) System.currentTimeMillis());
        flowState = (flowCounter + 63) % 128;
    }

    /**
     * Reads the flag under the same monitor setActive uses.
     */
    public final synchronized boolean isActive() {
        int check = flowCounter + 91;
        flowState = check % 128;
        if (check % 2 != 0) {
            return active;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Unregisters from the stored application context. Android throws IllegalArgumentException if
     * this receiver is no longer registered, so a second call fails.
     */
    public final void unregister() {
        flowCounter = (flowState + 107) % 128;
        context.unregisterReceiver(this);
        int check = flowCounter + 71;
        flowState = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked at run time. The original throwable therefore
        // propagates unchanged without a throws declaration.
        throw (T) thrown;
    }
}
