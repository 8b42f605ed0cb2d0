/*
 * Turns a map of named child steps into a JSON object: each child is resolved against the same
 * context and tracker, and the results are gathered into a JSONObject inside a ValueWrapper. Keys
 * are passed through StringInterner.intern when the node is built, and equality and hashing
 * compare only the entries map. toString joins text pieces produced by decode with each key and
 * the text of its child. The static counters tokenIndex, tokenState and tokenSeed are shared by
 * every instance and are updated as a side effect by several methods. decode's reflective helpers
 * are looked up once and then reused from ReflectionResolver.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.ads.OutlinedCalls;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A step whose value is a JSON object built from its keyed child steps.
 */
public final class JsonMapValue extends AbstractStep {
    /**
     * Interned keys mapped to child steps. The reference is final but the map is public and
     * mutable, so its contents can still change after construction.
     */
    public final HashMap entries;
    
    /**
     * Shared by all instances; hashCode sets it to (tokenState + 99) % 128, so it stays in 0..127
     * while tokenState does.
     */
    public static int tokenIndex;
    
    public static final char[] keyChars = new char[0];
    
    /**
     * Used only by decode, which advances it by 28 modulo 128 each time a pair of equal input
     * characters is met.
     */
    public static int tokenSeed = 0;
    /**
     * Starts at 1, so a first hashCode call gives tokenIndex = (1 + 99) % 128 = 100.
     */
    public static int tokenState = 1;
    
    /**
     * Copies the given map rather than keeping it, so later changes to the caller's map do not
     * reach this node, though the child step objects are shared. A null map fails at keySet() with
     * a NullPointerException.
     */
    public JsonMapValue(Map<String, AbstractStep> map, Source parent) {
        super(parent);
        entries = new HashMap();
        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // The value is looked up again by key, so a null child is stored as null and later
            // shows as "null" in toString.
            entries.put(StringInterner.intern(key), map.get(key));
        }
    }

    @Override
    public final boolean equals(Object other) {
        Map otherEntries;
        Map ownEntries;
        // Identical references are equal at once; otherwise the other object must have exactly
        // this class.
        if (this != other) {
            if (other != null) {
                if (JsonMapValue.class == other.getClass()) {
                    JsonMapValue json = (JsonMapValue) other;
                    if (entries != null) {
                        ownEntries = entries;
                        otherEntries = json.entries;
                        // Defers to HashMap.equals: equal only when both maps hold the same keys,
                        // each mapped to an equal child step.
                        return ownEntries.equals(otherEntries);
                    } else if (json.entries == null) {
                        // Two nodes with null entries count as equal, which matches hashCode
                        // returning 0 for null entries.
                        tokenState = (tokenIndex + 13) % 128;
                        return true;
                    }
                }
            }
            return false;
        } else {
            tokenState = (tokenIndex + 101) % 128;
            return true;
            
        }
    }
    
    @Override
    public final int hashCode() {
        // Steps the shared counters before hashing; the returned value still depends only on
        // entries.
        int superHash = tokenState + 99;
        
        tokenIndex = superHash % 128;
        if (superHash % 2 != 0) {
            throw null;
        }
        
        if (entries != null) {
            tokenIndex = (tokenState + 41) % 128;
            // Uses HashMap's hash, so nodes that are equal under equals get the same hash code.
            int result = entries.hashCode();
            
            int nextToken = tokenIndex + 101;
            tokenState = nextToken % 128;
            
            if (nextToken % 2 == 0) {
                throw null;
            }
            return result;
        } else {
            // A null map hashes to 0, consistent with equals treating two null maps as equal.
            return 0;
        }

    }

    @Override
    public final ValueWrapper apply(Context2 context, CoreTracker tracker) {
        // Any Throwable from the reflective calls, including checked ones, is rethrown unwrapped
        // by the catch at the end.
        try {
            JSONObject json = new JSONObject();
            HashMap hashMap = entries;
            // Iteration follows HashMap key order, so the insertion order of keys into the
            // JSONObject is not defined.
            Iterator iterator = hashMap.keySet().iterator();

            tokenState = (tokenIndex + 117) % 128;

            while (true) {
                if (!iterator.hasNext()) {
                    // Returns once every key has been handled; an empty entries map gives an empty
                    // JSONObject.
                    return new ValueWrapper(json);
                }

                int tokenStateA = tokenIndex + 121;
                tokenState = tokenStateA % 128;

                JSONException onException;
                handleFailure:
                {
                    // Both branches resolve the child and store its converted value the same way;
                    // only the parity of the counter chooses between them.
                    if (tokenStateA % 2 == 0) {
                        Object[] msgArgs = new Object[1];
                        Object[] wrapperArgs = new Object[1];
                        String key = (String) iterator.next();
                        // The resolved wrapper goes in wrapperArgs for ValueWrapper.dispatch, and
                        // its identity hash is passed as the last argument.
                        ValueWrapper wrapper = (ValueWrapper) (wrapperArgs[0] =
                                ((AbstractStep) hashMap.get(key)).resolveChain(context, tracker));
                        try {
                            msgArgs[0] = wrapper;
                            Class[] paramTypes = new Class[]{Object.class};
                            // System.identityHashCode is looked up by reflection, and its Integer
                            // result is unboxed for dispatch.
                            Method hashMethod = System.class.getMethod("identityHashCode", paramTypes);
                            json.put(key, ValueWrapper.dispatch(wrapperArgs, -1102896907, 1102896907,
                                    ((Integer) hashMethod.invoke(null, msgArgs)).intValue()));
                        } catch (JSONException ex) {
                            // A JSONException from put skips storing this key and goes to the
                            // logging step after the block.
                            onException = ex;
                            break handleFailure;
                        }
                        int unused = 88 / 0;
                        continue;
                    } else {
                        Object[] msgArgs = new Object[1];
                        Object[] wrapperArgs = new Object[1];
                        String key = (String) iterator.next();
                        ValueWrapper wrapper = (ValueWrapper) (wrapperArgs[0] =
                                ((AbstractStep) hashMap.get(key)).resolveChain(context, tracker));
                        try {
                            msgArgs[0] = wrapper;
                            Class[] paramTypes = new Class[]{Object.class};
                            Method hashMethod = System.class.getMethod("identityHashCode", paramTypes);
                            json.put(key, ValueWrapper.dispatch(wrapperArgs, -1102896907, 1102896907,
                                    ((Integer) hashMethod.invoke(null, msgArgs)).intValue()));
                            // A successful put moves on to the next key without logging.
                            continue;
                        } catch (JSONException ex) {
                            onException = ex;
                        }
                    }
                }

                // Reached only after a JSONException; the key is left out of the result and the
                // loop then goes on with the remaining keys.
                Object[] hashArgs = new Object[1];
                hashArgs[0] = tracker;
                Class[] hashParamTypes = new Class[]{Object.class};
                Method hashMethodA = System.class.getMethod("identityHashCode", hashParamTypes);
                // The string returned by CoreTracker.dispatch for the tracker is passed as the
                // first argument to logErrorChecked.
                String hashTrace = (String) CoreTracker.dispatch(hashArgs, -1389995755, 1389995764,
                        ((Integer) hashMethodA.invoke(null, tracker)).intValue());

                StringBuilder logMessage = new StringBuilder();
                byte messageByte = (byte) (92 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                int messageLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 25;
                Object[] messageOut = new Object[1];
                // decode's output becomes the prefix of the error message, and this node's
                // describe() text is appended after it.
                decode(messageByte, "", messageLength, messageOut);
                logMessage.append(((String) messageOut[0]).intern());
                logMessage.append(describe());

                String builtMessage = logMessage.toString();
                Throwable throwable = onException;
                // The caught JSONException goes along as the throwable, so the log keeps the
                // original failure.
                LogHelper.logErrorChecked(hashTrace, builtMessage, throwable);
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable without wrapping it or declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        byte byteVal = (byte) (View.resolveSize(0, 0) + 45);
        int charCode = TextUtils.getOffsetAfter("", 0) + 1;
        Object[] headerOut = new Object[1];
        // The header piece from decode opens the text before any entry is written.
        decode(byteVal, "", charCode, headerOut);
        builder.append(((String) headerOut[0]).intern());

        HashMap hashMap = entries;
        Iterator iterator = hashMap.keySet().iterator();
        // Makes the separator go only between entries; with keys a and b, it is written before b
        // and never before a.
        boolean firstKey = true;
        while (iterator.hasNext()) {
            int superState = tokenIndex + 41;
            tokenState = superState % 128;
            String key;
            separator:
            {
                // The key is taken from the iterator in both branches before the first-entry
                // check, so every key is written once.
                if (superState % 2 == 0) {
                    key = (String) iterator.next();
                    int unused = 62 / 0;
                    if (firstKey) {
                        break separator;
                    }
                } else {
                    key = (String) iterator.next();
                    if (firstKey) {
                        break separator;
                    }
                }
                // Reached for every entry after the first, adding the decoded separator piece.
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte sepByte = (byte) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 118);
                int sepLength = Color.green(0) + 2;
                Object[] sepOut = new Object[1];
                decode(sepByte, "", sepLength, sepOut);
                builder.append(((String) sepOut[0]).intern());
            }

            byte keyByte = (byte) (93 - ExpandableListView.getPackedPositionChild(0L));
            int keyLength = 1 - ExpandableListView.getPackedPositionType(0L);
            Object[] keyOut = new Object[1];
            decode(keyByte, "", keyLength, keyOut);
            // A decoded piece goes before each key, and another one after it, before the child's
            // text.
            builder.append(((String) keyOut[0]).intern());

            builder.append(key);

            byte bracketByte = (byte) (21 - View.MeasureSpec.getSize(0));
            int bracketLength = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] bracketOut = new Object[1];
            decode(bracketByte, "", bracketLength, bracketOut);
            builder.append(((String) bracketOut[0]).intern());

            // StringBuilder.append(Object) uses String.valueOf, so the child's own toString is
            // written, or "null" for a null child.
            builder.append(hashMap.get(key));

            tokenState = (tokenIndex + 49) % 128;
            // After the first entry, every later entry gets a separator.
            firstKey = false;
        }
        byte endByte = (byte) (60 - Color.alpha(0));
        int endLength = 1 - KeyEvent.normalizeMetaState(0);
        Object[] endOut = new Object[1];
        decode(endByte, "", endLength, endOut);
        // The decoded closing piece is added through OutlinedCalls.append, and its result is
        // returned.
        return OutlinedCalls.append(builder, (String) endOut[0]);
    }
    
    /**
     * Decodes an obfuscated string and stores the result in {@code argsArr[0]}.
     */
    public static void decode(byte b, String str, int length, Object[] argsArr) {
        // Works in stages: builds a 25-character table by passing each keyChars entry through a
        // reflectively resolved one-int method, gets one more character (tempChar2) from the same
        // method, turns the input into output characters pair by pair, and then XORs every output
        // character with a constant.
        try {
            char[] chars = str.toCharArray();

            // Holds the pair index, the current and next characters, and the offset, multiplier,
            // firstRow and stateA values read after each helper call; the reflective helpers
            // receive this same object as arguments.
            DecodeState6 decodeState6 = new DecodeState6();
            char[] charMap = keyChars;
            // Every index computed below as row * tempChar2 + column must fall within 0..24, or
            // the lookup throws ArrayIndexOutOfBoundsException.
            char[] keyCharMap = new char[25];

            int i = 0;
            Throwable failure;
            decoding:
            while (true) {
                if (i < 25) {
                    char tempChar = charMap[i];
                    char mappedChar;
                    try {
                        Object[] obj = {(int) tempChar};
                        Map methodCache = ReflectionResolver.methodCache;
                        // The Method is cached under a fixed key, so reflection runs only on a
                        // cache miss.
                        Object cached = methodCache.get(122714169);
                        if (cached == null) {
                            cached = ((Class) ReflectionResolver.resolveClass(TextUtils.indexOf("", '0', 0, 0) + 1,
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    41 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", int.class);
                            methodCache.put(122714169, cached);
                        }
                        mappedChar = (Character) ((Method) cached).invoke(null, obj);
                    } catch (Throwable th) {
                        // A failed table entry stops decoding; break leaves the loop so the
                        // failure can be rethrown below.
                        failure = th;
                        break;
                    }
                    keyCharMap[i] = mappedChar;
                    i++;
                    continue;
                }

                char tempChar2;
                try {
                    Object[] obj2 = {44291};
                    Map methodCache = ReflectionResolver.methodCache;
                    // Shares the cache key with the table loop, so this lookup normally hits the
                    // entry stored there.
                    Object cached = methodCache.get(122714169);
                    if (cached == null) {
                        cached = ((Class) ReflectionResolver.resolveClass(ViewConfiguration.getScrollDefaultDelay() >> 16,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.getOffsetAfter("", 0) + 41))
                                .getMethod("", int.class);
                        methodCache.put(122714169, cached);
                    }
                    tempChar2 = (Character) ((Method) cached).invoke(null, obj2);
                } catch (Throwable th2) {
                    failure = th2;
                    break;
                }

                char[] encodedOutput = new char[length];
                int evenLength;
                // An odd length leaves the last character without a partner; it is only shifted
                // down by b. For length 5, evenLength is 4, index 4 is handled here, and the pairs
                // are (0,1) and (2,3).
                if (length % 2 != 0) {
                    evenLength = length - 1;
                    encodedOutput[evenLength] = (char) (chars[evenLength] - b);
                } else {
                    evenLength = length;
                }

                // The pair loop needs at least one full pair, and it never reads past evenLength.
                if (evenLength > 1) {
                    decodeState6.index = 0;
                    while (true) {
                        int index = decodeState6.index;
                        if (index >= evenLength) {
                            break;
                        }
                        int seed = tokenSeed;
                        char current = chars[index];
                        decodeState6.current = current;
                        int nextIndex = index + 1;
                        char next = chars[nextIndex];
                        decodeState6.next = next;
                        // A pair of equal characters skips the table and is shifted down by b.
                        // tokenSeed becomes (seed + 28) % 128; from 0 it goes through 7 to 28.
                        if (current == next) {
                            int seedA = (seed + 7) % 128;
                            encodedOutput[index] = (char) (current - b);
                            encodedOutput[nextIndex] = (char) (next - b);
                            tokenSeed = (seedA + 21) % 128;
                        } else {
                            Map methodCache;
                            int polyIdx;
                            try {
                                // The 13-argument helper returns polyIdx, and comparing it with
                                // the state's offset picks how the pair is mapped.
                                Object[] polyArgs = new Object[13];
                                polyArgs[0] = decodeState6;
                                polyArgs[1] = decodeState6;
                                polyArgs[2] = (int) tempChar2;
                                polyArgs[3] = decodeState6;
                                polyArgs[4] = decodeState6;
                                polyArgs[5] = (int) tempChar2;
                                polyArgs[6] = decodeState6;
                                polyArgs[7] = decodeState6;
                                polyArgs[8] = (int) tempChar2;
                                polyArgs[9] = decodeState6;
                                polyArgs[10] = decodeState6;
                                polyArgs[11] = (int) tempChar2;
                                polyArgs[12] = decodeState6;
                                methodCache = ReflectionResolver.methodCache;
                                Object cached = methodCache.get(-707600991);
                                if (cached == null) {
                                    int classIndex = ViewConfiguration.getScrollDefaultDelay() >> 16;
                                    char classChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class resolved = (Class) ReflectionResolver.resolveClass(classIndex, classChar,
                                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 41);
                                    Class[] types2 = new Class[13];
                                    types2[0] = Object.class;
                                    types2[1] = Object.class;
                                    types2[2] = Integer.TYPE;
                                    types2[3] = Object.class;
                                    types2[4] = Object.class;
                                    types2[5] = Integer.TYPE;
                                    types2[6] = Object.class;
                                    types2[7] = Object.class;
                                    types2[8] = Integer.TYPE;
                                    types2[9] = Object.class;
                                    types2[10] = Object.class;
                                    types2[11] = Integer.TYPE;
                                    types2[12] = Object.class;
                                    cached = resolved.getMethod("", types2);
                                    methodCache.put(-707600991, cached);
                                }
                                polyIdx = (Integer) ((Method) cached).invoke(null, polyArgs);
                            } catch (Throwable th3) {
                                failure = th3;
                                // The labelled break leaves both loops at once so the failure is
                                // rethrown.
                                break decoding;
                            }

                            int offset = decodeState6.offset;
                            // When the helper's result equals offset, a second helper gives the
                            // first table index, and the second index is computed directly as
                            // multiplier * tempChar2 + offset.
                            if (polyIdx == offset) {
                                int firstIdx;
                                try {
                                    Object[] polyArgs2 = new Object[11];
                                    polyArgs2[0] = decodeState6;
                                    polyArgs2[1] = decodeState6;
                                    polyArgs2[2] = (int) tempChar2;
                                    polyArgs2[3] = (int) tempChar2;
                                    polyArgs2[4] = decodeState6;
                                    polyArgs2[5] = decodeState6;
                                    polyArgs2[6] = (int) tempChar2;
                                    polyArgs2[7] = (int) tempChar2;
                                    polyArgs2[8] = decodeState6;
                                    polyArgs2[9] = (int) tempChar2;
                                    polyArgs2[10] = decodeState6;
                                    Object cached = methodCache.get(1018245111);
                                    if (cached == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        int classIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
                                        char classChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class resolved = (Class) ReflectionResolver.resolveClass(classIndex, classChar,
                                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 41);
                                        Class[] types3 = new Class[11];
                                        types3[0] = Object.class;
                                        types3[1] = Object.class;
                                        types3[2] = Integer.TYPE;
                                        types3[3] = Integer.TYPE;
                                        types3[4] = Object.class;
                                        types3[5] = Object.class;
                                        types3[6] = Integer.TYPE;
                                        types3[7] = Integer.TYPE;
                                        types3[8] = Object.class;
                                        types3[9] = Integer.TYPE;
                                        types3[10] = Object.class;
                                        cached = resolved.getMethod("", types3);
                                        methodCache.put(1018245111, cached);
                                    }
                                    firstIdx = (Integer) ((Method) cached).invoke(null, polyArgs2);
                                } catch (Throwable th4) {
                                    failure = th4;
                                    break decoding;
                                }
                                int secondIdx = decodeState6.multiplier * tempChar2 + decodeState6.offset;
                                int position = decodeState6.index;
                                encodedOutput[position] = keyCharMap[firstIdx];
                                encodedOutput[position + 1] = keyCharMap[secondIdx];
                            } else {
                                int firstRow = decodeState6.firstRow;
                                int multiplier = decodeState6.multiplier;
                                // When both characters share a row, both column values are first
                                // moved on by OutlinedCalls.wrapIndex and written back into the
                                // state, so later pairs see the new values.
                                if (firstRow == multiplier) {
                                    int stateA = decodeState6.stateA = OutlinedCalls.wrapIndex(decodeState6.stateA, tempChar2, 1,
                                            tempChar2);
                                    int newOffset = decodeState6.offset = OutlinedCalls.wrapIndex(offset, tempChar2, 1,
                                            tempChar2);
                                    int position = decodeState6.index;
                                    encodedOutput[position] = keyCharMap[firstRow * tempChar2 + stateA];
                                    encodedOutput[position + 1] = keyCharMap[multiplier * tempChar2 + newOffset];
                                } else {
                                    int secondIdx = multiplier * tempChar2 + decodeState6.stateA;
                                    int position = decodeState6.index;
                                    encodedOutput[position] = keyCharMap[firstRow * tempChar2 + offset];
                                    encodedOutput[position + 1] = keyCharMap[secondIdx];
                                }
                            }
                        }
                        // Moves on by a whole pair; the loop ends once index reaches evenLength.
                        decodeState6.index += 2;
                    }
                }
                // The XOR covers all length characters, including the odd tail set before the pair
                // loop.
                for (int idx = 0; idx < length; idx++) {
                    encodedOutput[idx] = (char) (encodedOutput[idx] ^ 13722);
                }
                // The result comes back through argsArr[0], because the method itself returns
                // nothing.
                argsArr[0] = new String(encodedOutput);
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when there is one, and otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casts to a type variable that is erased at run time, so any Throwable, checked or not, is
     * thrown without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // sneakyThrow(x) so the compiler sees the path end.
        throw (T) thrown;
    }
}
