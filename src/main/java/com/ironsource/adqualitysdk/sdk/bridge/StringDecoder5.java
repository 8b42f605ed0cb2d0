/*
 * Implements StringSource for InneractiveAdManager. Its name, key, adapter and credential strings
 * are produced at run time by decodeString rather than stored as literals. decodeString sends each
 * input char, with a shared DecoderState, through a reflected method cached in
 * ReflectionCache.methodCache, and combines each returned long with a fixed constant. A second
 * reflected method advances the state, and a second pass narrows the longs to chars. Most methods
 * update the static counters modulo 128. Exceptions from reflected calls surface as their cause
 * and are rethrown unchecked through rethrow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Instances hold no fields of their own, so every interface method derives its result from static
 * state and decodeString.
 */
public final class StringDecoder5 implements StringSource {
    /**
     * The four counters are reduced modulo 128 on every update, so after their first update they
     * stay in 0..127; counter and nextCounter start at 1, the others at 0.
     */
    public static int lastCounter;
    public static int counter = 1;
    public static int previousCounter;
    public static int nextCounter = 1;

    // Decodes the encoded string with the given key; the result is stored in out[0].
    public static void decodeString(int key, String encoded, Object[] out) {
        try {
            // nextCounter is set only here, so its value decides the branch at the parity check
            // for the whole call; for example previousCounter 0 gives nextCounter 1 and
            // previousCounter 72.
            StringDecoder5.previousCounter = ((nextCounter = (StringDecoder5.previousCounter + 1) % 128) + 71) % 128;
            char[] chars = encoded.toCharArray();
            StringDecoder5.previousCounter = (nextCounter + 65) % 128;
            char[] source = chars;
            // One DecoderState carries the key and current index into every reflected call, so
            // those methods read and change it in place.
            DecoderState state = new DecoderState();
            state.key = (char) key;
            int length = source.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable e;
            // The loop never increments state.index itself; it ends only because the reflected
            // state-advancing method moves state.index forward, otherwise it would not terminate.
            while (true) {
                int index = state.index;
                if (index >= source.length) {
                    char[] result = new char[length];
                    state.index = 0;
                    StringDecoder5.previousCounter = (nextCounter + 105) % 128;
                    // The second pass depends on the same reflected advance, after state.index was
                    // reset to 0 above.
                    while (true) {
                        int resultIndex = state.index;
                        if (resultIndex >= source.length) {
                            out[0] = new String(result);
                            return;
                        }
                        StringDecoder5.previousCounter = (nextCounter + 37) % 128;
                        // The cast to char keeps only the low 16 bits of each decoded long.
                        result[resultIndex] = (char) (int) decoded[resultIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map map = ReflectionCache.methodCache;
                            // The reflected Method is resolved once and cached under a fixed
                            // integer key; later calls from any branch reuse it without another
                            // class load.
                            Object method = map.get(-453221336);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0), (char) KeyEvent.normalizeMetaState(0),
                                        41 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any failure in a reflected call is kept in e and leaves both loops,
                            // so control goes straight to the unwrapping below.
                            e = thrown;
                            break;
                        }
                    }
                    break;
                }
                int step = nextCounter + 41;
                StringDecoder5.previousCounter = step % 128;
                // With nextCounter 1, step is 42, which is even, so every char of that call takes
                // the XOR branch; an odd step sends them all to the OR branch.
                if (step % 2 != 0) {
                    char ch = source[index];
                    Map map;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        // The char is boxed as an int to match the int.class parameter of the
                        // reflected method.
                        args[0] = (int) ch;
                        map = ReflectionCache.methodCache;
                        Object method = map.get(-897560928);
                        if (method == null) {
                            int threadBits = android.os.Process.myTid() >> 22;
                            char zeroChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(threadBits, zeroChar,
                                    40 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            map.put(-897560928, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }
                    // OR can only set bits, so this branch loses any constant bits that the
                    // returned value lacked.
                    decoded[index] = longValue | 0x3571a90f36a31586L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = map.get(-453221336);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(android.os.Process.getThreadPriority(0) + 20 >> 6,
                                    (char) Color.argb(0, 0, 0, 0), (ViewConfiguration.getScrollBarSize() >> 8) + 41))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue re-reads state.index, which the advance call just changed.
                        continue;
                    } catch (Throwable thrown) {
                        e = thrown;
                    }
                } else {
                    char ch = source[index];
                    Map map;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        map = ReflectionCache.methodCache;
                        Object method = map.get(-897560928);
                        if (method == null) {
                            int tapBits = ViewConfiguration.getTapTimeout() >> 16;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass(tapBits,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    41 - ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            map.put(-897560928, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }
                    // XOR with the same constant used by the other branch, applied to the long
                    // returned for this char.
                    decoded[index] = longValue ^ 0x3571a90f36a31586L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = map.get(-453221336);
                        if (method == null) {
                            int childBits = ExpandableListView.getPackedPositionChild(0L) + 1;
                            char flingChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(childBits, flingChar, 42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        e = thrown;
                    }
                }
                break;
            }
            // Reflective invoke wraps target exceptions, so when the caught throwable has a cause,
            // that cause is thrown instead of the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape a method that declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final AdapterBase getAdapter() {
        Object marker = CacheEntry2.marker;
        int key = TextUtils.lastIndexOf("", '0', 0, 0) + 5808;
        Object[] objArr = new Object[1];
        decodeString(key, "", objArr);
        String string = ((String) objArr[0]).intern();
        CacheEntry2 entry = new CacheEntry2(string);
        // Advances the counters; lastCounter becomes (counter + 115) modulo 128, for example 116
        // when counter is 1.
        int next = counter + 115;
        lastCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return entry;
    }

    /**
     * objArr[0] must be a StringDecoder5 or the cast throws ClassCastException; the two decoded
     * strings become the first and second parts of the Credentials.
     */
    public static Object createKeyPair(Object[] objArr, int code, int negatedCode, int identityHash) {
        StringDecoder5 adapter = (StringDecoder5) objArr[0];
        int firstKey = TextUtils.indexOf("", '0') + 59274;
        Object[] firstOut = new Object[1];
        decodeString(firstKey, "",
                firstOut);
        String first = ((String) firstOut[0]).intern();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The three-way comparison of the thread time against -1 yields -1, 0 or 1, which is
        // subtracted from 62582 to form the key.
        int secondKey = 62582 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] secondOut = new Object[1];
        decodeString(secondKey, "", secondOut);
        String second = ((String) secondOut[0]).intern();
        StringPairs.Credentials credentials = new StringPairs.Credentials(first, second);
        // counter becomes (lastCounter + 89) modulo 128 before the result is returned.
        int next = lastCounter + 89;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return credentials;
    }

    @Override
    public final String getKey() {
        counter = (lastCounter + 73) % 128;
        int key = 32401 - Color.green(0);
        Object[] objArr = new Object[1];
        decodeString(key, "",
                objArr);
        String label = ((String) objArr[0]).intern();
        int next = counter + 33;
        lastCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return label;
    }

    @Override
    public final StringPairs.Credentials getCredentials() {
        // Builds the argument array for createKeyPair with this as its only element, and passes an
        // Integer obtained by reflectively invoking a static System method on this.
        try {
            Object[] objArr = {this};
            Class[] clsArr = {Object.class};
            return (StringPairs.Credentials) createKeyPair(objArr, 1297977751, -1297977751,
                    ((Integer) System.class.getMethod("", clsArr).invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            // Exceptions from the reflective lookup or from createKeyPair propagate unchecked
            // through rethrow.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final String getName() {
        counter = (lastCounter + 59) % 128;
        int key = 5806 - TextUtils.indexOf("", '0', 0);
        Object[] objArr = new Object[1];
        decodeString(key, "", objArr);
        String intern = ((String) objArr[0]).intern();
        counter = (lastCounter + 23) % 128;
        return intern;
    }

    @Override
    public final Class getTargetClass() {
        int next = lastCounter + 61;
        counter = next % 128;
        if (next % 2 == 0) {
            Class<InneractiveAdManager> adClass = InneractiveAdManager.class;
            throw null;
        }
        return InneractiveAdManager.class;
    }

    /**
     * The unchecked cast to T is erased at run time, so the throwable is thrown as-is; the
     * RuntimeException return type lets callers write throw rethrow(x) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
