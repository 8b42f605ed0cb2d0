/*
 * A Task that asks the owner's cacheOwner to load an ad for one key and tag, logging before the
 * load and recording any failure. doWork builds each log text with decode. decode turns a
 * parameter array and a mask into a string through char mapping methods that are loaded
 * reflectively and cached in ReflectionCache.methods. If loadAd throws, a StoreEntryTask is
 * posted, the root cause's text is stored under key and the throwable is logged. The static
 * branchSeed and branchState counters are shared by every decode call and updated as it runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReportingTask extends Task {
    // Rotating counters that drive the opaque branches.
    public static int branchSeed;
    public static int branchState = 1;
    public static final char[] charTable = {};
    /**
     * Passed to loadAd and, on failure, used as the map key under which the root cause's text is
     * stored.
     */
    public final String key;
    /**
     * Declared as KeySource but set from an SdkKeyProvider, so that type must be assignable to
     * KeySource. It is handed to loadAd unchanged.
     */
    public final KeySource callback;
    /**
     * Appended to every log message and passed both to loadAd and to the StoreEntryTask posted on
     * failure.
     */
    public final String tag;
    /**
     * Supplies cacheOwner, context and delegate for the load. delegate is cast to SafeRunnable at
     * each loadAd call, so it must be one.
     */
    public final CacheRegisterTask owner;

    public ReportingTask(CacheRegisterTask owner, String tag, String key, SdkKeyProvider callback) {
        this.owner = owner;
        this.tag = tag;
        this.key = key;
        this.callback = callback;
    }

    // Decodes an encoded string into out[0].
    public static void decode(boolean reverse, int[] params, String mask, Object[] out) {
        // params[0] is the start index into a 64-char alphabet, params[1] the output length,
        // params[2] a per-char offset and params[3] a rotation amount. The stages run in this
        // order: alphabet build, slice, mask transform, rotation, reversal, offset subtraction.
        // The result ends up in out[0].
        try {
            int seed = branchSeed + 17;
            branchState = seed % 128;
            if (seed % 2 == 0) {
                throw null;
            }
            byte[] maskBytes = mask.getBytes("");
            DecoderState state = new DecoderState();
            int start = params[0];
            int length = params[1];
            int offset = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] chars = new char[64];
            branchSeed = (branchState + 1) % 128;
            // Every alphabet slot goes through the same static method. The method is looked up
            // once and cached in ReflectionCache.methods under a fixed int key, so later calls
            // skip getMethod.
            for (int index = 0; index < 64; index++) {
                branchState = (branchSeed + 91) % 128;
                char tableChar = table[index];
                char mapped;
                try {
                    Object[] args = {(int) tableChar};
                    Map map = ReflectionCache.methods;
                    Object method = map.get(123012079);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", ""),
                                (char) TextUtils.getCapsMode("", 0, 0),
                                89 - AndroidCharacter.getMirror('0'))).getMethod("", int.class);
                        map.put(123012079, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                chars[index] = mapped;
            }
            char[] decoded = new char[length];
            // The alphabet has 64 slots, so start + length must not exceed 64 or this arraycopy
            // throws IndexOutOfBoundsException.
            System.arraycopy(chars, start, decoded, 0, length);
            if (maskBytes != null) {
                char[] result = new char[length];
                state.index = 0;
                // previous carries the last transformed char into the next transform, so each
                // output depends on the one before it. It starts at '\0' for position 0.
                char previous = '\0';
                while (state.index < length) {
                    int position = state.index;
                    int seedValue = branchSeed;
                    branchState = (seedValue + 105) % 128;
                    // A mask byte of 1 picks one char transform and any other value picks the
                    // second; both take the current char and the previous output. The mask must
                    // have at least length bytes.
                    if (maskBytes[position] == 1) {
                        seedValue += 41;
                        branchState = seedValue % 128;
                        char current = decoded[position];
                        char mapped;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Map map = ReflectionCache.methods;
                            Object method = map.get(-1475644584);
                            if (method == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0),
                                        (char) Color.blue(0),
                                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 40);
                                method = type.getMethod("", int.class, int.class);
                                map.put(-1475644584, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        result[position] = mapped;
                        branchState = (branchSeed + 63) % 128;
                    } else {
                        char current = decoded[position];
                        char mapped;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Map map = ReflectionCache.methods;
                            Object method = map.get(1186866459);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass(
                                        pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 41);
                                method = type.getMethod("", int.class, int.class);
                                map.put(1186866459, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        result[position] = mapped;
                    }
                    // previous is read from result, the transformed value, not from decoded.
                    previous = result[state.index];
                    try {
                        // The loop never increments state.index itself, so it ends only if this
                        // call, which receives the state object, advances the cursor.
                        Object[] args = {state, state};
                        Map map = ReflectionCache.methods;
                        Object method = map.get(-811294887);
                        if (method == null) {
                            long realtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass(
                                    1 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    ExpandableListView.getPackedPositionChild(0L) + 42))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-811294887, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                // From here on, decoded holds the transformed chars that the later stages work on.
                decoded = result;
            }
            if (rotation > 0) {
                int check = branchSeed + 81;
                branchState = check % 128;
                if (check % 2 == 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 1, length);
                    System.arraycopy(copy, 0, decoded, length << rotation, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, length / rotation);
                } else {
                    // Rotates left by rotation. With length 5 and rotation 2, abcde becomes cdeab:
                    // copy[0..2) lands at decoded[3..5) and copy[2..5) at decoded[0..3). Rotation
                    // must not exceed length.
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
            }
            // Reversal runs after rotation, so the order matters. Rotating abcde by 2 and then
            // reversing gives baedc.
            if (reverse) {
                char[] reversed = new char[length];
                for (state.index = 0; state.index < length; state.index++) {
                    reversed[state.index] = decoded[length - state.index - 1];
                }
                decoded = reversed;
            }
            // Subtracts params[2] from every char; for example, 'd' (100) minus 3 gives 'a' (97).
            if (offset > 0) {
                for (state.index = 0; state.index < length; state.index++) {
                    decoded[state.index] -= params[2];
                }
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // rethrowUnchecked lets a checked exception from reflection leave decode without a
            // throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void doWork() {
        // Each decode call fills a one-slot out array. The interned string becomes the log tag,
        // and the second decoded string is the message prefix that tag is appended to.
        int[] tagParams = {};
        Object[] tagOut = new Object[1];
        decode(false, tagParams, "", tagOut);
        String logTag = ((String) tagOut[0]).intern();
        StringBuilder builder = new StringBuilder();
        int[] messageParams = {};
        Object[] messageOut = new Object[1];
        decode(false, messageParams, "", messageOut);
        StringBuilder message = builder.append(((String) messageOut[0]).intern());
        DebugLogger.log(logTag, message.append(tag).toString());

        try {
            // Both parity branches make the same loadAd call with the owner's context and
            // delegate. The seed also updates AdQualityController's shared branchToggle.
            int seed = AdQualityController.branchCounter + 45;
            AdQualityController.branchToggle = seed % 128;
            if (seed % 2 == 0) {
                owner.cacheOwner.loadAd(owner.context, key, tag, callback, (SafeRunnable) owner.delegate);
                throw null;
            }
            owner.cacheOwner.loadAd(owner.context, key, tag, callback, (SafeRunnable) owner.delegate);
        } catch (Throwable throwable) {
            // postIfOffMainThread receives a StoreEntryTask carrying the cacheOwner's store, the
            // tag and ReportMode.DEFAULT.
            MainThreadPoster.postIfOffMainThread(new StoreEntryTask
                    (AdQualityController.getStore(owner.cacheOwner), tag, CacheEntry.ReportMode.DEFAULT));
            // Only the root cause's toString, not the whole exception chain, is stored under key.
            AdQualityController.initStringMap(owner.cacheOwner).put(key, ErrorReporter.rootCause(throwable).toString());
            int[] failTagParams = {};
            Object[] failTagOut = new Object[1];
            decode(false, failTagParams, "", failTagOut);
            String failTag = ((String) failTagOut[0]).intern();
            StringBuilder failBuilder = new StringBuilder();
            int[] failMessageParams = {};
            Object[] failMessageOut = new Object[1];
            // Unlike the other three strings, the failure message is decoded with reverse set, so
            // its chars are reversed after rotation.
            decode(true, failMessageParams, "", failMessageOut);
            ErrorReporter.logThrowable(failTag, failBuilder.append((String) failMessageOut[0]).append(tag).toString(),
                    throwable, true, true, true);
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so the compiler accepts throwing any
     * Throwable. The method never returns; the throw in front of its call only marks the statement
     * as terminating.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
