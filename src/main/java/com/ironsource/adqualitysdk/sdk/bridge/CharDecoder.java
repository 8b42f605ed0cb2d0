/*
 * Wraps a single AbstractStep. apply evaluates the wrapped step's chain and hands back its
 * ValueWrapper unchanged, and equals and hashCode depend only on that wrapped step. toString
 * places the wrapped step between a prefix and a suffix that decode builds from ENCODED_CHARS.
 * decode's reflective helpers keep their Method objects in the shared ReflectionCache.cache. The
 * static flowState and flowStep counters are shared by every instance and are rewritten by several
 * methods as they run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class CharDecoder extends AbstractStep {
    /**
     * Static, so every instance and thread reads and rewrites the same value; each write is a sum
     * taken modulo 128, which keeps it in 0..127 while the other counter stays non-negative.
     */
    public static int flowState;
    public static int flowStep = 1;
    /**
     * offset + length passed to decode must stay within these two entries, or reading them throws
     * ArrayIndexOutOfBoundsException, which the outer catch passes to rethrow.
     */
    public static final char[] ENCODED_CHARS = {'\uff2f', '\ua7c8'};
    /**
     * apply needs this to be non-null because it calls resolveChain on it; equals and hashCode
     * accept null.
     */
    public final AbstractStep delegate;

    // Decodes length chars of ENCODED_CHARS starting at offset and stores the string in result[0].
    public static void decode(int length, int offset, char seed, Object[] result) {
        try {
            // holder.index is the cursor for both passes, and this method only resets it to 0, so
            // each loop ends only when the reflective method i has moved it up to length.
            IndexHolder2 holder = new IndexHolder2();
            // The first pass fills one long per output char, and the second narrows each one to a
            // char.
            long[] decoded = new long[length];
            holder.index = 0;
            Throwable error;
            while (true) {
                int position = holder.index;
                if (position >= length) {
                    char[] chars = new char[length];
                    holder.index = 0;
                    while (true) {
                        int charPosition = holder.index;
                        if (charPosition >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        chars[charPosition] = (char) (int) decoded[charPosition];
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Map cache = ReflectionCache.cache;
                            // The Method is looked up once and stored under this fixed key, so
                            // later iterations and later calls to decode skip loadClass and
                            // getMethod; this key is also filled at the matching lookup in the
                            // first pass.
                            Object method = cache.get(518145355);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 1,
                                        (char) TextUtils.getOffsetBefore("", 0),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 41))
                                        .getMethod("i", Object.class, Object.class);
                                cache.put(518145355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                // Source chars are read relative to offset, so position 0 reads
                // ENCODED_CHARS[offset].
                char encodedChar = ENCODED_CHARS[offset + position];
                Map cache;
                Long expanded;
                try {
                    Object[] args = {(int) encodedChar};
                    cache = ReflectionCache.cache;
                    Object method = cache.get(122535423);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                41 - TextUtils.getTrimmedLength(""))).getMethod("d", int.class);
                        cache.put(122535423, method);
                    }
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                // The arguments go to c in the order widened char, cursor, fixed constant, seed,
                // which matches the long, long, long, int parameter types looked up below.
                long currentIndex = holder.index;
                long value;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = -2015770487342423096L;
                    args[1] = currentIndex;
                    args[0] = expanded;
                    Object method = cache.get(860552902);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class decoderClass = (Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) - 1, (char) KeyEvent.getDeadChar(0, 0),
                                ExpandableListView.getPackedPositionChild(0L) + 42);
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = decoderClass.getMethod("c", parameterTypes);
                        cache.put(860552902, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                // The slot is chosen by the position read before the cursor moves, so it matches
                // the char just processed.
                decoded[position] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = cache.get(518145355);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (-16777216 - Color.rgb(0, 0, 0)),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41))
                                .getMethod("i", Object.class, Object.class);
                        cache.put(518145355, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so its cause is
            // rethrown when there is one; otherwise the caught Throwable itself, such as a lookup
            // failure, is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // Produces prefix + delegate + suffix; both parts are decoded again on every call, and a
        // null delegate appears as the text null.
        StringBuilder builder = new StringBuilder();
        int prefixLength = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
        int prefixOffset = Color.blue(0);
        char prefixSeed = (char) (61997 - TextUtils.getCapsMode("", 0, 0));
        Object[] prefixResult = new Object[1];
        // The prefix and suffix use different offsets and seeds, so changing either argument
        // changes which char is read and how it is decoded.
        decode(prefixLength, prefixOffset, prefixSeed, prefixResult);
        StringBuilder withPrefix = builder.append(((String) prefixResult[0]).intern()).append(delegate);
        int suffixLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
        int suffixOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
        char suffixSeed = (char) (TextUtils.indexOf("", "", 0) + 43723);
        Object[] suffixResult = new Object[1];
        decode(suffixLength, suffixOffset, suffixSeed, suffixResult);
        String text = com.google.android.gms.internal.ads.OutlinedCalls.append(withPrefix, (String) suffixResult[0]);
        int step = flowStep + 101;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return text;
    }

    /**
     * info goes to AbstractStep, and the delegate is stored with no check.
     */
    public CharDecoder(AbstractStep delegate, Source info) {
        super(info);
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            flowStep = (flowState + 113) % 128;
            return true;
        }
        if (other != null) {
            flowStep = (flowState + 3) % 128;
            Class otherClass = other.getClass();
            if (CharDecoder.class == otherClass) {
                AbstractStep otherDelegate = ((CharDecoder) other).delegate;
                AbstractStep ownDelegate = this.delegate;
                // Two instances are equal when their delegates are equal or both are null; the
                // info passed to the constructor plays no part, and the exact-class test excludes
                // any other AbstractStep.
                if (ownDelegate != null) {
                    return ownDelegate.equals(otherDelegate);
                }
                if (otherDelegate == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        AbstractStep delegate = this.delegate;
        // Matches equals by returning the delegate's hash, or 0 when it is null, so equal
        // instances share a hash code.
        if (delegate != null) {
            flowState = (flowStep + 1) % 128;
            int hashCode = delegate.hashCode();
            flowState = (flowStep + 113) % 128;
            return hashCode;
        }
        return 0;
    }

    @Override
    public final ValueWrapper apply(Context2 context, CoreTracker tracker) {
        int step = flowState + 109;
        flowStep = step % 128;
        int parity = step % 2;
        // The context and tracker go straight to the wrapped step, and its result is returned as
        // it is.
        ValueWrapper result = delegate.resolveChain(context, tracker);
        if (parity == 0) {
            int trap = 33 / 0;
        }
        int nextStep = flowState + 69;
        flowStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 33 / 0;
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
