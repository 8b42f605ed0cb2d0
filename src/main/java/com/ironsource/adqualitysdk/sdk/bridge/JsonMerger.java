/*
 * Helpers that turn org.json objects and arrays into Java maps and lists, merge and deep-copy JSON
 * objects, and cap string values anywhere inside a JSON tree. Several public helpers go through
 * dispatch, which picks a branch from the sum of two integer ids. toStringMap and toMap build
 * maps, getStringList reads a string list, and putStringOrNull shortens strings, recursing through
 * nested objects and arrays via putValueForKeys. Keys and log texts come from decodeString, which
 * needs xorKey set by the static initializer. Almost every method also advances the shared cursor
 * counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMerger {
    /**
     * The cursor fields are shared static counters that methods rewrite as (other cursor +
     * constant) % 128, so they stay in 0..127 while they are non-negative.
     */
    public static int cursorB = 0;
    public static int cursorD = 1;
    public static int cursorC = 0;
    /**
     * Mixed into every decoded character; set only by initDecodeKey, which the static initializer
     * calls before this class can decode anything.
     */
    public static long xorKey;
    public static int cursorA = 1;

    static {
        // Has to run before any decodeString call, because decoding mixes in xorKey.
        initDecodeKey();
        View.getDefaultSize(0, 0);
        cursorB = (cursorA + 101) % 128;
    }

    // Decodes an obfuscated string; the decoded text is stored in result[0].
    public static void decodeString(int offset, String encoded, Object[] result) {
        try {
            int next = cursorC + 69;
            cursorD = next % 128;
            char[] chars;
            if (next % 2 == 0) {
                chars = encoded.toCharArray();
                int unreachable = 35 / 0;
            } else {
                chars = encoded.toCharArray();
            }
            // state carries the seed taken from offset and the current index. It is handed to
            // every reflected call, and those calls are the only code here that can move
            // state.index, so both loops depend on them to advance it.
            DecodeState2 state = new DecodeState2();
            state.seed = offset;
            int length = chars.length;
            long[] temp = new long[length];
            state.index = 0;
            Throwable error;

            // First pass: for each input char, a reflected method turns the char and the state
            // into a long. That long is XORed with xorKey ^ 0x6491e27535bba3eeL and kept in temp
            // at the same index.
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;

                    // Second pass: narrows each long in temp to a char, again stepping through the
                    // cached reflected method. Once the index passes the end, the finished String
                    // is stored in result[0].
                    while (true) {
                        int position = state.index;
                        if (position >= chars.length) {
                            result[0] = new String(decoded);
                            return;
                        }
                        int step = cursorD + 53;
                        cursorC = step % 128;
                        if (step % 2 != 0) {
                            decoded[position] = (char) temp[position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methods = ReflectionLoader.methodCache;
                                // Methods are cached in ReflectionLoader.methodCache under an
                                // integer id. Class loading and getMethod therefore run only on
                                // the first miss, and later calls reuse the same Method.
                                Object method = methods.get(-453221336);
                                if (method == null) {
                                    method = ((Class) ReflectionLoader.loadClass(ViewConfiguration.getPressedStateDuration()
                                            >> 16, (char) ExpandableListView.getPackedPositionType(0L),
                                            89 - AndroidCharacter.getMirror('0')))
                                            .getMethod("", Object.class, Object.class);
                                    methods.put(-453221336, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            int unreachable = 96 / 0;
                            continue;
                        }
                        decoded[position] = (char) temp[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methods = ReflectionLoader.methodCache;
                            Object method = methods.get(-453221336);
                            if (method == null) {
                                method = ((Class) ReflectionLoader.loadClass(KeyEvent.normalizeMetaState(0),
                                        (char) TextUtils.getTrimmedLength(""), 41 - TextUtils.getTrimmedLength("")))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }

                cursorC = (cursorD + 97) % 128;
                char ch = chars[index];
                Map methods;
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) ch;
                    methods = ReflectionLoader.methodCache;
                    Object method = methods.get(-897560928);
                    if (method == null) {
                        int first = -1 - TextUtils.indexOf("", '0');
                        char second = (char) TextUtils.getCapsMode("", 0, 0);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionLoader.loadClass(first, second,
                                40 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                .getMethod("", int.class, Object.class, Object.class);
                        methods.put(-897560928, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // Only the low 16 bits of this value survive the later cast to char.
                temp[index] = value ^ (xorKey ^ 0x6491e27535bba3eeL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = methods.get(-453221336);
                    if (method == null) {
                        int first = Color.rgb(0, 0, 0) + 16777216;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionLoader.loadClass(first,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                40 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        methods.put(-453221336, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }

            // Any failure ends both loops. A reflective call wraps the real exception as its
            // cause, so the cause is thrown when present and the caught throwable itself
            // otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            // rethrow passes the throwable on unchanged, checked or not, without wrapping it.
            throw rethrow(t);
        }
    }

    /**
     * Replaces the value at key with its capped form, using seed as the maximum length. A string
     * longer than seed becomes its first seed chars plus a suffix. Nested objects and arrays are
     * capped in place and yield null, so only string values are written back. An empty string
     * becomes null, and org.json's put with a null value removes the key. Example with seed 5:
     * {"a":"abcdefgh","b":""} leaves a as "abcde" plus the suffix and drops b.
     */
    public static void putStringOrNull(JSONObject json, String key, int seed) {
        try {
            cursorA = (cursorB + 93) % 128;
            // -673616654 + 673616655 = 1, so dispatch takes its capping branch; seed also travels
            // as dispatch's seed, which has no part in the choice.
            String value = (String) dispatch(new Object[]{json.opt(key), seed}, -673616654, 673616655, seed);
            if (value != null) {
                if (value.equals("")) {
                    int next = cursorB + 61;
                    cursorA = next % 128;
                    if (next % 2 == 0) {
                        int unreachable = 17 / 0;
                    }
                    value = null;
                }
                json.put(key, value);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sets the key that decodeString mixes into each character; called from the static
     * initializer.
     */
    public static void initDecodeKey() {
        xorKey = 8877848444935397670L;
    }

    /**
     * The ids sum to 2, so this builds a HashMap of every key in json to the value read by
     * JsonStringReader; a null json gives null. The time-based seed does not affect the branch.
     */
    public static Map<String, String> toStringMap(JSONObject json) {
        Map map = (Map) dispatch(new Object[]{json, new JsonStringReader(0)}, -1952640495, 1952640497, (int) System.currentTimeMillis());
        cursorB = (cursorA + 17) % 128;
        return map;
    }

    /**
     * The ids sum to 0, so dispatch takes its default branch. It returns the array at key via
     * toStringList, or fallback when that array is missing; json must not be null.
     */
    public static List<String> getStringList(JSONObject json, String key, List<String> fallback) {
        return (List<String>) dispatch(new Object[]{json, key, fallback}, 1333401136, -1333401136, (int) System.currentTimeMillis());
    }

    /**
     * Reads every element with JsonArrayValueReader and drops elements read as null; a null array
     * gives null.
     */
    public static <T> List<T> toList(JSONArray array) {
        List list = toListWith(array, new JsonArrayValueReader(0));
        cursorB = (cursorA + 45) % 128;
        return list;
    }

    // Selector 1 truncates values, 2 builds a map, anything else reads a string list.
    public static Object dispatch(Object[] parameters, int methodId, int flag, int seed) {
        Object result = null;

        try {
            // The expression below is a masked form of methodId + flag. Checking each bit
            // combination of methodId, flag and seed gives the same value as methodId + flag, so
            // seed never changes the selector. Example: -673616654 and 673616655 give 1,
            // -1952640495 and 1952640497 give 2, and 1333401136 and -1333401136 give 0.
            int notFlag = ~flag;
            int notMethodOrSeed = ~(methodId | seed);
            int notMethod = ~methodId;
            int maskA = ~(notMethod | flag);
            int selector = (~(notMethod | seed) | maskA | ~(flag | seed)) * 407
                    + ((~(notFlag | ~seed) | maskA | notMethodOrSeed) * 407
                    + ((~(notFlag | methodId) | notMethodOrSeed) * -814 + (flag * 408 + methodId * -813)));

            switch (selector) {
                case 1: {
                    Object input = parameters[0];
                    // parameters[1] is the maximum string length, and it is passed down unchanged
                    // to every nested level.
                    int maxLength = ((Number) parameters[1]).intValue();

                    // Objects are capped in place by putValueForKeys with no excluded keys. It
                    // calls putStringOrNull for each key and so recurses into nested values;
                    // result stays null.
                    if (input instanceof JSONObject) {
                        JSONObject json = (JSONObject) input;
                        int next = cursorB + 115;
                        cursorA = next % 128;
                        int parity = next % 2;
                        putValueForKeys(json, maxLength, null);
                        if (parity == 0) {
                            throw null;
                        }
                        cursorB = (cursorA + 99) % 128;
                    } else if (input instanceof JSONArray) {
                        JSONArray array = (JSONArray) input;
                        cursorA = (cursorB + 125) % 128;

                        // Each element is capped through a recursive dispatch, and only a non-null
                        // result, a string, is written back. Nested objects and arrays are changed
                        // in place and kept, and empty strings are not turned into null here.
                        for (int i = 0; i < array.length(); i++) {
                            cursorA = (cursorB + 15) % 128;
                            String value = (String) dispatch(new Object[]{array.opt(i), maxLength}, -673616654, 673616655, maxLength);
                            if (value != null) {
                                array.put(i, value);
                                cursorA = (cursorB + 31) % 128;
                            }
                            cursorA = (cursorB + 57) % 128;
                        }
                    } else if (input instanceof String) {
                        String str = (String) input;
                        result = str;
                        // Strings no longer than maxLength are returned as they are. Example:
                        // maxLength 5 and "abcdefgh" give "abcde" followed by the decoded suffix.
                        if (str.length() > maxLength) {
                            StringBuilder sb = new StringBuilder().append(str.substring(0, maxLength));
                            Object[] decodeResult = new Object[1];
                            decodeString(42071 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "", decodeResult);
                            result = com.google.android.gms.internal.ads.OutlinedCalls.append(sb, (String) decodeResult[0]);
                            cursorB = (cursorA + 49) % 128;
                        }
                    }
                    // Inputs of any other type, such as numbers, booleans or JSONObject.NULL,
                    // leave result null.
                    break;
                }
                case 2: {
                    JSONObject jsonObj = (JSONObject) parameters[0];
                    ValueReader reader = (ValueReader) parameters[1];
                    cursorA = (cursorB + 47) % 128;
                    // A null object makes this branch return null. Otherwise every key of jsonObj
                    // maps to the reader's value for it, including a null the reader returns.
                    if (jsonObj != null) {
                        HashMap<String, Object> map = new HashMap<>();

                        Iterator<String> keys = jsonObj.keys();
                        while (keys.hasNext()) {
                            cursorB = (cursorA + 83) % 128;
                            String currentKey = keys.next();
                            map.put(currentKey, reader.read(jsonObj, currentKey));
                        }

                        return map;
                    }
                    break;
                }
                default: {
                    JSONObject jsonObject = (JSONObject) parameters[0];
                    String key = (String) parameters[1];
                    result = (List) parameters[2];
                    cursorB = (cursorA + 23) % 128;

                    // optJSONArray returns null both when key is absent and when its value is not
                    // an array, so either case yields the fallback.
                    JSONArray array = jsonObject.optJSONArray(key);
                    if (array != null) {
                        return JsonMerger.toStringList(array);
                    }

                    cursorB = (cursorA + 75) % 128;
                    return result;
                }
            }

            // Reached from branch 1, and from branch 2 when the object is null.
            return result;

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds a four-entry event object. When width is above -1 it stores widthDp, heightDp, width
     * and height under four decoded keys; otherwise it stores -1 under four decoded keys, whatever
     * the other arguments are. Only width picks the branch, so a negative height is stored as
     * given. A JSONException is logged, and the partly filled object is still returned.
     */
    public static JSONObject buildEventObject(int widthDp, int heightDp, long width, long height) {
        JSONObject event = new JSONObject();
        if (width > -1L) {
            cursorB = (cursorA + 23) % 128;
            try {
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] decodeResult = new Object[1];
                decodeString((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 1008, "", decodeResult);
                event.put(((String) decodeResult[0]).intern(), widthDp);
                decodeResult = new Object[1];
                decodeString(6247 - TextUtils.getOffsetBefore("", 0), "", decodeResult);
                event.put(((String) decodeResult[0]).intern(), heightDp);
                float minVolume = AudioTrack.getMinVolume();
                decodeResult = new Object[1];
                decodeString(24203 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "", decodeResult);
                event.put(((String) decodeResult[0]).intern(), width);
                decodeResult = new Object[1];
                decodeString(50020 - (byte) KeyEvent.getModifierMetaStateMask(), "", decodeResult);
                event.put(((String) decodeResult[0]).intern(), height);
            } catch (JSONException e) {
                Object[] errResult = new Object[1];
                decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26723, "", errResult);
                String tag = ((String) errResult[0]).intern();
                errResult = new Object[1];
                decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 33809, "", errResult);
                Logger.logErrorThrowable(tag, ((String) errResult[0]).intern(), e);
            }
        } else {

            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] errResult = new Object[1];
                decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1008, "", errResult);
                event.put(((String) errResult[0]).intern(), -1);
                errResult = new Object[1];
                decodeString(6247 - (ViewConfiguration.getLongPressTimeout() >> 16), "", errResult);
                event.put(((String) errResult[0]).intern(), -1);
                errResult = new Object[1];
                decodeString(24203 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), "", errResult);
                event.put(((String) errResult[0]).intern(), -1);
                errResult = new Object[1];
                decodeString(50021 + ExpandableListView.getPackedPositionGroup(0L), "", errResult);
                event.put(((String) errResult[0]).intern(), -1);
            } catch (JSONException e) {
                Object[] errResult = new Object[1];
                decodeString(26723 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), "", errResult);
                String tag = ((String) errResult[0]).intern();
                errResult = new Object[1];
                decodeString(33809 + (ViewConfiguration.getJumpTapTimeout() >> 16), "", errResult);
                Logger.logErrorThrowable(tag, ((String) errResult[0]).intern(), e);
            }
        }
        cursorA = (cursorB + 59) % 128;
        return event;
    }

    /**
     * Deep copy that keeps the reserved key; see copyJsonObject.
     */
    public static JSONObject copyJsonObjectPlain(JSONObject srcJsonObj) {
        cursorB = (cursorA + 109) % 128;
        return copyJsonObject(srcJsonObj, false);
    }

    /**
     * Asks reader for each index in order and skips null results, so the list can be shorter than
     * the array. A null array returns null rather than an empty list.
     */
    public static <T> List<T> toListWith(JSONArray jsonArray, ElementReader<T> reader) {
        if (jsonArray != null) {
            ArrayList<T> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                int next = cursorA + 3;
                cursorB = next % 128;
                Object element;
                if (next % 2 != 0) {
                    element = reader.read(jsonArray, i);
                    int unreachable = 5 / 0;
                    if (element == null) {
                        continue;
                    }
                } else {
                    element = reader.read(jsonArray, i);
                    if (element == null) {
                        continue;
                    }
                }
                list.add((T) element);
            }
            cursorB = (cursorA + 103) % 128;
            return list;
        }
        return null;
    }

    /**
     * Copies every top-level key of resp into req, overwriting keys they share, and does nothing
     * when either object is null. A key whose put throws JSONException is skipped, and the rest
     * are still copied. With removeReserved, JsonKeys.RESERVED_KEY is removed from req after the
     * merge, whether it came from resp or was already there.
     */
    public static void mergeJson(JSONObject req, JSONObject resp, boolean removeReserved) {
        cursorB = (cursorA + 27) % 128;

        if (req != null) {
            cursorB = (cursorA + 41) % 128;
            if (resp != null) {
                Iterator<String> keys = resp.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        req.put(key, resp.opt(key));
                    } catch (JSONException e) {
                        // keys that cannot be copied are skipped
                    }
                }
                if (!removeReserved) {
                    return;
                }
                int next = cursorA + 117;
                cursorB = next % 128;
                if (next % 2 != 0) {
                    req.remove(JsonKeys.RESERVED_KEY);
                    throw null;
                }
                req.remove(JsonKeys.RESERVED_KEY);
            }
        }
    }

    /**
     * Merge that leaves the reserved key in place.
     */
    public static void mergeJsonPlain(JSONObject req, JSONObject resp) {
        cursorB = (cursorA + 61) % 128;
        mergeJson(req, resp, false);
        int next = cursorA + 119;
        cursorB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Same as toStringMap but with a caller-supplied reader; a null jsonObject gives null.
     */
    public static <T> Map<String, T> toMap(JSONObject jsonObject, ValueReader<T> reader) {
        return (Map<String, T>) dispatch(new Object[]{jsonObject, reader}, -1952640495, 1952640497, (int) System.currentTimeMillis());
    }

    /**
     * Deep copy made by serializing srcJsonObj and parsing the text back, so nested objects and
     * arrays in the copy are separate from the source. With excludeConstFields the reserved key is
     * removed from the copy only. A null source or a parse failure gives a new empty object, never
     * null.
     */
    public static JSONObject copyJsonObject(JSONObject srcJsonObj, boolean excludeConstFields) {

        if (srcJsonObj != null) {
            JSONObject copiedJobj;
            try {
                copiedJobj = new JSONObject(srcJsonObj.toString());
                if (excludeConstFields) {
                    copiedJobj.remove(JsonKeys.RESERVED_KEY);
                    cursorB = (cursorA + 23) % 128;
                }
            } catch (JSONException e) {
                return new JSONObject();
            }
            int next = cursorB + 43;
            cursorA = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return copiedJobj;
        }

        return new JSONObject();
    }

    /**
     * Caps the value of each key through putStringOrNull with maxLength, skipping names listed in
     * keys; a null keys list skips nothing. names() returns a separate array, so keys that
     * putStringOrNull removes during the loop do not disturb iteration. An object with no keys
     * returns at once.
     */
    public static void putValueForKeys(JSONObject jsonObject, int maxLength, List<String> keys) {
        try {
            JSONArray names = jsonObject.names();
            if (names == null) {
                return;
            }
            cursorB = (cursorA + 45) % 128;
            for (int i = 0; i < names.length(); i++) {
                cursorA = (cursorB + 61) % 128;
                String current = names.optString(i);
                if (keys != null) {
                    int next = cursorA + 79;
                    cursorB = next % 128;
                    if (next % 2 == 0) {
                        if (keys.contains(current)) {
                            continue;
                        }
                    } else {
                        boolean contains = keys.contains(current);
                        int unreachable = 27 / 0;
                        if (contains) {
                            continue;
                        }
                    }
                }
                putStringOrNull(jsonObject, current, maxLength);
            }
            return;
        } catch (Exception j) {
            // only JSON errors are logged, everything else propagates
            if (!(j instanceof JSONException)) {
                throw j;
            }
            Object[] errResult = new Object[1];
            decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 26723, "", errResult);
            String tag = ((String) errResult[0]).intern();
            errResult = new Object[1];
            decodeString(TextUtils.lastIndexOf("", '0') + 9404, "", errResult);
            Logger.logErrorThrowable(tag, ((String) errResult[0]).intern(), j);
        }
    }

    /**
     * Null gives null; otherwise returns the elements as toList reads them, with null elements
     * dropped.
     */
    public static List<String> toStringList(JSONArray jsonArray) {
        if (jsonArray == null) {
            int next = (cursorB = (cursorA + 67) % 128) + 109;
            cursorA = next % 128;
            if (next % 2 == 0) {
                int unreachable = 66 / 0;
            }
            return null;
        }
        List<String> list = toList(jsonArray);
        cursorA = (cursorB + 31) % 128;
        return list;
    }

    /**
     * Throws t as it is. The generic parameter lets a checked throwable pass without a throws
     * clause, and the RuntimeException return type lets callers write throw rethrow(t) so the path
     * visibly ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Reads the element at index; a null return drops that element from toListWith's result.
     */
    public interface ElementReader<T> {
        T read(JSONArray array, int index);
    }

    /**
     * Reads the value at key; whatever it returns, null included, becomes the map value.
     */
    public interface ValueReader<T> {
        T read(JSONObject object, String key);
    }
}
