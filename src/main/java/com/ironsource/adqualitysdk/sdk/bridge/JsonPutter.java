/*
 * Performs a store into a container. apply resolves a key, a value and a target, unwraps them with
 * ValueWrapper.dispatch, and writes the value into a JSONObject, JSONArray, Map, List or object
 * array. Every path that does not throw returns the value's wrapper. When the target is none of
 * these types, or a write fails with an Exception, the problem is logged through LogHelper under
 * the tracker's tag with text produced by decode, and evaluation carries on. decode turns packed
 * int arrays into text with a block cipher whose round keys come from KEY through reflective
 * helpers cached in ReflectionCache.cache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonPutter extends BinaryNode {
    /**
     * Shared by all instances and rewritten modulo 128 by apply, equals, hashCode and
     * toStringImpl.
     */
    public static int flowState;
    public static int flowStep = 1;
    /**
     * A separate pair of counters that only decode updates.
     */
    public static int decodeState;
    public static int decodeStep = 1;
    /**
     * One entry per round key; decode maps each entry through the reflective n, and the raw ints
     * are never used directly as round keys.
     */
    public static final int[] KEY = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * The step that yields the value to store; apply resolves it after the key and before the
     * target.
     */
    public final AbstractStep delegate;

    // Decrypts the packed ints block by block with a 16-round Feistel cipher and stores the first length chars in result[0].
    public static void decode(int length, int[] encoded, Object[] result) {
        try {
            // Carries the int cursor (index) and the two 32-bit halves (left, right) of the block
            // in progress; the reflective helpers receive it as an argument.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int gives two chars, so n ints give room for 2n chars and length must not
            // exceed that; for example, the 22-int arrays in apply leave room for 44. The array
            // length must also be even, because each block reads the int after the current one.
            char[] chars = new char[encoded.length * 2];
            int[] key = KEY;
            int[] firstPassKeys = new int[18];
            int keyIndex = 0;
            Throwable error;
            while (true) {
                if (keyIndex < 18) {
                    decodeState = (decodeStep + 101) % 128;
                    int keyPart = key[keyIndex];
                    int expanded;
                    try {
                        Object[] args = {keyPart};
                        Map cache = ReflectionCache.cache;
                        // Uses the same cache key as the lookup in the second key pass, so
                        // whichever runs first stores the Method for both.
                        Object method = cache.get(122833333);
                        if (method == null) {
                            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(packedPositionGroup,
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    41 - Color.blue(0))).getMethod("n", int.class);
                            cache.put(122833333, method);
                        }
                        expanded = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    firstPassKeys[keyIndex] = expanded;
                    keyIndex++;
                    continue;
                }
                // The round keys are KEY mapped through n and are copied into roundKeys only after
                // all 18 have been produced.
                int[] roundKeys = new int[18];
                int[] expandedKeys = new int[18];
                int roundKeyIndex = 0;
                decrypt: while (true) {
                    if (roundKeyIndex < 18) {
                        int keyPart = key[roundKeyIndex];
                        int expanded;
                        try {
                            Object[] args = {keyPart};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(122833333);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        - 1, (char) (KeyEvent.getMaxKeyCode() >> 16),
                                        40 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("n", int.class);
                                cache.put(122833333, method);
                            }
                            expanded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                        expandedKeys[roundKeyIndex] = expanded;
                        roundKeyIndex++;
                        decodeStep = (decodeState + 59) % 128;
                        continue;
                    }
                    System.arraycopy(expandedKeys, 0, roundKeys, 0, 18);
                    state.index = 0;
                    while (true) {
                        // This method never assigns state.index after the reset, so the loop
                        // relies on the reflective calls that receive state to advance it until it
                        // reaches encoded.length.
                        int position = state.index;
                        if (position >= encoded.length) {
                            break;
                        }
                        decodeStep = (decodeState + 17) % 128;
                        int high = encoded[position];
                        // Each int splits into its high and low 16 bits; for example, 0x00010002
                        // gives the chars 0x0001 and 0x0002.
                        char first = block[0] = (char) (high >> 16);
                        char second = block[1] = (char) high;
                        position++;
                        int low = encoded[position];
                        char third = block[2] = (char) (low >> 16);
                        char fourth = block[3] = (char) low;
                        // Because chars are non-negative, (first << 16) + second rebuilds the
                        // original int bit for bit, even when the shift overflows into the sign
                        // bit.
                        state.left = (first << 16) + second;
                        state.right = (third << 16) + fourth;
                        // reverseKeys runs on roundKeys once before the rounds and once after the
                        // output step of every block; keep the calls paired so each block starts
                        // with the same key order.
                        CipherState.reverseKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs the left half with its round key and passes it
                            // through roundFunction; k then combines that result with state to
                            // give the new right half, and the old right half becomes the new
                            // left.
                            int mixed = CipherState.roundFunction(state.left ^= roundKeys[round]);
                            int newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(10695560);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            40 - TextUtils.lastIndexOf("", '0')))
                                            .getMethod("k", Object.class, int.class, Object.class, Object.class);
                                    cache.put(10695560, method);
                                }
                                newRight = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                // A failure in any round aborts the whole decode, not just the
                                // current block.
                                break decrypt;
                            }
                            state.left = state.right;
                            state.right = newRight;
                        }
                        int left = state.left;
                        int right = state.right;
                        // After 16 rounds the halves are swapped and whitened: key 16 is XORed
                        // into the new right half and key 17 into the new left half.
                        int outRight = left ^ roundKeys[16];
                        state.right = outRight;
                        int outLeft = roundKeys[17] ^ right;
                        state.left = outLeft;
                        // >>> takes the top 16 bits without sign extension before the narrowing to
                        // char.
                        block[0] = (char) (outLeft >>> 16);
                        block[1] = (char) outLeft;
                        block[2] = (char) (outRight >>> 16);
                        block[3] = (char) outRight;
                        CipherState.reverseKeys(roundKeys);
                        // The output lands at twice the int cursor, so the block starting at int i
                        // fills chars 2i to 2i+3.
                        int charIndex = state.index * 2;
                        chars[charIndex] = block[0];
                        chars[charIndex + 1] = block[1];
                        chars[charIndex + 2] = block[2];
                        chars[charIndex + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(1365438799);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.red(0), (char) TextUtils.indexOf("", "", 0, 0),
                                        android.os.Process.getGidForName("") + 42))
                                        .getMethod("m", Object.class, Object.class);
                                cache.put(1365438799, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decrypt;
                        }
                    }
                    // Only the first length chars are kept, which drops any surplus chars from the
                    // last block.
                    result[0] = new String(chars, 0, length);
                    return;
                }
                break;
            }
            // As elsewhere, an InvocationTargetException's cause is thrown in its place.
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
    public final ValueWrapper apply(Context2 context, CoreTracker tracker) {
        try {
            // Resolution order is key, then value, then target, so any side effects of those steps
            // happen in that order and before the target's type is examined.
            ValueWrapper key = getLeft().resolveChain(context, tracker);
            flowState = ((flowStep = (flowState + 109) % 128) + 87) % 128;
            ValueWrapper value = delegate.resolveChain(context, tracker);
            Exception error;
            failed: {
                Object target;
                isJsonObject: {
                    isList: {
                        try {
                            Object[] hashArgs = new Object[1];
                            Object[] unwrapArgs = new Object[1];
                            // The same resolved wrapper goes into both argument arrays; dispatch
                            // turns it into the plain object that the instanceof checks below
                            // test.
                            hashArgs[0] = unwrapArgs[0] = getRight().resolveChain(context, tracker);
                            Class[] parameterTypes = {Object.class};
                            target = ValueWrapper.dispatch(unwrapArgs, -1102896907, 1102896907,
                                    ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, hashArgs))
                                    .intValue());
                            // JSONObject is tested first and jumps to the keyed put that follows
                            // the labelled blocks.
                            if (target instanceof JSONObject) {
                                break isJsonObject;
                            }
                            if (target instanceof JSONArray) {
                                JSONArray array = (JSONArray) target;
                                // Indexed targets use the key's number truncated by intValue; for
                                // example, a key of 2.9 writes slot 2.
                                int index = key.getNumber().intValue();
                                Object[] valueArgs = {value};
                                Class[] valueTypes = {Object.class};
                                // JSONArray.put pads with nulls when the index is past the end and
                                // throws JSONException for a negative index; that exception is
                                // caught and logged.
                                array.put(index,
                                        ValueWrapper.dispatch(valueArgs, -1102896907, 1102896907,
                                        ((Integer) System.class.getMethod("identityHashCode", valueTypes).invoke(null, value))
                                        .intValue()));
                                return value;
                            }
                            if (target instanceof Map) {
                                Map map = (Map) target;
                                Object[] keyArgs = {key};
                                Class[] keyTypes = {Object.class};
                                // Both key and value are unwrapped, so the map holds plain objects
                                // rather than wrappers, and an existing entry for an equal key is
                                // replaced.
                                Object mapKey = ValueWrapper.dispatch(keyArgs, -1102896907, 1102896907,
                                        ((Integer) System.class.getMethod("identityHashCode", keyTypes).invoke(null, key))
                                        .intValue());
                                Object[] valueArgs = {value};
                                Class[] valueTypes = {Object.class};
                                map.put(mapKey,
                                        ValueWrapper.dispatch(valueArgs, -1102896907, 1102896907,
                                        ((Integer) System.class.getMethod("identityHashCode", valueTypes).invoke(null, value))
                                        .intValue()));
                                return value;
                            }
                            // List targets jump to the block after the labelled section, where set
                            // can only replace an existing element; an index equal to the size
                            // throws and is logged.
                            if (target instanceof List) {
                                break isList;
                            }
                            // Only reference arrays work. The cast fails for primitive arrays such
                            // as int[], a bad index throws, and storing the wrong element type
                            // into, for example, a String[] throws ArrayStoreException; all of
                            // these are caught and logged.
                            if (target.getClass().isArray()) {
                                Object[] array = (Object[]) target;
                                int index = key.getNumber().intValue();
                                Object[] valueArgs = {value};
                                Class[] valueTypes = {Object.class};
                                array[index] = ValueWrapper.dispatch(valueArgs, -1102896907, 1102896907,
                                        ((Integer) System.class.getMethod("identityHashCode", valueTypes).invoke(null, value))
                                        .intValue());
                                return value;
                            }
                            // An unsupported target is logged rather than thrown. The message is
                            // the decoded prefix, this node, describe(), a decoded suffix and the
                            // target itself.
                            Object[] trackerArgs = {tracker};
                            Class[] trackerTypes = {Object.class};
                            String tag = (String) CoreTracker.getTag(trackerArgs, -1389995755, 1389995764,
                                    ((Integer) System.class.getMethod("identityHashCode", trackerTypes).invoke(null, tracker))
                                    .intValue());
                            StringBuilder builder = new StringBuilder();
                            int[] prefix = {-1461390387, -1249205284, -1381253431, 375086541, 1278556757, 76156249,
                                    10914596, -1426943184, 1098432983, 1534093692, 912912548, 181253660, -1624523834,
                                    1644537525, -41327272, -319850115, -1630144682, -1383255176, -2113539505, 426727216,
                                    1127024946, -637287422};
                            // The requested length must fit in the 44 chars that these 22 ints
                            // decode to.
                            int prefixLength = Color.red(0) + 42;
                            Object[] prefixResult = new Object[1];
                            decode(prefixLength, prefix, prefixResult);
                            StringBuilder message = builder.append(((String) prefixResult[0]).intern()).append(this)
                                    .append(describe());
                            int[] suffix = {-1502119787, -880203772, 162989909, -1753646105, 524573341, -1363378364,
                                    -734056993, -1114287651, 427561450, -10919291, -1955110371, -834821478, -709753178,
                                    -130228452, 1710887028, 964613286, -1962673808, -1215170821, -1383037336, 362761091,
                                    983564660, 1947185921};
                            int suffixLength = View.resolveSize(0, 0) + 41;
                            Object[] suffixResult = new Object[1];
                            decode(suffixLength, suffix, suffixResult);
                            // No Throwable is attached because nothing failed, and the value is
                            // still returned.
                            LogHelper.logError(tag, message.append(((String) suffixResult[0]).intern()).append(target).toString(), null);
                        } catch (Exception caught) {
                            error = caught;
                            break failed;
                        }
                        flowStep = (flowState + 39) % 128;
                        return value;
                    }
                    int step = flowStep + 81;
                    flowState = step % 128;
                    int parity = step % 2;
                    try {
                        if (parity == 0) {
                            // Both branches store the unwrapped value at the key's index with
                            // List.set; a list that rejects set, or an out-of-range index, throws
                            // and ends up on the shared logging path.
                            List list = (List) target;
                            int index = key.getNumber().intValue();
                            Object[] valueArgs = {value};
                            Class[] valueTypes = {Object.class};
                            list.set(index,
                                    ValueWrapper.dispatch(valueArgs, -1102896907, 1102896907,
                                    ((Integer) System.class.getMethod("identityHashCode", valueTypes).invoke(null, value))
                                    .intValue()));
                            return value;
                        }
                        List list = (List) target;
                        int index = key.getNumber().intValue();
                        Object[] valueArgs = {value};
                        Class[] valueTypes = {Object.class};
                        list.set(index,
                                ValueWrapper.dispatch(valueArgs, -1102896907, 1102896907,
                                ((Integer) System.class.getMethod("identityHashCode", valueTypes).invoke(null, value)).intValue()));
                    } catch (Exception caught) {
                        error = caught;
                        break failed;
                    }
                    try {
                        try {
                            int trap = 84 / 0;
                            return value;
                        } catch (Exception caught) {
                            error = caught;
                            break failed;
                        }
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                flowState = (flowStep + 105) % 128;
                try {
                    // The unwrapped key is cast to String, so a non-string key such as a number
                    // fails with ClassCastException and is logged rather than converted; a null
                    // unwrapped value makes JSONObject.put remove the name instead of storing it.
                    JSONObject object = (JSONObject) target;
                    Object[] keyArgs = {key};
                    Class[] keyTypes = {Object.class};
                    String name = (String) ValueWrapper.dispatch(keyArgs, -1102896907, 1102896907,
                            ((Integer) System.class.getMethod("identityHashCode", keyTypes).invoke(null, key)).intValue());
                    Object[] valueArgs = {value};
                    Class[] valueTypes = {Object.class};
                    object.put(name,
                            ValueWrapper.dispatch(valueArgs, -1102896907, 1102896907,
                            ((Integer) System.class.getMethod("identityHashCode", valueTypes).invoke(null, value)).intValue()));
                    return value;
                } catch (Exception caught) {
                    error = caught;
                }
            }
            // Shared failure path: the caught Exception is attached to the log entry, and the
            // value wrapper is returned anyway, so a failed store never stops the caller.
            Object[] trackerArgs = {tracker};
            Class[] trackerTypes = {Object.class};
            String tag = (String) CoreTracker.getTag(trackerArgs, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", trackerTypes).invoke(null, tracker)).intValue());
            StringBuilder builder = new StringBuilder();
            int[] prefix = {-1461390387, -1249205284, -1381253431, 375086541, 1278556757, 76156249, 10914596, -1426943184,
                    1098432983, 1534093692, 912912548, 181253660, -1624523834, 1644537525, -41327272, -319850115,
                    -1630144682, -1383255176, -2113539505, 426727216, 1127024946, -637287422};
            int prefixLength = View.resolveSize(0, 0) + 42;
            Object[] prefixResult = new Object[1];
            decode(prefixLength, prefix, prefixResult);
            LogHelper.logError(tag, builder.append(((String) prefixResult[0]).intern()).append(this).append(describe()).toString(), error);
            return value;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds BinaryNode's own text, then a separator decoded from a single two-int block (at most
     * four chars), then the delegate's text; args[0] must be a JsonPutter with a non-null
     * delegate.
     */
    public static Object toStringImpl(Object[] args, int selector, int modifier, int identityHash) {
        JsonPutter putter = (JsonPutter) args[0];
        StringBuilder builder = new StringBuilder().append(putter.superToString());
        int[] separator = {1524531525, 1967570431};
        int separatorLength = 3 - Color.red(0);
        Object[] separatorResult = new Object[1];
        decode(separatorLength, separator, separatorResult);
        StringBuilder withSeparator = builder.append(((String) separatorResult[0]).intern());
        flowState = ((flowStep = (flowState + 109) % 128) + 87) % 128;
        String result = withSeparator.append(putter.delegate.toString()).toString();
        int step = flowState + 113;
        flowStep = step % 128;
        if (step % 2 == 0) {
            int trap = 11 / 0;
        }
        return result;
    }

    /**
     * first, second and info are passed on to BinaryNode, and delegate is stored without checks.
     */
    public JsonPutter(AbstractStep first, AbstractStep second, AbstractStep delegate, Source info) {
        super(first, second, info);
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            flowStep = (flowState + 45) % 128;
            return true;
        }
        // Matches only exact JsonPutter instances that BinaryNode's equals also accepts and whose
        // delegates are equal or both null.
        if (other != null) {
            int step = flowState + 37;
            flowStep = step % 128;
            if (step % 2 == 0) {
                Class otherClass = other.getClass();
                int trap = 80 / 0;
                if (JsonPutter.class != otherClass) {
                    return false;
                }
            } else {
                Class otherClass = other.getClass();
                if (JsonPutter.class != otherClass) {
                    return false;
                }
            }
            // The inherited comparison runs before the delegate check, so both parts must agree.
            if (!super.equals(other)) {
                return false;
            }
            AbstractStep otherDelegate = ((JsonPutter) other).delegate;
            AbstractStep ownDelegate = this.delegate;
            if (ownDelegate != null) {
                return ownDelegate.equals(otherDelegate);
            }
            if (otherDelegate == null) {
                flowStep = (flowState + 77) % 128;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        flowStep = (flowState + 119) % 128;
        // Combines the hashes with the usual 31 multiplier; for example, an inherited hash of 10
        // and a delegate hash of 5 give 315. A null delegate counts as 0, which matches equals.
        int result = super.hashCode() * 31;
        AbstractStep delegate = this.delegate;
        int hashCode;
        if (delegate != null) {
            hashCode = delegate.hashCode();
            flowState = (flowStep + 67) % 128;
        } else {
            hashCode = 0;
        }
        return result + hashCode;
    }

    @Override
    public final String toString() {
        try {
            // Hands this and its identity hash, fetched reflectively from System.identityHashCode,
            // to toStringImpl.
            Object[] args = {this};
            Class[] parameterTypes = {Object.class};
            return (String) toStringImpl(args, 1880374085, -1880374085,
                    ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable, checked or not, is thrown unchanged.
        throw (T) thrown;
    }

    /**
     * Gives the static toStringImpl access to BinaryNode's toString, which a static method cannot
     * reach through super.
     */
    private String superToString() {
        return super.toString();
    }
}
