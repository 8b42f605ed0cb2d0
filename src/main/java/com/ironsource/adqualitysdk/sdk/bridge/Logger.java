/*
 * Routes logging to android.util.Log, either directly or through dispatch, which picks a branch
 * from the sum of two integer codes. A line prints under the primary tag when the registry reports
 * debug mode. Otherwise it prints only when the caller asks for a level check and the registry's
 * log level allows that level, and then the fallback tag is used. Every tag is built by dispatch's
 * selector-1 branch from a decoded prefix; decrypt turns encoded text into strings using the table
 * and seed that init installs. The static counters are shared by all methods and updated on most
 * calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.lang.reflect.Method;
import java.util.Map;

public final class Logger {
    /**
     * Table that decrypt maps entry by entry through a reflective call before indexing into it;
     * installed by init.
     */
    public static char[] charTable;
    /**
     * Passed through a reflective call to get the amount decrypt subtracts from each looked-up
     * character.
     */
    public static int charSeed;
    public static boolean verified;
    /**
     * Must be true for decrypt to reach its output loop; init sets it and verified together.
     */
    public static boolean ready;
    // Call counters; their parity keeps the guarded traps below from firing.
    public static int callCounter = 1;
    public static int keyCounter;
    public static int charCounter = 1;
    public static int opCounter;

    static {
        // Runs first, so the table, seed and flags exist before any logging call decodes a tag.
        init();
        KeyEvent.getMaxKeyCode();
        int step = callCounter + 47;
        opCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Decodes an encoded string and stores the result in out[0].
    public static void decrypt(int offset, String encoded, Object[] out) {
        try {
            // ISO-8859-1 maps each char to exactly one byte, so the byte count equals the string
            // length.
            byte[] bytes = encoded.getBytes("ISO-8859-1");
            DecodeState state = new DecodeState();
            char[] table = Logger.charTable;
            Throwable error;
            decode: {
                // When a table is set, each entry is replaced by the reflective method's result in
                // a new array, so the static table itself is left unchanged.
                if (table != null) {
                    int counter = Logger.keyCounter;
                    charCounter = (counter + 31) % 128;
                    int length = table.length;
                    char[] mapped = new char[length];
                    charCounter = (counter + 15) % 128;
                    for (int index = 0; index < length; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map map = ReflectionCache.methods;
                            // Reflected methods are cached in ReflectionCache.methods under fixed
                            // integer keys, so the class load and getMethod run only while the key
                            // is absent.
                            Object method = map.get(122475841);
                            if (method == null) {
                                int trimmedLength = TextUtils.getTrimmedLength("");
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(trimmedLength,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                        41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", int.class);
                                map.put(122475841, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            // Any mapping failure skips the rest of decoding and goes to the
                            // rethrow at the end.
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                int seed = Logger.charSeed;
                int intValue;
                try {
                    Object[] args = {seed};
                    Map map = ReflectionCache.methods;
                    Object method = map.get(122565214);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                (char) (ViewConfiguration.getTouchSlop() >> 8),
                                41 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("", int.class);
                        map.put(122565214, method);
                    }
                    // The seed's mapped value becomes the amount subtracted from every output
                    // character.
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                if (!ready) {
                    if (!Logger.verified) {
                        throw null;
                    }
                    Logger.keyCounter = (charCounter + 85) % 128;
                    throw null;
                }
                // The output holds one char per input byte, and state carries the loop position
                // and length.
                char[] chars = new char[state.length = bytes.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int end = state.length;
                    if (index >= end) {
                        out[0] = new String(chars);
                        return;
                    }
                    end--;
                    // Bytes are read back to front: with length 3, index 0 reads bytes[2] and
                    // index 1 reads bytes[1]. Java bytes are signed, from -128 to 127, so the
                    // offset shifts them into table range before the lookup, and then the seed
                    // value is subtracted.
                    chars[index] = (char) (table[bytes[end - index] + offset] - intValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map map = ReflectionCache.methods;
                        // Nothing else in the loop changes state.index, so this reflective call on
                        // the state is what moves the loop forward; without it the loop would not
                        // end.
                        Object method = map.get(-1176441533);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", ""), (char) KeyEvent.keyCodeFromString(""),
                                    41 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-1176441533, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                }
            }
            // Reached only after a break from a failed reflective call; the cause is rethrown when
            // there is one, so callers see the underlying error instead of the reflection wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions pass out without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets both flags true, which decrypt needs, and installs the table and seed that decrypt
     * reads.
     */
    public static void init() {
        verified = true;
        charTable = new char[]{};
        ready = true;
        charSeed = 343349699;
    }

    /**
     * Reports the registry's debug mode; when it is true, each log path prints under its primary
     * tag whatever the log level.
     */
    public static boolean isActive() {
        opCounter = (callCounter + 71) % 128;
        boolean active = ListenerRegistry.getInstance().isDebugMode();
        int step = opCounter + 59;
        callCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 1 / 0;
        }
        return active;
    }

    /**
     * s is the tag in debug mode and str the tag otherwise; with checkLatest false nothing prints
     * outside debug mode.
     */
    public static void logInfo(String s, String str, String message, boolean checkLatest) {
        if (isActive()) {
            opCounter = (callCounter + 13) % 128;
            // Codes 1041568643 and -1041568642 sum to 1, so dispatch builds and returns the tag
            // string.
            Log.i((String) dispatch(new Object[]{s}, 1041568643, -1041568642, (int) System.currentTimeMillis()), message);
            opCounter = (callCounter + 47) % 128;
            return;
        }
        if (checkLatest && getLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            Log.i((String) dispatch(new Object[]{str}, 1041568643, -1041568642, (int) System.currentTimeMillis()), message);
        }
    }

    /**
     * Returns the registry's current log level; callers pass it a level and print only if
     * shouldPrintLog agrees.
     */
    public static ISAdQualityLogLevel getLevel() {
        int step = opCounter + 61;
        callCounter = step % 128;
        ISAdQualityLogLevel level;
        if (step % 2 == 0) {
            level = ListenerRegistry.getInstance().getLogLevel();
            int trap = 24 / 0;
        } else {
            level = ListenerRegistry.getInstance().getLogLevel();
        }
        int next = callCounter + 47;
        opCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 27 / 0;
        }
        return level;
    }

    /**
     * Sends a debug line through dispatch's default branch (the codes sum to 0) with level
     * checking on, so outside debug mode it prints only when DEBUG is allowed.
     */
    public static void logDebugChecked(Object extra, String tag, String fallbackTag, String message) {
        callCounter = (opCounter + 97) % 128;
        dispatch(new Object[]{tag, fallbackTag, message, extra, Boolean.TRUE}, -1119540476, 1119540476, (int) System.currentTimeMillis());
        int step = callCounter + 83;
        opCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * In debug mode logs under category; otherwise only when isLatest is true and ERROR is
     * allowed, and then under categoryAlt. The throwable may be null.
     */
    public static void logError(String category, String categoryAlt, String subMessage, Throwable throwable, boolean isLatest) {
        callCounter = (opCounter + 101) % 128;
        if (!isActive()) {
            if (isLatest && getLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
                int step = callCounter + 23;
                opCounter = step % 128;
                if (step % 2 != 0) {
                    Log.e((String) dispatch(new Object[]{categoryAlt}, 1041568643, -1041568642, (int) System.currentTimeMillis()), subMessage,
                            throwable);
                    int trap = 3 / 0;
                } else {
                    Log.e((String) dispatch(new Object[]{categoryAlt}, 1041568643, -1041568642, (int) System.currentTimeMillis()), subMessage,
                            throwable);
                }
            }
            return;
        }
        Log.e((String) dispatch(new Object[]{category}, 1041568643, -1041568642, (int) System.currentTimeMillis()), subMessage, throwable);
    }

    /**
     * Uses the same tag in both modes and attaches no extra value.
     */
    public static void logDebugMessage(String tag, String message) {
        int step = callCounter + 3;
        opCounter = step % 128;
        int parity = step % 2;
        logDebugChecked(null, tag, tag, message);
        if (parity != 0) {
            throw null;
        }
        opCounter = (callCounter + 91) % 128;
    }

    // The selector works out to code + mask.
    public static Object dispatch(Object[] args, int code, int mask, int seed) {
        // both is code AND mask and either is code OR mask; the weighted terms cancel the seed, so
        // the current time that callers pass never changes the branch. For example, -2057200567
        // plus 2057200570 gives 3.
        int both = ~(~code | ~mask);
        int either = code | mask;
        int selector = (either | ~seed) * 756 + ((~(either | seed) | both) * -756 + (both * 1512 + (mask * -755 + code * -755)));
        String result;
        if (selector != 1) {
            result = null;
            if (selector != 2) {
                if (selector != 3) {
                    // Default branch, reached with sum 0 by the debug helpers: the args are tag,
                    // fallback tag, message, extra and a level-check flag.
                    String tag = (String) args[0];
                    String fallbackTag = (String) args[1];
                    String message = (String) args[2];
                    Object extra = args[3];
                    boolean checkLevel = (Boolean) args[4];
                    // A non-null extra is appended after the message, joined by a decoded
                    // separator, through its toString.
                    if (extra != null) {
                        StringBuilder builder = TextHelper.BuilderFactory.create(message);
                        int shift = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        Object[] decoded = new Object[1];
                        decrypt(shift, "", decoded);
                        message = builder.append(((String) decoded[0]).intern()).append(extra.toString()).toString();
                        callCounter = (opCounter + 115) % 128;
                    }
                    Object logTag;
                    if (!isActive()) {
                        // Outside debug mode the line is dropped unless checkLevel is set and
                        // DEBUG is allowed.
                        if (!checkLevel || !getLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
                            return result;
                        }
                        logTag = dispatch(new Object[]{fallbackTag}, 1041568643, -1041568642, (int) System.currentTimeMillis());
                    } else {
                        callCounter = (opCounter + 9) % 128;
                        logTag = dispatch(new Object[]{tag}, 1041568643, -1041568642, (int) System.currentTimeMillis());
                    }
                    Log.d((String) logTag, message);
                } else {
                    // Selector 3: tag, message and level flag go to logErrorMessage, with the tag
                    // as both primary and fallback.
                    String tag = (String) args[0];
                    String message = (String) args[1];
                    boolean checkLevel = (Boolean) args[2];
                    int step = callCounter + 115;
                    opCounter = step % 128;
                    int parity = step % 2;
                    logErrorMessage(tag, tag, message, checkLevel);
                    if (parity != 0) {
                        int trap = 82 / 0;
                    }
                    callCounter = (opCounter + 115) % 128;
                }
            } else {
                // Selector 2: verbose logging, under the primary tag in debug mode, else under the
                // fallback tag if VERBOSE is allowed; this branch has no flag to skip the level
                // check.
                String tag = (String) args[0];
                String fallbackTag = (String) args[1];
                String message = (String) args[2];
                int step = callCounter + 121;
                opCounter = step % 128;
                fallback: {
                    if (step % 2 != 0) {
                        boolean active = isActive();
                        int trap = 7 / 0;
                        if (!active) {
                            break fallback;
                        }
                    } else if (!isActive()) {
                        break fallback;
                    }
                    int next = callCounter + 59;
                    opCounter = next % 128;
                    int parity = next % 2;
                    Object[] tagArgs = {tag};
                    if (parity != 0) {
                        Log.v((String) dispatch(tagArgs, 1041568643, -1041568642, (int) System.currentTimeMillis()), message);
                        throw null;
                    }
                    Log.v((String) dispatch(tagArgs, 1041568643, -1041568642, (int) System.currentTimeMillis()), message);
                    return result;
                }
                if (getLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
                    Log.v((String) dispatch(new Object[]{fallbackTag}, 1041568643, -1041568642, (int) System.currentTimeMillis()), message);
                }
                int next = opCounter + 77;
                callCounter = next % 128;
                if (next % 2 == 0) {
                    int trap = 8 / 0;
                }
            }
        } else {
            // Selector 1: joins a decoded prefix with tagName. It is the only branch that sets a
            // non-null result, and every Log call in this class gets its tag from here.
            String tagName = (String) args[0];
            StringBuilder builder = new StringBuilder();
            int shift = 127 - Color.red(0);
            Object[] decoded = new Object[1];
            decrypt(shift, "",
                    decoded);
            result = com.google.android.gms.internal.ads.OutlinedCalls.append((String) decoded[0], builder, tagName);
            callCounter = (opCounter + 11) % 128;
        }
        return result;
    }

    /**
     * Same tag in both modes; level checking is off, so it prints only in debug mode.
     */
    public static void logInfoQuiet(String s, String s1) {
        opCounter = (callCounter + 35) % 128;
        logInfo(s, s, s1, false);
        int step = opCounter + 49;
        callCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Delegates to the three-argument logDebug with no extra value.
     */
    public static void logDebug(String s, String s1) {
        opCounter = (callCounter + 21) % 128;
        logDebug(s, s1, null);
        int step = opCounter + 25;
        callCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 1 / 0;
        }
    }

    /**
     * Like logDebugChecked, but the caller chooses through flag whether the level check applies
     * outside debug mode.
     */
    public static void logObjectFlag(String s, String s1, String s2, Object object, boolean flag) {
        dispatch(new Object[]{s, s1, s2, object, Boolean.valueOf(flag)}, -1119540476, 1119540476, (int) System.currentTimeMillis());
    }

    /**
     * Debug line with category as both tags and an optional extra appended to the message.
     */
    public static void logDebug(String category, String message, Object extra) {
        int step = opCounter + 5;
        callCounter = step % 128;
        int parity = step % 2;
        logDebugChecked(extra, category, category, message);
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Level check is off, so this prints only in debug mode.
     */
    public static void logDebugUnchecked(String s, String s1, Object extra) {
        callCounter = (opCounter + 5) % 128;
        dispatch(new Object[]{s, s, s1, extra, Boolean.FALSE}, -1119540476, 1119540476, (int) System.currentTimeMillis());
        callCounter = (opCounter + 45) % 128;
    }

    /**
     * Outside debug mode, printing depends on isLatest, which here comes from the parity of
     * callCounter plus 119.
     */
    public static void logErrorThrowable(String category, String subMessage, Throwable throwable) {
        int step = callCounter + 119;
        opCounter = step % 128;
        boolean isLatest = step % 2 == 0;
        logError(category, category, subMessage, throwable, isLatest);
    }

    /**
     * message is the fallback tag and subMessage the logged text; no throwable is attached.
     */
    public static void logErrorMessage(String category, String message, String subMessage, boolean isLatest) {
        opCounter = (callCounter + 105) % 128;
        logError(category, message, subMessage, null, isLatest);
        int step = callCounter + 101;
        opCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 75 / 0;
        }
    }

    /**
     * Uses s as both tags; flag decides whether the ERROR level is checked outside debug mode.
     */
    public static void logErrorWithFlag(String s, String s1, Throwable throwable, boolean flag) {
        opCounter = (callCounter + 37) % 128;
        logError(s, s, s1, throwable, flag);
        opCounter = (callCounter + 1) % 128;
    }

    /**
     * Same tag in both modes with level checking on, so INFO lines also show outside debug mode
     * when allowed.
     */
    public static void logInfoChecked(String s, String s1) {
        int step = opCounter + 37;
        callCounter = step % 128;
        int parity = step % 2;
        logInfo(s, s, s1, true);
        callCounter = (opCounter + 23) % 128;
    }

    /**
     * Level check off, so it prints only in debug mode.
     */
    public static void logErrorQuiet(String s, String s1, Throwable throwable) {
        int step = callCounter + 37;
        opCounter = step % 128;
        int parity = step % 2;
        logError(s, s, s1, throwable, false);
    }

    /**
     * Routes to dispatch selector 3, where -2057200567 plus 2057200570 is 3, which forwards to
     * logErrorMessage.
     */
    public static void logFlagged(String category, String message, boolean flag) {
        dispatch(new Object[]{category, message, Boolean.valueOf(flag)}, -2057200567, 2057200570, (int) System.currentTimeMillis());
    }

    /**
     * Selector 2, where -1082378131 plus 1082378133 is 2: a verbose line under the same tag in
     * both modes.
     */
    public static void logVerbose(String s, String s1) {
        opCounter = (callCounter + 35) % 128;
        dispatch(new Object[]{s, s, s1}, -1082378131, 1082378133, (int) System.currentTimeMillis());
        int step = opCounter + 105;
        callCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Debug line with the level check off and no extra; nothing prints outside debug mode.
     */
    public static void logDebugQuiet(String s, String s1) {
        int step = callCounter + 27;
        opCounter = step % 128;
        int parity = step % 2;
        logDebugUnchecked(s, s1, null);
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Error text with no throwable, printed only in debug mode.
     */
    public static void logErrorSilent(String s, String s1) {
        callCounter = (opCounter + 95) % 128;
        logErrorQuiet(s, s1, null);
        callCounter = (opCounter + 89) % 128;
    }

    /**
     * The generic cast lets any Throwable, checked ones included, leave a method that declares
     * none; the return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
