/*
 * Provides comparison fallbacks that never produce a boolean: compareObjects and compareStrings
 * each build a message from two decoded text fragments and the operands, then throw
 * RuntimeException, so a concrete subclass only needs compareResult. The static decodeString
 * builds its String in stages from a 20-entry char table. Each entry is mapped through a
 * reflectively loaded helper, a slice is copied out, and each position is optionally transformed
 * under a mask. The slice is then rotated, reversed and shifted by a delta. Resolved Method
 * objects are cached in the shared ReflectionCache.methods map under fixed integer keys, and the
 * static guardN is rewritten during decoding.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public abstract class ComparisonFallback extends ComparisonExpression {
    /**
     * Static and shared by every decode. Its parity when the rotation step runs chooses which
     * rotation layout is applied, and the delta loop rewrites it.
     */
    public static int guardN = 1;
    public static final char[] charTable = {};

    /**
     * params holds start, length, delta and rotation in that order. out is a one-element array
     * that receives the decoded String. A failing reflective helper ends the decode and its
     * exception is rethrown.
     */
    public static void decodeString(boolean reverse, int[] params, String mask, Object[] out) {
        try {
            byte[] maskBytes = mask.getBytes("");
            IntHolder integerHolder = new IntHolder();
            int start = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];

            char[] table = charTable;
            char[] buf = new char[20];
            int index = 0;
            Throwable failure;
            // Phase one fills buf by passing each of the first 20 table entries through a
            // single-int helper. Any exception breaks out with failure set.
            decode: while (true) {
                // Translate the table through a reflectively resolved helper.
                if (index < 20) {
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Map map = ReflectionCache.methods;
                        Object o = map.get(123012079);
                        // The Method is resolved once and stored under key 123012079, and later
                        // calls reuse it. The loadClass arguments are computed from runtime
                        // platform queries only while the cache entry is empty.
                        if (o == null) {
                            int touchSlop = ViewConfiguration.getWindowTouchSlop() >> 8;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            o = ((Class) ReflectionCache.loadClass(touchSlop,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 41))
                                    .getMethod("", int.class);
                            map.put(123012079, o);
                        }
                        charValue = (Character) ((Method) o).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    buf[index] = charValue;
                    index++;
                    continue;
                }

                char[] buf2 = new char[length];
                // Copies length characters starting at start. If start plus length exceeds 20,
                // arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(buf, start, buf2, 0, length);

                // For each position, a mask byte of 1 selects one two-int helper and any other
                // byte selects a second one. Each helper gets the current char plus accum, the
                // previous output char, which starts at '\0'. Each output therefore depends on the
                // one before it, and maskBytes must be at least length long.
                if (maskBytes != null) {
                    char[] buf3 = new char[length];
                    integerHolder.value = 0;
                    char accum = '\0';
                    while (true) {
                        int idx = integerHolder.value;
                        if (idx >= length) {
                            buf2 = buf3;
                            break;
                        }
                        if (maskBytes[idx] == 1) {
                            char current = buf2[idx];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) accum;
                                args[0] = (int) current;
                                Map map = ReflectionCache.methods;
                                Object o = map.get(-1475644584);
                                if (o == null) {
                                    int deadChar = KeyEvent.getDeadChar(0, 0);
                                    char color = (char) Color.argb(0, 0, 0, 0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class owner = (Class) ReflectionCache.loadClass(deadChar, color,
                                            41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    o = owner.getMethod("", paramTypes);
                                    map.put(-1475644584, o);
                                }
                                charValue = (Character) ((Method) o).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            buf3[idx] = charValue;
                        } else {
                            char current = buf2[idx];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) accum;
                                args[0] = (int) current;
                                Map map = ReflectionCache.methods;
                                Object o = map.get(1186866459);
                                if (o == null) {
                                    int maxKeyCode = KeyEvent.getMaxKeyCode() >> 16;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class owner = (Class) ReflectionCache.loadClass(maxKeyCode,
                                            (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1),
                                            (Process.myPid() >> 22) + 41);
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    o = owner.getMethod("", paramTypes);
                                    map.put(1186866459, o);
                                }
                                charValue = (Character) ((Method) o).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            buf3[idx] = charValue;
                        }
                        // Carries the char just written into the next position's helper call.
                        accum = buf3[integerHolder.value];
                        // Advance the holder's position.
                        try {
                            Object[] args = new Object[2];
                            args[1] = integerHolder;
                            args[0] = integerHolder;
                            Map map = ReflectionCache.methods;
                            Object o = map.get(-811294887);
                            if (o == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                float minVolume = AudioTrack.getMinVolume();
                                o = ((Class) ReflectionCache.loadClass(1
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        -16777175 - Color.rgb(0, 0, 0))).getMethod("", Object.class, Object.class);
                                map.put(-811294887, o);
                            }
                            ((Method) o).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                }

                if (rotation > 0) {
                    // With guardN even, this branch copies rotation chars from index 1 to index
                    // length>>rotation and length%rotation chars from index rotation to index 1.
                    // Other positions keep their values.
                    if ((guardN + 5) % 2 != 0) {
                        char[] buf4 = new char[length];
                        System.arraycopy(buf2, 0, buf4, 0, length);
                        System.arraycopy(buf4, 1, buf2, length >> rotation, rotation);
                        System.arraycopy(buf4, rotation, buf2, 1, length % rotation);
                    } else {
                        // With guardN odd, the buffer is rotated left by rotation. For example,
                        // length 5 and rotation 2 turn "abcde" into "cdeab".
                        char[] buf4 = new char[length];
                        System.arraycopy(buf2, 0, buf4, 0, length);
                        int split = length - rotation;
                        System.arraycopy(buf4, 0, buf2, split, rotation);
                        System.arraycopy(buf4, rotation, buf2, 0, split);
                    }
                }

                // Reverses the buffer, so "abc" becomes "cba".
                if (reverse) {
                    char[] buf5 = new char[length];
                    integerHolder.value = 0;
                    while (true) {
                        int idx = integerHolder.value;
                        if (idx >= length) break;
                        buf5[idx] = buf2[length - idx - 1];
                        idx++;
                        integerHolder.value = idx;
                    }
                    buf2 = buf5;
                }

                // Subtracts params[2], the same value as delta, from every char. With delta 3, 'd'
                // becomes 'a'. Each character also moves guardN to (guardN + 24) % 128.
                if (delta > 0) {
                    integerHolder.value = 0;
                    while (true) {
                        int idx = integerHolder.value;
                        if (idx >= length) break;
                        int rec = (guardN + 17) % 128;
                        buf2[idx] -= params[2];
                        idx++;
                        integerHolder.value = idx;
                        guardN = (rec + 7) % 128;
                    }
                }

                out[0] = new String(buf2);
                return;
            }
            // Reflective calls usually wrap a helper's exception in InvocationTargetException.
            // Throwing the cause surfaces the helper's own exception instead.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final boolean compareObjects(Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder();

        int[] params = {};
        Object[] out = new Object[1];
        decodeString(false, params, "", out);

        StringBuilder prefixed = sb.append(((String) out[0]).intern()).append(obj);

        int[] params2 = {};
        Object[] out2 = new Object[1];
        decodeString(true, params2, "", out2);

        String message = prefixed.append(((String) out2[0]).intern()).append(obj2).toString();
        throw new RuntimeException(message);
    }

    @Override
    public final boolean compareStrings(String str, String str2) {
        StringBuilder ih = new StringBuilder();

        int[] params = {};
        Object[] out = new Object[1];
        decodeString(false, params, "", out);

        StringBuilder prefixed = ih.append(((String) out[0]).intern()).append(str);

        int[] params2 = {};
        Object[] out2 = new Object[1];
        decodeString(true, params2, "", out2);

        String message = com.google.android.gms.internal.ads.OutlinedCalls.append((String) out2[0], prefixed, str2);
        throw new RuntimeException(message);
    }

    public ComparisonFallback(AbstractStep step, AbstractStep step2, Source source) {
        super(step, step2, source);
    }

    /**
     * Same erasure-based rethrow as in ComparisonExpression, kept private to this class.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
