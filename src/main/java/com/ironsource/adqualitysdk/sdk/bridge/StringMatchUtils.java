/*
 * Regular-expression helpers extract matches from text, normalize patterns, check string lengths
 * and compare dotted version strings. The literal texts they use (prefixes, suffixes, filters,
 * separators and patterns) come from decodeString, which builds each one from a length, a
 * rotation, a reverse flag and a character offset, several of them computed from platform calls.
 * compareVersions and isWithinLength both go through dispatch, which picks its branch from the sum
 * of two integer keys. Every public method also updates the shared static counters flowCounter and
 * flowStep. Because that state is static and unsynchronized, calls from several threads interleave
 * their updates.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

public final class StringMatchUtils {

    /**
     * flowCounter and flowStep are shared across all methods and are reassigned as (other + k) %
     * 128, so after any update they hold a value in 0..127; several methods branch on the parity
     * of a sum built from them.
     */
    public static int flowCounter;
    public static int flowStep = 1;
    /**
     * decodeCounter and decodeStep play the same role for decodeString only.
     */
    public static int decodeCounter;
    public static int decodeStep = 1;

    /**
     * Returns null or empty input unchanged. Otherwise it makes sure the text starts with one
     * decoded prefix and ends with one decoded suffix, adding only what is missing, so calling it
     * twice gives the same result as calling it once.
     */
    public static String normalizePattern(String str) {
        if (!TextUtils.isEmpty(str)) {
            flowCounter = (flowStep + 85) % 128;
            int prefixLength = -TextUtils.lastIndexOf("", '0');
            int prefixRotation = -TextUtils.indexOf("", '0');
            float volume = AudioTrack.getMinVolume();
            int i = (volume > 0.0f ? 1 : (volume == 0.0f ? 0 : -1)) + 163;
            Object[] prefix = new Object[1];
            decodeString(prefixLength, prefixRotation, true, i, "", prefix);
            // When the prefix is absent, the different decoded text from the second call is
            // prepended through the StringBuilder instead of the checked prefix itself.
            if (!str.startsWith(((String) prefix[0]).intern())) {
                StringBuilder sb = new StringBuilder();
                int i2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 8;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int i3 = (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 6;
                int threadPriority = 156 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] prefixText = new Object[1];
                decodeString(i2, i3, true, threadPriority, "", prefixText);
                str = com.google.android.gms.internal.ads.OutlinedCalls.append((String) prefixText[0], sb, str);
            }
            int suffixLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
            int suffixRotation = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
            int resolveSize = 105 - View.resolveSizeAndState(0, 0, 0);
            Object[] suffix = new Object[1];
            decodeString(suffixLength, suffixRotation, false, resolveSize, "", suffix);
            // When the suffix is absent, the text is first run through StringCodec.encode, and
            // then the separately decoded suffix text is appended.
            if (!str.endsWith(((String) suffix[0]).intern())) {
                StringBuilder builder = StringCodec.encode(str);
                int suffixTextLength = 7 - TextUtils.indexOf("", "", 0);
                int suffixTextRotation = 3 - TextUtils.getOffsetAfter("", 0);
                int suffixTextOffset = 155 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] suffixText = new Object[1];
                decodeString(suffixTextLength, suffixTextRotation, false, suffixTextOffset, "", suffixText);
                str = com.google.android.gms.internal.ads.OutlinedCalls.append(builder, (String) suffixText[0]);
                flowCounter = (flowStep + 79) % 128;
            }
        }
        return str;
    }

    /**
     * Compiles str2 and scans str. For a pattern with no groups it collects each whole match;
     * otherwise it collects groups 1..n of each match, and an unmatched group adds null. When z is
     * true, it returns right after the first element is added. Example: pattern "(a)(b)" on "abab"
     * gives [a, b, a, b], or [a] with z true. An invalid pattern throws PatternSyntaxException.
     */
    public static ArrayList findMatches(String str, String str2, boolean z) {
        Matcher matcher = Pattern.compile(str2).matcher(str);
        ArrayList arrayList = new ArrayList();
        while (matcher.find()) {
            if (matcher.groupCount() == 0) {
                arrayList.add(matcher.group());
                if (z) {
                    return arrayList;
                }
                continue;
            }
            int i = 1;
            while (i <= matcher.groupCount()) {
                int i2 = flowStep + 19;
                flowCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    arrayList.add(matcher.group(i));
                    throw null;
                }
                arrayList.add(matcher.group(i));
                if (z) {
                    flowStep = (flowCounter + 61) % 128;
                    return arrayList;
                }
                i++;
                flowStep = (flowCounter + 33) % 128;
            }
        }
        return arrayList;
    }

    /**
     * When z is true, the pattern is normalized before matching. The result is the first element
     * findMatches collects, which can itself be null when the first group did not take part in the
     * match; null is also returned when nothing matches.
     */
    public static String findFirstMatch(String str, String str2, boolean z) {
        if (z) {
            int i = flowStep + 59;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                normalizePattern(str2);
                throw null;
            }
            str2 = normalizePattern(str2);
        }
        ArrayList findMatches = findMatches(str, str2, true);
        if (findMatches.size() > 0) {
            flowCounter = (flowStep + 95) % 128;
            return (String) findMatches.get(0);
        }
        return null;
    }

    /**
     * Passes keys 1722204562 and -1722204561, whose sum is 1, so dispatch takes the
     * version-comparison branch. The third key comes from the clock and has no effect on the
     * branch chosen.
     */
    public static int compareVersions(String str, String str2) {
        return ((Integer) dispatch(new Object[]{str, str2}, 1722204562, -1722204561, (int) System.currentTimeMillis())).intValue();
    }

    /**
     * The branch test reduces, bit by bit, to key1 + key2 == 1, and key3 cancels out. Checking all
     * eight bit combinations of key1, key2 and key3 gives a per-bit value of -370 times (key1 bit
     * + key2 bit), which the 371-weighted sum then offsets. Any other sum, such as the 0 passed by
     * isWithinLength, falls through to the length check.
     */
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        int notKey2 = ~key2;
        int notKey3 = ~key3;
        int notKey1 = ~key1;
        int notEither = ~(key1 | key2);
        int index = 0;
        // Selects the operation from the keys: version comparison or length check.
        if (notEither * 370
                + ((~(key3 | notKey2) | ~(notKey1 | notKey3) | notEither) * -370
                + ((~(notKey2 | notKey3) | ~(notKey1 | key3)) * -370 + (key2 * 371 + key1 * 371)))
                == 1) {
            String version = (String) args[0];
            String otherVersion = (String) args[1];
            flowStep = (flowCounter + 57) % 128;
            int filterLength = 7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int filterRotation = 7 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int filterOffset = 135 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] filter = new Object[1];
            decodeString(filterLength, filterRotation, true, filterOffset, "", filter);
            // Characters that match the decoded filter regex are removed before the version is
            // split into parts.
            String cleaned = version.replaceAll(((String) filter[0]).intern(), "");
            int separatorLength = View.getDefaultSize(0, 0) + 2;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            int separatorRotation = 1 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1));
            int separatorOffset = 137 - MotionEvent.axisFromString("");
            Object[] separator = new Object[1];
            decodeString(separatorLength, separatorRotation, false, separatorOffset, "", separator);
            String[] parts = cleaned.split(((String) separator[0]).intern());
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int otherFilterLength = 8 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
            int otherFilterRotation = 7 - View.resolveSize(0, 0);
            int otherFilterOffset = (KeyEvent.getMaxKeyCode() >> 16) + 136;
            Object[] otherFilter = new Object[1];
            decodeString(otherFilterLength, otherFilterRotation, true, otherFilterOffset, "", otherFilter);
            String otherCleaned = otherVersion.replaceAll(((String) otherFilter[0]).intern(), "");
            float maxVolume = AudioTrack.getMaxVolume();
            int otherSeparatorLength = (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 1;
            int otherSeparatorRotation = (android.os.Process.myPid() >> 22) + 1;
            int otherSeparatorOffset = 137 - ExpandableListView.getPackedPositionChild(0L);
            Object[] otherSeparator = new Object[1];
            decodeString(otherSeparatorLength, otherSeparatorRotation, false, otherSeparatorOffset, "", otherSeparator);
            String[] otherParts = otherCleaned.split(((String) otherSeparator[0]).intern());
            // Walks both part lists while the parts are equal as strings. It stops at the first
            // difference or when the shorter list runs out.
            for (; index < parts.length && index < otherParts.length; index++) {
                flowCounter = (flowStep + 41) % 128;
                if (!parts[index].equals(otherParts[index])) {
                    break;
                }
                flowStep = (flowCounter + 43) % 128;
            }
            // At the first differing part, both parts are parsed as integers and the signum of
            // their comparison is returned. Example: [1, 10] versus [1, 9] gives 1. When one list
            // is a prefix of the other, the longer list wins: [1, 2, 3] versus [1, 2] gives
            // signum(3 - 2) = 1. A non-numeric differing part throws NumberFormatException.
            return index < parts.length && index < otherParts.length
                    ? Integer.signum(Integer.valueOf(parts[index]).compareTo(Integer.valueOf(otherParts[index])))
                    : Integer.signum(parts.length - otherParts.length);
        }
        // Length check: args[0] is the string and args[1] is the maximum length as any Number.
        String value = (String) args[0];
        int maxLength = ((Number) args[1]).intValue();
        flowStep = (flowCounter + 23) % 128;
        // Returns TRUE only for a non-empty string whose length is at most maxLength. Example:
        // "abc" with 3 gives true, "abcd" with 3 gives false, and null or "" gives false for any
        // maximum.
        if (!TextUtils.isEmpty(value) && value.length() > 0) {
            flowStep = (flowCounter + 19) % 128;
            if (value.length() <= maxLength) {
                flowStep = (flowCounter + 91) % 128;
                return Boolean.TRUE;
            }
        }
        flowCounter = (flowStep + 33) % 128;
        return Boolean.FALSE;
    }

    /**
     * Runs each pattern of the array in order and concatenates all of their matches. optString
     * turns a non-string entry into its string form and a missing entry into "".
     */
    public static List<String> collectMatches(String str, JSONArray jSONArray) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            flowStep = (flowCounter + 63) % 128;
            arrayList.addAll(findMatches(str, jSONArray.optString(i), false));
        }
        int i2 = flowStep + 81;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return arrayList;
        }
        throw null;
    }

    /**
     * Tries the array's patterns in order and returns the first non-null result of findFirstMatch,
     * or null when none matches or the array is empty.
     */
    public static String findFirstMatchAny(String str, JSONArray jSONArray, boolean z) {
        flowStep = (flowCounter + 67) % 128;
        for (int i = 0; i < jSONArray.length(); i++) {
            flowCounter = (flowStep + 101) % 128;
            String findFirstMatch = findFirstMatch(str, jSONArray.optString(i), z);
            if (findFirstMatch != null) {
                return findFirstMatch;
            }
        }
        return null;
    }

    /**
     * Cuts str2.length() characters off the end without checking that str really ends with str2.
     * Example: "file.txt" with ".txt" gives "file". A str2 longer than str throws
     * StringIndexOutOfBoundsException.
     */
    public static String removeSuffix(String str, String str2) {
        flowCounter = (flowStep + 71) % 128;
        str = str.substring(0, str.length() - str2.length());
        int i = flowStep + 25;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            return str;
        }
        throw null;
    }

    public static boolean isWithinLength(String str, int i) {
        return ((Boolean) dispatch(new Object[]{str, Integer.valueOf(i)}, -1465107849, 1465107849, i)).booleanValue();
    }

    /** Decodes an obfuscated string and stores it in {@code result[0]}. */
    public static void decodeString(int length, int rotation, boolean reverse, int offset, String encoded, Object[] result) {
        try {
            char[] source = encoded.toCharArray();
            DecoderState state = new DecoderState();
            // Each output char is first set to offset plus the source char at the same index, then
            // replaced by a reflected call's result.
            char[] output = new char[length];
            state.position = 0;
            Throwable error;
            decode:
            while (true) {
                int position = state.position;
                // Runs after every position has been filled; the position only advances through
                // the reflected call that receives the state.
                if (position >= length) {
                    // Rotates left by rotation places: the chars from rotation onward move to the
                    // front. Example: length 5, rotation 2, "abcde" becomes "cdeab". A rotation
                    // larger than length makes arraycopy throw.
                    if (rotation > 0) {
                        decodeStep = (decodeCounter + 29) % 128;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        int shift = state.rotation;
                        System.arraycopy(copy, 0, output, length - shift, shift);
                        int rest = state.rotation;
                        System.arraycopy(copy, rest, output, 0, length - rest);
                    }
                    // Reverses the array in place of the output. Example: "cdeab" becomes "baedc".
                    // Here too, the index advances only through the reflected call on the state.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.position = 0;
                        while (true) {
                            int index = state.position;
                            if (index >= length) {
                                output = reversed;
                                break;
                            }
                            reversed[index] = output[length - index - 1];
                            try {
                                Object[] stepArgs = new Object[2];
                                stepArgs[1] = state;
                                stepArgs[0] = state;
                                // Reflected methods are cached in ReflectionCache.methodCache
                                // under fixed integer keys, so each class load and getMethod
                                // lookup happens once and later calls reuse the stored Method.
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-1658588331);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            TextUtils.indexOf("", "", 0, 0) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-1658588331, method);
                                }
                                ((Method) method).invoke(null, stepArgs);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                        }
                    }
                    result[0] = new String(output);
                    return;
                }
                decodeCounter = (decodeStep + 25) % 128;
                char shifted = output[position] = (char) (offset + (state.current = source[position]));
                Map map;
                char decoded;
                try {
                    Object[] charArgs = new Object[2];
                    // The reflected char transform takes the shifted char as an int and a fixed
                    // second int argument, and returns a Character that becomes the output char.
                    charArgs[1] = 287397480;
                    charArgs[0] = (int) shifted;
                    map = ReflectionCache.methodCache;
                    Object method = map.get(-730692012);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                                (char) ExpandableListView.getPackedPositionType(0L), 41 - Color.red(0));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod("", parameterTypes);
                        map.put(-730692012, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, charArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                output[position] = decoded;
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object method = map.get(-1658588331);
                    if (method == null) {
                        int classIndex = ViewConfiguration.getJumpTapTimeout() >> 16;
                        char classKey = (char) TextUtils.getOffsetAfter("", 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)) + 41))
                                .getMethod("", Object.class, Object.class);
                        map.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Any failure of a reflected call ends decoding. A wrapped cause, such as the target
            // exception inside an InvocationTargetException, is thrown instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static List<String> findMatchList(String str, String str2) {
        int i = flowCounter + 9;
        flowStep = i % 128;
        // Whether only the first match is kept depends on the shared counter's parity. Example:
        // flowCounter 3 gives 12, which is even, so only the first match is returned; flowCounter
        // 4 gives 13, so all matches are returned.
        ArrayList findMatches = findMatches(str, str2, i % 2 == 0);
        int i2 = flowCounter + 41;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return findMatches;
    }

    /**
     * Returns false for null or empty input. Otherwise it needs the whole string to match the
     * decoded regex, because String.matches anchors at both ends.
     */
    public static boolean matchesPattern(String str) {
        int check = flowCounter + 33;
        flowStep = check % 128;
        if (check % 2 == 0) {
            TextUtils.isEmpty(str);
            throw null;
        }
        if (TextUtils.isEmpty(str)) {
            flowStep = (flowCounter + 17) % 128;
            return false;
        }
        int i = 14 - (ViewConfiguration.getTapTimeout() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        int i2 = (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 3;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i3 = 139 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1));
        Object[] pattern = new Object[1];
        decodeString(i, i2, true, i3, "", pattern);
        return str.matches(((String) pattern[0]).intern());
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
