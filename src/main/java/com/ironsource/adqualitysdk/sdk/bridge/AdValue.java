/*
 * Pairs a text with an int index and renders them in toString as the text, then a suffix decoded
 * at run time, then the index. Instances come from create, which builds one only when
 * ConfigManager reports the feature enabled. The suffix is decoded through a CipherState stepped
 * by two reflective methods cached in MethodCache.methods, under the same cache keys AdMetadata
 * uses. Four static counters kept modulo 128 are shared by all instances and stepped by toString,
 * getIndex and create.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class AdValue {
    /**
     * iSThreadFactory, bridgeFactory, stateCounter and bridgeProxy are class-wide counters in
     * 0..127. Each method adds a fixed step to one counter and stores the result modulo 128 in
     * another, so their values depend on call order across all instances.
     */
    public static int iSThreadFactory;
    public static int bridgeFactory = 1;
    public static int stateCounter;
    public static int bridgeProxy = 1;
    /**
     * Set by create; toString appends it first, and StringBuilder appends a null text as "null".
     */
    public String text;
    /**
     * Appended last by toString in decimal form.
     */
    public int index;

    @Override
    public final String toString() {
        try {
            // The builder is started before decoding, so the final string is text, then the
            // decoded suffix, then index.
            StringBuilder builder = new StringBuilder().append(text);
            int seed = 51109 - (ViewConfiguration.getScrollBarSize() >> 8);
            // With bridgeProxy at its initial 1 the sum is 60, so stateCounter becomes 60 and
            // decoding proceeds.
            int counter = bridgeProxy + 59;
            stateCounter = counter % 128;
            if (counter % 2 != 0) {
                "".toCharArray();
                throw null;
            }
            char[] chars = "".toCharArray();
            CipherState state = new CipherState();
            state.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            state.position = 0;
            Throwable failure;
            // As in AdMetadata.decodeString, the loop reads its index from state.position and
            // advances only through the stepping call. Decoding runs in two passes: the first
            // produces a long per position, the second narrows those longs to chars.
            while (true) {
                int position = state.position;
                if (position >= chars.length) {
                    char[] decoded = new char[length];
                    state.position = 0;
                    while (true) {
                        int outPosition = state.position;
                        if (outPosition >= chars.length) {
                            // The decoded suffix is interned before it is appended; the counter
                            // step after it only updates bridgeFactory.
                            String result = builder.append(new String(decoded).intern()).append(index)
                                    .toString();
                            int resultCounter = iSThreadFactory + 99;
                            bridgeFactory = resultCounter % 128;
                            if (resultCounter % 2 == 0) {
                                int trap = 81 / 0;
                            }
                            return result;
                        }
                        // Narrowing to char keeps the low 16 bits of each long.
                        decoded[outPosition] = (char) (int) values[outPosition];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = MethodCache.methods;
                            // The stepping method is shared with the first pass and with
                            // AdMetadata under key -453221336, so it is resolved reflectively once
                            // and then reused.
                            Object method = cache.get(-453221336);
                            if (method == null) {
                                method = ((Class) MethodCache.findClass(View.resolveSize(0, 0), (char) KeyEvent.keyCodeFromString(""),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                    }
                    break;
                }
                // The branch depends on stateCounter, which this loop never changes, so all
                // characters in one call take the same branch. For example stateCounter 60 gives
                // 127, which is odd, so the XOR branch runs and bridgeProxy becomes 127.
                int branch = stateCounter + 67;
                bridgeProxy = branch % 128;
                if (branch % 2 == 0) {
                    char current = chars[position];
                    Map cache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        cache = MethodCache.methods;
                        Object method = cache.get(-897560928);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) MethodCache.findClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    40 - android.os.Process.getGidForName("")))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(-897560928, method);
                        }
                        // Method.invoke returns a boxed Long, unboxed here; a failing call ends
                        // decoding and is rethrown after the loop.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    // This branch adds a fixed constant to the raw value, while the other branch
                    // XORs with a different constant. The two transforms differ, so which branch
                    // runs affects the decoded suffix.
                    values[position] = longValue + -9097614408511393620L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(-453221336);
                        if (method == null) {
                            int classSeed = ViewConfiguration.getJumpTapTimeout() >> 16;
                            char classChar = (char) View.resolveSize(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) MethodCache.findClass(classSeed, classChar, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable error) {
                        failure = error;
                    }
                } else {
                    char current = chars[position];
                    Map cache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        cache = MethodCache.methods;
                        Object method = cache.get(-897560928);
                        if (method == null) {
                            method = ((Class) MethodCache.findClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    TextUtils.indexOf("", '0', 0, 0) + 42))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(-897560928, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    values[position] = longValue ^ 0x79bd070562c3ef50L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(-453221336);
                        if (method == null) {
                            int classSeed = ViewConfiguration.getTapTimeout() >> 16;
                            char classChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) MethodCache.findClass(classSeed, classChar,
                                    41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable error) {
                        failure = error;
                    }
                }
                break;
            }
            // An exception thrown inside an invoked method arrives wrapped in
            // InvocationTargetException, so its cause is rethrown when present; otherwise the
            // failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave toString, which declares none.
            throw rethrow(thrown);
        }
    }

    public final int getIndex() {
        // With bridgeFactory at its initial 1 the sum is 78, so iSThreadFactory becomes 78 and the
        // stored index is returned.
        int counter = bridgeFactory + 77;
        iSThreadFactory = counter % 128;
        int parity = counter % 2;
        int index = this.index;
        if (parity != 0) {
            int trap = 14 / 0;
        }
        return index;
    }

    public static AdValue create(String text, int index) {
        // Steps the counters before the enabled check, so calls that produce no instance still
        // change shared state.
        bridgeFactory = (iSThreadFactory + 29) % 128;
        // A new AdValue is built only while ConfigManager reports enabled; otherwise no instance
        // is created.
        if (ConfigManager.getInstance().isEnabled()) {
            AdValue value = new AdValue();
            value.text = text;
            value.index = index;
            return value;
        }
        int counter = iSThreadFactory + 99;
        bridgeFactory = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged without
        // being declared.
        throw (T) thrown;
    }
}
