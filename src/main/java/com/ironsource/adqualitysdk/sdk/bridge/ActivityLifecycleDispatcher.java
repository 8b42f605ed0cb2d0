/*
 * Turns Android activity lifecycle callbacks into named events for the tracker. Most callbacks
 * first check the activity against trackedActivities. Each callback then builds an event name with
 * one of two static decoders and passes it to dispatchEvent or dispatchEventWithBundle. Both wrap
 * the payload and call dispatchToListeners, which records the event through CoreTracker.sendEvent
 * and then queues a task on the main thread. All methods share four static counters that are kept
 * modulo 128, and the decoders cache the methods they resolve by reflection in
 * ReflectionCache.methodCache, keyed by an int.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Keeps the tracker and activity list it was built with for its whole life; every lifecycle path
 * that dispatches ends in sendEvent, which reads configStore.
 */
public final class ActivityLifecycleDispatcher extends ActivityTrackerBase {
    /**
     * These four static counters are shared by every instance and method. Each update is another
     * counter plus a constant, modulo 128, so non-negative values stay in 0..127. The parity of
     * some sums picks a branch: limitStateA 0 plus 121 gives 121, which is odd.
     */
    public static int limitStateA;
    public static int stateIndexB = 1;
    public static int skewLimitA;
    public static int limitStateB = 1;
    /**
     * charTable supplies the 27 source chars that decodeString maps into its mask; byteTable
     * supplies the bytes decodeChars reads downward from a computed start.
     */
    public static final char[] charTable = {};
    public static final byte[] byteTable = {};
    /**
     * Passed as the tracker argument to CoreTracker.sendEvent for every dispatched event.
     */
    public final CoreTracker configStore;
    /**
     * Handed to CoreTracker.isActivityAllowed, which gates most callbacks; only the reference is
     * stored, so later changes made by the caller affect the filtering.
     */
    public final List trackedActivities;

    public ActivityLifecycleDispatcher(CoreTracker store, List activities) {
        this.configStore = store;
        this.trackedActivities = activities;
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
    public static void decodeString(int offset, String encoded, Object[] out) {
        // Any failure in a reflective step is stored in error and ends the loops with break.
        // Afterwards the cause, when present, is thrown in place of its wrapper, so an exception
        // from the invoked method surfaces rather than Method.invoke's InvocationTargetException.
        try {
            int counter = skewLimitA + 21;
            limitStateB = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            byte[] bytes = encoded.getBytes("");
            DecodeState5 state = new DecodeState5();
            char[] table = charTable;
            // First phase: each of the 27 table chars goes through a reflectively resolved
            // int-to-Character method, and the results form the mask that later lookups index
            // into.
            char[] mask = new char[27];
            int index = 0;
            Throwable error;
            while (true) {
                if (index < 27) {
                    char source = table[index];
                    char decoded;
                    try {
                        Object[] args = {(int) source};
                        Map cache = ReflectionCache.methodCache;
                        // Lookups are memoized in ReflectionCache.methodCache under a fixed int
                        // key, so loadClass and getMethod run only on a cache miss and later calls
                        // reuse the stored Method.
                        Object method = cache.get(122475841);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(android.os.Process.getThreadPriority(0) + 20 >> 6,
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                    41 - TextUtils.getTrimmedLength(""))).getMethod("", int.class);
                            cache.put(122475841, method);
                        }
                        // The null target means the resolved method is static; its boxed result is
                        // cast and unboxed, so a null return would fail inside the try and be
                        // reported through error.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    mask[index] = decoded;
                    index++;
                    continue;
                }
                int key;
                try {
                    // Second phase: one int key is obtained reflectively, and it is later
                    // subtracted from every output char.
                    Object[] args = {343349676};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(122565214);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(android.os.Process.myPid() >> 22,
                                (char) View.resolveSizeAndState(0, 0, 0),
                                41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("", int.class);
                        cache.put(122565214, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // The output has exactly one char per input byte, and cursorNext, starting at 0,
                // is the only loop index.
                char[] result = new char[state.length = bytes.length];
                state.cursorNext = 0;
                while (true) {
                    int cursor = state.cursorNext;
                    int end = state.length;
                    // Reaching the end stores the finished string in out[0]; an input with no
                    // bytes yields an empty string without invoking the third reflective method.
                    if (cursor >= end) {
                        out[0] = new String(result);
                        return;
                    }
                    end--;
                    // Bytes are read in reverse: with length 3, cursor 0 reads bytes[2] and cursor
                    // 2 reads bytes[0]. Each byte plus offset must land in 0..26 to index mask,
                    // and the char is that mask entry minus key, wrapped to 16 bits.
                    result[cursor] = (char) (mask[bytes[end - cursor] + offset] - key);
                    try {
                        // Nothing in this loop increments cursorNext, so this call, which gets the
                        // shared state as both arguments, is what advances the cursor; if it did
                        // not, the loop would not end.
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1176441533);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) (Color.rgb(0, 0, 0) + 16777216), View.resolveSize(0, 0) + 41))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1176441533, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    limitStateB = (skewLimitA + 31) % 128;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable, checked or not, leave the method without a throws
            // clause.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Shared body for onActivityPreDestroyed and onActivityPaused: args[0] is the dispatcher and
     * args[1] the activity. If the integer combination of seedA, seedB and hash is anything but 1,
     * the first branch runs and dispatches for every activity via decodeChars. If it equals 1, the
     * second branch checks isActivityAllowed and uses decodeString. Every normal exit returns
     * null.
     */
    public static Object handleActivityEvent(Object[] args, int seedA, int seedB, int hash) {
        int notHash = ~hash;
        int notSeedB = ~seedB;
        if ((~(seedA | notHash | seedB) | (~(hash | notSeedB) | ~(~seedA | notSeedB))) * 164
                + ((seedA | hash) * 164 + ((~(notHash | seedB) | seedA) * -328 + (seedB * -163 + seedA * 165))) != 1) {
            ActivityLifecycleDispatcher dispatcher = (ActivityLifecycleDispatcher) args[0];
            Activity activity = (Activity) args[1];
            limitStateA = (stateIndexB + 105) % 128;
            // These five values come from platform calls and go straight to decodeChars as shift,
            // xor mask, seed, length key and start key.
            short shift = (short) (-16777216 - Color.rgb(0, 0, 0));
            byte xorMask = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int seed = TextUtils.indexOf("", '0', 0) - 1092347921;
            int lengthKey = -84 - TextUtils.indexOf("", "", 0, 0);
            int startKey = -2113933425 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] result = new Object[1];
            decodeChars(shift, xorMask, seed, lengthKey, startKey, result);
            // intern returns the canonical instance, so equal event names share one String object
            // downstream.
            dispatcher.dispatchEvent(activity, ((String) result[0]).intern());
            stateIndexB = (limitStateA + 77) % 128;
        } else {
            ActivityLifecycleDispatcher dispatcher = (ActivityLifecycleDispatcher) args[0];
            Activity activity = (Activity) args[1];
            CoreTracker store = dispatcher.configStore;
            // Only this branch filters by activity; the other branch dispatches whatever activity
            // it receives.
            if (CoreTracker.isActivityAllowed(activity, dispatcher.trackedActivities)) {
                int counter = limitStateA + 121;
                stateIndexB = counter % 128;
                Object decoded;
                // Both parity branches call decodeString on the same input and differ only in the
                // offset added to each byte.
                if (counter % 2 == 0) {
                    int offset = KeyEvent.normalizeMetaState(0) + 103;
                    Object[] result = new Object[1];
                    decodeString(offset, "", result);
                    decoded = result[0];
                } else {
                    int offset = 127 - KeyEvent.normalizeMetaState(0);
                    Object[] result = new Object[1];
                    decodeString(offset, "", result);
                    decoded = result[0];
                }
                dispatcher.dispatchEvent(activity, ((String) decoded).intern());
            }
            int counter = limitStateA + 89;
            stateIndexB = counter % 128;
            if (counter % 2 == 0) {
                int trap = 42 / 0;
            }
        }
        return null;
    }

    /**
     * The activity alone becomes an immutable one-element payload; singletonList rejects add and
     * remove, so code further down must not modify it.
     */
    public final void dispatchEvent(Activity activity, String event) {
        stateIndexB = (limitStateA + 13) % 128;
        this.dispatchToListeners(event, Collections.singletonList(activity));
        limitStateA = (stateIndexB + 53) % 128;
    }

    /**
     * The payload is a fixed-size two-element list of activity, then bundle; a null bundle is kept
     * as a null element, since Arrays.asList accepts nulls.
     */
    public final void dispatchEventWithBundle(String event, Activity activity, Bundle bundle) {
        limitStateA = (stateIndexB + 87) % 128;
        this.dispatchToListeners(event, Arrays.asList(new Object[]{activity, bundle}));
        int counter = limitStateA + 35;
        stateIndexB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    public final void dispatchToListeners(String event, List payload) {
        // Recording happens synchronously on the calling thread before the listener task is handed
        // to MainThreadPoster, and both steps share the same payload list instance.
        this.sendEvent(event, payload, true);
        MainThreadPoster.runOnMainThread(new NamedListTask(this, event, payload));
        int counter = limitStateA + 83;
        stateIndexB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 58 / 0;
        }
    }

    public final void sendEvent(String event, List payload, boolean enabled) {
        // The message joins the decoded string with the event name through a helper append that is
        // given a fresh StringBuilder. The enabled flag is forwarded unchanged, and the fourth
        // CoreTracker.sendEvent argument is always false.
        StringBuilder builder = new StringBuilder();
        int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
        Object[] result = new Object[1];
        decodeString(offset, "", result);
        String message = com.google.android.gms.internal.ads.OutlinedCalls.append((String) result[0], builder, event);
        CoreTracker.sendEvent(configStore, message, enabled, false, payload);
        int counter = limitStateA + 63;
        stateIndexB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 7 / 0;
        }
    }

    // Decodes an obfuscated string from the byte table and stores it in out[0].
    public static void decodeChars(short shift, byte xorMask, int seed, int lengthKey, int startKey, Object[] out) {
        // As in decodeString, any failure breaks out of the labeled block and is rethrown as its
        // cause when one exists.
        try {
            DecodeState4 state = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            Throwable error;
            decode:
            {
                int length;
                int fromTable;
                try {
                    // The length comes from a reflective two-int call on lengthKey and a constant.
                    // A result of -1 switches to the table path, where the real length is read
                    // from byteTable; any other value is used directly.
                    Object[] args = new Object[2];
                    args[1] = 1798721541;
                    args[0] = lengthKey;
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1903297911);
                    if (method == null) {
                        int modifier = ViewConfiguration.getPressedStateDuration() >> 16;
                        char type = (char) KeyEvent.keyCodeFromString("");
                        float distance = PointF.length(0.0F, 0.0F);
                        Class owner = (Class) ReflectionCache.loadClass(modifier, type,
                                (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 41);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod("", types);
                        cache.put(-1903297911, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                    if (length == -1) {
                        fromTable = 1;
                    } else {
                        fromTable = 0;
                    }
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                byte[] table = byteTable;
                if (fromTable != 0) {
                    byte[] decodedTable = new byte[86];
                    for (int index = 0; index < 86; index++) {
                        limitStateB = (skewLimitA + 115) % 128;
                        byte source = table[index];
                        byte value;
                        try {
                            Object[] args = {(int) source};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(122654587);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777216,
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        41 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", int.class);
                                cache.put(122654587, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedTable[index] = value;
                    }
                    limitStateB = (skewLimitA + 85) % 128;
                    int tableIndex;
                    // On the table path a second reflective call maps startKey to an index into
                    // byteTable, and the byte found there, after the xor and the added constant,
                    // becomes the length.
                    try {
                        Object[] args = new Object[2];
                        args[1] = 355876903;
                        args[0] = startKey;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1903297911);
                        if (method == null) {
                            int red = Color.red(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class owner = (Class) ReflectionCache.loadClass(red,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    41 - TextUtils.indexOf("", "", 0, 0));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = owner.getMethod("", types);
                            cache.put(-1903297911, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    // Only the low eight bits of each long constant survive the int and byte
                    // casts, and the sum is cut back to a byte, so the length is in -128..127;
                    // zero or negative leaves the builder empty.
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0x6fa2494f6b365056L)
                            + (int) (1798721541 ^ 0x6fa2494f6b365056L));
                }
                if (length > 0) {
                    // start plus adjust seeds state.position, from which the loop below reads
                    // byteTable downward; on the table path an even limitStateB+45 adds one.
                    int start = startKey + length - 2 + (int) (355876903 ^ 0x6fa2494f6b365056L);
                    int adjust;
                    if (fromTable != 0) {
                        int counter = limitStateB + 45;
                        skewLimitA = counter % 128;
                        if (counter % 2 == 0) {
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                    } else {
                        adjust = 0;
                    }
                    state.position = start + adjust;
                    Object appended;
                    // The first char comes from a reflective call given the state, seed, a
                    // constant and the builder; whatever it leaves in state.current is appended to
                    // the returned builder and becomes the previous char.
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = 707639511;
                        args[1] = seed;
                        args[0] = state;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-2107390936);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() >> 16,
                                    (char) Color.red(0), TextUtils.getOffsetBefore("", 0) + 41);
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = owner.getMethod("", types);
                            cache.put(-2107390936, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    skewLimitA = (limitStateB + 69) % 128;
                    byte[] xored = new byte[86];
                    for (int index = 0; index < 86; index++) {
                        xored[index] = (byte) (int) (table[index] ^ 0x6fa2494f6b365056L);
                    }
                    // count starts at 1 because one char is already emitted, so the loop adds
                    // length-1 further chars.
                    state.count = 1;
                    skewLimitA = (limitStateB + 103) % 128;
                    while (state.count < length) {
                        // Each step reads byteTable downward from position and builds on the
                        // previous char. With previous 'a' (97), value plus shift equal to 3 and
                        // xorMask 0, the new char is 100, 'd'; the sum wraps to 16 bits.
                        byte value = (byte) (int) (table[state.position--] ^ 0x6fa2494f6b365056L);
                        builder.append(state.current = (char) (state.previous + ((byte) (value + shift) ^ xorMask)));
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        // Runs before onCreate and dispatches without checking isActivityAllowed; the counter's
        // parity only picks the offset passed to decodeString.
        int counter = limitStateA + 81;
        stateIndexB = counter % 128;
        Object decoded;
        if (counter % 2 == 0) {
            float minVolume = AudioTrack.getMinVolume();
            int offset = 64 % (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1);
            Object[] result = new Object[1];
            decodeString(offset, "", result);
            decoded = result[0];
        } else {
            float minVolume = AudioTrack.getMinVolume();
            int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
            Object[] result = new Object[1];
            decodeString(offset, "", result);
            decoded = result[0];
        }
        this.dispatchEvent(activity, ((String) decoded).intern());
        stateIndexB = (limitStateA + 109) % 128;
    }

    @Override
    public final void onActivityPreDestroyed(Activity activity) {
        try {
            // Builds the two-element array handleActivityEvent expects and computes hash with a
            // reflective static System method applied to this; this seed pair, together with that
            // hash, decides which branch runs.
            Object[] args = {this, activity};
            Class[] types = {Object.class};
            handleActivityEvent(args, 1251136997, -1251136997,
                    (Integer) System.class.getMethod("", types).invoke(null, this));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int counter = stateIndexB + 9;
        limitStateA = counter % 128;
        int parity = counter % 2;
        List activities = this.trackedActivities;
        if (parity != 0) {
            CoreTracker.isActivityAllowed(activity, activities);
            throw null;
        }
        // Only allowed activities produce an event, and it carries the saved-state bundle, which
        // is null on a fresh create, through dispatchEventWithBundle.
        if (CoreTracker.isActivityAllowed(activity, activities)) {
            int offset = 127 - View.combineMeasuredStates(0, 0);
            Object[] result = new Object[1];
            decodeString(offset, "", result);
            this.dispatchEventWithBundle(((String) result[0]).intern(), activity, bundle);
            stateIndexB = (limitStateA + 83) % 128;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        stateIndexB = (limitStateA + 71) % 128;
        // The event name is decoded only after the check passes, so disallowed activities cause no
        // decoding or reflection.
        if (CoreTracker.isActivityAllowed(activity, this.trackedActivities)) {
            limitStateA = (stateIndexB + 13) % 128;
            int offset = 127 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] result = new Object[1];
            decodeString(offset, "", result);
            this.dispatchEvent(activity, ((String) result[0]).intern());
            stateIndexB = (limitStateA + 89) % 128;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        try {
            // Same shape as onActivityPreDestroyed but with its own seed pair; any failure,
            // including in the reflective hash lookup, is rethrown unchecked.
            Object[] args = {this, activity};
            Class[] types = {Object.class};
            handleActivityEvent(args, 344248463, -344248462,
                    (Integer) System.class.getMethod("", types).invoke(null, this));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        stateIndexB = (limitStateA + 69) % 128;
        // Allowed activities get a name built by decodeChars from five independently computed
        // keys, dispatched with an activity-only payload.
        if (CoreTracker.isActivityAllowed(activity, this.trackedActivities)) {
            short shift = (short) (ViewConfiguration.getTapTimeout() >> 16);
            byte xorMask = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
            int seed = -1092347921 + TextUtils.indexOf("", '0', 0, 0);
            int lengthKey = (byte) KeyEvent.getModifierMetaStateMask() - 83;
            int startKey = -2113933399 + TextUtils.lastIndexOf("", '0', 0);
            Object[] result = new Object[1];
            decodeChars(shift, xorMask, seed, lengthKey, startKey, result);
            this.dispatchEvent(activity, ((String) result[0]).intern());
        }
        stateIndexB = (limitStateA + 35) % 128;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Along with onActivityCreated, this is the only callback that ships the bundle; its
        // decodeChars keys are computed separately from the other callbacks.
        if (CoreTracker.isActivityAllowed(activity, this.trackedActivities)) {
            short shift = (short) (TextUtils.indexOf("", '0') + 1);
            byte xorMask = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int seed = -1092347922 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int lengthKey = Color.rgb(0, 0, 0) + 16777132;
            int startKey = -2113933366 - TextUtils.getCapsMode("", 0, 0);
            Object[] result = new Object[1];
            decodeChars(shift, xorMask, seed, lengthKey, startKey, result);
            this.dispatchEventWithBundle(((String) result[0]).intern(), activity, bundle);
            limitStateA = (stateIndexB + 9) % 128;
        }
        stateIndexB = (limitStateA + 39) % 128;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // The check comes before any counter update, so the parity step inside runs only for
        // allowed activities, while the final update runs for every activity.
        if (CoreTracker.isActivityAllowed(activity, this.trackedActivities)) {
            int counter = limitStateA + 59;
            stateIndexB = counter % 128;
            Object decoded;
            if (counter % 2 == 0) {
                int offset = 35 << View.MeasureSpec.makeMeasureSpec(1, 0);
                Object[] result = new Object[1];
                decodeString(offset, "", result);
                decoded = result[0];
            } else {
                int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
                Object[] result = new Object[1];
                decodeString(offset, "", result);
                decoded = result[0];
            }
            this.dispatchEvent(activity, ((String) decoded).intern());
        }
        limitStateA = (stateIndexB + 117) % 128;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        limitStateA = (stateIndexB + 109) % 128;
        // The counter updates before and after the check run for every activity; disallowed ones
        // skip only the decoding and dispatch.
        if (CoreTracker.isActivityAllowed(activity, this.trackedActivities)) {
            stateIndexB = (limitStateA + 1) % 128;
            short shift = (short) Color.red(0);
            byte xorMask = (byte) KeyEvent.getDeadChar(0, 0);
            int seed = -1092347921 + TextUtils.lastIndexOf("", '0', 0);
            float minVolume = AudioTrack.getMinVolume();
            int lengthKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 84;
            int startKey = -2113933383 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] result = new Object[1];
            decodeChars(shift, xorMask, seed, lengthKey, startKey, result);
            this.dispatchEvent(activity, ((String) result[0]).intern());
        }
        stateIndexB = (limitStateA + 43) % 128;
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown unchanged. The
     * declared RuntimeException return type only lets callers write throw rethrow$(...), which
     * never completes normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
