/*
 * Represents a named reference in the expression tree. apply looks the interned name up in the
 * request context. If that lookup throws, it asks the session for a DataSource handler registered
 * under the name. When neither succeeds, it decodes a message prefix with reflectively resolved
 * helpers, logs an error with the token, its description and the caught exception, and yields a
 * ValueWrapper holding null. Equality and hashing depend only on the value string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class Token extends AbstractStep {
    /**
     * The four static counters are shared by all instances and rewritten modulo 128 by most
     * methods. They never change value.
     */
    public static int flowGuard;
    public static int flowState = 1;
    public static int branchGuard;
    public static int branchState = 1;
    /**
     * Interned at construction. equals compares it with String.equals, and hashValue maps it to
     * its hashCode, or to 0 when null.
     */
    public final String value;

    // Hash of the token's value, or 0 when there is none.
    public static Object hashValue(Object[] args, int selector, int offset, int identityHash) {
        // args[0] must be a Token. The selector, offset and identityHash parameters are not read.
        Token token = (Token) args[0];
        int state = Token.flowState;
        flowGuard = (state + 95) % 128;
        String value = token.value;
        Integer hash;
        if (value != null) {
            state++;
            flowGuard = state % 128;
            hash = value.hashCode();
        } else {
            hash = 0;
        }
        return hash;
    }

    public Token(String str, Source source) {
        super(source);
        this.value = StringUtils.intern(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            flowState = (flowGuard + 1) % 128;
            return true;
        }
        if (obj != null) {
            flowGuard = (flowState + 23) % 128;
            // Uses an exact class check. Since Token is final, this matches what instanceof would
            // accept.
            if (Token.class == obj.getClass()) {
                Token token = (Token) obj;
                boolean equals = this.value.equals(token.value);
                flowState = (flowGuard + 55) % 128;
                return equals;
            }
        }
        return false;
    }

    @Override
    public final ValueWrapper apply(Context2 request, CoreTracker session) {
        try {
            try {
                // Only a lookup that throws leads to the fallback. A null returned by the context
                // is simply wrapped.
                return new ValueWrapper(request.get(getValue()));
            } catch (Exception e) {
                // Second source: a handler the session holds for this name, wrapped directly.
                DataSource handlerFor = session.getHandlerFor(getValue());
                if (handlerFor != null) {
                    return new ValueWrapper(handlerFor);
                }
                Object[] objArr = {session};
                String ih = (String) CoreTracker.dispatch(objArr, -1389995755, 1389995764,
                        ((Integer) System.class.getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, session)).intValue());
                StringBuilder sb = new StringBuilder();
                // The calling thread's priority, shifted and offset, becomes the seed passed to
                // DecodeState3.prepare.
                int seed = 1 - (Process.getThreadPriority(0) + 20 >> 6);
                int next = branchGuard + 75;
                branchState = next % 128;
                if (next % 2 == 0) {
                    "".toCharArray();
                    throw null;
                }
                char[] encoded = "".toCharArray();
                DecodeState state = new DecodeState();
                char[] cArr = DecodeState3.prepare(-6777669918026634909L, encoded, seed);
                // Decoding starts at index 4. The first four chars are XORed into every later char
                // as cArr[pos % 4], and the final string skips them.
                state.pos = 4;
                branchGuard = (branchState + 53) % 128;
                // Decode the message prefix character by character through reflectively resolved helpers.
                while (true) {
                    int pos = state.pos;
                    if (pos >= cArr.length) {
                        break;
                    }
                    // state.current holds pos - 4, the offset into the decoded text, which is
                    // passed as the helper's second argument.
                    int offset = state.current = (char) (pos - 4);
                    long mixed = cArr[pos] ^ cArr[pos % 4];
                    long index = offset;
                    Throwable failure;
                    decode: {
                        Map map;
                        char decoded;
                        try {
                            Object[] args = new Object[3];
                            args[2] = 4122333148043966940L;
                            args[1] = index;
                            args[0] = mixed;
                            map = ReflectionCache.methods;
                            Object method = map.get(983860882);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                int first = -1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                char second = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                long packedPosition2 = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) ReflectionCache.loadClass(first, second,
                                        40 - (packedPosition2 < 0L ? -1 : packedPosition2 == 0L ? 0 : 1));
                                Class[] paramTypes = new Class[3];
                                Class<Long> longType = long.class;
                                paramTypes[0] = longType;
                                paramTypes[1] = longType;
                                paramTypes[2] = longType;
                                method = owner.getMethod("", paramTypes);
                                map.put(983860882, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        cArr[pos] = decoded;
                        // This helper receives state twice and is the only step that advances
                        // state.pos. Without it the loop would not make progress.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = map.get(-2082235053);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                        (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                        41 - (Process.getThreadPriority(0) + 20 >> 6)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-2082235053, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                    // Surfaces the helper's own exception rather than the reflective wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The message is the decoded prefix, then this token (toString yields the name),
                // then describe(). The caught lookup exception is passed along for the log.
                LogHelper.logErrorChecked(ih,
                        sb.append(new String(cArr, 4, cArr.length - 4).intern()).append(this).append(describe()).toString(), e);
                ValueWrapper result = new ValueWrapper(null);
                int after = flowState + 89;
                flowGuard = after % 128;
                if (after % 2 != 0) {
                    throw null;
                }
                return result;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final String getValue() {
        int i = flowGuard + 67;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.value;
    }

    @Override
    public final int hashCode() {
        try {
            Object[] objArr = {this};
            // Delegates to hashValue, so tokens that are equal by value get equal hashes. The
            // identity hash that is passed has no effect on the result.
            return ((Integer) hashValue(objArr, -886559867, 886559867,
                    ((Integer) System.class.getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, this)).intValue()))
                    .intValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final String toString() {
        // Returns the raw name, which is why the log message in apply shows the token's name.
        flowState = (flowGuard + 53) % 128;
        String value2 = getValue();
        flowGuard = (flowState + 111) % 128;
        return value2;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
