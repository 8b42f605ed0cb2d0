/*
 * Implements a loop node for a chain of evaluation steps. While the head step resolves to a truthy
 * value, the next chain is evaluated, and flags on that result can end the loop early. The class
 * also gives value equality and hashing over its two parts, and a readable form built from strings
 * decoded at runtime by decodeString. decodeString itself mixes character pairs through helper
 * methods that are looked up by reflection and cached in a shared map. The static counters are
 * shared by all instances and are stepped modulo 128 on many calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ChainedRequestHandler extends BaseChain {
    /**
     * Static counters shared across all instances; each update takes a value modulo 128, so while
     * they stay non-negative they remain in 0..127.
     */
    public static int callCounter;
    public static int rotateIndex = 1;
    public static int decodeIndex;
    /**
     * Condition step; evaluate checks its resolveChain result before every iteration.
     */
    public final AbstractStep headHandler;
    /**
     * Body chain, evaluated once per iteration; flags on its result decide whether the loop stops.
     */
    public final BaseChain nextHandler;

    // Decodes an encoded string into out[0], mixing character pairs through reflectively loaded helpers.
    public static void decodeString(int length, String encoded, Object[] out) {
        try {
            if ((decodeIndex + 9) % 2 == 0) {
                throw null;
            }
            // The input is consumed two characters at a time, so encoded must have an even length;
            // each pair fills the same two positions in decoded.
            char[] source = encoded.toCharArray();
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[source.length];
            cursor.position = 0;
            char[] pair = new char[2];
            // The label lets the success path after the cursor call resume with the next pair,
            // while any failure breaks out to the rethrow code below.
            outer:
            while (true) {
                int index = cursor.position;
                if (index >= source.length) {
                    break;
                }
                // decodeIndex advances by 21 and then by 95 for every pair, each time modulo 128;
                // the parity of the first step picks how the pair is read.
                int step = decodeIndex + 21;
                int nextIndex = step % 128;
                if (step % 2 == 0) {
                    pair[0] = source[index];
                    pair[1] = source[index];
                } else {
                    pair[0] = source[index];
                    index++;
                    pair[1] = source[index];
                }
                nextIndex += 95;
                decodeIndex = nextIndex % 128;
                // Each pair gets 16 rounds. sum starts at 58224 and drops by 40503 per round, so
                // it is 17721 after the first round, and int arithmetic lets it go negative from
                // the third round on.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        // In the first step of a round, the high char is replaced by helper x,
                        // applied to it together with a value mixed from the low char and sum, the
                        // low char shifted right by 5, and a constant.
                        char high = pair[1];
                        char low = pair[0];
                        Map map;
                        char mixedHigh;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 753;
                            args[2] = low >>> 5;
                            // Java precedence groups this as (low + sum) XOR ((low << 4) +
                            // constant).
                            args[1] = low + sum ^ (low << 4) + (char) (int) (40004 ^ 0x77233348d27aa80cL);
                            args[0] = (int) high;
                            // Helper methods are cached in CacheEntry2.methodCache under fixed int
                            // keys, so the class load and getMethod lookup run only when the key
                            // is absent; both steps share one key.
                            map = CacheEntry2.methodCache;
                            Object method = map.get(-952725446);
                            if (method == null) {
                                int tapTimeout = ViewConfiguration.getTapTimeout() >> 16;
                                float minVolume = AudioTrack.getMinVolume();
                                Class mixerClass = (Class) CacheEntry2.loadClass(tapTimeout,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        41 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                Class[] paramTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                method = mixerClass.getMethod("x", paramTypes);
                                map.put(-952725446, method);
                            }
                            // The helper is invoked statically with a null receiver, and its
                            // result is unboxed from Character, so it must return a Character.
                            mixedHigh = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any reflection or helper failure leaves the round loop with failure
                            // set; the code after the loop rethrows it.
                            failure = thrown;
                            break;
                        }
                        // The new high char is stored before the second step, so the second step
                        // mixes from the updated value.
                        pair[1] = mixedHigh;
                        char currentLow = pair[0];
                        char mixedLow;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 143;
                            args[2] = mixedHigh >>> 5;
                            args[1] = mixedHigh + sum ^ (mixedHigh << 4) + (char) (int) (3837 ^ 0x77233348d27aa80cL);
                            args[0] = (int) currentLow;
                            Object method = map.get(-952725446);
                            if (method == null) {
                                Class mixerClass = (Class) CacheEntry2.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                                        (char) (MotionEvent.axisFromString("") + 1),
                                        41 - Gravity.getAbsoluteGravity(0, 0));
                                Class[] paramTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                method = mixerClass.getMethod("x", paramTypes);
                                map.put(-952725446, method);
                            }
                            mixedLow = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        pair[0] = mixedLow;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // After 16 rounds, the mixed pair is written at cursor.position and at the
                    // slot after it.
                    int position = cursor.position;
                    decoded[position] = pair[0];
                    decoded[position + 1] = pair[1];
                    // Helper u receives the cursor twice. Nothing else here changes
                    // cursor.position, so the outer loop depends on that call to move the cursor
                    // forward and finish.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map map = CacheEntry2.methodCache;
                        Object method = map.get(-1234941609);
                        if (method == null) {
                            int deadChar = KeyEvent.getDeadChar(0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) CacheEntry2.loadClass(deadChar,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1), 41 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("u", Object.class, Object.class);
                            map.put(-1234941609, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue outer;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                    break;
                }
                // A reflective invoke wraps helper exceptions in InvocationTargetException, so the
                // cause is rethrown when present, and otherwise the failure itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first length decoded characters are kept, so length must not exceed the
            // input length; the result goes into out[0] rather than being returned.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables without declaring them, so callers see the
            // original exception type unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the condition and the body as given; evaluate dereferences both, so neither may be
     * null by the time it runs.
     */
    public ChainedRequestHandler(AbstractStep handler, BaseChain next) {
        this.headHandler = handler;
        this.nextHandler = next;
    }

    @Override
    public final boolean equals(Object o) {
        int counter = callCounter;
        int i = counter + 57;
        rotateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        if (this == o) {
            counter += 69;
            rotateIndex = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return true;
        }
        // Only an object of exactly this class can match; both fields are compared null-safely,
        // and two null fields count as equal.
        if (o != null) {
            Class otherClass = o.getClass();
            if (ChainedRequestHandler.class == otherClass) {
                ChainedRequestHandler other = (ChainedRequestHandler) o;
                AbstractStep otherHead = other.headHandler;
                AbstractStep head = this.headHandler;
                if (head != null ? !head.equals(otherHead) : otherHead != null) {
                    return false;
                }
                BaseChain otherNext = other.nextHandler;
                BaseChain next = this.nextHandler;
                // Once the heads match, the comparison of nextHandler decides the outcome.
                if (next != null) {
                    return next.equals(otherNext);
                }
                return otherNext == null;
            }
        }
        int i1 = callCounter + 83;
        rotateIndex = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = rotateIndex + 43;
        callCounter = i % 128;
        int parity = i % 2;
        int nextHash = 0;
        AbstractStep head = this.headHandler;
        int headHash;
        if (parity != 0) {
            int trap = 55 / 0;
            if (head == null) {
                headHash = 0;
            } else {
                headHash = head.hashCode();
            }
        } else if (head == null) {
            headHash = 0;
        } else {
            headHash = head.hashCode();
        }
        // Combines the parts as 31 * headHash + nextHash, with null fields hashing to 0, which
        // matches equals; a head hash of 2 and a next hash of 5 give 67.
        int result = headHash * 31;
        BaseChain next = this.nextHandler;
        if (next != null) {
            nextHash = next.hashCode();
            callCounter = (rotateIndex + 95) % 128;
        }
        return result + nextHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume returns 0.0, so the sign term is 0 and the prefix length is 7.
        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7;
        Object[] out = new Object[1];
        decodeString(length, "\u8cee\u77a1\ued7e\u0ba3\u3fd6\u83e6\u8bed\u34f1", out);
        // The decoded prefix is interned, then followed by the head step, a decoded separator and
        // the body chain.
        StringBuilder withHead = builder.append(((String) out[0]).intern()).append(headHandler);
        // TextUtils.indexOf finds nothing in an empty string and returns -1, which gives a
        // separator length of 2.
        int separatorLength = TextUtils.indexOf("", '0', 0, 0) + 3;
        Object[] separatorOut = new Object[1];
        decodeString(separatorLength, "\u2083\ua531", separatorOut);
        String sb = withHead.append(((String) separatorOut[0]).intern()).append(nextHandler).toString();
        int i2 = callCounter + 37;
        rotateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return sb;
    }

    /**
     * Runs the body while the condition holds. It returns the body's result when that result is
     * hidden, and returns an empty ValueWrapper when the condition turns false or a result is
     * clickable.
     */
    @Override
    public final ValueWrapper evaluate(Context2 ctx, CoreTracker tracker) {
        // The condition is resolved again on each pass; unless a result is clickable or hidden,
        // the loop ends only when the condition stops being truthy.
        while (headHandler.resolveChain(ctx, tracker).isTruthy()) {
            ValueWrapper nextWrapper = nextHandler.evaluate(ctx, tracker);
            // A clickable result stops the loop and falls through to the empty wrapper below, so
            // that result is not passed to the caller.
            if (nextWrapper.isClickable()) {
                break;
            }
            int i = callCounter + 21;
            rotateIndex = i % 128;
            if (i % 2 == 0) {
                boolean hidden = nextWrapper.isHidden();
                int trap = 86 / 0;
                if (!hidden) {
                    continue;
                }
            } else if (!nextWrapper.isHidden()) {
                continue;
            }
            int i1 = rotateIndex + 61;
            callCounter = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            // A hidden result is handed back unchanged to the caller.
            return nextWrapper;
        }
        return new ValueWrapper(null);
    }

    /**
     * Casts to an unchecked type parameter so that any Throwable can be thrown from methods that
     * declare none; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
