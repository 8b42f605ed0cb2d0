/*
 * Holds one JSON configuration object and answers typed reads of it, each with a fixed fallback
 * when a key is absent. parseJson replaces that object. Every accessor first builds its key name
 * at call time through decodeString or decodeChars, then reads json directly or hands json, the
 * name and a list to JsonMerger.dispatch. Both decoders resolve their mixing steps by reflection
 * once, keep them in ReflectionCache.methodCache, and read the static keys that initKeys sets from
 * the static initializer, so those keys are in place before any instance decodes a name. Most
 * methods also rewrite the shared static step counters and pick between paired branches by their
 * parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsStore {

    /**
     * XOR key folded into each character value by decodeString; assigned by initKeys during class
     * initialization.
     */
    public static long cipherKey;
    /**
     * Source characters for decodeChars, read at offset plus position, so offset + length must
     * stay within its bounds for every call.
     */
    public static char[] charBuffer;
    /**
     * Passed unchanged to the second mixing step for every character in decodeChars.
     */
    public static long seed;
    /**
     * Step counters shared by all instances: each method sets one of them to the other plus a
     * constant, modulo 128, so both stay in 0..127, and several methods branch on whether the sum
     * was even or odd.
     */
    public static int stepIndex = 1;
    /**
     * Same kind of counters as stepIndex and stepState, used only by the two decoders.
     */
    public static int tempIndex;
    public static int tempState = 1;
    public static int stepState;
    /**
     * Built with Arrays.asList, so it is fixed-size: set and get work, but add or remove throws
     * UnsupportedOperationException.
     */
    public final List keyNames;
    /**
     * The same list instance is passed to JsonMerger.dispatch on every getEntries call, rather
     * than a fresh one.
     */
    public final ArrayList entries;
    /**
     * Empty until parseJson succeeds, so accessors called earlier return their fallbacks.
     */
    public JSONObject json;
    /**
     * Fallback object that getJsonObject returns when json has no object under its key.
     */
    public final JSONObject defaults;

    /**
     * Decodes two key names and four field names, creates an empty json, and seeds defaults with
     * one decoded value per field name.
     */
    public SettingsStore() {
        // getMaxKeyCode returns a small key code, and shifting it right by 16 leaves 0 for any
        // value under 65536, so the key is 15307 in that case.
        int firstNameKey = (KeyEvent.getMaxKeyCode() >> 16) + 15307;
        String[] names = new String[3];
        Object[] firstName = new Object[1];
        decodeString(firstNameKey, "", firstName);
        names[0] = ((String) firstName[0]).intern();
        int secondNameLength = (ViewConfiguration.getTouchSlop() >> 8) + 15;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Sign of the zoom timeout: a positive timeout gives 1 - 1 = 0 as the offset, a zero
        // timeout gives 1.
        int secondNameOffset = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        char secondNameKey = (char) (18835 - (KeyEvent.getMaxKeyCode() >> 16));
        Object[] secondName = new Object[1];
        decodeChars(secondNameLength, secondNameOffset, secondNameKey, secondName);
        names[1] = ((String) secondName[0]).intern();
        names[2] = "";
        // Fixed-size view over names; see the field comment for what that allows.
        this.keyNames = Arrays.asList(names);
        this.entries = new ArrayList<>();
        int firstFieldKey = View.MeasureSpec.getSize(0) + 56401;
        String[] fieldNames = new String[4];
        Object[] firstField = new Object[1];
        decodeString(firstFieldKey, "", firstField);
        fieldNames[0] = ((String) firstField[0]).intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction with data 0 yields 0.0, so its sign term is 0 and the length is 41.
        int secondFieldLength = 41 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int secondFieldOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
        char secondFieldKey = (char) (TextUtils.getOffsetAfter("", 0) + 33153);
        Object[] secondField = new Object[1];
        decodeChars(secondFieldLength, secondFieldOffset, secondFieldKey, secondField);
        fieldNames[1] = ((String) secondField[0]).intern();
        int thirdFieldLength = 44 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int thirdFieldOffset = 56 - View.combineMeasuredStates(0, 0);
        char thirdFieldKey = (char) ExpandableListView.getPackedPositionType(0L);
        Object[] thirdField = new Object[1];
        decodeChars(thirdFieldLength, thirdFieldOffset, thirdFieldKey, thirdField);
        fieldNames[2] = ((String) thirdField[0]).intern();
        int fourthFieldKey = 49391 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] fourthField = new Object[1];
        decodeString(fourthFieldKey, "", fourthField);
        fieldNames[3] = ((String) fourthField[0]).intern();
        // Fixed-size list that drives the loop filling defaults below.
        List fieldList = Arrays.asList(fieldNames);
        int extraKey1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 12641;
        Object[] extra1 = new Object[1];
        decodeString(extraKey1, "", extra1);
        ((String) extra1[0]).intern();
        int extraKey2 = (KeyEvent.getMaxKeyCode() >> 16) + 46889;
        Object[] extra2 = new Object[1];
        decodeString(extraKey2, "", extra2);
        ((String) extra2[0]).intern();
        int extraLength3 = 3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int extraOffset3 = AndroidCharacter.getMirror('0') + 52;
        char extraChar3 = (char) (-16777216 - Color.rgb(0, 0, 0));
        Object[] extra3 = new Object[1];
        decodeChars(extraLength3, extraOffset3, extraChar3, extra3);
        ((String) extra3[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        int extraKey4 = 56300 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] extra4 = new Object[1];
        decodeString(extraKey4, "", extra4);
        ((String) extra4[0]).intern();
        int extraKey5 = 38149 - View.getDefaultSize(0, 0);
        Object[] extra5 = new Object[1];
        decodeString(extraKey5, "", extra5);
        ((String) extra5[0]).intern();
        int extraLength6 = 3 - Color.green(0);
        int extraOffset6 = 103 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        long uptimeMillisAgain = SystemClock.uptimeMillis();
        char extraChar6 = (char) ((uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1) + 802);
        Object[] extra6 = new Object[1];
        decodeChars(extraLength6, extraOffset6, extraChar6, extra6);
        ((String) extra6[0]).intern();
        float complexToFloat = TypedValue.complexToFloat(0);
        int extraKey7 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47881;
        Object[] extra7 = new Object[1];
        decodeString(extraKey7, "", extra7);
        ((String) extra7[0]).intern();
        // Both objects are created only after every name above has been decoded, so a decode
        // failure throws before json exists.
        this.json = new JSONObject();
        this.defaults = new JSONObject();
        // Any JSONException stops the loop partway and is swallowed, so the constructor still
        // completes but defaults may hold only the fields filled so far.
        try {
            // Every known field starts with the same decoded default value
            for (String fieldName : (List<String>) fieldList) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Thread CPU time is never below zero, so the comparison with -1 gives sign 1 and
                // the length works out to 3 - 1 = 2.
                int valueLength = 3 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int valueOffset = (android.os.Process.myPid() >> 22) + 106;
                char valueKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] value = new Object[1];
                decodeChars(valueLength, valueOffset, valueKey, value);
                // A repeated field name overwrites its earlier entry, which holds the same value
                // anyway.
                this.defaults.put(fieldName, ((String) value[0]).intern());
            }
        } catch (JSONException e) {
        }
    }

    // What the store was registered as (see RemoteConfig.registerInterface).
    public Object handle;

    /**
     * Overwrites any earlier handle; passing null clears it.
     */
    public final void attach(Object handle) {
        this.handle = handle;
    }

    /**
     * Returns the list JsonMerger.dispatch produces from json, a decoded key name and the shared
     * entries list.
     */
    public final List getEntries() {
        // Worked case: right after class initialization stepState is 124, so state is 149,
        // stepIndex becomes 21, parity is 1 and the second branch runs.
        int state = stepState + 25;
        stepIndex = state % 128;
        int parity = state % 2;
        ArrayList currentEntries = this.entries;
        Object result;
        // Each branch computes its own length, offset and key before decoding the name.
        if (parity == 0) {
            Object[] objArr = new Object[3];
            objArr[0] = this.json;
            float maxVolume = AudioTrack.getMaxVolume();
            int length = 3 >> (maxVolume > 1.0F ? 1 : maxVolume == 1.0F ? 0 : -1);
            int offset = 104 - TextUtils.lastIndexOf("", 'H');
            char key = (char) (16777216 - Color.rgb(1, 1, 0));
            Object[] decoded = new Object[1];
            decodeChars(length, offset, key, decoded);
            objArr[1] = ((String) decoded[0]).intern();
            objArr[2] = currentEntries;
            // Argument order is json, name, list; the three int arguments are passed as given, the
            // last being the current time truncated to int.
            result = JsonMerger.dispatch(objArr, 1333401136, -1333401136, (int) System.currentTimeMillis());
        } else {
            Object[] objArr = new Object[3];
            objArr[0] = this.json;
            float maxVolume = AudioTrack.getMaxVolume();
            int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2;
            int offset = 99 - TextUtils.lastIndexOf("", '0');
            char key = (char) (Color.rgb(0, 0, 0) + 16777216);
            Object[] decoded = new Object[1];
            decodeChars(length, offset, key, decoded);
            objArr[1] = ((String) decoded[0]).intern();
            objArr[2] = currentEntries;
            result = JsonMerger.dispatch(objArr, 1333401136, -1333401136, (int) System.currentTimeMillis());
        }
        // A ClassCastException follows if dispatch returns something other than a List.
        List list = (List) result;
        int endState = stepState + 43;
        stepIndex = endState % 128;
        if (endState % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * Like getEntries, but passes a new empty ArrayList each time, so no list is shared between
     * calls.
     */
    public final List<String> getNameList() {
        Object[] objArr = new Object[3];
        objArr[0] = this.json;
        int key = 38149 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString(key, "", decoded);
        objArr[1] = ((String) decoded[0]).intern();
        objArr[2] = new ArrayList<>();
        List list = (List) JsonMerger.dispatch(objArr, 1333401136, -1333401136, (int) System.currentTimeMillis());
        // Advances the counter after the read; this method takes no branch on its parity.
        stepIndex = (stepState + 83) % 128;
        return list;
    }

    /**
     * Same pattern as getNameList, with its key name built by decodeChars instead of decodeString.
     */
    public final List<String> getStringList() {
        Object[] objArr = new Object[3];
        objArr[0] = this.json;
        int length = TextUtils.indexOf("", '0', 0) + 4;
        int offset = Color.alpha(0) + 103;
        char key = (char) (803 - Color.argb(0, 0, 0, 0));
        Object[] decoded = new Object[1];
        decodeChars(length, offset, key, decoded);
        objArr[1] = ((String) decoded[0]).intern();
        objArr[2] = new ArrayList<>();
        List list = (List) JsonMerger.dispatch(objArr, 1333401136, -1333401136, (int) System.currentTimeMillis());
        // The counter is advanced after dispatch returns, so a failing dispatch leaves stepIndex
        // unchanged.
        int state = stepState + 93;
        stepIndex = state % 128;
        if (state % 2 == 0) {
            int unused = 17 / 0;
        }
        return list;
    }

    /**
     * Reads one string setting, falling back to a decoded default string.
     */
    public final String getString() {
        // Example: with stepIndex at 1, stepState becomes 66.
        stepState = (stepIndex + 65) % 128;
        JSONObject jSONObject = this.json;
        int nameKey = 30181 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] decodedName = new Object[1];
        decodeString(nameKey, "", decodedName);
        String name = ((String) decodedName[0]).intern();
        int fallbackLength = android.os.Process.getGidForName("") + 4;
        int fallbackOffset = TextUtils.getTrimmedLength("") + 120;
        char fallbackKey = (char) Color.blue(0);
        Object[] decodedFallback = new Object[1];
        decodeChars(fallbackLength, fallbackOffset, fallbackKey, decodedFallback);
        // optString returns the fallback when the name is absent, which is always the case before
        // parseJson has succeeded; other value types come back in string form.
        String value = jSONObject.optString(name, ((String) decodedFallback[0]).intern());
        stepState = (stepIndex + 21) % 128;
        return value;
    }

    /**
     * Reads one int setting with 2 as fallback.
     */
    public final int getCachedInt() {
        stepIndex = (stepState + 47) % 128;
        JSONObject jSONObject = this.json;
        int key = 56299 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString(key, "", decoded);
        // optInt also coerces numbers and numeric strings: a stored 5.9 gives 5 and "5" gives 5;
        // an absent or non-numeric value gives 2.
        int value = jSONObject.optInt(((String) decoded[0]).intern(), 2);
        stepState = (stepIndex + 101) % 128;
        return value;
    }

    /**
     * Returns the nested object stored under a decoded key, or defaults when there is none.
     */
    public final JSONObject getJsonObject() {
        stepState = (stepIndex + 51) % 128;
        JSONObject jSONObject = this.json;
        int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4;
        int offset = (android.os.Process.myPid() >> 22) + 123;
        char key = (char) (16751 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        Object[] decoded = new Object[1];
        decodeChars(length, offset, key, decoded);
        // optJSONObject yields null both for an absent key and for a value of another type, such
        // as a string, and both cases fall back to defaults.
        JSONObject object = jSONObject.optJSONObject(((String) decoded[0]).intern());
        if (object == null) {
            int state = stepIndex + 13;
            stepState = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            // The defaults instance itself is returned, so a caller that changes it changes what
            // later calls see.
            object = this.defaults;
        }
        return object;
    }

    /**
     * Replaces the whole configuration with the parsed text; nothing from the previous object is
     * merged in.
     */
    public final void parseJson(String str) {
        int i = stepIndex + 113;
        stepState = i % 128;
        if (i % 2 != 0) {
            // TextUtils.isEmpty is true for both null and "", so such input leaves json untouched.
            boolean empty = TextUtils.isEmpty(str);
            int unused = 55 / 0;
            if (empty) {
                return;
            }
        } else if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            // Assigned only after parsing succeeds, so malformed text never leaves a half-built
            // object in place.
            this.json = new JSONObject(str);
        } catch (JSONException e) {
            // On a JSONException the previous json is kept and the counter update below is
            // skipped.
            return;
        }
        int i2 = stepIndex + 87;
        stepState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reads one of two int settings from the store passed in objArr[0]; the three ints decide
     * which key and fallback apply.
     */
    public static Object getObjectOrDefault(Object[] objArr, int first, int second, int third) {
        int notSecond = ~second;
        int notThird = ~third;
        Integer integer;
        // Worked cases: first = second = third = 0 gives -49 + 49 + 0 + 0 = 0, so the first branch
        // runs; first = 1 with second = third = 0 gives -98 + 49 + 0 + 50 = 1, so the second
        // branch runs.
        if ((~(first | second) | ~(third | notSecond)) * 49
                + ((~(~first | notThird) | notSecond | ~(first | third)) * -49
                + ((~(notSecond | notThird) | ~(notSecond | first)) * 98 + (second * -97 + first * 50))) != 1) {
            // objArr[0] must be a SettingsStore, otherwise the cast throws ClassCastException.
            SettingsStore store = (SettingsStore) objArr[0];
            stepState = (stepIndex + 123) % 128;
            JSONObject jSONObject = store.json;
            int key = 22613 - View.getDefaultSize(0, 0);
            Object[] decoded = new Object[1];
            decodeString(key, "", decoded);
            // Fallback of 3000 when the decoded key is absent or not numeric.
            int value = jSONObject.optInt(((String) decoded[0]).intern(), 3000);
            int state = stepState + 105;
            stepIndex = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            integer = value;
        } else {
            SettingsStore store = (SettingsStore) objArr[0];
            stepIndex = (stepState + 79) % 128;
            JSONObject jSONObject = store.json;
            int key = 46889 - KeyEvent.normalizeMetaState(0);
            Object[] decoded = new Object[1];
            decodeString(key, "", decoded);
            // This branch uses a different decoded key and a fallback of 7.
            int value = jSONObject.optInt(((String) decoded[0]).intern(), 7);
            stepState = (stepIndex + 83) % 128;
            integer = value;
        }
        return integer;
    }

    /**
     * Sets the shared decode keys; both decoders depend on these values, so this must run before
     * any decode, which the static initializer ensures.
     */
    public static void initKeys() {
        cipherKey = -2207429632426358841L;
        charBuffer = new char[]{};
        seed = 6945065246731505687L;
    }

    // Rebuilds a string from charBuffer through reflectively resolved mixing steps
    public static void decodeChars(int length, int offset, char key, Object[] objArr) {
        // Any throwable from the loop is handed to rethrow, so callers receive it unchecked.
        try {
            // The cursor's index is the loop variable for both passes; each pass resets it to 0
            // and reads it back after every step.
            DecodeByteCursor decodeByteCursor = new DecodeByteCursor();
            long[] values = new long[length];
            decodeByteCursor.index = 0;
            Throwable failure;
            while (true) {
                int position = decodeByteCursor.index;
                // The first pass fills values; once index reaches length, the second pass copies
                // values into characters.
                if (position >= length) {
                    char[] cArr = new char[length];
                    decodeByteCursor.index = 0;
                    while (true) {
                        int charIndex = decodeByteCursor.index;
                        if (charIndex >= length) {
                            String result = new String(cArr);
                            int finishState = tempState + 25;
                            tempIndex = finishState % 128;
                            if (finishState % 2 != 0) {
                                throw null;
                            }
                            objArr[0] = result;
                            return;
                        }
                        int copyState = tempState + 107;
                        tempIndex = copyState % 128;
                        if (copyState % 2 != 0) {
                            // The cast keeps only the low 16 bits of each long, so the mixing
                            // steps determine the final character.
                            cArr[charIndex] = (char) (int) values[charIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = decodeByteCursor;
                                args[0] = decodeByteCursor;
                                Map cache = ReflectionCache.methodCache;
                                // Reflected methods are cached under fixed int ids, so the
                                // reflective lookup happens once and later calls reuse the cached
                                // Method.
                                Object method = cache.get(518145355);
                                if (method == null) {
                                    int doubleTapShift = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.decode(doubleTapShift,
                                            (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(518145355, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                            throw null;
                        }
                        // Same copy and advance as the other parity branch, with the method
                        // resolved from different arguments if not yet cached.
                        cArr[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeByteCursor;
                            args[0] = decodeByteCursor;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(518145355);
                            if (method == null) {
                                method = ((Class) ReflectionCache.decode(TextUtils.getTrimmedLength(""),
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                        TextUtils.indexOf("", '0', 0) + 42)).getMethod("", Object.class, Object.class);
                                cache.put(518145355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                tempIndex = (tempState + 11) % 128;
                // Indexes charBuffer at offset + position, so an offset past its end throws
                // ArrayIndexOutOfBoundsException.
                char encoded = charBuffer[offset + position];
                Map cache;
                Long mixed;
                try {
                    Object[] args = {(int) encoded};
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(122535423);
                    if (method == null) {
                        method = ((Class) ReflectionCache.decode(TextUtils.indexOf("", ""), (char) View.MeasureSpec.getMode(0),
                                Color.rgb(0, 0, 0) + 16777257)).getMethod("", int.class);
                        cache.put(122535423, method);
                    }
                    // First mixing step: turns the encoded character into a Long; a null result
                    // fails at getClass and ends the loop with that failure.
                    mixed = (Long) ((Method) method).invoke(null, args);
                    mixed.getClass();
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // Second step gets the mixed value, the current position, the shared seed and the
                // key widened to int, in that order.
                long positionValue = decodeByteCursor.index;
                long currentSeed = seed;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = currentSeed;
                    args[1] = positionValue;
                    args[0] = mixed;
                    Object method = cache.get(860552902);
                    if (method == null) {
                        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                        char pidChar = (char) (android.os.Process.myPid() >> 22);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class decoderClass = (Class) ReflectionCache.decode(packedPositionGroup, pidChar,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40);
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = decoderClass.getMethod("", parameterTypes);
                        cache.put(860552902, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // Stored by position so the copy pass can read values in the same order.
                values[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeByteCursor;
                    args[0] = decodeByteCursor;
                    // Advances the cursor by the cached method; on success the loop continues, and
                    // any failure falls through to the rethrow path.
                    Object method = cache.get(518145355);
                    if (method == null) {
                        int resolveOpacity = Drawable.resolveOpacity(0, 0);
                        char fadingChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.decode(resolveOpacity, fadingChar,
                                41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(518145355, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Method.invoke wraps exceptions from the invoked method in InvocationTargetException,
            // so the original cause is thrown when present and the wrapper only otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds a string from the given characters and key through reflectively resolved mixing steps
    public static void decodeString(int key, String str, Object[] objArr) {
        // All failures, including reflective ones, leave through rethrow as unchecked exceptions.
        try {
            int startState = tempIndex + 85;
            tempState = startState % 128;
            if (startState % 2 == 0) {
                str.toCharArray();
                throw null;
            }
            char[] charArray = str.toCharArray();
            // The cursor carries the key and the index; both are passed to every mixing and
            // advance step.
            DecodeKeyCursor decodeKeyCursor = new DecodeKeyCursor();
            decodeKeyCursor.key = key;
            int length = charArray.length;
            long[] values = new long[length];
            decodeKeyCursor.index = 0;
            Throwable failure;
            while (true) {
                int index = decodeKeyCursor.index;
                // After every input character has a value, the second pass converts values to
                // characters in order.
                if (index >= charArray.length) {
                    char[] cArr = new char[length];
                    decodeKeyCursor.index = 0;
                    while (true) {
                        int charIndex = decodeKeyCursor.index;
                        if (charIndex >= charArray.length) {
                            // The result is written into objArr[0], which is how callers receive
                            // the string.
                            objArr[0] = new String(cArr);
                            return;
                        }
                        int copyState = tempState + 89;
                        tempIndex = copyState % 128;
                        if (copyState % 2 != 0) {
                            cArr[charIndex] = (char) (int) values[charIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = decodeKeyCursor;
                                args[0] = decodeKeyCursor;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-453221336);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.decode(-1 - ImageFormat.getBitsPerPixel(0),
                                            (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                            40 - android.os.Process.getGidForName("")))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-453221336, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                            int unused = 3 / 0;
                            continue;
                        }
                        // Narrows each stored long to a char, keeping only its low 16 bits.
                        cArr[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeKeyCursor;
                            args[0] = decodeKeyCursor;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-453221336);
                            if (method == null) {
                                method = ((Class) ReflectionCache.decode(TextUtils.getTrimmedLength(""), (char) Color.blue(0),
                                        41 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                // Parity of the shared counter picks which branch mixes this character; the two
                // branches fold cipherKey in differently.
                int mixState = tempIndex + 39;
                tempState = mixState % 128;
                if (mixState % 2 == 0) {
                    char c = charArray[index];
                    Map cache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = decodeKeyCursor;
                        args[1] = decodeKeyCursor;
                        args[0] = (int) c;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-897560928);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int pointSign = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
                            char redChar = (char) Color.red(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.decode(pointSign, redChar,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(-897560928, method);
                        }
                        // Per-character step gets the character code and the cursor twice and
                        // returns a Long.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // & binds tighter than ^, so this computes longValue ^ (cipherKey & mask).
                    values[index] = longValue ^ cipherKey & 0x6491e27535bba3eeL;
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeKeyCursor;
                        args[0] = decodeKeyCursor;
                        Object method = cache.get(-453221336);
                        if (method == null) {
                            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.decode(normalizeMetaState,
                                    (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    41 - View.combineMeasuredStates(0, 0))).getMethod("", Object.class, Object.class);
                            cache.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                } else {
                    char c = charArray[index];
                    Map cache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = decodeKeyCursor;
                        args[1] = decodeKeyCursor;
                        args[0] = (int) c;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-897560928);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.decode(1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) Color.red(0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(-897560928, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // Here both constants are XORed first, giving longValue ^ (cipherKey ^ mask),
                    // which differs from the other branch's result.
                    values[index] = longValue ^ (cipherKey ^ 0x6491e27535bba3eeL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeKeyCursor;
                        args[0] = decodeKeyCursor;
                        Object method = cache.get(-453221336);
                        if (method == null) {
                            method = ((Class) ReflectionCache.decode(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                    (char) (-1 - TextUtils.indexOf("", '0', 0)), TextUtils.getTrimmedLength("") + 41))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                break;
            }
            // Unwraps the reflective wrapper as in decodeChars before rethrowing.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        // Runs first so cipherKey, charBuffer and seed are set before any constructor or accessor
        // decodes a name.
        initKeys();
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getTouchSlop();
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        SystemClock.currentThreadTimeMillis();
        View.resolveSize(0, 0);
        Color.rgb(0, 0, 0);
        // With stepIndex starting at 1, i is 124 and stepState becomes 124, an even value.
        int i = stepIndex + 123;
        stepState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets any Throwable, checked or not, be thrown
        // without a throws clause; the declared RuntimeException return lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
