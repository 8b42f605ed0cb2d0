/*
 * Abstract base for evaluation steps that hold two operand steps, left and right, which equals and
 * hashCode compare structurally. toString joins the left operand's text, a separator, the right
 * operand's text and a trailing string. Both strings come from decodeString, which rebuilds text
 * from the two-byte encodedKey table through static methods looked up by reflection and memoized
 * in ReflectionCache.methodCache. The static cursor fields are counters kept modulo 128 that most
 * methods update as a side effect; being static, they are shared by all instances and by
 * subclasses such as QueryEvaluator.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import com.google.android.gms.internal.ads.OutlinedCalls;

public abstract class BinaryNode extends AbstractStep {
    /**
     * The four cursor counters take values 0..127 because every update ends with % 128; no result
     * in this class depends on them except the parity checks inside decodeString and getRight.
     */
    public static int cursorA;
    public static int cursorB = 1;
    public static int cursorC;
    public static int cursorD = 1;
    /**
     * Two-byte table that decodeString reads both to derive a length, when the first reflective
     * call signals so, and as the source bytes for each output character.
     */
    public static final byte[] encodedKey = {-62, -62};
    /**
     * Operands are final and set only in the constructor; subclasses read them through getLeft and
     * getRight, which also advance the cursors.
     */
    public final AbstractStep left;
    public final AbstractStep right;

    /**
     * Stores both operands as given with no null checks; equals and hashCode tolerate null
     * operands, but toString calls toString on them and would fail on null.
     */
    public BinaryNode(AbstractStep left, AbstractStep right, Source source) {
        super(source);
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit; the cursor update is only a side effect and does not affect the
        // result.
        if (this == obj) {
            cursorA = (cursorB + 73) % 128;
            return true;
        }
        // Requires the exact same runtime class, so two different subclasses with equal operands
        // are never equal.
        if (obj != null && getClass() == obj.getClass()) {
            BinaryNode binaryNode = (BinaryNode) obj;
            AbstractStep otherLeft = binaryNode.left;
            AbstractStep left = this.left;
            // Null-safe comparison of the left operands: two nulls count as a match, one null as a
            // mismatch.
            if (left != null) {
                cursorB = (cursorA + 113) % 128;
                if (!left.equals(otherLeft)) {
                    return false;
                }
            } else if (otherLeft != null) {
                return false;
            }
            AbstractStep otherRight = binaryNode.right;
            AbstractStep right = this.right;
            // Once the left operands match, the result is the right operands' equality, where a
            // null right operand matches only another null.
            if (right != null) {
                return right.equals(otherRight);
            }
            if (otherRight == null) {
                cursorB = (cursorA + 119) % 128;
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash is 31 * leftHash + rightHash with 0 standing for a null operand, consistent with
        // equals, which compares the same two fields; e.g. operand hashes 2 and 5 give 31 * 2 + 5
        // = 67. Overflow simply wraps in int arithmetic.
        int i = 0;
        AbstractStep left = this.left;
        int leftHash;
        if (left != null) {
            cursorA = (cursorB + 21) % 128;
            leftHash = left.hashCode();
        } else {
            leftHash = 0;
        }
        int i2 = leftHash * 31;
        AbstractStep right = this.right;
        if (right != null) {
            i = right.hashCode();
            cursorA = (cursorB + 103) % 128;
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        // Text is built as left, separator, right, suffix; operands are read through getLeft and
        // getRight, so calling toString moves the shared cursors.
        StringBuilder stringBuilder = new StringBuilder().append(getLeft().toString());
        // The five decodeString arguments are each a platform call result combined with a
        // constant; decodeString uses them as character delta, XOR mask, seed, length source and
        // table offset, in that order.
        short delta = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        byte xor = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int seed = TextUtils.getOffsetAfter("", 0) - 89247904;
        int encodedLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 110;
        int encodedOffset = 1657249728 - ExpandableListView.getPackedPositionType(0L);
        // Single-element array serving as decodeString's out parameter; the decoded String lands
        // in slot 0.
        Object[] separator = new Object[1];
        decodeString(delta, xor, seed, encodedLength, encodedOffset, separator);
        StringBuilder withRight = stringBuilder.append(((String) separator[0]).intern()).append(getRight().toString());
        short delta2 = (short) TextUtils.getTrimmedLength("");
        byte xor2 = (byte) TextUtils.indexOf("", "");
        int seed2 = -89247902 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int encodedLength2 = Drawable.resolveOpacity(0, 0) - 110;
        int encodedOffset2 = KeyEvent.normalizeMetaState(0) + 1657249729;
        Object[] suffix = new Object[1];
        decodeString(delta2, xor2, seed2, encodedLength2, encodedOffset2, suffix);
        // OutlinedCalls.append joins the built text with the decoded suffix, and its result is
        // used directly as the returned String.
        String result = OutlinedCalls.append(withRight, (String) suffix[0]);
        cursorB = (cursorA + 63) % 128;
        return result;
    }

    /**
     * Decodes an obfuscated string from the encoded byte table and stores it in out[0].
     */
    public static void decodeString(short delta, byte xor, int seed, int encodedLength, int encodedOffset, Object[] out) {
        // The outer catch hands every failure, including checked exceptions from reflective calls,
        // to sneakyThrow so the method needs no throws clause; inner catches jump to the
        // unwrapping code after the labelled block.
        try {
            DecodeState decodeState = new DecodeState();
            StringBuilder stringBuilder = new StringBuilder();
            Throwable failure;
            decoding:
            {
                int length;
                int negative;
                try {
                    // A cached static method taking two ints turns encodedLength into length; a
                    // result of -1 marks the case where the length is instead derived from
                    // encodedKey further down, and negative also shifts the starting pointer by
                    // one.
                    Object[] args = new Object[2];
                    args[1] = 1798721595;
                    args[0] = encodedLength;
                    // Methods are memoized under fixed integer keys, so class resolution and
                    // getMethod run only when the key is absent; the same key is reused below for
                    // lookups with the identical two-int signature.
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(-1903297911);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) ReflectionCache.resolveClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                (char) TextUtils.getTrimmedLength(""), View.MeasureSpec.makeMeasureSpec(0, 0) + 41);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = type.getMethod("", types);
                        map.put(-1903297911, method);
                    }
                    // Invoked with a null receiver, so the resolved method must be static; its
                    // Integer result is unboxed into length.
                    length = (Integer) ((Method) method).invoke(null, args);
                    if (length == -1) {
                        negative = 1;
                    } else {
                        negative = 0;
                    }
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                // notNegative is 0 exactly when the first call returned -1, and only then is
                // length recomputed from encodedKey.
                int notNegative = negative ^ 1;
                byte[] key = encodedKey;
                if (notNegative == 0) {
                    // Each key byte is passed through a cached static method from int to byte and
                    // stored in bytes.
                    byte[] bytes = new byte[2];
                    int i = 0;
                    while (i < 2) {
                        int cursor = cursorC + 1;
                        cursorD = cursor % 128;
                        if (cursor % 2 == 0) {
                            byte value = key[i];
                            byte decoded;
                            try {
                                Object[] args = {(int) value};
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(122654587);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass(android.os.Process.getThreadPriority(0) + 20 >> 6,
                                            (char) View.MeasureSpec.getSize(0),
                                            41 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                            .getMethod("", int.class);
                                    map.put(122654587, method);
                                }
                                decoded = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            bytes[i] = decoded;
                            i >>= 1;
                            continue;
                        }
                        byte value = key[i];
                        byte decoded;
                        try {
                            Object[] args = {(int) value};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(122654587);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.resolveClass((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        - 1, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        41 - TextUtils.indexOf("", "", 0))).getMethod("", int.class);
                                map.put(122654587, method);
                            }
                            decoded = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        bytes[i] = decoded;
                        i++;
                    }
                    // The parity of the updated cursor picks which of two equivalent lookups
                    // resolves the table index from encodedOffset; both use the same cached
                    // two-int method.
                    int cursor = cursorD + 85;
                    cursorC = cursor % 128;
                    int parity = cursor % 2;
                    int adjusted;
                    computed:
                    {
                        int oddIndex;
                        oddLookup:
                        {
                            int evenIndex;
                            try {
                                if (parity != 0) {
                                    Object[] args = new Object[2];
                                    args[1] = -166842346;
                                    args[0] = encodedOffset;
                                    Map map = ReflectionCache.methodCache;
                                    Object method = map.get(-1903297911);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.resolveClass(KeyEvent.keyCodeFromString(""),
                                                (char) ExpandableListView.getPackedPositionType(0L),
                                                AndroidCharacter.getMirror('0') - 7);
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = type.getMethod("", types);
                                        map.put(-1903297911, method);
                                    }
                                    oddIndex = (Integer) ((Method) method).invoke(null, args);
                                    break oddLookup;
                                }
                                Object[] args = new Object[2];
                                args[1] = -166842346;
                                args[0] = encodedOffset;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-1903297911);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass((byte) KeyEvent.getModifierMetaStateMask() + 1,
                                            (char) (android.os.Process.getGidForName("") + 1), 41 - Color.alpha(0));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = type.getMethod("", types);
                                    map.put(-1903297911, method);
                                }
                                evenIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            // The key byte at the resolved index is XORed with a long constant and
                            // offset by another masked constant; only the low byte survives the
                            // casts.
                            adjusted = (byte) (int) (key[evenIndex] ^ 0x6fa2494f6b365056L)
                                    + (int) (1798721595 ^ 0x6fa2494f6b365056L);
                            break computed;
                        }
                        adjusted = (byte) (int) (key[oddIndex] + 8044072489887092822L)
                                >>> (int) (1798721595 / 8044072489887092822L);
                    }
                    // length is narrowed to a signed byte, so a derived length lies in -128..127.
                    length = (byte) adjusted;
                }
                // A length of zero or less skips character generation entirely, and out[0]
                // receives an empty string.
                if (length > 0) {
                    // ptr starts near the top of the span given by encodedOffset and length, one
                    // further when the negative case applied, and the loop below walks it downward
                    // through encodedKey.
                    decodeState.ptr = encodedOffset + length - 2 + (int) (-166842346 ^ 0x6fa2494f6b365056L) + negative;
                    Object appended;
                    try {
                        // A cached static method with parameters (Object, int, int, Object)
                        // receives decodeState, seed, a constant and the builder; the object it
                        // returns is used as a StringBuilder, and decodeState.current is appended
                        // to it as the first character.
                        Object[] args = new Object[4];
                        args[3] = stringBuilder;
                        args[2] = 1852276909;
                        args[1] = seed;
                        args[0] = decodeState;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-2107390936);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionGroup(0L),
                                    (char) View.combineMeasuredStates(0, 0), 41 - View.getDefaultSize(0, 0));
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = type.getMethod("", types);
                            map.put(-2107390936, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(decodeState.current);
                    decodeState.previous = decodeState.current;
                    byte[] unmasked = new byte[2];
                    for (int i = 0; i < 2; i++) {
                        unmasked[i] = (byte) (int) (key[i] ^ 0x6fa2494f6b365056L);
                    }
                    int cursorValue = cursorC;
                    // counter starts at 1 because one character was already appended, so the loop
                    // adds length - 1 more.
                    decodeState.counter = 1;
                    cursorD = (cursorValue + 41) % 128;
                    while (decodeState.counter < length) {
                        cursorC = (cursorD + 105) % 128;
                        // ptr is post-decremented, so bytes are read from higher to lower indices;
                        // an index outside encodedKey throws ArrayIndexOutOfBoundsException, which
                        // the outer catch rethrows.
                        byte value = (byte) (int) (key[decodeState.ptr--] ^ 0x6fa2494f6b365056L);
                        // Each character is the previous one plus ((byte)(value + delta) ^ xor),
                        // so every output depends on all earlier ones; e.g. previous 'A' (65),
                        // value + delta = 3 and xor = 1 give a term of 2, producing 'C' (67).
                        stringBuilder.append(decodeState.current = (char) (decodeState.previous + ((byte) (value + delta) ^ xor)));
                        decodeState.previous = decodeState.current;
                        decodeState.counter++;
                    }
                }
                String decoded = stringBuilder.toString();
                cursorD = (cursorC + 93) % 128;
                out[0] = decoded;
                return;
            }
            // Reflective invoke wraps exceptions in InvocationTargetException, so the cause is
            // thrown when present and the exception itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Every call advances cursorB from cursorA before the operand is returned.
     */
    public final AbstractStep getRight() {
        int i = cursorA + 37;
        cursorB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.right;
    }

    /**
     * One expression updates cursorB and then cursorA from it before the left operand is returned.
     */
    public final AbstractStep getLeft() {
        cursorA = ((cursorB = (cursorA + 15) % 128) + 33) % 128;
        return this.left;
    }

    /**
     * Rethrows any Throwable unchanged, checked or not: the cast to T is erased at runtime, so the
     * compiler lets a checked exception pass as unchecked. The RuntimeException return type only
     * lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
