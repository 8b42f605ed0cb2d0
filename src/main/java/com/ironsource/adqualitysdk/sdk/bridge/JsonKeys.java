/*
 * Produces plain string constants from encoded data when the class is loaded, storing them in
 * public static fields. The static initializer first runs initKeys to fill the key fields, then
 * fills each decodedConst field by calling one of two decoders with a one-element array as an
 * out-parameter and interning what comes back. decodeWithKey combines each input char with a key
 * that changes from position to position. decodeWithTable maps input bytes, read back to front,
 * through a char table and subtracts a shift. Both decoders fetch helper methods by reflection,
 * cache them in ReflectionCache.methodCache under integer keys, and update the shared counters
 * stateIndex and stateCounter; a failure inside the static initializer leaves the class
 * uninitialized.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Every member is static, so the decoded values and counters are shared by all code that loads
 * this class through the same class loader.
 */
public final class JsonKeys {
    /**
     * This class gives this field and the named key fields down to INITIAL_BUCKET_LEVEL no value,
     * so they stay null unless other code assigns them.
     */
    public static String RESERVED_KEY;
    public static String VALUE;
    public static String TIMESTAMP;
    public static String EVENT_ALPHA;
    public static String EVENT_DELTA;
    public static String EVENT_EPSILON;
    public static String EVENT_ETA;
    public static String EVENT_GAMMA;
    public static String EVENT_THETA;
    public static String EVENT_ZETA;
    public static String KEY_ID;
    public static String KEY_NAME;
    public static String KEY_PLATFORM_ID;
    public static String ADJUSTED_TIME;
    public static String APP_NAME;
    public static String STATE;
    public static String STATE_TIME;
    public static String adId;
    public static String adType;
    public static String activityPausedEvent;
    public static String activityResumedEvent;
    public static String RESUMED_FLAG;
    public static String BUNDLE_ID;
    public static String CARRIER_NAME;
    public static String COUNTRY_CODE;
    public static String DEVICE_MODEL;
    public static String LANGUAGE;
    public static String NETWORK_TYPE;
    public static String SCREEN_SIZE;
    public static String TIME_ZONE;
    public static String payloadKey;
    /**
     * The decodedConst fields are declared out of numeric order, but the static initializer
     * assigns them in order from 01 to 55.
     */
    public static String decodedConst55;
    public static String decodedConst18;
    public static String decodedConst22;
    public static String decodedConst10;
    public static String decodedConst15;
    public static String decodedConst31;
    public static String decodedConst36;
    public static String decodedConst17;
    public static String decodedConst26;
    public static String decodedConst35;
    public static String decodedConst39;
    public static String decodedConst38;
    public static String decodedConst16;
    public static String decodedConst41;
    public static String decodedConst47;
    public static String decodedConst40;
    public static String decodedConst13;
    public static String decodedConst11;
    public static String decodedConst32;
    public static String decodedConst09;
    public static String decodedConst12;
    public static String decodedConst14;
    public static String decodedConst19;
    public static String decodedConst08;
    public static String decodedConst06;
    public static String decodedConst45;
    public static String decodedConst30;
    public static String decodedConst46;
    public static String decodedConst42;
    public static String decodedConst21;
    public static String decodedConst02;
    public static String decodedConst23;
    public static String decodedConst44;
    public static String decodedConst52;
    public static String decodedConst34;
    public static String decodedConst07;
    public static String decodedConst28;
    public static String decodedConst43;
    public static String decodedConst48;
    public static String decodedConst54;
    public static String decodedConst49;
    public static String decodedConst03;
    public static String decodedConst27;
    public static String decodedConst29;
    public static String decodedConst24;
    public static String decodedConst20;
    public static String decodedConst50;
    public static String decodedConst51;
    public static String decodedConst25;
    public static String decodedConst33;
    public static String decodedConst05;
    public static String decodedConst04;
    public static String decodedConst37;
    public static String decodedConst01;
    public static String decodedConst53;
    public static String ACHIEVEMENT_KEY;
    public static String FBTID;
    public static String BUCKET_LEVEL;
    public static String INITIAL_BUCKET_LEVEL;

    /**
     * Passed to a reflected int method whose result becomes the per-character shift in
     * decodeWithTable.
     */
    public static int decodeSeed;
    /**
     * decodeWithTable only decodes when this is true; otherwise it ends with a
     * NullPointerException raised by throw null.
     */
    public static boolean decodeEnabled;
    /**
     * Source table for decodeWithTable, which converts a copy of it on each call and never writes
     * back to it.
     */
    public static char[] decodeTable;
    public static boolean decodeReady;
    /**
     * This field, decodeKeyLong and decodeKeyInt are each XORed with the same 64-bit constant and
     * folded into each char that decodeWithKey produces.
     */
    public static char decodeKeyChar;
    public static long decodeKeyLong;
    public static int decodeKeyInt;
    /**
     * Both decoders rewrite this counter and stateIndex, and % 128 keeps them within 0 to 127;
     * decodeWithKey's output does not depend on them. The fields are unsynchronized statics.
     */
    public static int stateCounter;
    /**
     * Starts at 1 while stateCounter starts at 0.
     */
    public static int stateIndex = 1;

    // Decodes every string constant once the key material is set up.
    static {
        // Must run before any decode, because until then the key fields hold Java defaults: 0,
        // null and false. With decodeEnabled false, decodeWithTable would stop at its enable
        // check.
        JsonKeys.initKeys();
        // Neither decoder returns a value; each writes its string into slot 0 of a fresh
        // one-element array, which is then cast to String.
        Object[] objs = new Object[1];
        decodeWithKey((char) KeyEvent.keyCodeFromString(""), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 34802529, "", "", objs);
        // intern returns the pooled instance, so equal decoded constants share a single String
        // object.
        decodedConst01 = ((String) objs[0]).intern();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] objects = new Object[1];
        // The ternary reduces a long to its sign, -1, 0 or 1, so the offset passed is 127, 128 or
        // 129; the same sign pattern recurs throughout the block.
        decodeWithTable((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128, "", objects);
        decodedConst02 = ((String) objects[0]).intern();
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] objects1 = new Object[1];
        // A float sign of -1, 0 or 1 added to 127 gives an offset of 126, 127 or 128.
        decodeWithTable((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127, "", objects1);
        decodedConst03 = ((String) objects1[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign is added to the base before the cast to char, which keeps only the low 16 bits
        // of the int sum.
        char c_4_1 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25403);
        Object[] objects2 = new Object[1];
        decodeWithKey(c_4_1, TextUtils.lastIndexOf("", '0') + 1, "", "", objects2);
        decodedConst04 = ((String) objects2[0]).intern();
        float minVolume = AudioTrack.getMinVolume();
        char c_5_1 = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 46363);
        float pointLength = PointF.length(0.0F, 0.0F);
        Object[] objects3 = new Object[1];
        decodeWithKey(c_5_1, pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1, "", "", objects3);
        decodedConst05 = ((String) objects3[0]).intern();
        Object[] objects4 = new Object[1];
        decodeWithTable(127 - Color.argb(0, 0, 0, 0), "", objects4);
        decodedConst06 = ((String) objects4[0]).intern();
        Object[] objects5 = new Object[1];
        decodeWithKey((char) (64542 - ExpandableListView.getPackedPositionType(0L)), ViewConfiguration.getDoubleTapTimeout() >> 16, "", "", objects5);
        decodedConst07 = ((String) objects5[0]).intern();
        Object[] objects6 = new Object[1];
        decodeWithTable(KeyEvent.keyCodeFromString("") + 127, "", objects6);
        decodedConst08 = ((String) objects6[0]).intern();
        Object[] objects7 = new Object[1];
        // A right shift by 16 adds nothing for any duration below 65536, so that case passes 127.
        decodeWithTable(127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "", objects7);
        decodedConst09 = ((String) objects7[0]).intern();
        Object[] objects8 = new Object[1];
        // The second argument of decodeWithKey is added into the third seed char, and that char
        // arithmetic wraps modulo 65536.
        decodeWithKey((char) Drawable.resolveOpacity(0, 0), -1011872017 - (ViewConfiguration.getJumpTapTimeout() >> 16), "", "", objects8);
        decodedConst10 = ((String) objects8[0]).intern();
        char c_11_1 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 27796);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        Object[] objects9 = new Object[1];
        decodeWithKey(c_11_1, complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1, "", "", objects9);
        decodedConst11 = ((String) objects9[0]).intern();
        Object[] objects10 = new Object[1];
        // A thread id below 4194304 (2^22) shifts to 0, giving an offset of 127.
        decodeWithTable((android.os.Process.myTid() >> 22) + 127, "", objects10);
        decodedConst12 = ((String) objects10[0]).intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char c_13_1 = (char) (3530 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        Object[] objects11 = new Object[1];
        decodeWithKey(c_13_1, Gravity.getAbsoluteGravity(0, 0) - 1786417982, "", "", objects11);
        decodedConst13 = ((String) objects11[0]).intern();
        Object[] objects12 = new Object[1];
        // The (byte) cast keeps only the low 8 bits of the mask, as a signed value, before the
        // subtraction.
        decodeWithKey((char) (TextUtils.indexOf("", "", 0, 0) + 7300), -1311186166 - (byte) KeyEvent.getModifierMetaStateMask(), "", "", objects12);
        decodedConst14 = ((String) objects12[0]).intern();
        Object[] objects13 = new Object[1];
        decodeWithTable(127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "", objects13);
        decodedConst15 = ((String) objects13[0]).intern();
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] objects14 = new Object[1];
        decodeWithTable((packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 128, "", objects14);
        decodedConst16 = ((String) objects14[0]).intern();
        float complexToFloat2 = TypedValue.complexToFloat(0);
        Object[] objects15 = new Object[1];
        decodeWithTable(127 - (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1), "", objects15);
        decodedConst17 = ((String) objects15[0]).intern();
        Object[] objects16 = new Object[1];
        decodeWithTable(android.os.Process.getGidForName("") + 128, "", objects16);
        decodedConst18 = ((String) objects16[0]).intern();
        Object[] objects17 = new Object[1];
        decodeWithKey((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 28859), MotionEvent.axisFromString("") + 1, "", "", objects17);
        decodedConst19 = ((String) objects17[0]).intern();
        Object[] objects18 = new Object[1];
        decodeWithKey((char) KeyEvent.getDeadChar(0, 0), 957400885 - (ViewConfiguration.getScrollBarSize() >> 8), "", "", objects18);
        decodedConst20 = ((String) objects18[0]).intern();
        Object[] objects19 = new Object[1];
        decodeWithKey((char) (TextUtils.indexOf("", '0') + 20660), ViewConfiguration.getScrollDefaultDelay() >> 16, "", "", objects19);
        decodedConst21 = ((String) objects19[0]).intern();
        Object[] objects20 = new Object[1];
        decodeWithTable((ViewConfiguration.getScrollBarSize() >> 8) + 127, "", objects20);
        decodedConst22 = ((String) objects20[0]).intern();
        Object[] objects21 = new Object[1];
        decodeWithTable(ExpandableListView.getPackedPositionChild(0L) + 128, "", objects21);
        decodedConst23 = ((String) objects21[0]).intern();
        Object[] objects22 = new Object[1];
        decodeWithTable(TextUtils.indexOf("", "") + 127, "", objects22);
        decodedConst24 = ((String) objects22[0]).intern();
        Object[] objects23 = new Object[1];
        decodeWithTable(126 - ImageFormat.getBitsPerPixel(0), "", objects23);
        decodedConst25 = ((String) objects23[0]).intern();
        Object[] objects24 = new Object[1];
        decodeWithTable(126 - android.os.Process.getGidForName(""), "", objects24);
        decodedConst26 = ((String) objects24[0]).intern();
        Object[] objects25 = new Object[1];
        decodeWithKey((char) (50183 - (ViewConfiguration.getJumpTapTimeout() >> 16)), android.os.Process.myTid() >> 22, "", "", objects25);
        decodedConst27 = ((String) objects25[0]).intern();
        Object[] objects26 = new Object[1];
        decodeWithTable(Color.argb(0, 0, 0, 0) + 127, "", objects26);
        decodedConst28 = ((String) objects26[0]).intern();
        Object[] objects27 = new Object[1];
        decodeWithTable(127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "", objects27);
        decodedConst29 = ((String) objects27[0]).intern();
        Object[] objects28 = new Object[1];
        decodeWithKey((char) (TextUtils.getOffsetBefore("", 0) + 43525), 850403025 - Color.red(0), "", "", objects28);
        decodedConst30 = ((String) objects28[0]).intern();
        Object[] objects29 = new Object[1];
        decodeWithKey((char) (25093 - Drawable.resolveOpacity(0, 0)), (byte) KeyEvent.getModifierMetaStateMask() + 1816803488, "", "", objects29);
        decodedConst31 = ((String) objects29[0]).intern();
        Object[] objects30 = new Object[1];
        decodeWithKey((char) (56233 - (ViewConfiguration.getJumpTapTimeout() >> 16)), View.resolveSize(0, 0), "", "", objects30);
        decodedConst32 = ((String) objects30[0]).intern();
        float complexToFloat3 = TypedValue.complexToFloat(0);
        Object[] objects31 = new Object[1];
        decodeWithTable(127 - (complexToFloat3 > 0.0F ? 1 : complexToFloat3 == 0.0F ? 0 : -1), "", objects31);
        decodedConst33 = ((String) objects31[0]).intern();
        Object[] objects32 = new Object[1];
        decodeWithKey((char) (32187 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), -1 - TextUtils.lastIndexOf("", '0'), "", "", objects32);
        decodedConst34 = ((String) objects32[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] objects33 = new Object[1];
        decodeWithTable((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126, "", objects33);
        decodedConst35 = ((String) objects33[0]).intern();
        Object[] objects34 = new Object[1];
        decodeWithTable(127 - View.resolveSize(0, 0), "", objects34);
        decodedConst36 = ((String) objects34[0]).intern();
        Object[] objects35 = new Object[1];
        decodeWithTable(127 - View.combineMeasuredStates(0, 0), "", objects35);
        decodedConst37 = ((String) objects35[0]).intern();
        float complexToFloat4 = TypedValue.complexToFloat(0);
        char c_38_1 = (char) (45051 - (complexToFloat4 > 0.0F ? 1 : complexToFloat4 == 0.0F ? 0 : -1));
        Object[] objects36 = new Object[1];
        decodeWithKey(c_38_1, -899041904 - Color.alpha(0), "", "", objects36);
        decodedConst38 = ((String) objects36[0]).intern();
        Object[] objects37 = new Object[1];
        decodeWithTable((ViewConfiguration.getScrollBarSize() >> 8) + 127, "", objects37);
        decodedConst39 = ((String) objects37[0]).intern();
        long uptimeMillis1 = SystemClock.uptimeMillis();
        char c_40_1 = (char) ((uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) - 1);
        Object[] objects38 = new Object[1];
        decodeWithKey(c_40_1, 100162340 - (byte) KeyEvent.getModifierMetaStateMask(), "", "", objects38);
        decodedConst40 = ((String) objects38[0]).intern();
        Object[] objects39 = new Object[1];
        // Because + binds tighter than >>, this is (priority + 20) >> 6; a priority of 0 gives 20
        // >> 6 = 0 and an offset of 127.
        decodeWithTable(127 - (android.os.Process.getThreadPriority(0) + 20 >> 6), "", objects39);
        decodedConst41 = ((String) objects39[0]).intern();
        Object[] objects40 = new Object[1];
        decodeWithKey((char) View.MeasureSpec.makeMeasureSpec(0, 0), 535336977 - TextUtils.lastIndexOf("", '0', 0), "", "", objects40);
        decodedConst42 = ((String) objects40[0]).intern();
        Object[] objects41 = new Object[1];
        decodeWithKey((char) (TextUtils.indexOf("", '0', 0) + 1), -601942419 - TextUtils.getOffsetBefore("", 0), "", "", objects41);
        decodedConst43 = ((String) objects41[0]).intern();
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        char c_44_1 = (char) ((packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1) + 41743);
        Object[] objects42 = new Object[1];
        decodeWithKey(c_44_1, TextUtils.indexOf("", "") - 2018891151, "", "", objects42);
        decodedConst44 = ((String) objects42[0]).intern();
        Object[] objects43 = new Object[1];
        decodeWithKey((char) (60721 - (ViewConfiguration.getFadingEdgeLength() >> 16)), -1 - ExpandableListView.getPackedPositionChild(0L), "", "", objects43);
        decodedConst45 = ((String) objects43[0]).intern();
        Object[] objects44 = new Object[1];
        decodeWithTable(127 - TextUtils.getOffsetAfter("", 0), "", objects44);
        decodedConst46 = ((String) objects44[0]).intern();
        Object[] objects45 = new Object[1];
        decodeWithTable((ViewConfiguration.getEdgeSlop() >> 16) + 127, "", objects45);
        decodedConst47 = ((String) objects45[0]).intern();
        Object[] objects46 = new Object[1];
        decodeWithTable(TextUtils.lastIndexOf("", '0', 0, 0) + 128, "", objects46);
        decodedConst48 = ((String) objects46[0]).intern();
        Object[] objects47 = new Object[1];
        decodeWithKey((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13773), android.os.Process.getGidForName("") - 178829916, "", "", objects47);
        decodedConst49 = ((String) objects47[0]).intern();
        Object[] objects48 = new Object[1];
        decodeWithKey((char) (60405 - ImageFormat.getBitsPerPixel(0)), View.resolveSize(0, 0) - 1922792823, "", "", objects48);
        decodedConst50 = ((String) objects48[0]).intern();
        Object[] objects49 = new Object[1];
        decodeWithTable(TextUtils.indexOf("", "", 0, 0) + 127, "", objects49);
        decodedConst51 = ((String) objects49[0]).intern();
        Object[] objects50 = new Object[1];
        decodeWithTable(127 - (ViewConfiguration.getTouchSlop() >> 8), "", objects50);
        decodedConst52 = ((String) objects50[0]).intern();
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        Object[] objects51 = new Object[1];
        decodeWithTable((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 126, "", objects51);
        decodedConst53 = ((String) objects51[0]).intern();
        Object[] objects52 = new Object[1];
        decodeWithTable(126 - ImageFormat.getBitsPerPixel(0), "", objects52);
        decodedConst54 = ((String) objects52[0]).intern();
        Object[] objects53 = new Object[1];
        decodeWithTable(ExpandableListView.getPackedPositionChild(0L) + 128, "", objects53);
        // The decodes run one after another on the initializing thread, and each one advances the
        // shared counters, so reordering them changes the counter values each call sees.
        decodedConst55 = ((String) objects53[0]).intern();
    }

    // Decodes an encrypted char string with a rolling key; the result is stored in out[0].
    public static void decodeWithKey(char keyChar, int keyOffset, String key, String encrypted, Object[] out) {
        // The outer try sends any failure, checked or not, through rethrow so that the method
        // needs no throws clause.
        try {
            // These counter updates are kept apart from the output; no decoded char reads them.
            JsonKeys.stateIndex = (JsonKeys.stateCounter + 93) % 128;
            // A null encrypted or key string throws NullPointerException here, and the outer catch
            // passes it on unchanged.
            char[] input = encrypted.toCharArray();
            char[] keyChars = key.toCharArray();
            JsonKeys.stateIndex = (JsonKeys.stateCounter + 15) % 128;
            char[] seedChars = "".toCharArray();
            // Carries the loop position in index and the value read back as nextKey after the
            // reflected calls for each char.
            DecryptionState state = new DecryptionState();
            int keyLength = keyChars.length;
            char[] keyBuffer = new char[keyLength];
            int seedLength = seedChars.length;
            char[] seedBuffer = new char[seedLength];
            // Working copies are needed because keyBuffer and seedBuffer are rewritten for each
            // output char.
            System.arraycopy(keyChars, 0, keyBuffer, 0, keyLength);
            System.arraycopy(seedChars, 0, seedBuffer, 0, seedLength);
            // keyChar is folded into the first key char once before the loop, so it affects every
            // position that later reads keyBuffer[0].
            keyBuffer[0] ^= keyChar;
            seedBuffer[2] += (char) keyOffset;
            // The output has exactly one char per input char; an empty encrypted string skips the
            // loop and yields an empty string.
            int length = input.length;
            char[] output = new char[length];
            state.index = 0;
            // State persists from one iteration to the next: each position's result depends on the
            // buffers as earlier positions left them.
            while (state.index < length) {
                JsonKeys.stateIndex = (JsonKeys.stateCounter + 35) % 128;
                Map map;
                int first;
                int second;
                try {
                    Object[] args = {state};
                    // The cache map is fetched once per iteration and reused by the two later
                    // lookups in the same pass.
                    map = ReflectionCache.methodCache;
                    Object method = map.get(844572084);
                    // The method is resolved by reflection on the first miss and stored under its
                    // integer key, so later chars and later calls skip the lookup.
                    if (method == null) {
                        method = ((Class) ReflectionCache.classFor(View.getDefaultSize(0, 0), (char) Drawable.resolveOpacity(0, 0),
                                (android.os.Process.myPid() >> 22) + 41)).getMethod("", Object.class);
                        map.put(844572084, method);
                    }
                    // first indexes seedBuffer and second indexes keyBuffer; their ranges are not
                    // checked here, so an out-of-range result throws
                    // ArrayIndexOutOfBoundsException.
                    first = (Integer) ((Method) method).invoke(null, args);
                    Object[] args1 = {state};
                    Object method1 = map.get(-204678676);
                    if (method1 == null) {
                        method1 = ((Class) ReflectionCache.classFor(KeyEvent.getDeadChar(0, 0), (char) TextUtils.getTrimmedLength(""),
                                40 - android.os.Process.getGidForName(""))).getMethod("", Object.class);
                        map.put(-204678676, method1);
                    }
                    second = (Integer) ((Method) method1).invoke(null, args1);
                } catch (Throwable t) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so unwrapping rethrows the target's own
                    // exception. Lookup or access failures carry no cause and are rethrown as they
                    // are.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The key char cycles through the first four key slots by position; for example,
                // position 6 reads keyBuffer[2] before the multiply by 32718.
                int mixed = keyBuffer[state.index % 4] * 32718;
                char seedChar = seedBuffer[first];
                try {
                    // The argument order (state, mixed, seed char as int) matches the parameter
                    // types built below: Object, int, int.
                    Object[] args = new Object[3];
                    args[2] = (int) seedChar;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = map.get(786100179);
                    if (method == null) {
                        int scrollBarSize = ViewConfiguration.getScrollBarSize() >> 8;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class target = (Class) ReflectionCache.classFor(scrollBarSize,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 41);
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = target.getMethod("", parameterTypes);
                        map.put(786100179, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // keyBuffer[second] is read here before it is overwritten with nextKey below, so
                // this value is the key from the previous round.
                int mixed2 = keyBuffer[second] * 32718;
                // This read happens before seedBuffer[second] is written; when first equals
                // second, that order decides that the old seed char is used.
                char seedChar2 = seedBuffer[first];
                char next;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) seedChar2;
                    args[0] = mixed2;
                    Object method = map.get(1393811622);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.classFor(View.combineMeasuredStates(0, 0),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                41 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = target.getMethod("", parameterTypes);
                        map.put(1393811622, method);
                    }
                    // The reflected result is a boxed Character that is unboxed here; a null
                    // return would throw NullPointerException.
                    next = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                seedBuffer[second] = next;
                // The key slot chosen by second takes the new nextKey, so later positions that
                // read it see the updated key.
                char current = keyBuffer[second] = state.nextKey;
                int position = state.index;
                // The three terms built from the key fields are the same for every position; only
                // current and the input char vary. The (char) cast keeps the low 16 bits, so a
                // mixed value of 0x10041 becomes 'A'.
                output[position] = (char) (int) (current ^ input[position] ^ (decodeKeyLong ^ 0xa5335e13c935d522L)
                        ^ (int) (decodeKeyInt ^ 0xa5335e13c935d522L)
                        ^ (char) (int) (decodeKeyChar ^ 0xa5335e13c935d522L));
                state.index = position + 1;
                // stateCounter is updated once per output char.
                stateCounter = (JsonKeys.stateIndex + 5) % 128;
            }
            // Writes the result into the caller's out-parameter; the method returns nothing.
            out[0] = new String(output);
        } catch (Throwable t) {
            // rethrow never returns; the throw in front only lets the compiler see that the catch
            // block ends here.
            throw rethrow(t);
        }
    }

    // Decodes an encoded byte string through the lookup table; the result is stored in out[0].
    public static void decodeWithTable(int offset, String encoded, Object[] out) {
        try {
            // The new value is kept in range with % 128.
            int counter = JsonKeys.stateIndex + 95;
            JsonKeys.stateCounter = counter % 128;
            if (counter % 2 != 0) {
                int trap = 86 / 0;
            }
            // Converts the encoded string to bytes; each byte later becomes one output char.
            byte[] bytes = encoded.getBytes("");
            // Holds length and position; the reflected call at the end of each loop pass is what
            // moves position forward.
            DecryptionState2 state = new DecryptionState2();
            char[] table = JsonKeys.decodeTable;
            // When decodeTable is null the mapping step is skipped.
            if (table != null) {
                int length = table.length;
                // Mapping into a new array leaves decodeTable unchanged, so the conversion is
                // repeated on every call.
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char original = table[index];
                    char converted;
                    try {
                        Object[] args = {(int) original};
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(122475841);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.classFor(1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    ExpandableListView.getPackedPositionType(0L) + 41)).getMethod("", int.class);
                            map.put(122475841, method);
                        }
                        // Each table char passes through a reflected int-to-char method; the
                        // cached lookup is shared by all entries.
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[index] = converted;
                }
                JsonKeys.stateIndex = (JsonKeys.stateCounter + 51) % 128;
                table = mapped;
            }
            // The shift is computed once per call from decodeSeed and subtracted from each output
            // char.
            int seed = JsonKeys.decodeSeed;
            int shift;
            try {
                Object[] args = {seed};
                Map map = ReflectionCache.methodCache;
                Object method = map.get(122565214);
                if (method == null) {
                    int lastIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
                    char packedType = (char) ExpandableListView.getPackedPositionType(0L);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) ReflectionCache.classFor(lastIndex, packedType,
                            42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).getMethod("", int.class);
                    map.put(122565214, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // When decodeEnabled is false, both branches raise a NullPointerException through
            // throw null; decodeReady only decides whether the counters are updated first.
            if (!decodeEnabled) {
                if (decodeReady) {
                    int next = JsonKeys.stateCounter + 15;
                    JsonKeys.stateIndex = next % 128;
                    int parity = next % 2;
                    throw null;
                }
                throw null;
            }
            // The length is stored in state as well, so it serves as the loop bound for the rest
            // of the call.
            char[] chars = new char[state.length = bytes.length];
            state.position = 0;
            while (true) {
                int position = state.position;
                int last = state.length;
                // The loop ends only when state.position reaches state.length, so its progress
                // depends on the reflected call below advancing position; empty input returns an
                // empty string at once.
                if (position >= last) {
                    out[0] = new String(chars);
                    return;
                }
                // last becomes the final byte index, length - 1.
                last--;
                // Bytes are read from the end, so the output reverses the input: with 3 bytes,
                // positions 0, 1 and 2 read bytes[2], bytes[1] and bytes[0]. A signed byte from
                // -128 to 127 plus an offset of 128 gives a table index from 0 to 255.
                chars[position] = (char) (table[bytes[last - position] + offset] - shift);
                try {
                    // The same state object is passed in both slots, matching the lookup's two
                    // Object parameters.
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(-1176441533);
                    if (method == null) {
                        method = ((Class) ReflectionCache.classFor(Color.green(0), (char) (ViewConfiguration.getTouchSlop() >> 8),
                                Color.rgb(0, 0, 0) + 16777257)).getMethod("", Object.class, Object.class);
                        map.put(-1176441533, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
        } catch (Throwable t) {
            // Passes the original throwable out without wrapping it.
            throw rethrow(t);
        }
    }

    /**
     * Sets every field that the decoders read as key material; the static initializer calls it
     * before its first decode, and a second call resets the fields to the same values.
     */
    public static void initKeys() {
        decodeKeyInt = -919218910;
        decodeKeyLong = -8118003416947188864L;
        decodeKeyChar = '\ud522';
        decodeReady = true;
        // Both decoders read this table, and decodeWithTable converts a copy of it on each call.
        decodeTable = new char[]{};
        decodeEnabled = true;
        decodeSeed = 343349400;
    }

    // Rethrows any throwable unchecked without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime; callers infer T
        // as RuntimeException, which lets checked throwables escape without a throws clause. The
        // method never returns normally.
        throw (T) thrown;
    }
}
