/*
 * Builds a string from the encoded table when the owning RevenueReporter's dispatch check returns
 * true. It hands the string to that reporter's AdQualityController and then switches reporting off
 * on the reporter. ActivityLifecycleCallbacks2 queues this task when an activity is destroyed.
 * doWork resolves three static helper methods by reflection, caches each Method in
 * ReflectionCache.cache under a fixed integer key, and feeds one DecodeState and one StringBuilder
 * through them. Any failure inside a reflective call is unwrapped to its cause and rethrown
 * unchecked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveDecoder extends SafeRunnable {
    /**
     * Shared by every instance; doWork sets this and step from sums taken modulo 128.
     */
    public static int counter;
    public static int step = 1;
    /**
     * Input table with 24 entries; the fixed-size loops below use all 24, and data[offset] reads a
     * single entry.
     */
    public static final byte[] encoded = {-52, 80, 94, -116, -91, -90, -96, -91, 113, -100, 84, -89, -72, -88, 124, -29, -94,
            -83, -68, 94, -69, -84, -94, -69};
    /**
     * The callback that queued this task; its owner is the RevenueReporter that doWork checks and
     * updates.
     */
    public final ActivityLifecycleCallbacks2 owner;

    @Override
    public final void doWork() {
        // A single outer try catches everything, including rethrown helper causes, and hands it to
        // sneakyThrow.
        try {
            Object[] dispatchArgs = new Object[1];
            ActivityLifecycleCallbacks2 callbacks = this.owner;
            dispatchArgs[0] = callbacks.owner;
            char[] charTable = RevenueReporter.charTable;
            // Decoding happens only when the reporter's dispatch answers true; otherwise doWork
            // returns without notifying anyone or changing reporting.
            if ((Boolean) RevenueReporter.dispatch(dispatchArgs, 745634285, -745634285, (int) System.currentTimeMillis())) {
                RevenueReporter reporter = callbacks.owner;
                // The controller is fetched before decoding so the finished string has a target.
                AdQualityController controller = RevenueReporter.getDispatcher(reporter);
                // With zero inputs, getAbsoluteGravity, combineMeasuredStates and
                // MeasureSpec.getSize each return 0, so shift is 11, mask is 0 and lengthSeed is
                // -127.
                short shift = (short) (Gravity.getAbsoluteGravity(0, 0) + 11);
                byte mask = (byte) View.combineMeasuredStates(0, 0);
                int seed = -2015718456 - View.MeasureSpec.getSize(0);
                int lengthSeed = -127 - View.MeasureSpec.getSize(0);
                int offsetSeed = Color.rgb(0, 0, 0) + 123803872;
                // DecodeState carries index, count, currentChar and lastChar between the
                // reflective helper and the loops below; builder collects the output characters.
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                Throwable failure;
                // Decodes the encoded text through reflectively resolved helper methods
                decode: {
                    int length;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1798721576;
                        args[0] = lengthSeed;
                        Map cache = ReflectionCache.cache;
                        // On a cache miss the helper class is loaded and the "g" Method is cached.
                        // The offset step below reuses this key, so whichever lookup runs first
                        // fills the entry for both.
                        Object method = cache.get(-1903297911);
                        if (method == null) {
                            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // The char argument is 0 when elapsedRealtime is positive and 1 when
                            // it is zero.
                            Class decoderClass = (Class) ReflectionCache.loadClass(resolveSizeAndState,
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    41 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = decoderClass.getMethod("g", types);
                            cache.put(-1903297911, method);
                        }
                        // Static call of "g" with lengthSeed and 1798721576; a result of -1
                        // selects the byte-mapping path below.
                        length = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    int flag;
                    // flag is 1 only for the -1 result and is later added to the start index, so
                    // the two paths start one table position apart.
                    if (length == -1) {
                        flag = 1;
                    } else {
                        ReflectiveDecoder.step = (counter + 81) % 128;
                        flag = 0;
                    }
                    byte[] data = ReflectiveDecoder.encoded;
                    if (flag != 0) {
                        // Maps each of the 24 table bytes through helper "h" into a local array; a
                        // failing call breaks out of the whole decode.
                        byte[] bytes = new byte[24];
                        for (int index = 0; index < 24; index++) {
                            byte value = data[index];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) value};
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(122654587);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                            (char) (AndroidCharacter.getMirror('0') - 48),
                                            41 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                            .getMethod("h", int.class);
                                    cache.put(122654587, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            bytes[index] = decodedByte;
                        }
                        // A second "g" call with the offsetSeed pair chooses which table byte sets
                        // the new length.
                        int offset;
                        try {
                            Object[] args = new Object[2];
                            args[1] = -1834436746;
                            args[0] = offsetSeed;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-1903297911);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 1,
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        40 - ExpandableListView.getPackedPositionChild(0L));
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = decoderClass.getMethod("g", types);
                                cache.put(-1903297911, method);
                            }
                            offset = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // Both operands are truncated to int before the outer byte cast, so only
                        // the low bits of the long constant matter and length falls in -128 to
                        // 127.
                        length = (byte) ((byte) (int) (data[offset] ^ 0x6fa2494f6b365056L)
                                + (int) (1798721576 ^ 0x6fa2494f6b365056L));
                    }
                    // When length is not positive the decode body is skipped, and the connectors
                    // still receive builder's contents unchanged.
                    if (length > 0) {
                        // The start index combines offsetSeed, length, the truncated constant and
                        // flag; on the even branch the reads below move downward from it.
                        state.index = offsetSeed + length - 2 + (int) (-1834436746 ^ 0x6fa2494f6b365056L) + flag;
                        Object result;
                        // Helper "f" receives the state, seed, a fixed int and builder. Its return
                        // is cast to StringBuilder and receives state.currentChar as the first
                        // character.
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = 320027891;
                            args[1] = seed;
                            args[0] = state;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-2107390936);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0),
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        View.resolveSize(0, 0) + 41);
                                Class[] types = new Class[4];
                                types[0] = Object.class;
                                types[2] = types[1] = int.class;
                                types[3] = Object.class;
                                method = decoderClass.getMethod("f", types);
                                cache.put(-2107390936, method);
                            }
                            result = ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        ((StringBuilder) result).append(state.currentChar);
                        // lastChar seeds the chained computation in the character loop.
                        state.lastChar = state.currentChar;
                        // Rewrites a local copy of the table; only the odd-sum branch of counter +
                        // 49 advances the index, XORing each entry with the truncated constant.
                        byte[] bytes = new byte[24];
                        int index = 0;
                        while (index < 24) {
                            int next = counter + 49;
                            ReflectiveDecoder.step = next % 128;
                            if (next % 2 == 0) {
                                bytes[index] = (byte) (int) (data[index] - 8044072489887092822L);
                                index--;
                                continue;
                            }
                            bytes[index] = (byte) (int) (data[index] ^ 0x6fa2494f6b365056L);
                            index++;
                        }
                        // count starts at 1 because one character is already appended, so the loop
                        // adds length - 1 more; for length 5 it runs four times.
                        state.count = 1;
                        while (state.count < length) {
                            int next = ReflectiveDecoder.step + 99;
                            counter = next % 128;
                            int charCode;
                            // The parity of step + 99 picks the branch. On the even branch, with
                            // lastChar 65 and a table byte of 2, the new code is 65 + ((2 + 11) ^
                            // 0) = 78.
                            if (next % 2 != 0) {
                                int position = state.index;
                                state.index = position % 0;
                                byte value = (byte) (int) (data[position] ^ 0x6fa2494f6b365056L);
                                charCode = state.lastChar / ((byte) (value >>> shift) | mask);
                            } else {
                                byte value = (byte) (int) (data[state.index--] ^ 0x6fa2494f6b365056L);
                                charCode = state.lastChar + ((byte) (value + shift) ^ mask);
                            }
                            state.currentChar = (char) charCode;
                            builder.append(state.currentChar);
                            // Each character is built from the previous one, so the characters
                            // must be produced strictly in order.
                            state.lastChar = state.currentChar;
                            state.count++;
                        }
                    }
                    // The string is interned and then passed to every connector of the controller.
                    controller.notifyAllConnectors(((String) (new Object[]{builder.toString()})[0]).intern());
                    // Reporting is switched off only after the notification returns; an exception
                    // before this point leaves it unchanged.
                    RevenueReporter.setReportingEnabled(reporter, false);
                    return;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is thrown when present to surface the helper's own error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so the surrounding throw is never reached and the
            // original throwable propagates unchecked.
            throw sneakyThrow(thrown);
        }
    }

    public ReflectiveDecoder(ActivityLifecycleCallbacks2 owner) {
        this.owner = owner;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T have no effect at run time, so the same object is thrown
        // unchanged.
        throw (T) thrown;
    }
}
