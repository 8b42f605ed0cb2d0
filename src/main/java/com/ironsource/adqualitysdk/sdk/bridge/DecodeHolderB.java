/*
 * Supplies the KeySource values for another imported ad class. The key, the name, the adapter
 * string and both credential strings come from decode, called with per-call length, rotation,
 * reverse flag and offset arguments, while the target class comes from resolveClass. decode shifts
 * each encoded character by the offset and passes it through a cached reflective helper, then can
 * rotate the whole buffer left and can reverse it. Reflective helpers live in the shared
 * ReflectionCache.cache map and are resolved only on a miss, and the static counters advance
 * modulo 128, with their parity choosing branches in getKey, getName and decode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.five_corp.ad.FiveAd;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Keeps all its state in static counters, like DecodeHolderA, so instances are interchangeable.
 */
public final class DecodeHolderB implements KeySource {
    /**
     * The getters update branchState and branchSeed alternately, each from the other plus a
     * constant modulo 128.
     */
    public static int branchState;
    public static int branchSeed = 1;
    /**
     * decodeSeed and decodeCounter are written only inside decode, each from the other, so they
     * form a sequence separate from the getter counters.
     */
    public static int decodeSeed;
    public static int decodeCounter = 1;

    /**
     * Worked trace with branchSeed at 1: next is 86, branchState becomes 86, and since 86 is even
     * the imported ad class is returned.
     */
    public static Class resolveClass(Object[] args) {
        DecodeHolderB decodeHolderB = (DecodeHolderB) args[0];
        int next = branchSeed + 85;
        branchState = next % 128;
        if (next % 2 != 0) {
            Class<FiveAd> cls = FiveAd.class;
            throw null;
        }
        return FiveAd.class;
    }

    @Override
    public final StringPairs.Credentials getCredentials() {
        // The first string is decoded with reverse set, so its characters are shifted, mixed,
        // rotated and then reversed; count sets the decoded length and must not exceed the encoded
        // string's length, because decode indexes that string directly.
        int count = 17 - (ViewConfiguration.getScrollBarSize() >> 8);
        int rotation = TextUtils.getTrimmedLength("") + 11;
        int offset = 282 - (android.os.Process.myPid() >> 22);
        Object[] out = new Object[1];
        decode(count, rotation, true, offset, "", out);
        String first = ((String) out[0]).intern();
        float length = PointF.length(0.0F, 0.0F);
        int count2 = 3 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int rotation2 = (android.os.Process.myPid() >> 22) + 1;
        int offset2 = TextUtils.indexOf("", '0', 0, 0) + 229;
        Object[] out2 = new Object[1];
        decode(count2, rotation2, true, offset2, "", out2);
        String second = ((String) out2[0]).intern();
        // Credentials holds the two decoded strings in the order first, second.
        StringPairs.Credentials credentials = new StringPairs.Credentials(first, second);
        int next = branchSeed + 73;
        branchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return credentials;
    }

    /**
     * Has the same shape as DecodeHolderA.buildPair, but only args is passed on, to resolveClass.
     */
    public static Object lookupClass(Object[] args, int seed, int negatedSeed, int token) {
        return resolveClass(args);
    }

    // Decodes an obfuscated string into result[0], optionally rotating and reversing the characters.
    public static void decode(int count, int rotation, boolean reverse, int offset, String str, Object[] result) {
        try {
            // Starting with decodeSeed 0, next is 117, decodeCounter becomes 117, and since 117 is
            // odd decoding goes ahead.
            int next = decodeSeed + 117;
            decodeCounter = next % 128;
            if (next % 2 == 0) {
                str.toCharArray();
                throw null;
            }

            char[] decodeArray = str.toCharArray();
            CharCursor cursor = new CharCursor();
            // buffer has exactly count slots, so count fixes the output length, not the encoded
            // string's length.
            char[] buffer = new char[count];
            cursor.position = 0;
            Throwable failure;
            decoding:
            while (true) {
                // The loop reads cursor.position on each pass, but nothing in this loop increments
                // it, so progress depends on the cursor helper invoked below moving it.
                int index = cursor.position;
                if (index < count) {
                    decodeSeed = (decodeCounter + 87) % 128;
                    // Each character is the encoded character plus offset, computed as int and
                    // narrowed to char, so values wrap modulo 65536; the raw encoded character is
                    // also kept in cursor.current.
                    char c = buffer[index] = (char) (offset + (cursor.current = decodeArray[index]));
                    Map map;
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 287397534;
                        args[0] = (int) c;
                        map = ReflectionCache.cache;
                        // Helpers are cached by integer key in the shared map; on a miss the class
                        // comes from ReflectionCache.loadClass and the method from getMethod, and
                        // it is stored for every later call.
                        Object method = map.get(-730692012);
                        if (method == null) {
                            int argb = Color.argb(0, 0, 0, 0);
                            float length = PointF.length(0.0F, 0.0F);
                            Class helper = (Class) ReflectionCache.loadClass(argb, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    41 - (ViewConfiguration.getScrollBarSize() >> 8));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = helper.getMethod("", parameterTypes);
                            map.put(-730692012, method);
                        }
                        // The first helper receives the shifted character and a fixed int, and
                        // returns the Character that replaces it in buffer.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    buffer[index] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // The second helper receives the cursor twice and returns nothing, so any
                        // change it makes, such as to position, is seen only through the cursor.
                        Object method = map.get(-1658588331);
                        if (method == null) {
                            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                            char indexOf = (char) TextUtils.indexOf("", "");
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(normalizeMetaState, indexOf,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-1658588331, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // decodeSeed is refreshed from decodeCounter after every character, and it
                    // feeds the parity test in the reverse loop.
                    decodeSeed = (decodeCounter + 69) % 128;
                    continue;
                }

                // Rotation moves the first shift characters to the end. With count 5, shift 2 and
                // buffer abcde, copy[0..2) lands at buffer[3..5) and copy[2..5) at buffer[0..3),
                // which gives cdeab. shift must not exceed count, or arraycopy throws.
                if (rotation > 0) {
                    cursor.shift = rotation;
                    char[] copy = new char[count];
                    System.arraycopy(buffer, 0, copy, 0, count);
                    System.arraycopy(copy, 0, buffer, count - cursor.shift, cursor.shift);
                    System.arraycopy(copy, cursor.shift, buffer, 0, count - cursor.shift);
                }

                // Reversal writes into a new array and swaps it in at the end, so reads of buffer
                // never see slots that are already reversed; cursor.position is reset to 0 and
                // reused as the loop index.
                if (reverse) {
                    char[] reversed = new char[count];
                    cursor.position = 0;
                    while (true) {
                        int pos = cursor.position;
                        if (pos >= count) {
                            buffer = reversed;
                            break;
                        }
                        // The parity of decodeSeed picks one of two bodies; both invoke the same
                        // cached cursor helper, which again has to move position for the loop to
                        // end.
                        int step = decodeSeed + 59;
                        decodeCounter = step % 128;
                        if (step % 2 == 0) {
                            reversed[pos] = buffer[count << pos];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map map = ReflectionCache.cache;
                                Object method = map.get(-1658588331);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-1658588331, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        } else {
                            // Mirror index: with count 5, pos 0 reads slot 4 and pos 4 reads slot
                            // 0.
                            reversed[pos] = buffer[count - pos - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map map = ReflectionCache.cache;
                                Object method = map.get(-1658588331);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                            (char) Drawable.resolveOpacity(0, 0), 41 - Color.argb(0, 0, 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-1658588331, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        }
                    }
                }

                // The result has count characters, taken from the rotated buffer and, when
                // requested, the reversed one.
                result[0] = new String(buffer);
                return;
            }
            // Failures from Method.invoke are unwrapped to their cause when there is one, then
            // thrown through rethrow without checked-exception declarations.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String getKey() {
        // Starting from branchSeed 1, next is 20, which is even, so the second branch runs and
        // decodes with reverse set.
        int next = branchSeed + 19;
        branchState = next % 128;
        Object decoded;
        if (next % 2 != 0) {
            int count = View.combineMeasuredStates(0, 0) * 55;
            int rotation = 64 - TextUtils.lastIndexOf("", 'p', 0);
            float maxVolume = AudioTrack.getMaxVolume();
            int offset = 32647 >>> (maxVolume > 1.0F ? 1 : maxVolume == 1.0F ? 0 : -1);
            Object[] out = new Object[1];
            decode(count, rotation, false, offset, "", out);
            decoded = out[0];
        } else {
            // combineMeasuredStates(0, 0) combines two zero states into 0, so count is 23 here.
            int count = 23 - View.combineMeasuredStates(0, 0);
            int rotation = TextUtils.lastIndexOf("", '0', 0) + 17;
            float maxVolume = AudioTrack.getMaxVolume();
            int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 272;
            Object[] out = new Object[1];
            decode(count, rotation, true, offset, "", out);
            decoded = out[0];
        }
        return ((String) decoded).intern();
    }

    @Override
    public final AdapterBase getAdapter() {
        // Reading the adapter class's static field forces it to be initialized first;
        // PointF.length(0, 0) is 0 and Color.alpha(0) is 0, so count is 6 and rotation is 5.
        long sentinel = FiveCorpAdapter.sentinel;
        float length = PointF.length(0.0F, 0.0F);
        int count = 6 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int rotation = 5 - Color.alpha(0);
        float maxVolume = AudioTrack.getMaxVolume();
        int offset = 283 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decode(count, rotation, false, offset, "", out);
        String intern = ((String) out[0]).intern();
        FiveCorpAdapter fiveCorpAdapter = new FiveCorpAdapter(intern);
        // Updates branchSeed from branchState after construction; with branchState at 86 it
        // becomes (86 + 81) % 128 = 39.
        branchSeed = (branchState + 81) % 128;
        return fiveCorpAdapter;
    }

    @Override
    public final String getName() {
        // From branchState 0, next is 77, which is odd, so the second branch runs with count
        // Color.alpha(0) + 6, which is 6, and no reversal.
        int next = branchState + 77;
        branchSeed = next % 128;
        Object decoded;
        if (next % 2 == 0) {
            int count = 29 >>> Color.alpha(0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int rotation = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) * 5;
            int offset = 14451 >>> ViewConfiguration.getScrollDefaultDelay() * 30;
            Object[] out = new Object[1];
            decode(count, rotation, false, offset, "", out);
            decoded = out[0];
        } else {
            int count = Color.alpha(0) + 6;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int rotation = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4;
            int offset = 282 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] out = new Object[1];
            decode(count, rotation, false, offset, "", out);
            decoded = out[0];
        }
        return ((String) decoded).intern();
    }

    @Override
    public final Class getTargetClass() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] parameterTypes = {Object.class};
        // The int token comes from a reflective static call on System with this instance;
        // lookupClass passes only args on, so the result is whatever resolveClass returns, and
        // reflective failures propagate as the declared exceptions.
        return (Class) lookupClass(args, 882334917, -882334917,
                ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
    }

    /**
     * Works the same way as rethrow in DecodeHolderA: the erased cast lets any Throwable escape as
     * it is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
