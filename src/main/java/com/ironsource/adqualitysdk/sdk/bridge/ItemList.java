/*
 * Holds an ordered list of steps and runs them in order against a request and session; evaluate
 * records each step's token value in the request before applying the step. toString renders the
 * list as a decoded prefix, the items joined by a decoded separator and a decoded suffix, or a
 * decoded placeholder when the list is null. decode rebuilds each of those strings from a mask, a
 * base, a per-character reflective transform, a rotation and an optional reversal. Every method
 * also updates the four shared static counters, each kept in 0..127 by modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Chain node whose evaluation is the sequence of its own steps; it yields no value of its own.
 */
public final class ItemList extends BaseChain {
    /**
     * These counters are static, so every instance and every call to toString, decode and evaluate
     * reads and rewrites the same values.
     */
    public static int cursor = 1;
    public static int offset;
    public static int stateIndex = 1;
    public static int seed;

    /**
     * Kept as the caller's reference. A null list is handled by toString, but evaluate iterates it
     * with no null check.
     */
    public final List<AbstractStep> items;

    public ItemList(List<AbstractStep> list) {
        this.items = list;
    }

    @Override // java.lang.Object
    public final String toString() {
        int parity = stateIndex + 47;
        seed = parity % 128;
        if (parity % 2 != 0) {
            throw null;
        }
        List<AbstractStep> items = this.items;
        if (items != null) {
            StringBuilder sb = new StringBuilder();
            int length = 4 - (ViewConfiguration.getEdgeSlop() >> 16);
            int length2 = 4 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int length3 = 96 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] objArr = new Object[1];
            // Each decode call passes a length, a rotation, a reverse flag and a base, and leaves
            // the built string in slot 0 of the given array.
            decode(length, length2, false, length3, "", objArr);
            StringBuilder append = sb.append(((String) objArr[0]).intern());
            int length4 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2;
            int length5 = 1 - ExpandableListView.getPackedPositionGroup(0L);
            int length6 = 44 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] objArr2 = new Object[1];
            decode(length4, length5, false, length6, "", objArr2);
            // TextUtils.join writes each step's own toString between copies of the decoded
            // separator, so an empty list adds nothing between prefix and suffix.
            StringBuilder append2 = append.append(TextUtils.join(((String) objArr2[0]).intern(), items));
            int length7 = (android.os.Process.myPid() >> 22) + 1;
            int length8 = -MotionEvent.axisFromString("");
            long uptimeMillis = SystemClock.uptimeMillis();
            int length9 = 66 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] objArr3 = new Object[1];
            decode(length7, length8, true, length9, "", objArr3);
            // The result is the prefix, then the joined items, then the suffix.
            String combine = com.google.android.gms.internal.ads.OutlinedCalls.append(append2, (String) objArr3[0]);
            stateIndex = (seed + 15) % 128;
            return combine;
        }
        // Reached only when the list is null; a single decoded placeholder is returned instead of
        // a rendering.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int length10 = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int length11 = (android.os.Process.myTid() >> 22) + 3;
        int length12 = 90 - KeyEvent.getDeadChar(0, 0);
        Object[] objArr4 = new Object[1];
        decode(length10, length11, true, length12, "", objArr4);
        return ((String) objArr4[0]).intern();
    }

    // Builds a string of the given length from the mask, adding the base to each
    // character, then rotating and, if asked, reversing the result.
    public static void decode(int length, int rotation, boolean reverse, int base, String mask, Object[] out) {
        try {
            // The mask must hold at least length characters, or indexing it throws; any such
            // failure reaches the caller unchanged through rethrow.
            offset = ((cursor = (offset + 39) % 128) + 73) % 128;
            char[] source = mask.toCharArray();
            ShiftCursor state = new ShiftCursor();
            char[] chars = new char[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    break;
                }
                offset = (cursor + 59) % 128;
                // The sum is cast to char, so it wraps modulo 65536. For example, base 5 and mask
                // character 'a' give 'f' before the reflective transform below replaces it.
                char current = chars[index] = (char) (base + (state.current = source[index]));
                Map map;
                char charValue;
                try {
                    Object[] args = {(int) current, 287397419};
                    map = ReflectionCache.cache;
                    // Reflected methods are cached in ReflectionCache.cache under fixed integer
                    // keys, so the lookup runs only on the first call and later calls reuse the
                    // Method.
                    Object method = map.get(-730692012);
                    if (method == null) {
                        int mirror = 48 - AndroidCharacter.getMirror('0');
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class cls = (Class) ReflectionCache.loadClass(mirror,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41);
                        method = cls.getMethod("", int.class, int.class);
                        map.put(-730692012, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // The cause of the invocation failure is thrown in place of the reflection
                    // wrapper, so callers see the exception the invoked method raised.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[index] = charValue;
                // The loop never increments state.index itself. It ends only because this call,
                // given the state object twice, advances the position.
                try {
                    Object[] args = {state, state};
                    Object method = map.get(-1658588331);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Color.blue(0), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 41))
                                .getMethod("", Object.class, Object.class);
                        map.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Rotates left by rotation: with length 5 and "abcde", rotation 2 copies "ab" to the
            // end and "cde" to the front, giving "cdeab". A rotation larger than length makes
            // arraycopy throw.
            if (rotation > 0) {
                offset = (cursor + 111) % 128;
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            // Reversal happens after rotation, so rotation 2 with reverse on turns "abcde" into
            // "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (true) {
                    int position = state.index;
                    if (position >= length) {
                        offset = (cursor + 125) % 128;
                        chars = reversed;
                        break;
                    }
                    reversed[position] = chars[length - position - 1];
                    try {
                        Object[] args = {state, state};
                        Map map = ReflectionCache.cache;
                        Object method = map.get(-1658588331);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                    (char) View.resolveSizeAndState(0, 0, 0), Color.argb(0, 0, 0, 0) + 41))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-1658588331, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            String result = new String(chars);
            int parity = offset + 101;
            cursor = parity % 128;
            if (parity % 2 == 0) {
                int trap = 84 / 0;
                out[0] = result;
                return;
            }
            out[0] = result;
        } catch (Throwable th) {
            // Thrown exceptions, checked ones included, pass through unwrapped because of the
            // generic cast in rethrow.
            throw rethrow(th);
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseChain
    public final ValueWrapper evaluate(Context2 request, CoreTracker session) {
        int parity = seed + 53;
        stateIndex = parity % 128;
        int branch = parity % 2;
        List<AbstractStep> items = this.items;
        if (branch == 0) {
            items.iterator();
            throw null;
        }
        for (AbstractStep next : items) {
            Token token;
            // A Token supplies its own value, a ChainPair supplies its head token, and any other
            // step supplies none.
            if (next instanceof Token) {
                int parity2 = stateIndex + 67;
                seed = parity2 % 128;
                if (parity2 % 2 != 0) {
                    throw null;
                }
                token = (Token) next;
            } else if (next instanceof ChainPair) {
                int parity2 = seed + 45;
                stateIndex = parity2 % 128;
                if (parity2 % 2 == 0) {
                    token = ((ChainPair) next).getHead();
                    int trap = 7 / 0;
                } else {
                    token = ((ChainPair) next).getHead();
                }
            } else {
                token = null;
            }
            if (token != null) {
                // The value is added as a one-element list before the step runs, so the step
                // already finds its token in the request when it is applied.
                request.addEntries(Arrays.asList(new String[]{token.getValue()}));
                stateIndex = (seed + 71) % 128;
            }
            // Runs for each step, whether or not it supplied a token.
            next.apply(request, session);
        }
        // The wrapper always carries null.
        return new ValueWrapper(null);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
