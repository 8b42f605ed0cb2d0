/*
 * Models a two-operand step in an expression tree: it holds a left and a right sub-step and leaves
 * the operator text to subclasses through operator(). toString joins the left operand, a separator
 * from decodeString, the operator, a second separator and the right operand. decodeString builds
 * each character through static methods looked up by reflection and cached in
 * ReflectionCache.methods. equals and hashCode combine both operands and treat a null operand as
 * equal only to null. The static counters are rewritten by every method except the constructor and
 * operator(), so their values depend on the order of calls across all instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public abstract class BinaryExpression extends AbstractStep {
    /**
     * Each counter is rewritten as another counter plus a constant, taken modulo 128, so it stays
     * in 0..127; several methods branch on its parity.
     */
    public static int opCounterB;
    public static int opCounterA = 1;
    public static int opCounterD;
    public static int opCounterC = 1;
    /**
     * The single seed character is passed to the reflective method "t", and its result is the one
     * source character that decodeString copies from.
     */
    public static final char[] SEED = {'\u915c'};
    /**
     * The operands can be null; equals, hashCode and toString all accept a null left or right.
     */
    public final AbstractStep left;
    public final AbstractStep right;

    // Decodes an obfuscated string; block holds {start, length, adjustment, rotation}.
    public static void decodeString(int[] block, Object[] output) {
        // Every throwable inside, checked or not, reaches rethrow, so the method declares no
        // checked exceptions.
        try {
            int counter = opCounterC + 59;
            opCounterD = counter % 128;
            byte[] key;
            if (counter % 2 != 0) {
                key = "\0".getBytes("ISO-8859-1");
                int unused = 95 / 0;
            } else {
                key = "\0".getBytes("ISO-8859-1");
            }
            opCounterD = (opCounterC + 11) % 128;
            byte[] keyBytes = key;
            // positionHolder is the loop index for the character pass; the reflective method "w"
            // receives it so that it can move the index forward.
            IntHolder positionHolder = new IntHolder();
            int sourcePosition = block[0];
            int length = block[1];
            int adjustment = block[2];
            int offset = block[3];
            char seed = SEED[0];
            Throwable error;
            decode: {
                char transformed;
                try {
                    Object[] args = {(int) seed};
                    // Each reflective method is looked up once with loadClass and getMethod, then
                    // stored under a fixed int key, so later calls skip class loading.
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(123012079);
                    if (method == null) {
                        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(combineMeasuredStates,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                41 - TextUtils.getCapsMode("", 0, 0))).getMethod("t", int.class);
                        cache.put(123012079, method);
                    }
                    // invoke is given a null receiver, so "t" must be static; its boxed result is
                    // unboxed as a Character.
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break decode;
                }
                char[] keyChars = {transformed};
                char[] result = new char[length];
                // The source is a one-element array, so start plus length must not exceed 1, or
                // arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(keyChars, sourcePosition, result, 0, length);
                if (keyBytes != null) {
                    char[] decoded = new char[length];
                    positionHolder.value = 0;
                    char previous = '\0';
                    while (true) {
                        int workingIndex = positionHolder.value;
                        if (workingIndex >= length) {
                            result = decoded;
                            break;
                        }
                        // The key byte at each index selects either method "v" or method "y". Both
                        // receive the current character and the previously decoded one, which
                        // chains each output to the one before it.
                        if (keyBytes[workingIndex] == 1) {
                            char current = result[workingIndex];
                            char partialState;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    Class clazz = (Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0),
                                            (char) View.getDefaultSize(0, 0), View.MeasureSpec.getSize(0) + 41);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = clazz.getMethod("v", types);
                                    cache.put(-1475644584, method);
                                }
                                partialState = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            decoded[workingIndex] = partialState;
                        } else {
                            char current = result[workingIndex];
                            char partialState;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class clazz = (Class) ReflectionCache.loadClass(complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1,
                                            (char) (48 - AndroidCharacter.getMirror('0')),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 41);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = clazz.getMethod("y", types);
                                    cache.put(1186866459, method);
                                }
                                partialState = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            decoded[workingIndex] = partialState;
                        }
                        // The char just written becomes "previous" before the index advances, so
                        // the next position is decoded against it.
                        previous = decoded[positionHolder.value];
                        // Advances positionHolder.value.
                        try {
                            Object[] args = new Object[2];
                            args[1] = positionHolder;
                            args[0] = positionHolder;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(android.os.Process.getThreadPriority(0) + 20 >> 6,
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        40 - TextUtils.lastIndexOf("", '0', 0)))
                                        .getMethod("w", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                    }
                }
                // A positive rotation moves characters left. In the branch taken when
                // rotationCounter is odd, length 5 with offset 2 turns "abcde" into "cdeab": the
                // first 2 chars go to the tail and the remaining 3 shift to the front.
                if (offset > 0) {
                    int rotationCounter = opCounterD + 103;
                    opCounterC = rotationCounter % 128;
                    if (rotationCounter % 2 == 0) {
                        char[] tmp = new char[length];
                        System.arraycopy(result, 0, tmp, 1, length);
                        System.arraycopy(tmp, 1, result, length << offset, offset);
                        System.arraycopy(tmp, offset, result, 1, length >> offset);
                    } else {
                        char[] tmp = new char[length];
                        System.arraycopy(result, 0, tmp, 0, length);
                        int split = length - offset;
                        System.arraycopy(tmp, 0, result, split, offset);
                        System.arraycopy(tmp, offset, result, 0, split);
                    }
                }
                // Every character is reduced by the adjustment value, so an adjustment of 3 turns
                // 'd' into 'a'. The loop is skipped when the adjustment is zero or negative.
                if (adjustment > 0) {
                    positionHolder.value = 0;
                    while (true) {
                        int workingIndex = positionHolder.value;
                        if (workingIndex >= length) {
                            break;
                        }
                        result[workingIndex] -= block[2];
                        positionHolder.value = workingIndex + 1;
                    }
                }
                output[0] = new String(result);
                return;
            }
            // Reflective failures usually arrive wrapped; the wrapped cause is thrown when present
            // so that callers see the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores both operands as given; source goes to AbstractStep.
     */
    public BinaryExpression(AbstractStep left, AbstractStep right, Source source) {
        super(source);
        this.left = left;
        this.right = right;
    }

    /**
     * Equality requires the same runtime class, so instances of different subclasses are never
     * equal. The left operands are then compared, and only if they match are the right operands
     * compared, each with null matching only null.
     */
    @Override
    public boolean equals(Object o) {
        int counter = opCounterA + 25;
        int next = counter % 128;
        opCounterB = next;
        if (counter % 2 != 0) {
            throw null;
        }
        if (this == o) {
            return true;
        }
        if (o != null) {
            next += 113;
            opCounterA = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            if (getClass() == o.getClass()) {
                BinaryExpression that = (BinaryExpression) o;
                AbstractStep otherLeft = that.left;
                AbstractStep thisLeft = this.left;
                if (thisLeft != null ? !thisLeft.equals(otherLeft) : otherLeft != null) {
                    opCounterB = (opCounterA + 33) % 128;
                    return false;
                }
                AbstractStep otherRight = that.right;
                AbstractStep thisRight = this.right;
                if (thisRight != null) {
                    opCounterB = (opCounterA + 125) % 128;
                    return thisRight.equals(otherRight);
                }
                if (otherRight == null) {
                    opCounterB = (opCounterA + 79) % 128;
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Computes 31 * leftHash + rightHash, using 0 for a null operand. Left hash 2 and right hash 5
     * give 67. Objects that equals accepts have equal operands, so they produce the same value.
     */
    @Override
    public int hashCode() {
        int rightHash = 0;
        AbstractStep left = this.left;
        int leftHash;
        if (left != null) {
            opCounterB = (opCounterA + 75) % 128;
            leftHash = left.hashCode();
        } else {
            leftHash = 0;
        }
        int result = leftHash * 31;
        AbstractStep right = this.right;
        if (right != null) {
            int counter = opCounterA + 23;
            opCounterB = counter % 128;
            if (counter % 2 != 0) {
                rightHash = right.hashCode();
                int unused = 4 / 0;
            } else {
                rightHash = right.hashCode();
            }
        }
        return result + rightHash;
    }

    @Override
    public String toString() {
        // A null left operand is appended as the text "null".
        StringBuilder builder = new StringBuilder().append(left);
        // Both blocks hold the same values, so the same decoded separator appears on each side of
        // the operator text; interning shares one String instance between calls.
        int[] clinitCode = {0, 1, 0, 1};
        Object[] clinitOut = new Object[1];
        decodeString(clinitCode, clinitOut);
        StringBuilder withOperator = builder.append(((String) clinitOut[0]).intern()).append(operator());
        int[] secondaryBlock = {0, 1, 0, 1};
        Object[] secondaryOutput = new Object[1];
        decodeString(secondaryBlock, secondaryOutput);
        String res = withOperator.append(((String) secondaryOutput[0]).intern()).append(right).toString();
        opCounterA = (opCounterB + 55) % 128;
        return res;
    }

    /**
     * Supplies the operator text that toString places between the two operands.
     */
    public abstract String operator();

    /**
     * Besides returning the right operand, this advances the shared opCounterA.
     */
    public final AbstractStep getRight() {
        int counter = opCounterB + 89;
        opCounterA = counter % 128;
        int parity = counter % 2;
        AbstractStep right = this.right;
        if (parity == 0) {
            int unused = 22 / 0;
        }
        return right;
    }

    /**
     * Besides returning the left operand, this advances the shared opCounterB.
     */
    public final AbstractStep getLeft() {
        int counter = opCounterA + 31;
        opCounterB = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return left;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
