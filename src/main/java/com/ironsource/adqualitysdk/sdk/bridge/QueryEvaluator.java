/*
 * Evaluation step for indexed access: the right operand is resolved first to give a key, then the
 * left operand yields a container, and the result wraps the element found. JSONObject and Map are
 * read by the key's value; JSONArray, List and reference arrays are read by the key's number as an
 * int index. An unsupported container, or an exception while resolving or reading the container,
 * is logged through LogHelper.logErrorChecked with a tag from CoreTracker.resolveTag and a text
 * prefix built by decode, and the result is a wrapper around null. The static cursor counters are
 * separate from those in BinaryNode and advance on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class QueryEvaluator extends BinaryNode {
    /**
     * Counters kept modulo 128; the parity of cursorA2 + 65 picks the branch in apply, and that of
     * cursorC2 + 35 the branch in decode.
     */
    public static int cursorA2;
    public static int cursorB2 = 1;
    public static int cursorC2;
    public static int cursorD2 = 1;
    /**
     * Source table for decode, which reads entries 0 through 82.
     */
    public static final char[] ENCODED_CHARS = {};

    public QueryEvaluator(AbstractStep left, AbstractStep right, Source source) {
        super(left, right, source);
    }

    /**
     * Looks up the right operand's value as a key or index in the container produced by the left operand.
     */
    @Override
    public final ValueWrapper apply(Context2 request, CoreTracker session) {
        // The outer catch rethrows anything, including checked reflection exceptions, unchanged
        // through sneakyThrow.
        try {
            int cursor = cursorA2 + 65;
            cursorB2 = cursor % 128;
            unresolved:
            {
                Exception failure;
                failed:
                {
                    if (cursor % 2 != 0) {
                        // The key is resolved outside the inner try, so exceptions from the right
                        // operand propagate to the caller instead of being logged.
                        ValueWrapper key = getRight().resolveChain(request, session);
                        ValueWrapper found;
                        try {
                            Object[] hashArgs = new Object[1];
                            Object[] targetArgs = new Object[1];
                            // The left operand's resolved wrapper goes to ValueWrapper.dispatch
                            // together with its System.identityHashCode, called reflectively, and
                            // dispatch's result is used as the raw container.
                            hashArgs[0] = targetArgs[0] = getLeft().resolveChain(request, session);
                            Class[] hashTypes = {Object.class};
                            Object target = ValueWrapper.dispatch(targetArgs, -1102896907, 1102896907,
                                    ((Integer) System.class.getMethod("identityHashCode", hashTypes).invoke(null, hashArgs))
                                    .intValue());
                            if (target instanceof JSONObject) {
                                // JSONObject.opt returns null for a missing key, so absence gives
                                // a wrapper around null rather than an error; a key value that is
                                // not a String fails the cast and is logged.
                                return new ValueWrapper(((JSONObject) target).opt((String) key.getValue()));
                            }
                            if (!(target instanceof JSONArray)) {
                                if (target instanceof Map) {
                                    // The key object is used as is, so a missing or unequal key
                                    // gives a wrapper around null.
                                    return new ValueWrapper(((Map) target).get(key.getValue()));
                                }
                                if (target instanceof List) {
                                    // List.get throws IndexOutOfBoundsException for a bad index,
                                    // which is caught and logged, whereas JSONArray.opt below
                                    // returns null instead.
                                    return new ValueWrapper(((List) target).get(key.getNumber().intValue()));
                                }
                                // A null container fails here with NullPointerException and goes
                                // to the logged failure path.
                                if (target.getClass().isArray()) {
                                    // Only arrays of reference types fit the Object[] cast; a
                                    // primitive array such as int[] throws ClassCastException,
                                    // which is caught and logged.
                                    return new ValueWrapper(((Object[]) target)[key.getNumber().intValue()]);
                                }
                                // Unsupported container type: the message is prefix, this node,
                                // describe(), suffix and the container itself, logged with no
                                // throwable, and control falls through to the null result.
                                Object[] tagArgs = {session};
                                Class[] tagHashTypes = {Object.class};
                                String tag = (String) CoreTracker.resolveTag(tagArgs, -1389995755, 1389995764,
                                        ((Integer) System.class.getMethod("identityHashCode", tagHashTypes).invoke(null, session))
                                        .intValue());
                                StringBuilder builder = new StringBuilder();
                                int[] prefixParams = {};
                                Object[] prefix = new Object[1];
                                decode(false, prefixParams,
                                        "",
                                        prefix);
                                StringBuilder message = builder.append(((String) prefix[0]).intern()).append(this)
                                        .append(describe());
                                int[] suffixParams = {};
                                Object[] suffix = new Object[1];
                                decode(true, suffixParams,
                                        "",
                                        suffix);
                                LogHelper.logErrorChecked(tag, message.append(((String) suffix[0]).intern()).append(target).toString(), null);
                                break unresolved;
                            }
                            // JSONArray.opt returns null for an out-of-range index instead of
                            // throwing.
                            found = new ValueWrapper(((JSONArray) target).opt(key.getNumber().intValue()));
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                        cursorA2 = (cursorB2 + 69) % 128;
                        return found;
                    }
                    getRight().resolveChain(request, session);
                    try {
                        Object[] hashArgs = new Object[1];
                        Object[] targetArgs = new Object[1];
                        hashArgs[0] = targetArgs[0] = getLeft().resolveChain(request, session);
                        Class[] hashTypes = {Object.class};
                        ValueWrapper.dispatch(targetArgs, -1102896907, 1102896907,
                                ((Integer) System.class.getMethod("identityHashCode", hashTypes).invoke(null, hashArgs)).intValue());
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    try {
                        throw null;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // Failure path: same tag and prefix as the unsupported-type case, but the caught
                // exception is passed to the logger and the container is left out of the message.
                Object[] tagArgs = {session};
                Class[] tagHashTypes = {Object.class};
                String tag = (String) CoreTracker.resolveTag(tagArgs, -1389995755, 1389995764,
                        ((Integer) System.class.getMethod("identityHashCode", tagHashTypes).invoke(null, session)).intValue());
                StringBuilder builder = new StringBuilder();
                int[] prefixParams = {};
                Object[] prefix = new Object[1];
                decode(false, prefixParams,
                        "",
                        prefix);
                LogHelper.logErrorChecked(tag, builder.append(((String) prefix[0]).intern()).append(this).append(describe()).toString(), failure);
            }
            // Every logged case ends here, so callers get a wrapper around null rather than an
            // exception.
            return new ValueWrapper(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Decodes an obfuscated string from the encoded character table and stores it in out[0].
     */
    public static void decode(boolean reverse, int[] params, String mask, Object[] out) {
        // Builds a string in stages: the 83 table characters are each converted by a cached
        // int-to-char method, length of them are copied from offset, each is combined with the
        // previous output by one of two cached methods chosen by the mask, and the result is
        // optionally rotated, reversed and shifted down. params holds offset, length, shift and
        // rotation in that order.
        try {
            int cursor = cursorC2 + 35;
            cursorD2 = cursor % 128;
            if (cursor % 2 == 0) {
                mask.getBytes("ISO-8859-1");
                throw null;
            }
            // The mask's ISO-8859-1 bytes choose the combining method per position, so the mask
            // must have at least length bytes or indexing below throws.
            byte[] maskBytes = mask.getBytes("ISO-8859-1");
            DecodeIndex index = new DecodeIndex();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = ENCODED_CHARS;
            char[] chars = new char[83];
            cursorD2 = (cursorC2 + 97) % 128;
            int i = 0;
            Throwable failure;
            decoding:
            while (true) {
                if (i < 83) {
                    char encoded = source[i];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(123012079);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(android.os.Process.getGidForName("") + 1,
                                    (char) TextUtils.indexOf("", ""),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41)).getMethod("", int.class);
                            map.put(123012079, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    chars[i] = decoded;
                    i++;
                    continue;
                }
                // Copies length characters starting at offset; System.arraycopy throws if offset +
                // length exceeds 83 or either is negative.
                char[] result = new char[length];
                System.arraycopy(chars, offset, result, 0, length);
                if (maskBytes != null) {
                    char[] masked = new char[length];
                    index.position = 0;
                    char previous = '\0';
                    while (true) {
                        int current = index.position;
                        if (current >= length) {
                            result = masked;
                            break;
                        }
                        // A mask byte of 1 selects one cached two-int method and any other byte
                        // the other; both receive the current character and the previous output
                        // character, which is '\0' for the first position.
                        if (maskBytes[current] == 1) {
                            char value = result[current];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) value;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-1475644584);
                                if (method == null) {
                                    int metaState = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class type = (Class) ReflectionCache.resolveClass(metaState,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = type.getMethod("", types);
                                    map.put(-1475644584, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            masked[current] = decoded;
                        } else {
                            char value = result[current];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) value;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(1186866459);
                                if (method == null) {
                                    int metaState = KeyEvent.normalizeMetaState(0);
                                    char repeatDelay = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class type = (Class) ReflectionCache.resolveClass(metaState, repeatDelay,
                                            42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = type.getMethod("", types);
                                    map.put(1186866459, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            masked[current] = decoded;
                            cursorC2 = (cursorD2 + 113) % 128;
                        }
                        // previous carries the character just produced into the next position,
                        // chaining each output to the one before it.
                        previous = masked[index.position];
                        // advances the shared index
                        try {
                            // The position is advanced by a cached static method taking the index
                            // object twice rather than by an increment, and the loop ends once
                            // position reaches length.
                            Object[] args = new Object[2];
                            args[1] = index;
                            args[0] = index;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-811294887);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0, 0),
                                        (char) (android.os.Process.myPid() >> 22), Color.red(0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                }
                int position = 0;
                // Rotates left by rotation places, which must not exceed length; e.g. length 5 and
                // rotation 2 turn abcde into cdeab, since the first two characters move to the
                // tail.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, result, tail, rotation);
                    System.arraycopy(copy, rotation, result, 0, tail);
                }
                // Reverses the characters in place order; e.g. cdeab becomes baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        index.position = position;
                        position = index.position;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = result[length - position - 1];
                        position++;
                    }
                    result = reversed;
                }
                // Subtracts params[2], which equals shift, from every character; e.g. shift 3
                // turns 'd' into 'a'.
                if (shift > 0) {
                    cursorC2 = (cursorD2 + 83) % 128;
                    int k = 0;
                    while (true) {
                        index.position = k;
                        k = index.position;
                        if (k >= length) {
                            break;
                        }
                        result[k] -= params[2];
                        k++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Unwraps a reflective InvocationTargetException by throwing its cause when present,
            // and the exception itself otherwise.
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
     * Same rethrow helper as in BinaryNode, declared again here because that one is private.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
