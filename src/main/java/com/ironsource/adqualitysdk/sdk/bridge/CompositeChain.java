/*
 * Combines an ordered list of child chains into one node. evaluate runs each child in turn against
 * one shared Context2 and returns the first result flagged focused, clickable or hidden; otherwise
 * it returns the last child's result. toString wraps each child's own text in fragments that
 * decodeChars produces from embedded character strings. decodeChars runs a per-character loop
 * whose mixing steps are methods resolved once through MethodReflectionHelper and kept in its
 * shared methodCache, so later calls skip the lookup. The static counters are shared state that
 * every method advances modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.ads.OutlinedCalls;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class CompositeChain extends BaseChain {
    /**
     * Holds the children in the order the constructor's list gave them; evaluate, toString, equals
     * and hashCode all read this array.
     */
    public final BaseChain[] steps;

    /**
     * Advanced only by decodeChars; after each update it stays in the range 0..127.
     */
    public static int chainSeed;
    /**
     * chainIndex and chainCounter are updated from each other by toString, equals, hashCode and
     * evaluate, each time reduced modulo 128.
     */
    public static int chainIndex = 1;
    public static int chainCounter;

    public CompositeChain(List<BaseChain> list) {
        // The array is sized from the list, so toArray fills it in place in list order; a null
        // list throws NullPointerException here.
        this.steps = new BaseChain[list.size()];
        list.toArray(this.steps);
    }

    @Override
    public final String toString() {
        // Output is the opening text, then prefix, the step's own toString and suffix for each
        // step, with the closing text added through OutlinedCalls.q.
        final StringBuilder sb = new StringBuilder();
        // decodeChars hands its result back through slot 0 of a one-element array rather than a
        // return value.
        Object[] opening = new Object[1];
        decodeChars((char) (TextUtils.indexOf("", '0') + 5210), ImageFormat
                        .getBitsPerPixel(0) + 1, "\u4638\u29ee\u5998\uad14", "\u69eb\uc16f", opening);
        sb.append(((String) opening[0]).intern());
        for (final BaseChain chain : steps) {
            chainIndex = ((chainCounter + 75) % 128);
            Object[] itemPrefix = new Object[1];
            // Every step is framed by the same prefix and suffix fragments, so three steps produce
            // three prefix/text/suffix groups between the opening and closing text.
            decodeChars((char) (ExpandableListView.getPackedPositionType(0L) + 54946), -1 - MotionEvent.axisFromString(""), "\u2e04\uce26\ua2f1\uc3d6", "\u1028\u7eda\u81f4\u2892", itemPrefix);
            sb.append(((String) itemPrefix[0]).intern());
            // Each child's text comes from its own toString, so nested composites nest their
            // output.
            sb.append(chain.toString());
            Object[] itemSuffix = new Object[1];
            decodeChars((char) (49153 - Drawable.resolveOpacity(0, 0)), 421777473 - TextUtils.indexOf("", "", 0), "\u4169\u23d0\u0119\u92c0", "\u3138", itemSuffix);
            sb.append(((String) itemSuffix[0]).intern());
        }
        Object[] closing = new Object[1];
        decodeChars((char) (Color.argb(0, 0, 0, 0) + 34586), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 427765124, "\u8428\u7f2d\u1a19\u1d87", "\u749b", closing);
        String result = OutlinedCalls
                .append(sb, (String) closing[0]);
        chainCounter = ((chainIndex + 101) % 128);
        return result;
    }

    // Decodes an obfuscated string keyed by the given character, offset and key string;
    // the mixing methods are resolved reflectively and cached by key.
    public static void decodeChars(char key, int offset, String keyString, String encoded, Object[] out) {
        // Any throwable raised in the body, including causes unwrapped from reflective calls, is
        // passed on unchanged by rethrow at the end.
        try {
            int step = chainSeed + 7;
            int next = step % 128;
            if (step % 2 == 0) {
                int unused = 94 / 0;
            }
            next += 33;
            chainSeed = next % 128;
            if (next % 2 != 0) {
                encoded.toCharArray();
                throw null;
            }
            // The key string and a four-slot zero buffer are copied into working arrays, so mixing
            // never touches the caller's strings or the literal.
            final char[] encodedChars = encoded.toCharArray();
            final char[] keyChars = keyString.toCharArray();
            final char[] zeroChars = "\0\0\0\0".toCharArray();
            final DecodeState decodeState = new DecodeState();
            int keyLength = keyChars.length;
            final char[] keyBuffer = new char[keyLength];
            int stateLength = zeroChars.length;
            final char[] stateBuffer = new char[stateLength];
            System.arraycopy(keyChars, 0, keyBuffer, 0, keyLength);
            System.arraycopy(zeroChars, 0, stateBuffer, 0, stateLength);
            // The key character only perturbs the first key slot, and the offset only the third
            // state slot.
            keyBuffer[0] ^= key;
            stateBuffer[2] += (char) offset;
            int decodedLength = encodedChars.length;
            final char[] decoded = new char[decodedLength];
            // decodeState carries the current position between this loop and the reflectively
            // invoked helpers, which all take it as an argument.
            decodeState.position = 0;
            while (decodeState.position < decodedLength) {
                Map cache;
                int stateSlot;
                int keySlot;
                try {
                    Object[] args = {decodeState};
                    cache = MethodReflectionHelper.methodCache;
                    // Methods are cached under fixed integer keys, so each helper is resolved by
                    // class lookup and getMethod only on the first pass and reused after that.
                    Object method = cache.get(844572084);
                    if (method == null) {
                        method = ((Class) MethodReflectionHelper.resolveClass(TextUtils.indexOf("", '0', 0) + 1,
                                (char) (Process.myPid() >> 22),
                                41 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("B", Object.class);
                        cache.put(844572084, method);
                    }
                    // B and z each derive an index from decodeState; stateSlot selects an entry in
                    // stateBuffer and keySlot selects an entry in keyBuffer for this character.
                    stateSlot = (Integer) ((Method) method).invoke(null, args);
                    Object[] args2 = {decodeState};
                    Object method2 = cache.get(-204678676);
                    if (method2 == null) {
                        int first = -1 - TextUtils.indexOf("", '0', 0);
                        char second = (char) KeyEvent.keyCodeFromString("");
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method2 = ((Class) MethodReflectionHelper.resolveClass(first, second,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40))
                                .getMethod("z", Object.class);
                        cache.put(-204678676, method2);
                    }
                    keySlot = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The key is used cyclically over its first four slots: position 5, for example,
                // reads keyBuffer[1].
                int scaledKey = keyBuffer[decodeState.position % 4] * 32718;
                char stateChar = stateBuffer[stateSlot];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) stateChar;
                    args[1] = scaledKey;
                    args[0] = decodeState;
                    Object method = cache.get(786100179);
                    if (method == null) {
                        int first = ViewConfiguration.getTouchSlop() >> 8;
                        char second = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) MethodReflectionHelper.resolveClass(first, second,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 42);
                        method = owner.getMethod("A", Object.class, int.class, int.class);
                        cache.put(786100179, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int scaledSlotKey = keyBuffer[keySlot] * 32718;
                char currentState = stateBuffer[stateSlot];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentState;
                    args[0] = scaledSlotKey;
                    Object method = cache.get(1393811622);
                    if (method == null) {
                        int first = ViewConfiguration.getKeyRepeatDelay() >> 16;
                        char second = (char) Drawable.resolveOpacity(0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) MethodReflectionHelper.resolveClass(first, second,
                                42 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        method = owner.getMethod("D", int.class, int.class);
                        cache.put(1393811622, method);
                    }
                    // D combines the scaled key slot with the current state character into the new
                    // state entry for keySlot.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                stateBuffer[keySlot] = mixed;
                // decodeState.value replaces the key character at keySlot, so later positions that
                // land on the same slot use the updated key.
                char keyChar = keyBuffer[keySlot] = decodeState.value;
                int position = decodeState.position;
                // Each output character is the current key character XORed with the encoded
                // character at the same position, then XORed with two fixed constants truncated to
                // char.
                decoded[position] = (char) (int) ((long) (keyChar ^ encodedChars[position]) ^ (int) (-919218910 ^ 0xa5335e13c935d522L)
                        ^ (char) (int) (11932 ^ 0xa5335e13c935d522L));
                decodeState.position = position + 1;
            }
            // The result has exactly as many characters as the encoded input.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            int step = chainCounter + 51;
            chainIndex = step % 128;
            if (step % 2 == 0) {
                o.getClass();
                throw null;
            }
            // An exact class match is required, so no other BaseChain type ever equals a
            // CompositeChain.
            if (CompositeChain.class == o.getClass()) {
                final CompositeChain other = (CompositeChain) o;
                BaseChain[] ownSteps = this.steps;
                BaseChain[] otherSteps = other.steps;
                if (ownSteps != null) {
                    // Java arrays compare by identity, so two composites are equal only when they
                    // share the same steps array object, not when their children merely match.
                    return ownSteps.equals(otherSteps);
                }
                if (otherSteps == null) {
                    return true;
                }
                int next = chainCounter + 31;
                chainIndex = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = chainCounter + 55;
        int next = step % 128;
        chainIndex = next;
        if (step % 2 == 0) {
            throw null;
        }
        BaseChain[] ownSteps = this.steps;
        if (ownSteps != null) {
            // This is the array's identity hash, which stays consistent with the identity
            // comparison in equals.
            return ownSteps.hashCode();
        }
        next += 23;
        chainCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return 0;
    }

    @Override
    public final ValueWrapper evaluate(final Context2 request, final CoreTracker coreTracker) {
        // If steps is empty, the loop is skipped and this empty wrapper is returned.
        ValueWrapper result = new ValueWrapper(null);
        // Every step receives this one Context2 built from request, not request itself, so
        // whatever a step writes into it is visible to the steps after it.
        final Context2 request2 = new Context2(request);
        for (final BaseChain chain : steps) {
            int step = chainIndex + 109;
            chainCounter = step % 128;
            // Both branches evaluate the step and return at once when the result is focused.
            if (step % 2 != 0) {
                result = chain.evaluate(request2, coreTracker);
                boolean focused = result.isFocused();
                int unused = 93 / 0;
                if (focused) {
                    return result;
                }
            } else {
                result = chain.evaluate(request2, coreTracker);
                if (result.isFocused()) {
                    return result;
                }
            }
            // The stop checks run in order: focused, then clickable, then hidden; the first flag
            // found ends the walk with that step's result.
            if (result.isClickable()) {
                return result;
            }
            chainCounter = ((chainIndex + 107) % 128);
            if (result.isHidden()) {
                return result;
            }
        }
        // When no step set any stop flag, the last step's result is returned.
        chainIndex = ((chainCounter + 3) % 128);
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
