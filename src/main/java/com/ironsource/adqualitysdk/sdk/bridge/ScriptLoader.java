/*
 * Builds a JavaScript-style script text from a template and injects it into a WebView, logging a
 * message if building or injecting throws. buildScript gets the template from
 * ConfigParams.dispatch using the static config, then replaces four placeholder patterns in turn
 * with the settings value, the session id, the token (or nothing) and baseUrl. The placeholder
 * patterns and log texts come from decryptString and decodeChunk. Both read static key fields that
 * initKeys fills in the static initializer, and both call helper methods found through
 * ReflectionCache and kept in its methodCache under integer keys. setConfig must run before
 * buildScript or injectInto, and the static counters change on almost every call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * Class responsible for script injection.
 */

public final class ScriptLoader {

    /**
     * Shared by every instance because it is static; buildScript reads it for the template, the
     * session id and the token, so setConfig must have stored a non-null value first.
     */
    public static ConfigParams config;
    /**
     * seedLong, seedInt and seedChar are each XORed with a constant and folded into every
     * character decryptString produces; initKeys assigns them.
     */
    public static long seedLong;
    public static int seedInt;
    public static char seedChar;
    /**
     * offsetKey, secondKey and thirdKey feed decodeChunk's length, index and first-character
     * helpers; initKeys assigns them.
     */
    public static int offsetKey;
    public static int secondKey;
    public static int thirdKey;
    /**
     * Byte table that decodeChunk indexes by chunk position; initKeys assigns it.
     */
    public static byte[] keyBytes;
    /**
     * The four counters are updated as (other counter + constant) % 128, so for non-negative
     * values they stay within 0..127.
     */
    public static int callCounter;
    public static int decodeCounter;
    public static int decodeParity;
    public static int callParity;
    /**
     * Substituted for the last placeholder in buildScript, quoted so its characters are inserted
     * literally.
     */
    public final String baseUrl;
    /**
     * Chooses in buildScript whether the token placeholder receives config's token or is removed.
     */
    public final boolean useSecure;

    static {
        // Both parities are set before initKeys, so the first later update starts from a known
        // value.
        callParity = 1;
        decodeParity = 1;
        // Key fields must be set here, at class initialization, because every decode call reads
        // them and no other code assigns them.
        initKeys();
        Color.green(0);
        ViewConfiguration.getScrollBarSize();
        TextUtils.indexOf("", '0', 0);
        ExpandableListView.getPackedPositionChild(0L);
        AudioTrack.getMinVolume();
        Color.green(0);
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getZoomControlsTimeout();
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getTapTimeout();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getTapTimeout();
        View.resolveSize(0, 0);
        ViewConfiguration.getEdgeSlop();
        View.MeasureSpec.getSize(0);
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.getTrimmedLength("");
        Color.alpha(0);
        TextUtils.indexOf("", "", 0);
        ExpandableListView.getPackedPositionForGroup(0);
        Color.blue(0);
        ImageFormat.getBitsPerPixel(0);
        View.MeasureSpec.getSize(0);
        Color.red(0);
        ViewConfiguration.getTouchSlop();
        android.os.Process.getGidForName("");
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getScrollBarSize();
        TextUtils.lastIndexOf("", '0');
        Color.green(0);
        ViewConfiguration.getScrollBarSize();
        android.os.Process.getThreadPriority(0);
        AudioTrack.getMinVolume();
        TextUtils.indexOf("", "");
        // At class initialization callCounter is still 0, so step is 33, callParity becomes 33 and
        // the even branch is not entered.
        int step = callCounter + 33;
        callParity = step % 128;
        if (step % 2 == 0) {
            int trap = 30 / 0;
        }
    }

    /**
     * Decodes an obfuscated string and stores it in out[0].
     */
    public static void decryptString(char keyChar, int keyShift, String key, String data, Object[] out) {
        // Every Throwable, including checked reflection exceptions, leaves through sneakyThrow
        // unchanged and unwrapped as far as callers see.
        try {
            int step = decodeCounter + 37;
            decodeParity = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            char[] dataChars = data.toCharArray();
            char[] keyChars = key.toCharArray();
            // decodeCounter is derived from the decodeParity just computed, so the two counters
            // advance together.
            decodeCounter = (decodeParity + 27) % 128;
            char[] tableChars = "".toCharArray();
            // The state object carries the loop index into each reflectively invoked helper and
            // carries back a character in its value field, which is read near the end of each
            // iteration.
            DecodeState state = new DecodeState();
            int keyLength = keyChars.length;
            // Working copies, because the loop writes into both the key and the table while
            // decoding.
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            // The keyChar argument perturbs only the first key character, so the same key decodes
            // differently for different keyChar values.
            keyCopy[0] ^= keyChar;
            // keyShift is added to one table slot before the loop starts, so the table contents
            // depend on the caller's arguments.
            table[2] += (char) keyShift;
            int dataLength = dataChars.length;
            // One output character is produced for each input character, so the result has exactly
            // the length of data.
            char[] result = new char[dataLength];
            state.index = 0;
            while (state.index < dataLength) {
                decodeParity = (decodeCounter + 51) % 128;
                Throwable error;
                decode: {
                    Map cache;
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        // Each helper Method is resolved once and stored under its integer key;
                        // later iterations and later calls take it from the map without loading
                        // the class again.
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(844572084);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(-1 - android.os.Process.getGidForName(""),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    KeyEvent.keyCodeFromString("") + 41)).getMethod("", Object.class);
                            cache.put(844572084, method);
                        }
                        // first selects the table slot read twice below.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = cache.get(-204678676);
                        if (secondMethod == null) {
                            secondMethod = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1,
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    (android.os.Process.myPid() >> 22) + 41)).getMethod("", Object.class);
                            cache.put(-204678676, secondMethod);
                        }
                        // second selects both the key slot and the table slot written at the end
                        // of the iteration.
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    // The key is read cyclically with period 4, so key must hold at least four
                    // characters; for example index 5 reads keyCopy[1].
                    int mixed = keyCopy[state.index % 4] * 32718;
                    char tableChar = table[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = cache.get(786100179);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0'),
                                    (char) View.combineMeasuredStates(0, 0), 41 - KeyEvent.keyCodeFromString(""));
                            Class[] types = new Class[3];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            method = type.getMethod("", types);
                            cache.put(786100179, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    int mixedSecond = keyCopy[second] * 32718;
                    char tableCharSecond = table[first];
                    char mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableCharSecond;
                        args[0] = mixedSecond;
                        Object method = cache.get(1393811622);
                        if (method == null) {
                            int classIndex = KeyEvent.getMaxKeyCode() >> 16;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass(classIndex,
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 41);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = type.getMethod("", types);
                            cache.put(1393811622, method);
                        }
                        // The fourth helper combines the mixed key value with the table character
                        // into a new char.
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    // Writing back into the table makes each iteration depend on all earlier ones,
                    // so characters must be decoded strictly in index order.
                    table[second] = mixedChar;
                    // The character the helpers left in state.value replaces the key slot and
                    // becomes the base of this output character.
                    char current = keyCopy[second] = state.value;
                    int position = state.index;
                    // The output character is the XOR of that base, the data character and the
                    // three seed terms, truncated to 16 bits by the char cast.
                    result[position] = (char) (int) (current ^ dataChars[position] ^ (seedLong ^ 0xa5335e13c935d522L)
                            ^ (int) (seedInt ^ 0xa5335e13c935d522L)
                            ^ (char) (int) (seedChar ^ 0xa5335e13c935d522L));
                    // The index is advanced only here, after a successful iteration; a failed
                    // helper call exits through the rethrow path instead.
                    state.index = position + 1;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown to expose the helper's own exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The result is returned through out, which must have at least one element.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns the fixed key material that both decode methods read; the static initializer calls
     * it, and a later call would set the same values again.
     */
    public static void initKeys() {
        seedInt = -1515157684;
        seedLong = -6542782394566060766L;
        seedChar = '\ud522';
        offsetKey = -1660493675;
        secondKey = 1798721658;
        thirdKey = 1975027239;
        keyBytes = new byte[]{};
    }

    /**
     * Fills the placeholders of the script template with the current values.
     */
    public final String buildScript() {
        // Any failure, including a missing config or a reflective error, escapes through
        // sneakyThrow as an unchecked throw.
        try {
            callCounter = (callParity + 27) % 128;
            Object[] hashArgs = new Object[1];
            Object[] dispatchArgs = new Object[1];
            // The same config object goes to the System helper, which yields the int argument, and
            // to dispatch, which returns the template.
            hashArgs[0] = dispatchArgs[0] = ScriptLoader.config;
            Class[] hashTypes = {Object.class};
            String template = (String) ConfigParams.dispatch(dispatchArgs, -1608267033, 1608267033,
                    ((Integer) System.class.getMethod("", hashTypes).invoke(null, hashArgs)).intValue());
            char firstKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
            float complexToFloat = TypedValue.complexToFloat(0);
            int firstShift = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 915212904;
            Object[] firstOut = new Object[1];
            decryptString(firstKey, firstShift, "",
                    "",
                    firstOut);
            // The decoded text is used as a regular expression by replaceAll, not as a literal
            // string.
            String firstPlaceholder = ((String) firstOut[0]).intern();
            int step = callParity + 125;
            callCounter = step % 128;
            // The settings value comes from the AbstractSdkController singleton's settings.
            String settingsValue;
            if (step % 2 != 0) {
                settingsValue = AbstractSdkController.getInstance().getSettings().getValue();
                int trap = 97 / 0;
            } else {
                settingsValue = AbstractSdkController.getInstance().getSettings().getValue();
            }
            callCounter = (callParity + 19) % 128;
            // quoteReplacement makes $ and backslash in the value literal; without it a $ would be
            // read as a group reference and could throw or substitute the wrong text.
            String withSettings = template.replaceAll(firstPlaceholder, Matcher.quoteReplacement(settingsValue));
            short shift = (short) (TextUtils.indexOf("", '0', 0) + 110);
            byte mask = (byte) Color.red(0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int seed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 512677398;
            int lengthKey = Color.red(0) - 27;
            int offset = 164581211 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] secondOut;
            Object[] secondResult = secondOut = new Object[1];
            // decodeChunk writes the session-id placeholder into the array; secondResult refers to
            // the same array.
            decodeChunk(shift, mask, seed, lengthKey, offset, secondOut);
            // Replacements run one after another on the growing result, so any text a value
            // inserts that matches a later placeholder is replaced again by a later step.
            String withConfig = withSettings.replaceAll(((String) secondResult[0]).intern(),
                    Matcher.quoteReplacement(ScriptLoader.config.getSessionId()));
            String withSecure;
            // With useSecure set, the token placeholder gets config's token; otherwise the matches
            // are deleted by an empty replacement, which needs no quoting.
            if (this.useSecure) {
                long uptimeMillis = SystemClock.uptimeMillis();
                char secureKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 36136);
                float maxVolume = AudioTrack.getMaxVolume();
                int secureShift = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] secureOut = new Object[1];
                decryptString(secureKey, secureShift, "",
                        "",
                        secureOut);
                withSecure = withConfig.replaceAll(((String) secureOut[0]).intern(),
                        Matcher.quoteReplacement(ScriptLoader.config.getToken()));
            } else {
                char secureKey = (char) (Color.alpha(0) + 36137);
                int secureShift = ViewConfiguration.getFadingEdgeLength() >> 16;
                Object[] secureOut = new Object[1];
                decryptString(secureKey, secureShift, "",
                        "",
                        secureOut);
                withSecure = withConfig.replaceAll(((String) secureOut[0]).intern(), "");
            }
            char urlKey = (char) TextUtils.indexOf("", "");
            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            Object[] urlOut = new Object[1];
            decryptString(urlKey, packedPositionGroup, "",
                    "",
                    urlOut);
            // The base URL is substituted last, so no later replacement can alter text inserted
            // from it.
            String script = withSecure.replaceAll(((String) urlOut[0]).intern(), Matcher.quoteReplacement(baseUrl));
            callParity = (callCounter + 81) % 128;
            return script;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Holds the base URL and the secure flag unchanged for the instance's lifetime; config is not
     * passed here but must be set through setConfig.
     */
    public ScriptLoader(String baseUrl, boolean useSecure) {
        this.baseUrl = baseUrl;
        this.useSecure = useSecure;
    }

    /**
     * Decodes a string into out[0] one character at a time. A helper computes the length from
     * lengthKey and secondKey; in one branch the length is recomputed from keyBytes. The first
     * character comes from another helper, and each later character is the previous one combined
     * with a keyBytes entry. A length of zero or less yields an empty string.
     */
    public static void decodeChunk(short shift, byte mask, int seed, int lengthKey, int offset, Object[] out) {
        try {
            // The chunk state holds the table position, the current and previous characters and
            // the character count, and it is shared with the first-character helper.
            DecodeState4 chunkState = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            int secondKeyValue = ScriptLoader.secondKey;
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = secondKeyValue;
                    args[0] = lengthKey;
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1903297911);
                    if (method == null) {
                        int classIndex = TextUtils.indexOf("", '0', 0) + 1;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.loadClass(classIndex,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                TextUtils.getOffsetAfter("", 0) + 41);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = type.getMethod("", types);
                        cache.put(-1903297911, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                int tableFlag;
                // tableFlag becomes 1 only when the helper returns -1 and the step is even; for
                // example, with decodeParity 1 the step is 126, so decodeCounter becomes 126 and
                // tableFlag is 1.
                if (length == -1) {
                    int step = decodeParity + 125;
                    decodeCounter = step % 128;
                    if (step % 2 == 0) {
                        tableFlag = 1;
                    } else {
                        tableFlag = 0;
                    }
                } else {
                    decodeParity = (decodeCounter + 29) % 128;
                    tableFlag = 0;
                }
                if (tableFlag != 0) {
                    decodeCounter = (decodeParity + 95) % 128;
                    byte[] bytes = ScriptLoader.keyBytes;
                    if (bytes != null) {
                        int bytesLength = bytes.length;
                        byte[] decoded = new byte[bytesLength];
                        // Each byte is mapped through a helper into a new array, so keyBytes
                        // itself is left unchanged.
                        for (int index = 0; index < bytesLength; index++) {
                            byte raw = bytes[index];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(122654587);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int classIndex = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                            41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class);
                                    cache.put(122654587, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decoded[index] = value;
                        }
                        bytes = decoded;
                    }
                    // getClass makes a null keyBytes fail here with NullPointerException.
                    bytes.getClass();
                    byte[] table = ScriptLoader.keyBytes;
                    int offsetKeyValue = offsetKey;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offsetKeyValue;
                        args[0] = offset;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1903297911);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), View.resolveSize(0, 0) + 41);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = type.getMethod("", types);
                            cache.put(-1903297911, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    // The length is recomputed as a byte sum, so it lies in -128..127, and any sum
                    // above 127 wraps negative and skips decoding.
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0x6fa2494f6b365056L)
                            + (int) (ScriptLoader.secondKey ^ 0x6fa2494f6b365056L));
                }
                // With a length of zero or less, nothing is appended and out[0] receives an empty
                // string.
                if (length > 0) {
                    // The start position combines offset, the length, a derived offsetKey term and
                    // tableFlag; the loop below then reads keyBytes from there.
                    chunkState.position = offset + length - 2 + (int) (offsetKey ^ 0x6fa2494f6b365056L) + tableFlag;
                    int thirdKeyValue = ScriptLoader.thirdKey;
                    Object appender;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = thirdKeyValue;
                        args[1] = seed;
                        args[0] = chunkState;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-2107390936);
                        if (method == null) {
                            int classIndex = ViewConfiguration.getLongPressTimeout() >> 16;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.loadClass(classIndex,
                                    (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    View.combineMeasuredStates(0, 0) + 41);
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = type.getMethod("", types);
                            cache.put(-2107390936, method);
                        }
                        // The helper returns the builder it was given; the character it leaves in
                        // chunkState.current becomes the first character.
                        appender = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    ((StringBuilder) appender).append(chunkState.current);
                    // previous holds the last character so that each new one is derived from it.
                    chunkState.previous = chunkState.current;
                    byte[] bytes = ScriptLoader.keyBytes;
                    if (bytes != null) {
                        decodeCounter = (decodeParity + 115) % 128;
                        int bytesLength = bytes.length;
                        byte[] decoded = new byte[bytesLength];
                        for (int index = 0; index < bytesLength; index++) {
                            // Only a local copy is XORed; hasBytes merely records whether keyBytes
                            // was present.
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x6fa2494f6b365056L);
                        }
                        bytes = decoded;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    // Counting starts at 1 because the first character is already appended, so the
                    // loop adds length - 1 more; for example, length 5 gives one helper character
                    // and four loop characters.
                    chunkState.count = 1;
                    while (chunkState.count < length) {
                        int step = (decodeCounter + 41) % 128;
                        decodeParity = step;
                        if (hasBytes == 0) {
                            chunkState.position--;
                            throw null;
                        }
                        // The parity of the updated step picks the branch; for example,
                        // decodeCounter 0 gives 41, then 54, which is even, so the addition branch
                        // runs and the position moves down by one.
                        step += 13;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            byte raw = (byte) (int) (ScriptLoader.keyBytes[chunkState.position = chunkState.position]
                                    ^ 0x6fa2494f6b365056L);
                            // In this branch the previous character is taken modulo the shifted
                            // and masked byte, and the position stays in place.
                            chunkState.current = (char) (chunkState.previous % ((byte) (raw - shift) ^ mask));
                        } else {
                            byte raw = (byte) (int) (ScriptLoader.keyBytes[chunkState.position--] ^ 0x6fa2494f6b365056L);
                            // In this branch the shifted and masked byte is added to the previous
                            // character, the position is decremented, and the char cast keeps 16
                            // bits.
                            chunkState.current = (char) (chunkState.previous + ((byte) (raw + shift) ^ mask));
                        }
                        builder.append(chunkState.current);
                        chunkState.previous = chunkState.current;
                        chunkState.count++;
                    }
                }
                // The built text is returned through out, which must have at least one element.
                out[0] = builder.toString();
                return;
            }
            // Unwraps InvocationTargetException so the helper's own exception reaches the caller
            // through sneakyThrow.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the configuration for every ScriptLoader, because the field is static, and advances
     * callCounter from callParity.
     */
    public static void setConfig(ConfigParams config) {
        int step = callParity + 57;
        callCounter = step % 128;
        int parity = step % 2;
        ScriptLoader.config = config;
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Builds the script and hands it with the view to ScriptInjector.inject; an Exception from
     * either step is logged through DebugLogger instead of being propagated.
     */
    public final void injectInto(WebView view) {
        int step = callCounter + 91;
        callParity = step % 128;
        int parity = step % 2;
        Throwable error;
        inject: {
            try {
                // Both parity branches make the same build-and-inject call.
                if (parity != 0) {
                    ScriptInjector.inject(view, buildScript());
                    return;
                }
                ScriptInjector.inject(view, buildScript());
            } catch (Exception e) {
                error = e;
                break inject;
            }
            try {
                try {
                    throw null;
                } catch (Exception e) {
                    error = e;
                }
            } catch (Throwable t) {
                throw t;
            }
        }
        // The log tag and message prefix are decoded only on this error path, not when injection
        // returns normally.
        char tagKey = (char) (18475 - (ViewConfiguration.getTouchSlop() >> 8));
        int tagShift = View.resolveSizeAndState(0, 0, 0) + 386844254;
        Object[] tagOut = new Object[1];
        decryptString(tagKey, tagShift, "",
                "",
                tagOut);
        String tag = ((String) tagOut[0]).intern();
        StringBuilder builder = new StringBuilder();
        short shift = (short) (TextUtils.lastIndexOf("", '0') - 122);
        byte mask = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
        int seed = -512677420 - View.MeasureSpec.getMode(0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int lengthKey = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 14;
        int offset = 164581181 - Color.blue(0);
        Object[] messageOut;
        Object[] messageResult = messageOut = new Object[1];
        decodeChunk(shift, mask, seed, lengthKey, offset, messageOut);
        // StringBuilder appends "null" when the exception has no localized message.
        DebugLogger.log(tag, builder.append(((String) messageResult[0]).intern()).append(error.getLocalizedMessage()).toString());
    }

    /**
     * The unchecked cast to T is erased at runtime, so a checked Throwable is rethrown without a
     * throws clause. The RuntimeException return type lets callers write throw sneakyThrow(...),
     * and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
