/*
 * Holds five settings read from a JSON object (an ad id, a session id, a url, a token and an
 * enabled flag) and exposes them through getters. The constructor gets each JSON key name by
 * calling decode. decode turns an encoded string into text with a Playfair-style table cipher,
 * using the grid and width that initTable sets in the static initializer. Several of its steps run
 * through helper methods that are found by reflection and cached in ReflectionHelper.methodCache.
 * The static counters flowSeed, flowState, cipherSeed and cipherState are shared by all instances,
 * and most methods advance them modulo 128. getAdId does not read its field directly; it reaches
 * it through the static dispatch method.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public final class ConfigParams {
    /**
     * Character grid read row by row, cipherWidth cells per row. decode first maps every entry
     * through a reflective helper into a fresh array before using it.
     */
    public static char[] cipherTable;
    /**
     * Grid width. decode maps it through the same helper as the table entries, and uses the result
     * both as the row stride and as an argument to the other helpers.
     */
    public static char cipherWidth;
    /**
     * Counters kept between 0 and 127 by the % 128 updates. The methods below read one of them and
     * write the other, so the values depend on the order of earlier calls.
     */
    public static int flowState;
    public static int cipherState;
    public static int cipherSeed;
    public static int flowSeed;
    /**
     * Filled by the constructor. Each stays null, or false for enabled, when the constructor is
     * given a null JSON object.
     */
    public String adId;
    public String sessionId;
    public String url;
    public String token;
    public boolean enabled;

    static {
        // Both seeds start at 1 before initTable fills the cipher grid, so the first decode begins
        // from known counter values.
        flowSeed = 1;
        cipherSeed = 1;
        initTable();
        View.combineMeasuredStates(0, 0);
        View.combineMeasuredStates(0, 0);
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getDoubleTapTimeout();
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.getTrimmedLength("");
        MotionEvent.axisFromString("");
        TextUtils.getCapsMode("", 0, 0);
        android.os.Process.getGidForName("");
        android.os.Process.myTid();
        ViewConfiguration.getMinimumFlingVelocity();
        // flowState has not been assigned yet and is still 0, so flowSeed becomes 41.
        flowSeed = (flowState + 41) % 128;
    }

    // Decodes an obfuscated string into out[0] with a pair-wise table cipher.
    public static void decode(byte key, String encoded, int length, Object[] out) {
        // Every exception inside is rethrown unchecked through sneakyThrow. Callers therefore see
        // the helper's own exception type even though no throws clause is declared.
        try {
            // Starting from cipherSeed 1, step is 52, so cipherState becomes 52; the next step is
            // 59, which makes cipherSeed 59.
            int step = cipherSeed + 51;
            int state = cipherState = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            int step2 = state + 7;
            cipherSeed = step2 % 128;
            if (step2 % 2 == 0) {
                encoded.toCharArray();
                throw null;
            }
            char[] source = encoded.toCharArray();
            // The cipher object is passed by reference to the reflective helpers, and its row and
            // column fields are read back after they return. The pair index it holds also drives
            // the loop below.
            CipherState cipher = new CipherState();
            char[] table = ConfigParams.cipherTable;
            Throwable failure;
            decoding: {
                // The grid is remapped into a new local array on each call, so the static
                // cipherTable itself stays unchanged.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        cipherSeed = (cipherState + 55) % 128;
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            // Helpers are cached under fixed integer keys. A method is looked up
                            // through loadClass and getMethod only on a cache miss, and later
                            // calls with the same key reuse it.
                            Map cache = ReflectionHelper.methodCache;
                            Object method = cache.get(122714169);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionHelper.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        View.resolveSizeAndState(0, 0, 0) + 41)).getMethod("", int.class);
                                cache.put(122714169, method);
                            }
                            // A null target means the helper is static. Its boxed return value is
                            // unboxed to a char.
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Leaving the labelled block skips the output and goes to the rethrow
                            // at the end. If a reflective wrapper has a cause, the cause is thrown
                            // instead, so the helper's original exception surfaces.
                            failure = thrown;
                            break decoding;
                        }
                        decodedTable[index] = decodedEntry;
                    }
                    table = decodedTable;
                }
                // The width goes through the same cache key as the table entries, so it normally
                // reuses the method that the table loop already stored.
                char width = ConfigParams.cipherWidth;
                char decodedWidth;
                try {
                    Object[] args = {(int) width};
                    Map cache = ReflectionHelper.methodCache;
                    Object method = cache.get(122714169);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass(android.os.Process.myTid() >> 22,
                                (char) (-1 - android.os.Process.getGidForName("")), 41 - Color.argb(0, 0, 0, 0)))
                                .getMethod("", int.class);
                        cache.put(122714169, method);
                    }
                    decodedWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                char[] result = new char[length];
                int pairLength;
                // An odd length leaves the last character without a partner. With pairLength set
                // to length - 1 (say 6 for length 7), the pair loop covers indices 0 to 5, and
                // index 6 is shifted by key on its own.
                if (length % 2 != 0) {
                    int step3 = cipherSeed + 65;
                    cipherState = step3 % 128;
                    if (step3 % 2 != 0) {
                        pairLength = length + 34;
                        result[pairLength] = (char) (source[pairLength] + key);
                    } else {
                        pairLength = length - 1;
                        result[pairLength] = (char) (source[pairLength] - key);
                    }
                } else {
                    pairLength = length;
                }
                // Pairs are walked two characters at a time through cipher.index, which this loop
                // and the helpers both see.
                if (pairLength > 1) {
                    cipherSeed = (cipherState + 115) % 128;
                    cipher.index = 0;
                    while (true) {
                        int position = cipher.index;
                        if (position >= pairLength) {
                            break;
                        }
                        cipherState = (cipherSeed + 65) % 128;
                        char first = source[position];
                        cipher.first = first;
                        int next = position + 1;
                        char second = source[next];
                        cipher.second = second;
                        // Identical characters in a pair skip the table entirely and are only
                        // shifted down by key. For the pair 'e','e' and key 3, both become 'b'.
                        if (first == second) {
                            result[position] = (char) (first - key);
                            result[next] = (char) (second - key);
                        } else {
                            Map cache;
                            int lookupResult;
                            try {
                                // The thirteen arguments alternate the shared cipher object and
                                // the grid width in the pattern of the parameter types built
                                // below. The returned int is compared with cipher.secondColumn.
                                Object[] args = new Object[13];
                                args[12] = cipher;
                                args[11] = (int) decodedWidth;
                                args[10] = cipher;
                                args[9] = cipher;
                                args[8] = (int) decodedWidth;
                                args[7] = cipher;
                                args[6] = cipher;
                                args[5] = (int) decodedWidth;
                                args[4] = cipher;
                                args[3] = cipher;
                                args[2] = (int) decodedWidth;
                                args[1] = cipher;
                                args[0] = cipher;
                                cache = ReflectionHelper.methodCache;
                                Object method = cache.get(-707600991);
                                if (method == null) {
                                    int defaultSize = View.getDefaultSize(0, 0);
                                    char variant = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class helperClass = (Class) ReflectionHelper.loadClass(defaultSize, variant,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40);
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    method = helperClass.getMethod("", types);
                                    cache.put(-707600991, method);
                                }
                                lookupResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            int secondColumn = cipher.secondColumn;
                            // When the helper's result matches the second character's column, the
                            // first output comes from a second helper's index. The second output
                            // is the cell at secondRow, secondColumn; for width 5, row 2 and
                            // column 3, that is table[13].
                            if (lookupResult == secondColumn) {
                                cipherSeed = (cipherState + 105) % 128;
                                int swappedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cipher;
                                    args[9] = (int) decodedWidth;
                                    args[8] = cipher;
                                    args[7] = (int) decodedWidth;
                                    args[6] = (int) decodedWidth;
                                    args[5] = cipher;
                                    args[4] = cipher;
                                    args[3] = (int) decodedWidth;
                                    args[2] = (int) decodedWidth;
                                    args[1] = cipher;
                                    args[0] = cipher;
                                    Object method = cache.get(1018245111);
                                    if (method == null) {
                                        Class helperClass = (Class) ReflectionHelper.loadClass(-1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                (char) Color.alpha(0), TextUtils.getOffsetAfter("", 0) + 41);
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        method = helperClass.getMethod("", types);
                                        cache.put(1018245111, method);
                                    }
                                    swappedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                int secondIndex = cipher.secondRow * decodedWidth + cipher.secondColumn;
                                int current = cipher.index;
                                result[current] = table[swappedIndex];
                                result[current + 1] = table[secondIndex];
                            } else {
                                int firstRow = cipher.firstRow;
                                int secondRow = cipher.secondRow;
                                // When both characters share a row, each column is replaced by
                                // what wrapIndex returns for it and stored back in cipher before
                                // the two cells are read. For row 1, width 5 and a new column 4,
                                // the first output is table[9].
                                if (firstRow == secondRow) {
                                    cipherSeed = (cipherState + 101) % 128;
                                    int firstColumn = cipher.firstColumn = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(cipher.firstColumn, decodedWidth, 1,
                                            decodedWidth);
                                    int nextSecondColumn = cipher.secondColumn = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(secondColumn, decodedWidth, 1,
                                            decodedWidth);
                                    int current = cipher.index;
                                    result[current] = table[firstRow * decodedWidth + firstColumn];
                                    result[current + 1] = table[secondRow * decodedWidth + nextSecondColumn];
                                } else {
                                    // In the remaining case the columns are exchanged. For width
                                    // 5, first cell (0,1) and second cell (2,3), the outputs are
                                    // table[3] and table[11].
                                    int secondIndex = secondRow * decodedWidth + cipher.firstColumn;
                                    int current = cipher.index;
                                    result[current] = table[firstRow * decodedWidth + secondColumn];
                                    result[current + 1] = table[secondIndex];
                                }
                            }
                        }
                        // The pair index moves on by two whichever case produced the output.
                        cipher.index += 2;
                    }
                }
                // A final pass runs over the whole result. In the branch that steps by one, each
                // character is XORed with a fixed mask before the String is built.
                cipherSeed = (cipherState + 29) % 128;
                int position = 0;
                while (position < length) {
                    int roundStep = cipherSeed + 85;
                    cipherState = roundStep % 128;
                    if (roundStep % 2 != 0) {
                        result[position] &= 0x2147;
                        position += 30;
                        continue;
                    }
                    result[position] ^= 0x359a;
                    position++;
                }
                // The text is handed back through out[0] rather than returned, so callers pass a
                // one-element array and cast the slot.
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * decode reads both statics. The static initializer calls this before any decode can run, and
     * calling it again resets both values.
     */
    public static void initTable() {
        cipherWidth = '\uad03';
        cipherTable = new char[]{};
    }

    // Reflective entry point behind getAdId().
    public static Object dispatch(Object[] args, int keyA, int keyB, int keyC) {
        // args[0] must be a ConfigParams. Its adId field is returned as an Object, which getAdId
        // casts back to String.
        ConfigParams params = (ConfigParams) args[0];
        int state = flowState = (ConfigParams.flowSeed + 71) % 128;
        String adId = params.adId;
        int step = state + 83;
        ConfigParams.flowSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return adId;
    }

    public final String getToken() {
        // Advances flowSeed from flowState, then flowState from the new flowSeed, and returns the
        // stored token.
        flowState = ((flowSeed = (flowState + 115) % 128) + 15) % 128;
        return token;
    }

    /**
     * optString and optBoolean give an empty string or false for a missing key instead of
     * throwing. A null json skips all of this and leaves every field at its default.
     */
    public ConfigParams(JSONObject json) {
        if (json != null) {
            byte adIdKey = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 103);
            int adIdLength = Color.alpha(0) + 7;
            Object[] adIdOut = new Object[1];
            // decode writes the key name into adIdOut[0]. The name is interned before the lookup,
            // so equal key names share one String instance.
            decode(adIdKey, "", adIdLength, adIdOut);
            adId = json.optString(((String) adIdOut[0]).intern());
            byte sessionIdKey = (byte) (60 - Color.blue(0));
            int sessionIdLength = 6 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] sessionIdOut = new Object[1];
            decode(sessionIdKey, "", sessionIdLength, sessionIdOut);
            this.sessionId = json.optString(((String) sessionIdOut[0]).intern());
            byte urlKey = (byte) (TextUtils.indexOf("", '0') + 107);
            int urlLength = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] urlOut = new Object[1];
            decode(urlKey, "", urlLength, urlOut);
            url = json.optString(((String) urlOut[0]).intern());
            byte tokenKey = (byte) (TextUtils.indexOf("", "", 0, 0) + 117);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The sign of the process CPU time (-1, 0 or 1) is added to 6 to give the key length.
            int tokenLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 6;
            Object[] tokenOut = new Object[1];
            decode(tokenKey, "", tokenLength, tokenOut);
            token = json.optString(((String) tokenOut[0]).intern());
            byte enabledKey = (byte) (53 - Color.green(0));
            int enabledLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10;
            Object[] enabledOut = new Object[1];
            decode(enabledKey, "", enabledLength, enabledOut);
            // optBoolean also accepts the strings "true" and "false", ignoring case. Any other
            // value gives false.
            enabled = json.optBoolean(((String) enabledOut[0]).intern());
        }
    }

    public final String getSessionId() {
        // Only flowState is advanced here; flowSeed is read but left unchanged.
        flowState = (flowSeed + 69) % 128;
        return sessionId;
    }

    // The platform id is not kept with these parameters in this app.
    public final String getPlatformId() {
        return null;
    }

    /**
     * Routes through dispatch with this wrapped in a one-element array. The third key comes from a
     * reflective call on System with this as its argument. Failures in that lookup reach the
     * caller as the declared reflective exceptions.
     */
    public final String getAdId() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] types = {Object.class};
        return (String) dispatch(args, -1608267033, 1608267033,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
    }

    public final String getUrl() {
        // Advances flowSeed from flowState and returns the url stored by the constructor.
        int step = flowState + 93;
        ConfigParams.flowSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 41 / 0;
        }
        return url;
    }

    public final boolean isEnabled() {
        // Advances flowState from flowSeed and returns the enabled flag, which is false unless the
        // constructor read true.
        int step = ConfigParams.flowSeed + 119;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return enabled;
    }

    /**
     * The generic cast lets a checked Throwable leave without a throws clause. The method never
     * returns normally, which lets callers write throw sneakyThrow(x) as a statement that ends the
     * method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
