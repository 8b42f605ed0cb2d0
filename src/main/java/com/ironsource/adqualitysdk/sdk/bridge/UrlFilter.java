/*
 * Turns a JSON parameter object into a filtering mode and a list of host strings, then tells
 * whether a given url may pass. The constructor finds its keys, mode names and separator through
 * strings built by decode. decode substitutes character pairs from the encoded input using the
 * keyChars table, whose row width comes from mask, and finishes with an XOR. decode reaches the
 * table through reflected helpers cached in ReflectionCache.methods, and the static initializer
 * runs initKeys before any instance is made. isAllowed chooses between allowing, exact matching
 * and matching through firstHostIndex by the ordinal of mode, and when an exception occurs it logs
 * it and denies.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class UrlFilter {
    /**
     * Substitution table and width source for decode, both set by initKeys from the static
     * initializer.
     */
    public static char[] keyChars;
    public static char mask;
    /**
     * Counters stepped modulo 128 by the constructor, decode and isAllowed, and shared by all
     * instances and calls.
     */
    public static int lastIndex;
    public static int seed;
    public static int cursor;
    public static int rotation;
    /**
     * Fixed at construction; isAllowed switches on its ordinal.
     */
    public final EventType mode;
    /**
     * Holds either an empty ArrayList or the fixed-size list from Arrays.asList, so a parsed list
     * can't grow or shrink.
     */
    public final List hosts;

    static {
        // The counters are set and initKeys runs as the class loads, so decode has its table and
        // mask before any constructor calls it. The platform calls that follow discard their
        // results.
        rotation = 1;
        cursor = 1;
        initKeys();
        View.MeasureSpec.getSize(0);
        MotionEvent.axisFromString("");
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.indexOf("", "", 0);
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getKeyRepeatDelay();
        PointF.length(0.0F, 0.0F);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getScrollBarFadeDuration();
        AndroidCharacter.getMirror('0');
        TextUtils.indexOf("", '0', 0, 0);
        int counter = lastIndex + 99;
        rotation = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    public UrlFilter(JSONObject parametersJson) {
        // Color.rgb(0, 0, 0) is -16777216, so the shift is 101. View.resolveSize(0, 0) gives 0, so
        // the key is 4 characters long.
        byte modeKeyShift = (byte) (-16777115 - Color.rgb(0, 0, 0));
        int modeKeyLength = 4 - View.resolveSize(0, 0);
        Object[] modeKey = new Object[1];
        decode(modeKeyShift, "", modeKeyLength, modeKey);
        // optString does not throw for a missing key; it returns a default value instead, so
        // absent input still produces a mode.
        String modeName = parametersJson.optString(((String) modeKey[0]).intern());
        int hashCode = modeName.hashCode();
        int modeIndex;
        // The hash picks a candidate, and equals against the decoded name confirms it, since
        // different strings can share a hash code. Any other value gives -1.
        if (hashCode != 92611485) {
            if (hashCode != 93621297) {
                if (hashCode == 96946943) {
                    byte shift = (byte) (KeyEvent.keyCodeFromString("") + 120);
                    int length = View.MeasureSpec.getMode(0) + 5;
                    Object[] decoded = new Object[1];
                    decode(shift, "", length, decoded);
                    if (modeName.equals(((String) decoded[0]).intern())) {
                        modeIndex = 0;
                    } else {
                        modeIndex = -1;
                    }
                } else {
                    modeIndex = -1;
                }
            } else {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                byte shift = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 125);
                int length = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] decoded = new Object[1];
                decode(shift, "", length, decoded);
                if (modeName.equals(((String) decoded[0]).intern())) {
                    modeIndex = 2;
                } else {
                    modeIndex = -1;
                }
            }
        } else {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            byte shift = (byte) (3 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            int length = View.getDefaultSize(0, 0) + 5;
            Object[] decoded = new Object[1];
            decode(shift, "", length, decoded);
            if (modeName.equals(((String) decoded[0]).intern())) {
                modeIndex = 1;
            } else {
                modeIndex = -1;
            }
        }
        EventType selected;
        // Index 0 maps to BLOCK_LIST, 1 to ALLOW_LIST, 2 to ALLOW_ALL, and -1 to NONE.
        if (modeIndex != 0) {
            if (modeIndex != 1) {
                selected = modeIndex != 2 ? EventType.NONE : EventType.ALLOW_ALL;
            } else {
                selected = EventType.ALLOW_LIST;
                int counter = rotation + 87;
                lastIndex = counter % 128;
                if (counter % 2 != 0) {
                    throw null;
                }
            }
        } else {
            selected = EventType.BLOCK_LIST;
            lastIndex = (rotation + 107) % 128;
        }
        mode = selected;
        byte listKeyShift = (byte) (41 - TextUtils.indexOf("", '0', 0, 0));
        int listKeyLength = KeyEvent.keyCodeFromString("") + 2;
        Object[] listKey = new Object[1];
        decode(listKeyShift, "", listKeyLength, listKey);
        // The list value is read like the mode: the key comes from decode and optString supplies a
        // default when it is absent.
        String listValue = parametersJson.optString(((String) listKey[0]).intern());
        List hostsList = new ArrayList<>();
        // An empty or missing list leaves hosts as an empty ArrayList.
        if (!TextUtils.isEmpty(listValue)) {
            rotation = (lastIndex + 111) % 128;
            byte separatorShift = (byte) (78 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            int separatorLength = -TextUtils.indexOf("", '0');
            Object[] separator = new Object[1];
            decode(separatorShift, "", separatorLength, separator);
            // split treats the decoded separator as a regular expression and drops trailing empty
            // entries, so a trailing separator adds no blank host.
            hostsList = Arrays.asList(listValue.split(((String) separator[0]).intern()));
            lastIndex = (rotation + 105) % 128;
        }
        this.hosts = hostsList;
    }

    // Decodes an obfuscated string of the given length and stores it in result[0].
    public static void decode(byte shift, String encoded, int length, Object[] result) {
        try {
            // Precondition: encoded holds at least length chars, since every index below length is
            // read from input, and result has at least one slot.
            char[] input = encoded.toCharArray();
            CharPairState state = new CharPairState();
            char[] table = UrlFilter.keyChars;
            Throwable failure;
            decoding: {
                // When a table is set, each entry goes through a reflected int-to-Character helper
                // into a new array; keyChars itself stays unchanged.
                if (table != null) {
                    int tableLength = table.length;
                    char[] translated = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        cursor = (UrlFilter.seed + 75) % 128;
                        char entry = table[index];
                        char converted;
                        try {
                            Object[] args = {(int) entry};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(122714169);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0), (char) TextUtils.indexOf("", "", 0),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 42)).getMethod("", int.class);
                                methods.put(122714169, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decoding;
                        }
                        translated[index] = converted;
                    }
                    table = translated;
                }
                // width, the row length of the table, comes from mask through the same helper and
                // cache key. Table positions are row * width + column.
                char maskValue = UrlFilter.mask;
                char width;
                try {
                    Object[] args = {(int) maskValue};
                    Map methods = ReflectionCache.methods;
                    Object method = methods.get(122714169);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                41 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                        methods.put(122714169, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    failure = ex;
                    break decoding;
                }
                // For an odd length, the last char is only shifted down by shift and left out of
                // pairing. With length 5, output[4] = input[4] - shift and the pairs cover 0-1 and
                // 2-3.
                char[] output = new char[length];
                int pairEnd;
                if (length % 2 != 0) {
                    UrlFilter.seed = (cursor + 45) % 128;
                    pairEnd = length - 1;
                    output[pairEnd] = (char) (input[pairEnd] - shift);
                } else {
                    pairEnd = length;
                }
                // A length below 2 has no pairs.
                if (pairEnd > 1) {
                    int counter = UrlFilter.seed + 5;
                    cursor = counter % 128;
                    if (counter % 2 == 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    while (true) {
                        int position = state.index;
                        if (position >= pairEnd) {
                            break;
                        }
                        char first = input[position];
                        // The pair's chars are kept on state so the reflected helpers, which
                        // receive state, can work from them.
                        state.firstChar = first;
                        int next = position + 1;
                        char second = input[next];
                        state.secondChar = second;
                        // A doubled char is not looked up in the table; both copies are only
                        // shifted down.
                        if (first == second) {
                            output[position] = (char) (first - shift);
                            output[next] = (char) (second - shift);
                        } else {
                            Map methods;
                            int pairColumn;
                            // The 13-argument helper receives state and width and returns a
                            // column. Afterwards firstColumn, firstRow, secondRow and secondColumn
                            // are read from state, and this loop never sets them, so this call
                            // must fill them.
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                methods = ReflectionCache.methods;
                                Object method = methods.get(-707600991);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                            KeyEvent.getDeadChar(0, 0) + 41);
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
                                    method = owner.getMethod("", types);
                                    methods.put(-707600991, method);
                                }
                                pairColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decoding;
                            }
                            int firstColumn = state.firstColumn;
                            // When the returned column equals the first char's column, the first
                            // output char comes from the index given by a second helper, and the
                            // second comes from secondRow * width + firstColumn.
                            if (pairColumn == firstColumn) {
                                cursor = (UrlFilter.seed + 5) % 128;
                                int shiftedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = methods.get(1018245111);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0),
                                                (char) View.getDefaultSize(0, 0),
                                                41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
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
                                        method = owner.getMethod("", types);
                                        methods.put(1018245111, method);
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                int pairIndex = state.index;
                                // Both indexes must fall inside table; an index past its end
                                // throws, and decode rethrows that exception.
                                output[pairIndex] = table[shiftedIndex];
                                output[pairIndex + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // In the same row, both columns pass through wrapIndex with width,
                                // and each output char takes its own row with the other char's new
                                // column.
                                if (firstRow == secondRow) {
                                    int seedValue = UrlFilter.seed;
                                    cursor = (seedValue + 21) % 128;
                                    int secondColumn = state.secondColumn = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(state.secondColumn, width, 1,
                                            width);
                                    int newFirstColumn = state.firstColumn = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(firstColumn, width, 1,
                                            width);
                                    int pairIndex = state.index;
                                    output[pairIndex] = table[firstRow * width + secondColumn];
                                    output[pairIndex + 1] = table[secondRow * width + newFirstColumn];
                                    cursor = (seedValue + 31) % 128;
                                } else {
                                    // With different rows and columns, each char is taken at its
                                    // own row and column. With width 5, row 1 and column 2 give
                                    // index 7.
                                    int secondIndex = secondRow * width + state.secondColumn;
                                    int pairIndex = state.index;
                                    output[pairIndex] = table[firstRow * width + firstColumn];
                                    output[pairIndex + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Pairs advance by two, so for an even pairEnd starting at 0 the loop
                        // stops exactly at pairEnd.
                        state.index += 2;
                    }
                }
                // Every output char, including the unpaired last one, is XORed with 0x359a as the
                // final step.
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
                }
                // The string is returned through result[0], since decode itself returns nothing.
                result[0] = new String(output);
                return;
            }
            // invoke wraps an exception from a helper, so that cause is thrown in place of the
            // wrapper; a failure with no cause is thrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initKeys() {
        // Sets the static table and mask that decode reads; calling this again replaces both for
        // all later decodes.
        mask = '\uad00';
        keyChars = new char[]{};
    }

    /**
     * By the ordinal of mode: 0 returns true without reading hosts; 3 is true only when hosts has
     * url as a whole entry; 2 is false when a host matches and true otherwise; 1 is true only when
     * a host matches. Any other ordinal returns false.
     */
    public final boolean isAllowed(String url) {
        done: {
            Exception failure;
            failed: {
                int ordinal;
                try {
                    ordinal = mode.ordinal();
                    switch (ordinal) {
                        case 0:
                            return true;
                        default:
                            break;
                    }
                } catch (Exception ex) {
                    failure = ex;
                    break failed;
                }
                List hosts_ = this.hosts;
                switch (ordinal) {
                    case 3:
                        try {
                            return hosts_.contains(url);
                        } catch (Exception ex) {
                            failure = ex;
                            break failed;
                        }
                    case 2:
                        try {
                            // An empty list does not mean allow here. The break leaves the switch
                            // and falls into the shared check below, where an empty list returns
                            // false.
                            if (hosts_.size() <= 0) {
                                break;
                            }
                            if (firstHostIndex(url) >= 0) {
                                return false;
                            }
                        } catch (Exception ex) {
                            failure = ex;
                            break failed;
                        }
                        rotation = (lastIndex + 99) % 128;
                        return true;
                    case 1:
                        break;
                    default:
                        break done;
                }
                // This check is reached by ordinal 1 and by ordinal 2 with an empty list; no
                // hosts, or no matching host, gives false.
                try {
                    if (hosts_.size() <= 0) {
                        break done;
                    }
                    if (firstHostIndex(url) < 0) {
                        return false;
                    }
                } catch (Exception ex) {
                    failure = ex;
                    break failed;
                }
                int counter = lastIndex + 49;
                rotation = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
                return true;
            }
            // An exception from the checks is logged with a decoded tag and message, and the
            // method then returns false, so an error denies the url.
            byte tagShift = (byte) (AndroidCharacter.getMirror('0') - 27);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int tagLength = 23 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] tag = new Object[1];
            decode(tagShift, "",
                    tagLength, tag);
            String tagText = ((String) tag[0]).intern();
            byte messageShift = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 78);
            int messageLength = View.getDefaultSize(0, 0) + 22;
            Object[] message = new Object[1];
            decode(messageShift, "",
                    messageLength, message);
            ErrorLogger.logException(tagText, ((String) message[0]).intern(), failure, false);
        }
        rotation = (lastIndex + 119) % 128;
        return false;
    }

    // Where the first listed host that the url contains stands in it, or -1 when it contains none.
    private int firstHostIndex(String url) {
        // The loop stops at the first non-negative result, so later hosts are not checked. An
        // empty list returns -1 without calling StringUtils.call, which gets url, the host, two
        // fixed ints and the current time narrowed to int.
        int found = -1;
        for (int i = 0; found < 0 && i < hosts.size(); i++) {
            found = ((Integer) StringUtils.call(new Object[]{url, (String) hosts.get(i)}, 1722204562, -1722204561,
                    (int) System.currentTimeMillis())).intValue();
        }
        return found;
    }

    /**
     * Rethrows any throwable unchecked, so decode needs no throws clause; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
