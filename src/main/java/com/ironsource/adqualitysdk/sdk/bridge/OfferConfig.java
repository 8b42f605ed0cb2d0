/*
 * Parses a JSON offer description into plain fields and lazily derived objects, and passes named
 * attributes on to a parent Context2. The constructor reads the title, URLs and icon under key
 * names that decodeKeyOne or decodeKeyTwo build at runtime. If a further key is present, the
 * constructor passes that sub-object to loadAttributes. findMatchingValue, getEntries,
 * getParameters and getMetadata each build their result from a sub-object of json on first use and
 * keep it in a field, so later calls return the same object. Static step counters are shared by
 * all instances, and most methods rewrite them with no synchronization.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class OfferConfig {

    /**
     * Set only by initKeys. decodeKeyOne XORs every intermediate value with cipherKeyA mixed with
     * a constant. decodeKeyTwo passes cipherKeyB, both raw and mixed with a constant, into its
     * character transforms. Changing either key changes every string decoded with it.
     */
    public static long cipherKeyA;
    public static long cipherKeyB;
    /**
     * Every update takes the result modulo 128, so these counters stay in 0..127; they are static
     * and are shared across all instances and threads.
     */
    public static int lastStep = 0;
    public static int nextStep = 1;
    public static int currentStep = 0;
    public static int pendingStep = 1;

    /**
     * Set by the constructor before any attribute is read. loadAttributes registers attributes
     * into it, and getParameters uses it as the parent of the Context2 it builds.
     */
    public Context2 parent;
    public JSONObject json;
    public String title;
    public String url;
    public String trackingUrl;
    public String iconUrl;
    public String previewUrl;

    /**
     * A null result is never stored as a hit: while no key matches, findMatchingValue repeats the
     * whole scan on every call.
     */
    public String cachedMatch;
    /**
     * Built on first getParameters call; assigned before setValues runs, so the values are applied
     * to the cached instance itself.
     */
    public Context2 parameters;
    /**
     * Filled once by getEntries; stays null until that method is first called.
     */
    public Map<String, AdParameter> entries;
    /**
     * Filled once by getMetadata from a sub-object of json, which may itself be null.
     */
    public ConfigParams metadata;

    static {
        // Runs first so both cipher keys are in place before any instance can call the decoders;
        // the platform calls after it have their results discarded.
        initKeys();
        View.getDefaultSize(0, 0);
        MotionEvent.axisFromString("");
        android.os.Process.myTid();
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getKeyRepeatTimeout();
        SystemClock.uptimeMillis();
        ExpandableListView.getPackedPositionForChild(0, 0);
        android.os.Process.myPid();
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getJumpTapTimeout();
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getMinimumFlingVelocity();
        // lastStep starts at 0 here, so nextStep becomes (0 + 83) % 128 = 83.
        nextStep = (lastStep + 83) % 128;
    }

    public static void initKeys() {
        cipherKeyA = 7619250380832722954L;
        cipherKeyB = -4550430538024297446L;
    }

    /**
     * Any failure, including sourceInfo that is not valid JSON, is caught and logged, and the
     * object is still created with whatever fields were set before the failure.
     */
    public OfferConfig(String sourceInfo, Context2 parent) {
        try
        {
            // Every later read goes through this JSONObject. optString returns an empty string
            // instead of null for an absent key, so missing text fields never come out null.
            this.json = new JSONObject(sourceInfo);
            this.parent = parent;
            String[] strArr = new String[1];
            decodeKeyOne(View.combineMeasuredStates(0, 0) + 24107, "", strArr);
            this.title = json.optString(strArr[0].intern());
            float maxVolume = AudioTrack.getMaxVolume();
            String[] strArr2 = new String[1];
            // The sign of AudioTrack.getMaxVolume() (-1, 0 or 1) is subtracted from the base, so
            // the decode argument follows the value the device reports.
            decodeKeyOne(65240 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), "", strArr2);
            this.url = json.optString(strArr2[0].intern());
            String[] strArr3 = new String[1];
            decodeKeyTwo(-ExpandableListView.getPackedPositionChild(0L), "", strArr3);
            this.trackingUrl = json.optString(strArr3[0].intern());
            String[] strArr4 = new String[1];
            decodeKeyOne((KeyEvent.getMaxKeyCode() >> 16) + 1201, "", strArr4);
            this.iconUrl = json.optString(strArr4[0].intern());
            String[] strArr5 = new String[1];
            decodeKeyTwo(1 - TextUtils.getOffsetBefore("", 0), "", strArr5);
            this.previewUrl = json.optString(strArr5[0].intern());
            String[] strArr6 = new String[1];
            decodeKeyOne(50147 - Color.alpha(0), "", strArr6);
            // The key tested with has() and the key then read come from two separate decode calls.
            // loadAttributes runs only when the tested key exists.
            if (json.has(strArr6[0].intern())) {
                String[] strArr7 = new String[1];
                decodeKeyOne(50195 - AndroidCharacter.getMirror('0'), "", strArr7);
                loadAttributes(json.optJSONObject(strArr7[0].intern()));
            }
        }
        catch (Throwable th)
        {
            // title is passed as the first log argument; if parsing failed before title was
            // assigned, it is null at this point.
            String str = this.title;
            String[] strArr8 = new String[1];
            decodeKeyTwo(AndroidCharacter.getMirror('0') - 47, "", strArr8);
            LogHelper.logErrorChecked(str, strArr8[0].intern(), th);
        }
    }

    /**
     * Reads a key-to-value sub-object, sorts its keys with StringVersionComparator and tests each
     * key against reference through StringMatchUtils.dispatch. The scan never stops early, so the
     * value of the last matching key in sorted order wins. For example, with sorted keys k1, k2,
     * k3 where only k1 and k2 give a non-negative result, the value stored under k2 is returned
     * and cached.
     */
    public final String findMatchingValue(final String reference) {
        lastStep = (nextStep + 97) % 128;
        if (cachedMatch == null) {
            JSONObject obj = json;
            String[] strArr = new String[1];
            decodeKeyTwo(-ExpandableListView.getPackedPositionChild(0L), "", strArr);
            // When toStringMap returns null, the cache stays unset and null is returned; the next
            // call tries again.
            Map stringMap = JsonMerger.toStringMap(obj.optJSONObject(strArr[0].intern()));
            if (stringMap != null) {
                ArrayList arrayList = new ArrayList(stringMap.keySet());
                Collections.sort(arrayList, new StringVersionComparator());
                Iterator iterator = arrayList.iterator();
                String str = null;
                while (iterator.hasNext()) {
                    Object[] args = new Object[2];
                    args[0] = reference;
                    String next = (String) (args[1] = (String) iterator.next());
                    // A dispatcher result of zero or more counts as a match.
                    if (((Integer) StringMatchUtils.dispatch(args, 1722204562, -1722204561, (int) System.currentTimeMillis())).intValue() >= 0) {
                        str = (String) stringMap.get(next);
                        lastStep = (nextStep + 63) % 128;
                    }
                }
                cachedMatch = str;
            }
        }
        return cachedMatch;
    }

    /**
     * Built once by JsonMerger.dispatch from a sub-object of json and a JsonObjectParser whose
     * parser field is set to this config. getParameters uses the same dispatch codes with a
     * different converter object, so the converter decides how the values are produced.
     */
    public final Map<String, AdParameter> getEntries() {
        nextStep = (lastStep + 59) % 128;
        if (entries == null) {
            JSONObject obj = json;
            String[] strArr = new String[1];
            decodeKeyTwo(1 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "", strArr);
            JSONObject source = obj.optJSONObject(strArr[0].intern());
            // The back-reference must be set before dispatch so the parser holds this config when
            // it is invoked.
            JsonObjectParser parser = new JsonObjectParser();
            parser.parser = this;
            this.entries = (Map) JsonMerger.dispatch(new Object[]{source, parser}, -1952640495, 1952640497, (int) System.currentTimeMillis());
        }
        Map<String, AdParameter> result = entries;
        nextStep = (lastStep + 113) % 128;
        return result;
    }

    /**
     * On first call, maps a sub-object of json through JsonMerger.dispatch with an
     * ObjectStringDecoder bound to this config. It wraps the resulting map in a Context2 under
     * parent, with true as the third argument, and then sets that Context2's values from a JSON
     * array read through JsonStringArrayReader. Later calls skip all of this and return the cached
     * instance.
     */
    public final Context2 getParameters() {
        nextStep = (lastStep + 19) % 128;
        if (parameters == null) {
            int classFlag = Context2.flags;
            Object[] objArr = new Object[2];
            String[] strArr = new String[1];
            decodeKeyTwo((ViewConfiguration.getTouchSlop() >> 8) + 1, "", strArr);
            objArr[0] = json.optJSONObject(strArr[0].intern());
            ObjectStringDecoder decoder = new ObjectStringDecoder();
            decoder.helper = this;
            objArr[1] = decoder;
            Map dispatch = (Map) JsonMerger.dispatch(objArr, -1952640495, 1952640497, (int) System.currentTimeMillis());
            // Assigned to the field first; the setValues call below then works on the field rather
            // than on a local.
            parameters = new Context2(dispatch, this.parent, true);
            JSONObject obj = json;
            String[] strArr2 = new String[1];
            decodeKeyTwo(1 - (ViewConfiguration.getLongPressTimeout() >> 16), "", strArr2);
            // optJSONArray gives null when the key is absent or is not an array; that null is
            // handed to toListWith as is.
            this.parameters.setValues(JsonMerger.toListWith(obj.optJSONArray(strArr2[0].intern()), new JsonStringArrayReader()));
            lastStep = (nextStep + 3) % 128;
        }
        return parameters;
    }

    /**
     * Wraps a sub-object of json in a ConfigParams once. optJSONObject yields null for a missing
     * or non-object value, and the constructor receives that null unchanged.
     */
    public final ConfigParams getMetadata() {
        lastStep = (nextStep + 105) % 128;
        if (metadata == null) {
            Object classToken = ConfigParams.cipherTable;
            JSONObject obj = json;
            String[] strArr = new String[1];
            decodeKeyTwo(1 - ExpandableListView.getPackedPositionType(0L), "", strArr);
            JSONObject optJSONObject = obj.optJSONObject(strArr[0].intern());
            ConfigParams created = new ConfigParams(optJSONObject);
            this.metadata = created;
            nextStep = (lastStep + 9) % 128;
        }
        ConfigParams result = metadata;
        nextStep = (lastStep + 57) % 128;
        return result;
    }

    /**
     * Static accessor taking the config explicitly; besides returning its title, it advances the
     * shared lastStep counter.
     */
    public static String getTitle(OfferConfig config) {
        int step = nextStep + 63;
        lastStep = step % 128;
        int parity = step % 2;
        String title = config.title;
        if (parity != 0) {
            int unused = 84 / 0;
        }
        return title;
    }

    /**
     * Returns the URL read in the constructor, or an empty string if the key was absent.
     */
    public final String getUrl() {
        int step = nextStep + 35;
        lastStep = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return url;
    }

    /**
     * Returns the tracking URL read in the constructor; it advances both nextStep and lastStep on
     * the way.
     */
    public final String getTrackingUrl() {
        int step = lastStep + 21;
        int next = step % 128;
        nextStep = next;
        if (step % 2 == 0) {
            throw null;
        }
        next += 27;
        lastStep = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return trackingUrl;
    }

    /**
     * Returns the icon URL read in the constructor and advances nextStep.
     */
    public final String getIconUrl() {
        int step = lastStep + 49;
        nextStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return iconUrl;
    }

    /**
     * Walks every key of paramsObject and passes each key with its raw value from opt to the
     * parent's register method, in the order the JSON iterator yields them. parent must already be
     * assigned, which the constructor does before parsing.
     */
    public final void loadAttributes(JSONObject paramsObject) {
        nextStep = (lastStep + 105) % 128;
        Iterator<String> keys = paramsObject.keys();
        while (keys.hasNext()) {
            int step = lastStep + 61;
            nextStep = step % 128;
            int parity = step % 2;
            Context2 target = this.parent;
            if (parity == 0) {
                String key = keys.next();
                target.register(key, paramsObject.opt(key));
                throw null;
            }
            String key = keys.next();
            target.register(key, paramsObject.opt(key));
        }
    }

    // Decodes an obfuscated string into objArr[0].
    public static void decodeKeyOne(int decodeInt, String decodeString, Object[] objArr) {
        try {
            int length = (pendingStep + 9) % 128;
            currentStep = length;
            int length2 = length + 45;
            pendingStep = length2 % 128;
            if (length2 % 2 == 0) {
                decodeString.toCharArray();
                throw null;
            }
            // First pass: for each input character, a static method loaded through ReflectionCache
            // and cached in methodCache under an integer key turns the character and the
            // KeyDecoder0 state into a long. x holds decodeInt and y is the index.
            char[] charArray = decodeString.toCharArray();
            KeyDecoder0 keyDecoder0 = new KeyDecoder0();
            keyDecoder0.x = decodeInt;
            // Holds one intermediate long per input character; it has the same length as the
            // input, so the output string has that length too.
            long[] jArr = new long[charArray.length];
            keyDecoder0.y = 0;
            while (keyDecoder0.y < charArray.length) {
                int index = keyDecoder0.y;
                char c = charArray[index];
                Map map;
                long value;
                try {
                    map = ReflectionCache.methodCache;
                    Object method = map.get(-897560928);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1, (char) TextUtils.getCapsMode("", 0, 0), 40 - TextUtils.lastIndexOf("", '0'))).getMethod("", int.class, Object.class, Object.class);
                        map.put(-897560928, method);
                    }
                    // Method.invoke wraps failures in InvocationTargetException; the catch below
                    // rethrows the underlying cause so callers see the original exception.
                    value = (Long) ((Method) method).invoke(null, new Object[]{(int) c, keyDecoder0, keyDecoder0});
                } catch (Throwable th3) {
                    Throwable cause2 = th3.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th3;
                }
                // Every intermediate value is XORed with the same mask derived from cipherKeyA, so
                // each character depends on that key.
                jArr[index] = value ^ (cipherKeyA ^ 0x6491e27535bba3eeL);
                try {
                    // Nothing in this loop increments y, so the loop relies on this reflective
                    // call on the decoder state to advance it.
                    Object method = map.get(-453221336);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(48 - AndroidCharacter.getMirror('0'), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.getTrimmedLength("") + 41)).getMethod("", Object.class, Object.class);
                        map.put(-453221336, method);
                    }
                    ((Method) method).invoke(null, new Object[]{keyDecoder0, keyDecoder0});
                } catch (Throwable th2) {
                    Throwable cause = th2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th2;
                }
                currentStep = (pendingStep + 103) % 128;
            }
            // Second pass: each long is narrowed to a char, which keeps only its low 16 bits.
            char[] cArr2 = new char[jArr.length];
            keyDecoder0.y = 0;
            while (keyDecoder0.y < charArray.length) {
                int index = keyDecoder0.y;
                int length4 = pendingStep + 83;
                currentStep = length4 % 128;
                if (length4 % 2 != 0) {
                    cArr2[index] = (char) ((int) jArr[index]);
                    try {
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-453221336);
                        if (method == null) {
                            int start = TextUtils.indexOf("", "");
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(start, (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), 41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("", Object.class, Object.class);
                            map.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, new Object[]{keyDecoder0, keyDecoder0});
                    } catch (Throwable th4) {
                        Throwable cause4 = th4.getCause();
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw th4;
                    }
                    throw null;
                }
                cArr2[index] = (char) ((int) jArr[index]);
                try {
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(-453221336);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1, (char) Color.argb(0, 0, 0, 0), TextUtils.getOffsetAfter("", 0) + 41)).getMethod("", Object.class, Object.class);
                        map.put(-453221336, method);
                    }
                    ((Method) method).invoke(null, new Object[]{keyDecoder0, keyDecoder0});
                } catch (Throwable th5) {
                    Throwable cause3 = th5.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th5;
                }
                currentStep = (pendingStep + 85) % 128;
            }
            // The decoded text goes into slot 0 of the out-parameter array, which callers read and
            // intern.
            objArr[0] = new String(cArr2);
        } catch (Throwable th6) {
            // Rethrows any throwable, checked or not, without declaring it.
            throw sneakyThrow(th6);
        }
    }

    // Decodes an obfuscated string into objArr[0], skipping the four leading key chars.
    public static void decodeKeyTwo(int decodeInt, String decodeString, Object[] objArr) {
        try {
            int step = pendingStep + 27;
            currentStep = step % 128;
            if (step % 2 != 0) {
                int unused = 1 / 0;
            }
            // Requires a non-null decodeString; toCharArray would otherwise throw, and the outer
            // catch rethrows that exception.
            char[] charArray = decodeString.toCharArray();
            KeyDecoder1 keyDecoder1 = new KeyDecoder1();
            // KeyDecoder1.decodeChars produces the working array from the mixed cipherKeyB, the
            // input characters and decodeInt; its first four characters serve as the repeating key
            // for the loop.
            char[] decode = KeyDecoder1.decodeChars(cipherKeyB ^ 0x98c59936b5d190bfL, charArray, decodeInt);
            // Starting at 4 means the four key characters are never overwritten, so every later
            // index can still read them.
            keyDecoder1.y = 4;
            while (keyDecoder1.y < decode.length) {
                int index = keyDecoder1.y;
                pendingStep = (currentStep + 97) % 128;
                int offset = keyDecoder1.x = index - 4;
                // Each character from index 4 on is XORed with one of the first four, cycling by
                // index % 4. For example, index 6 uses decode[2] and index 9 uses decode[1].
                long value = decode[index] ^ decode[index % 4];
                long position = offset;
                long key = cipherKeyB;
                Map map;
                char charValue;
                try {
                    map = ReflectionCache.methodCache;
                    Object method = map.get(983860882);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0), (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 41 - Color.blue(0));
                        method = decoderClass.getMethod("", long.class, long.class, long.class);
                        map.put(983860882, method);
                    }
                    // The reflectively loaded method combines the XORed value, the offset from the
                    // key prefix and the raw cipherKeyB into the final character, which is written
                    // back in place.
                    charValue = (Character) ((Method) method).invoke(null, new Object[]{value, position, key});
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                decode[index] = charValue;
                try {
                    // As in decodeKeyOne, y is never incremented in this loop, so this call is
                    // what moves the loop to the next index.
                    Object method = map.get(-2082235053);
                    if (method == null) {
                        int defaultSize = View.getDefaultSize(0, 0);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(defaultSize, (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), 41 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("", Object.class, Object.class);
                        map.put(-2082235053, method);
                    }
                    ((Method) method).invoke(null, new Object[]{keyDecoder1, keyDecoder1});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                pendingStep = (currentStep + 109) % 128;
            }
            // Requires at least four decoded characters; a shorter array gives a negative length
            // here, and the String constructor throws.
            objArr[0] = new String(decode, 4, decode.length - 4);
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    /**
     * Calls resolveField with a fixed code pair and with a mode taken from a reflectively
     * looked-up static method of System applied to this; the result is cast to String.
     */
    public final String resolveNameOne() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (String) resolveField(new Object[]{this}, 1944065275, -1944065274, ((Integer) System.class.getMethod("", new Class[]{Object.class}).invoke(null, this)).intValue());
    }

    // Returns the title or the preview URL of objArr[0], selected by the argument arithmetic.
    public static Object resolveField(Object[] objArr, int code, int extraCode, int mode) {
        int notMode = ~mode;
        int combined = ~code | notMode;
        String str;
        // Selects the branch by whether this expression of code, extraCode and mode equals exactly
        // 1. Any other value returns title, and exactly 1 returns previewUrl.
        if ((~(code | mode) | ~(~extraCode | code) | ~(extraCode | combined)) * 369
                + ((~combined | extraCode) * -369 + ((code | extraCode | notMode) * -369 + (extraCode * 370 + code * 370))) != 1) {
            // objArr[0] must hold an OfferConfig; anything else fails on this cast.
            OfferConfig config = (OfferConfig) objArr[0];
            int step = lastStep + 63;
            nextStep = step % 128;
            int parity = step % 2;
            str = config.title;
            if (parity == 0) {
                throw null;
            }
        } else {
            // Same cast requirement as the other branch, but this branch advances lastStep instead
            // of nextStep.
            OfferConfig config2 = (OfferConfig) objArr[0];
            int step = nextStep + 87;
            lastStep = step % 128;
            int parity = step % 2;
            str = config2.previewUrl;
            if (parity != 0) {
                throw null;
            }
        }
        return str;
    }

    /**
     * Takes the same path as resolveNameOne with a different code pair, so the expression in
     * resolveField can choose the other field.
     */
    public final String resolveNameTwo() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (String) resolveField(new Object[]{this}, -2121211849, 2121211849, ((Integer) System.class.getMethod("", new Class[]{Object.class}).invoke(null, this)).intValue());
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable passes through unchanged. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...) to satisfy the
     * compiler; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
