/*
 * Runs a loop built from three steps and a nested chain. evaluate resolves the first step once,
 * then repeatedly tests the second step's result, evaluates the fallback chain as the body, and
 * resolves the third step before the next test. The loop returns the body's result when it reports
 * hidden, and an empty ValueWrapper when the test is falsy or the body reports clickable. equals,
 * hashCode and toString all work over the same four final fields, and toString builds its labels
 * with the reflective decode routine. The public static counters lastState and nextState are
 * shared by every method and every instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ChainHandler extends BaseChain {

    /**
     * Both counters are rewritten as (other counter + constant) % 128 throughout the class,
     * starting from 0 and 1; while only these updates touch them, they stay within 0..127.
     */
    public static int lastState;
    public static int nextState = 1;
    public static final char[] CHAR_TABLE = {};
    /**
     * Assigned once in the constructor and never reassigned, so equals and hashCode stay stable
     * for an instance as long as the referenced objects' own equality does not change.
     */
    public final AbstractStep first;
    public final AbstractStep second;
    public final AbstractStep third;
    public final BaseChain fallback;

    // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in out[0]
    public static void decode(int offset, String encoded, Object[] out) {
        try {
            // ISO-8859-1 maps each char to exactly one byte, so bytes has one entry per character
            // of encoded.
            byte[] bytes = encoded.getBytes("ISO-8859-1");
            DecodeCursor cursor = new DecodeCursor();
            char[] table = CHAR_TABLE;
            // The seven-entry alphabet is filled by passing each of the first seven table chars
            // through a reflectively found static method; output characters are later picked from
            // it by byte value plus offset.
            char[] alphabet = new char[7];
            int index = 0;
            Throwable failure;
            while (true) {
                if (index < 7) {
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Resolved methods are cached in the shared ReflectionCache.methodCache
                        // under a fixed integer key, so loadClass and getMethod run only on a
                        // cache miss and later calls reuse the same Method.
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(122475841);
                        if (method == null) {
                            int classIndex = ViewConfiguration.getFadingEdgeLength() >> 16;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    41 - View.resolveSize(0, 0))).getMethod("", int.class);
                            cache.put(122475841, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    alphabet[index] = charValue;
                    index++;
                    continue;
                }
                int key;
                try {
                    // The key comes from another cached reflective static call with a fixed int
                    // argument, and is subtracted from every output character.
                    Object[] args = {343349675};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(122565214);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                (char) TextUtils.getTrimmedLength(""),
                                41 - TextUtils.getTrimmedLength(""))).getMethod("", int.class);
                        cache.put(122565214, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // The output has one char per input byte; the cursor carries both the current
                // index and the length so the reflective advance call below can read and update
                // them.
                char[] decoded = new char[cursor.length = bytes.length];
                cursor.index = 0;
                while (true) {
                    int position = cursor.index;
                    int last = cursor.length;
                    if (position >= last) {
                        out[0] = new String(decoded);
                        return;
                    }
                    last--;
                    // Bytes are read from the end. With three bytes, positions 0, 1 and 2 take
                    // bytes[2], bytes[1] and bytes[0], so the output order is reversed relative to
                    // the input.
                    decoded[position] = (char) (alphabet[bytes[last - position] + offset] - key);
                    try {
                        // The advance method receives the cursor in both argument slots; nothing
                        // else in this loop changes cursor.index, so the loop ends only if this
                        // call moves it forward.
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1176441533);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int classIndex = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                            char classKey = (char) TextUtils.getOffsetAfter("", 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                    40 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1176441533, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                }
                break;
            }
            // This is reached only after a reflective call failed. Method.invoke wraps the
            // target's exceptions in InvocationTargetException, so the cause is thrown in
            // preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow unchanged, so callers see
            // the original exception type.
            throw rethrow(thrown);
        }
    }

    /**
     * Resolves the step against the envelope and tracker when it is present; a null step produces
     * no resolution, which lets evaluate run with an absent first or third step.
     */
    public static void processStep(AbstractStep step, Context2 envelope, CoreTracker tracker) {
        lastState = (nextState + 33) % 128;
        if (step != null) {
            step.resolveChain(envelope, tracker);
            return;
        }
        new ValueWrapper(null);
        nextState = (lastState + 105) % 128;
    }

    public ChainHandler(AbstractStep first, AbstractStep second, AbstractStep third, BaseChain fallback) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fallback = fallback;
    }

    /**
     * Compares objArr[0], which must be a ChainHandler or the cast fails, with objArr[1] and
     * returns a boxed Boolean. Identical references are equal; null or a different runtime class
     * is not; otherwise first, second, third and fallback are compared in that order with
     * null-safe equals, stopping at the first mismatch.
     */
    public static Object fieldsEqual(Object[] objArr, int i, int i2, int i3) {
        ChainHandler self = (ChainHandler) objArr[0];
        Object obj = objArr[1];
        if (self == obj) {
            lastState = (nextState + 53) % 128;
            return true;
        } else if (obj == null) {
            return false;
        } else {
            lastState = (nextState + 29) % 128;
            // An exact class comparison keeps equality symmetric, and because the class is final
            // only another ChainHandler gets past it.
            if (self.getClass() != obj.getClass()) {
                return false;
            }
            ChainHandler other = (ChainHandler) obj;
            AbstractStep ownFirst = self.first;
            if (ownFirst != null ? !ownFirst.equals(other.first) : other.first != null) {
                return false;
            }
            AbstractStep ownSecond = self.second;
            if (ownSecond != null) {
                if (!ownSecond.equals(other.second)) {
                    lastState = (nextState + 57) % 128;
                    return false;
                }
            } else if (other.second != null) {
                return false;
            }
            AbstractStep ownThird = self.third;
            if (ownThird != null ? !ownThird.equals(other.third) : other.third != null) {
                return false;
            }
            BaseChain baseChain = self.fallback;
            if (baseChain != null) {
                // The fallback comparison is the last check, so its result is returned directly.
                return Boolean.valueOf(baseChain.equals(other.fallback));
            }
            if (other.fallback != null) {
                return false;
            }
            lastState = (nextState + 29) % 128;
            return true;
        }
    }

    @Override
    public final boolean equals(Object o) {
        try {
            Class<?>[] parameterTypes = new Class<?>[]{Object.class};
            Object[] arguments = new Object[]{this};
            // Packs this and o into an array for fieldsEqual, passes the identity hash from a
            // reflective System.identityHashCode call as the last argument, and unboxes the
            // result; any exception is rethrown unchanged.
            return ((Boolean) fieldsEqual(new Object[]{this, o}, -2053859485, 2053859485, ((Integer) java.lang.System.class.getMethod("identityHashCode", parameterTypes).invoke(null, arguments)).intValue())).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes as ((h1 * 31 + h2) * 31 + h3) * 31 + h4, with 0 for null
        // fields, over the same fields fieldsEqual compares. For hashes 1, 2, 3 and 4 the steps
        // give 33, 1026, 31806 and finally 31810; large values wrap as int arithmetic.
        int i = 0;
        AbstractStep step = this.first;
        int hashCode;
        if (step != null) {
            int state = nextState + 69;
            lastState = state % 128;
            int parity = state % 2;
            hashCode = step.hashCode();
            if (parity != 0) {
                int unused = 14 / 0;
            }
        } else {
            hashCode = 0;
        }
        int result = ((hashCode * 31) + (this.second != null ? this.second.hashCode() : 0)) * 31;
        int thirdHash;
        if (this.third != null) {
            thirdHash = this.third.hashCode();
        } else {
            nextState = (lastState + 43) % 128;
            thirdHash = 0;
        }
        result = (result + thirdHash) * 31;
        if (this.fallback != null) {
            i = this.fallback.hashCode();
            nextState = (lastState + 23) % 128;
        } else {
            lastState = (nextState + 73) % 128;
        }
        return result + i;
    }

    @Override
    public final String toString() {
        // A decoded label precedes each of the four fields. first and third are appended only when
        // non-null, while second and fallback are always appended, and StringBuilder prints an
        // absent one as null.
        StringBuilder sb = new StringBuilder();
        Object[] prefix = new Object[1];
        decode(TextUtils.getOffsetBefore("", 0) + 127, "", prefix);
        // decode leaves its result in the single-element array, and the label is interned before
        // it is appended.
        sb.append(((String) prefix[0]).intern());
        if (this.first != null) {
            lastState = (nextState + 9) % 128;
            sb.append(this.first);
            lastState = (nextState + 119) % 128;
        }
        Object[] secondLabel = new Object[1];
        decode(TextUtils.indexOf("", "", 0, 0) + 127, "", secondLabel);
        sb.append(((String) secondLabel[0]).intern());
        sb.append(this.second);
        Object[] thirdLabel = new Object[1];
        decode((byte) KeyEvent.getModifierMetaStateMask() + 128, "", thirdLabel);
        sb.append(((String) thirdLabel[0]).intern());
        if (this.third != null) {
            int state = nextState + 87;
            lastState = state % 128;
            int parity = state % 2;
            sb.append(this.third);
            if (parity != 0) {
                throw null;
            }
        }
        Object[] fallbackLabel = new Object[1];
        decode(127 - (ViewConfiguration.getEdgeSlop() >> 16), "", fallbackLabel);
        return sb.append(((String) fallbackLabel[0]).intern()).append(this.fallback).toString();
    }

    @Override
    public final ValueWrapper evaluate(Context2 envelope, CoreTracker tracker) {
        // The first step is resolved only on the first pass; each later pass resolves the third
        // step instead, so the order is first, test, body, third, test, body and so on.
        nextState = (lastState + 115) % 128;
        AbstractStep next = this.first;
        while (true) {
            processStep(next, envelope, tracker);
            // The second step is the loop test, and second and fallback must be non-null here,
            // unlike in equals and hashCode. A falsy test ends the loop with an empty
            // ValueWrapper, and so does a body result that reports clickable.
            if (this.second.resolveChain(envelope, tracker).isTruthy()) {
                ValueWrapper decision = this.fallback.evaluate(envelope, tracker);
                if (!decision.isClickable()) {
                    // A body result that is hidden and not clickable is returned as is, ending the
                    // loop.
                    if (decision.isHidden()) {
                        nextState = (lastState + 117) % 128;
                        return decision;
                    }
                    // A result that is neither clickable nor hidden continues the loop, resolving
                    // the third step before the test is re-evaluated; the loop has no other bound,
                    // so it ends only through the outcomes above.
                    next = this.third;
                    continue;
                }
            }
            return new ValueWrapper(null);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so the throwable is thrown as is without being
     * declared. The RuntimeException return type lets callers write throw rethrow(x), although the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
