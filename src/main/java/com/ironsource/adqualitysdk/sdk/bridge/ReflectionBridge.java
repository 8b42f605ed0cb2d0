/*
 * Links an ad adapter to the InMobi SDK. It turns string names into InMobi classes and enum
 * constants, reads an ad container's data model and reports the SDK version. Every name it
 * compares against is built at run time by decodeChars, from the static char table, or by
 * decodeXor, from seed and input strings. Both get their helper methods through MethodCache and
 * cache each reflected Method under an integer key. The instance entry points resolveClass and
 * getDataModelProxy both go through dispatch, whose arithmetic picks the branch. The static
 * initializer runs initKeys before any decoding, and four static counters, stepped modulo 128, are
 * shared by all methods.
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * AdapterBase subclass whose overrides resolve classes, build the handler map and report the
 * version, while most of its work is done by static methods that share the class-level tables and
 * counters.
 */
public final class ReflectionBridge extends AdapterBase {
    /**
     * Table of encoded characters; decodeChars reads entries offset through offset + length - 1,
     * so any offset and length pair passed in must fit inside this array.
     */
    public static char[] chars;
    /**
     * Seed passed to the per-character decoding helper in decodeChars, the same value for every
     * position of every string.
     */
    public static long seedLong;
    // long integer key
    public static long keyLong;
    // integer key
    public static int keyInt;
    // char key
    public static char keyChar;
    /**
     * Four rolling counters, each kept in 0..127 by the modulo 128 steps spread through the class;
     * several methods branch on the parity of a step, so the result of one call can depend on
     * which calls ran before it.
     */
    public static int counterC;
    public static int counterA;
    public static int counterB;
    public static int counterD;

    static {
        // counterD and counterB start at 1 and counterC and counterA at their default of 0, and
        // initKeys must run before any decoding because both decoders read the table and keys it
        // assigns.
        counterD = 1;
        counterB = 1;
        initKeys();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getScrollBarFadeDuration();
        View.MeasureSpec.getSize(0);
        TextUtils.indexOf("", "", 0);
        android.os.Process.getGidForName("");
        PointF.length(0.0F, 0.0F);
        MotionEvent.axisFromString("");
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getScrollBarFadeDuration();
        View.MeasureSpec.getMode(0);
        View.MeasureSpec.getMode(0);
        SystemClock.uptimeMillis();
        Color.blue(0);
        AudioTrack.getMinVolume();
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        SystemClock.elapsedRealtime();
        TextUtils.lastIndexOf("", '0', 0, 0);
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.getCapsMode("", 0, 0);
        Color.green(0);
        ViewConfiguration.getJumpTapTimeout();
        View.MeasureSpec.getMode(0);
        AudioTrack.getMaxVolume();
        android.os.Process.getElapsedCpuTime();
        Gravity.getAbsoluteGravity(0, 0);
        KeyEvent.getModifierMetaStateMask();
        AndroidCharacter.getMirror('0');
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.indexOf("", "");
        KeyEvent.normalizeMetaState(0);
        TextUtils.getTrimmedLength("");
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getJumpTapTimeout();
        Color.alpha(0);
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getWindowTouchSlop();
        View.resolveSizeAndState(0, 0, 0);
        android.os.Process.getThreadPriority(0);
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        TypedValue.complexToFloat(0);
        TextUtils.indexOf("", '0');
        View.getDefaultSize(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        android.os.Process.getGidForName("");
        PointF.length(0.0F, 0.0F);
        SystemClock.uptimeMillis();
        TextUtils.getTrimmedLength("");
        android.os.Process.myTid();
        TextUtils.getTrimmedLength("");
        View.resolveSize(0, 0);
        Color.rgb(0, 0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        AndroidCharacter.getMirror('0');
        View.resolveSize(0, 0);
        // With counterC still at its default 0, the step is 121, so counterD becomes 121 and the
        // odd step skips the branch below.
        int step = counterC + 121;
        counterD = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Passes the version string to AdapterBase unchanged; this class keeps no instance state of
     * its own.
     */
    public ReflectionBridge(final String currentVersion) {
        super(currentVersion);
    }

    // Decodes a string of the given length from the char table, starting at the given offset
    public static void decodeChars(int length, int offset, char key, Object[] out) {
        try {
            // The cursor's index is the loop counter for both passes and is also handed to the
            // reflected helpers, which read and move it.
            DecodeByteCursor cursor = new DecodeByteCursor();
            // Holds one decoded long per output character; it is filled completely before any
            // character of the result is built.
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                int index = cursor.index;
                // Once every input position has been decoded, the cursor is reset to 0 and a
                // second pass turns the longs into chars.
                if (index >= length) {
                    char[] result = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int position = cursor.index;
                        if (position >= length) {
                            // The finished string goes into out[0], so callers must pass an array
                            // of at least one element and read the result from there.
                            out[0] = new String(result);
                            return;
                        }
                        // The cast from long through int to char keeps only the low 16 bits of
                        // each decoded value.
                        result[position] = (char) (int) decoded[position];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            Map map = MethodCache.methods;
                            // The Method is looked up only on a cache miss; the loadClass
                            // coordinates come from platform calls evaluated at that moment only,
                            // and later calls reuse the stored Method.
                            Object method = map.get(518145355);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int classIndex = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
                                char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) MethodCache.loadClass(classIndex, classKey,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40))
                                        .getMethod("", Object.class, Object.class);
                                map.put(518145355, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            // Any reflective failure is stored and breaks out of the pass, so that
                            // the unwrapping code after the loops handles every failure the same
                            // way.
                            error = e;
                            break;
                        }
                        counterB = (counterA + 117) % 128;
                    }
                    break;
                }
                counterB = (counterA + 105) % 128;
                // Reads table entry offset + index; an index past the table throws
                // ArrayIndexOutOfBoundsException, which the outer catch rethrows unchanged.
                char encoded = chars[offset + index];
                Map map;
                Long charValue;
                try {
                    // The char is widened to int and boxed so it matches the int parameter of the
                    // conversion helper, which returns a boxed Long.
                    Object[] charArgs = {(int) encoded};
                    map = MethodCache.methods;
                    Object method = map.get(122535423);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass(View.resolveSizeAndState(0, 0, 0),
                                (char) (-1 - TextUtils.indexOf("", '0', 0)), 41 - View.MeasureSpec.getMode(0)))
                                .getMethod("", int.class);
                        map.put(122535423, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, charArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                long position = cursor.index;
                long seed = seedLong;
                long decodedValue;
                try {
                    // The argument order is converted char, cursor position, seed, key, matching
                    // the long, long, long, int parameter types declared when the Method is first
                    // resolved.
                    Object[] decodeArgs = new Object[4];
                    decodeArgs[3] = (int) key;
                    decodeArgs[2] = seed;
                    decodeArgs[1] = position;
                    decodeArgs[0] = charValue;
                    Object method = map.get(860552902);
                    if (method == null) {
                        int classIndex = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class decoderClass = (Class) MethodCache.loadClass(classIndex,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = decoderClass.getMethod("", parameterTypes);
                        map.put(860552902, method);
                    }
                    // The decoded value depends on the position as well as the character and key,
                    // so the same table character can decode differently at different positions.
                    decodedValue = (Long) ((Method) method).invoke(null, decodeArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                decoded[index] = decodedValue;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Object method = map.get(518145355);
                    if (method == null) {
                        int classIndex = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                        char classKey = (char) Color.red(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) MethodCache.loadClass(classIndex, classKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40))
                                .getMethod("", Object.class, Object.class);
                        map.put(518145355, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    // Success moves straight to the next position; only a caught failure falls
                    // through to the break below.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Reflective calls wrap the helper's own exception in InvocationTargetException, so
            // the cause is thrown when present and callers see the original exception; failures
            // with no cause are thrown as they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through rethrow, which lets the method declare
            // no checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Decodes the input string by mixing it with the seed characters and the XOR keys
    public static void decodeXor(char key, int shift, String seed, String input, Object[] out) {
        try {
            // Counter step taken before any decoding work; an even step leaves the method before
            // the input is read.
            int step = counterA + 97;
            counterB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            char[] source = input.toCharArray();
            char[] seedChars = seed.toCharArray();
            char[] extraChars = "".toCharArray();
            DecodeState state = new DecodeState();
            int seedLength = seedChars.length;
            char[] mixed = new char[seedLength];
            int extraLength = extraChars.length;
            char[] extra = new char[extraLength];
            // mixed and extra are private copies that the loop overwrites, so the seed and input
            // strings themselves are never changed.
            System.arraycopy(seedChars, 0, mixed, 0, seedLength);
            System.arraycopy(extraChars, 0, extra, 0, extraLength);
            // Only the first seed character is mixed with the key, so the key reaches later output
            // only through the feedback that the loop writes back into mixed.
            mixed[0] ^= key;
            extra[2] += (char) shift;
            int sourceLength = source.length;
            char[] result = new char[sourceLength];
            state.index = 0;
            // One output character per input character; state.index is the position and is moved
            // only at the end of a successful pass through the body.
            while (state.index < sourceLength) {
                counterA = (counterB + 49) % 128;
                Throwable error;
                failed: {
                    Map map;
                    int first;
                    int second;
                    try {
                        Object[] firstArgs = {state};
                        map = MethodCache.methods;
                        Object method = map.get(844572084);
                        if (method == null) {
                            int classIndex = ViewConfiguration.getFadingEdgeLength() >> 16;
                            char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) MethodCache.loadClass(classIndex, classKey,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40))
                                    .getMethod("", Object.class);
                            map.put(844572084, method);
                        }
                        // Two index values are read from the state object through cached reflected
                        // helpers and then used as array indexes into extra and mixed, so they
                        // must fall inside those arrays.
                        first = (Integer) ((Method) method).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = map.get(-204678676);
                        if (secondMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            secondMethod = ((Class) MethodCache.loadClass(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 41)).getMethod("", Object.class);
                            map.put(-204678676, secondMethod);
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The index modulo 4 picks one of the first four mixed entries, so the seed
                    // needs at least four characters once the input is that long; for example
                    // position 6 reads mixed[2].
                    int scaled = mixed[state.index % 4] * 32718;
                    char extraChar = extra[first];
                    try {
                        // The update helper receives the state, the scaled mixed value and the
                        // selected extra character; its effect on state, including state.current,
                        // is used below.
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) extraChar;
                        updateArgs[1] = scaled;
                        updateArgs[0] = state;
                        Object method = map.get(786100179);
                        if (method == null) {
                            Class updaterClass = (Class) MethodCache.loadClass(ViewConfiguration.getTouchSlop() >> 8,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16), Color.green(0) + 41);
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = updaterClass.getMethod("", parameterTypes);
                            map.put(786100179, method);
                        }
                        ((Method) method).invoke(null, updateArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The second index selects the mixed entry that is scaled here and then
                    // replaced with state.current after the combine step.
                    int scaledSecond = mixed[second] * 32718;
                    char extraSecond = extra[first];
                    char combined;
                    try {
                        Object[] combineArgs = new Object[2];
                        combineArgs[1] = (int) extraSecond;
                        combineArgs[0] = scaledSecond;
                        Object method = map.get(1393811622);
                        if (method == null) {
                            Class combinerClass = (Class) MethodCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                    (char) View.getDefaultSize(0, 0), 40 - ImageFormat.getBitsPerPixel(0));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = combinerClass.getMethod("", parameterTypes);
                            map.put(1393811622, method);
                        }
                        combined = (Character) ((Method) method).invoke(null, combineArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // Writing the combined char into extra and state.current into mixed feeds each
                    // step's result into later positions, so output characters depend on all
                    // earlier ones.
                    extra[second] = combined;
                    char current = mixed[second] = state.current;
                    int position = state.index;
                    // The three key fields are each XORed with the same 64-bit constant and then
                    // with the current state char and the input char; the arithmetic runs in long
                    // and the final casts keep the low 16 bits.
                    result[position] = (char) (int) (current ^ source[position] ^ (keyLong ^ 0xa5335e13c935d522L)
                            ^ (int) (keyInt ^ 0xa5335e13c935d522L)
                            ^ (char) (int) (keyChar ^ 0xa5335e13c935d522L));
                    state.index = position + 1;
                    continue;
                }
                // As in decodeChars, an InvocationTargetException's cause is thrown in its place
                // so the helper's own exception reaches the caller.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The result is written to out[0] only after every position succeeds; a failure leaves
            // out untouched.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Maps a markup type name to an AdUnit.AdMarkupType constant, returning null for any name that
     * is not recognised.
     */
    public static Enum markupTypeOf(String name) {
        int step = counterC + 113;
        counterD = step % 128;
        if (step % 2 == 0) {
            name.hashCode();
            throw null;
        }
        // The hash code picks which decoded candidate to build, and equals then confirms the
        // match, so a different name with a colliding hash still gets -1.
        int hashCode = name.hashCode();
        int match = -1;
        if (hashCode != 556003820) {
            if (hashCode != 556062505) {
                if (hashCode == 1382961856) {
                    int length = View.MeasureSpec.getSize(0) + 22;
                    int offset = 323 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] decoded = new Object[1];
                    // The candidate name is decoded only when its hash matches, so names with no
                    // matching hash never reach the decoder.
                    decodeChars(length, offset, key, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        // For this candidate the counter parity decides the code: an odd step
                        // gives 2, which maps to AD_MARKUP_TYPE_UNKNOWN, and an even step gives 5,
                        // which reaches no constant and returns null.
                        int branch = counterC + 17;
                        counterD = branch % 128;
                        if (branch % 2 == 0) {
                            match = 5;
                        } else {
                            match = 2;
                        }
                    }
                }
            } else {
                int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23;
                float minVolume = AudioTrack.getMinVolume();
                int offset = 300 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                char key = (char) View.resolveSize(0, 0);
                Object[] decoded = new Object[1];
                decodeChars(length, offset, key, decoded);
                if (name.equals(((String) decoded[0]).intern())) {
                    match = 1;
                }
            }
        } else {
            int length = TextUtils.indexOf("", '0') + 24;
            int offset = View.getDefaultSize(0, 0) + 277;
            char key = (char) TextUtils.indexOf("", "", 0, 0);
            Object[] decoded = new Object[1];
            decodeChars(length, offset, key, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                match = 0;
            }
        }
        // Codes 0, 1 and 2 map to INM_HTML, INM_JSON and UNKNOWN; -1 and any other code return
        // null.
        if (match != 0) {
            if (match != 1) {
                if (match != 2) {
                    return null;
                }
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
            }
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
        }
        AdUnit.AdMarkupType type = AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
        int branch = counterC + 71;
        counterD = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
        return type;
    }

    /**
     * Maps a placement name to an AdContainer.RenderingProperties.PlacementType constant,
     * returning null when the name matches neither candidate.
     */
    public static Enum placementTypeOf(String name) {
        counterC = (counterD + 107) % 128;
        int hashCode = name.hashCode();
        // match starts at 0, so the hash 1554700484 branch leaves it at 0 on a confirmed match,
        // which maps to PLACEMENT_TYPE_INLINE below.
        int match = 0;
        if (hashCode != -1097819034) {
            if (hashCode == 1554700484) {
                char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int shift = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1665134702;
                Object[] decoded = new Object[1];
                decodeXor(key, shift, "",
                        "",
                        decoded);
                if (name.equals(((String) decoded[0]).intern())) {
                    counterD = (counterC + 1) % 128;
                } else {
                    match = -1;
                }
            } else {
                match = -1;
            }
        } else {
            // A confirmed match in this branch sets 1, which maps to PLACEMENT_TYPE_FULLSCREEN.
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 24;
            int offset = 252 - Color.blue(0);
            char key = (char) (TextUtils.lastIndexOf("", '0') + 52075);
            Object[] decoded = new Object[1];
            decodeChars(length, offset, key, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                match = 1;
            } else {
                match = -1;
            }
        }
        // 0 gives INLINE, 1 gives FULLSCREEN, and -1 from any failed or unknown match gives null.
        if (match != 0) {
            if (match != 1) {
                return null;
            }
            AdContainer.RenderingProperties.PlacementType type = AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
            counterD = (counterC + 69) % 128;
            return type;
        }
        return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
    }

    /**
     * Maps a creative type name to an AdUnit.AdCreativeType constant or null; for two of the
     * candidates the counter parity affects which code is chosen.
     */
    public static Enum creativeTypeOf(String name) {
        counterD = (counterC + 85) % 128;
        int hashCode = name.hashCode();
        int match = 0;
        if (hashCode != -2102692847) {
            if (hashCode != -1357644918) {
                // A confirmed match here keeps match at 0, which maps to
                // AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN.
                if (hashCode == 235669401) {
                    char key = (char) (48 - AndroidCharacter.getMirror('0'));
                    int shift = View.resolveSizeAndState(0, 0, 0);
                    Object[] decoded = new Object[1];
                    decodeXor(key, shift, "",
                            "",
                            decoded);
                    if (!name.equals(((String) decoded[0]).intern())) {
                        match = -1;
                    }
                } else {
                    match = -1;
                }
            } else {
                char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                int shift = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                Object[] decoded = new Object[1];
                decodeXor(key, shift, "",
                        "",
                        decoded);
                if (name.equals(((String) decoded[0]).intern())) {
                    // On a confirmed match an odd step sets 1 (VIDEO); an even step leaves 0,
                    // which maps to UNSUPPORTED_OR_UNKNOWN.
                    int branch = counterC + 79;
                    counterD = branch % 128;
                    if (branch % 2 != 0) {
                        match = 1;
                    }
                } else {
                    match = -1;
                }
            }
        } else {
            int length = 24 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int offset = 345 - View.resolveSizeAndState(0, 0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 49047);
            Object[] decoded = new Object[1];
            decodeChars(length, offset, key, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                // An even step gives 2 (DISPLAY); an odd step gives 4, which reaches no constant
                // and returns null.
                int branch = counterD + 15;
                counterC = branch % 128;
                if (branch % 2 != 0) {
                    match = 4;
                } else {
                    match = 2;
                }
            } else {
                match = -1;
            }
        }
        // Codes 0, 1 and 2 map to UNSUPPORTED_OR_UNKNOWN, VIDEO and DISPLAY; every other code
        // returns null.
        if (match != 0) {
            if (match != 1) {
                if (match != 2) {
                    return null;
                }
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
            }
            AdUnit.AdCreativeType type = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
            counterC = (counterD + 117) % 128;
            return type;
        }
        return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
    }

    /**
     * Assigns the char table, the seed and the three keys read by both decoders; the static
     * initializer calls it first, and any later call resets all five fields.
     */
    public static void initKeys() {
        chars = new char[]{};
        seedLong = -937717628963499827L;
        keyInt = -919218910;
        keyLong = 7702251433946266771L;
        keyChar = '\ud522';
    }

    /**
     * Takes an AdContainer and returns its data model by going through dispatch instead of calling
     * fetchDataModel directly.
     */
    public static Object getDataModelProxy(AdContainer adContainer) {
        counterC = (counterD + 13) % 128;
        // The selector arguments add up to 1368878374 + (-1368878373) = 1, which sends dispatch to
        // fetchDataModel; the time-based third argument has no effect on that choice.
        Object dataModel = dispatch(new Object[]{adContainer}, 1368878374, -1368878373, (int) System.currentTimeMillis());
        counterD = (counterC + 75) % 128;
        return dataModel;
    }

    /**
     * Expects args[0] to be an AdContainer; any other object throws ClassCastException, and an
     * empty array throws ArrayIndexOutOfBoundsException.
     */
    public static Object fetchDataModel(Object[] args) {
        AdContainer container = (AdContainer) args[0];
        counterD = (counterC + 71) % 128;
        Object dataModel = container.getDataModel();
        int step = counterD + 91;
        counterC = step % 128;
        // An odd step after reading the model leaves the method before the model is returned.
        if (step % 2 != 0) {
            throw null;
        }
        return dataModel;
    }

    /**
     * Builds a map from four run-time decoded names to handler objects, one of each handler type
     * shown below.
     */
    @Override
    public final Map createHandlers() {
        HashMap map = new HashMap<>();
        int length = View.resolveSize(0, 0) + 20;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 202;
        char key = (char) View.MeasureSpec.getMode(0);
        Object[] decoded = new Object[1];
        decodeChars(length, offset, key, decoded);
        // Keys are interned decoded strings; if two decoded names were equal, the later put would
        // replace the earlier handler.
        map.put(((String) decoded[0]).intern(), new AdContainerCall());
        char xorKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 46125);
        int shift = 587626494 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] decodedSecond = new Object[1];
        decodeXor(xorKey, shift, "",
                "",
                decodedSecond);
        // The second entry's name comes from decodeXor, while the other three come from
        // decodeChars with different table offsets and keys.
        map.put(((String) decodedSecond[0]).intern(), new EnumValueResolver());
        int thirdLength = 11 - TextUtils.lastIndexOf("", '0', 0, 0);
        int thirdOffset = 271 - AndroidCharacter.getMirror('0');
        float complexToFloat = TypedValue.complexToFloat(0);
        char thirdKey = (char) (24206 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        Object[] decodedThird = new Object[1];
        decodeChars(thirdLength, thirdOffset, thirdKey, decodedThird);
        // The offset and key are fixed arithmetic on platform call results, worked out on every
        // call to this method, since names are not cached.
        map.put(((String) decodedThird[0]).intern(), new StringLookupFunction());
        int fourthLength = 17 - View.resolveSizeAndState(0, 0, 0);
        int fourthOffset = 234 - android.os.Process.getGidForName("");
        char fourthKey = (char) (-1 - MotionEvent.axisFromString(""));
        Object[] decodedFourth = new Object[1];
        decodeChars(fourthLength, fourthOffset, fourthKey, decodedFourth);
        // This fourth entry completes the map; the map is returned only after the counter step
        // below.
        map.put(((String) decodedFourth[0]).intern(), new EnumLookupCall());
        int step = counterC + 123;
        counterD = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return map;
    }

    // Either resolves an InMobi class by its decoded name or reads an ad container's data model,
    // chosen by a mixed boolean-arithmetic check on the selector arguments
    public static Object dispatch(final Object[] args, final int first, final int second, final int third) {
        int notSecond = ~second;
        int notThird = ~third;
        int mixed = ~(notThird | first);
        int match = 1;
        Object result;
        // Checked for every bit pattern, this expression equals first + second and the third
        // argument has no effect; resolveClass passes a sum of 0 and gets the class lookup,
        // getDataModelProxy passes a sum of 1 and gets the data model.
        if ((notSecond | mixed) * 712
                + ((~(first | second | third) | ~(notSecond | notThird | first)) * -712
                + ((~(notSecond | first) | mixed) * -712 + (second * 713 + first * -711))) != 1) {
            // In the lookup branch, args[0] must be a ReflectionBridge and args[1] the name
            // string; bridge is not used after the cast.
            ReflectionBridge bridge = (ReflectionBridge) args[0];
            String name = (String) args[1];
            // The name's hash code picks one case, which decodes a single candidate and confirms
            // with equals; any unknown hash or failed confirmation leaves -1 and the method
            // returns null.
            int hashCode = name.hashCode();
            // sharedMatch stays 12 (InMobiSdk) for the -1769689844 case; the -1716191362 case sets
            // it to 6 (AdContainer) before using it.
            int sharedMatch = 12;
            switch (hashCode) {
                case -2044438337:
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19;
                        int offset = 80 - TextUtils.getCapsMode("", 0, 0);
                        char key = (char) (Color.red(0) + 2913);
                        Object[] decoded = new Object[1];
                        decodeChars(length, offset, key, decoded);
                        if (!name.equals(((String) decoded[0]).intern())) {
                            match = -1;
                            break;
                        }
                        match = 7;
                        break;
                    }
                case -1769689844:
                    {
                        int length = KeyEvent.keyCodeFromString("") + 9;
                        int offset = ImageFormat.getBitsPerPixel(0) + 152;
                        char key = (char) (-1 - android.os.Process.getGidForName(""));
                        Object[] decoded = new Object[1];
                        decodeChars(length, offset, key, decoded);
                        if (name.equals(((String) decoded[0]).intern())) {
                            match = sharedMatch;
                            break;
                        }
                        match = -1;
                        break;
                    }
                case -1716191362:
                    {
                        sharedMatch = 6;
                        int length = Color.rgb(0, 0, 0) + 16777227;
                        int offset = 69 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        char key = (char) (15973 - KeyEvent.getDeadChar(0, 0));
                        Object[] decoded = new Object[1];
                        decodeChars(length, offset, key, decoded);
                        if (name.equals(((String) decoded[0]).intern())) {
                            match = sharedMatch;
                            break;
                        }
                        match = -1;
                        break;
                    }
                case -1405271692:
                    {
                        int length = Color.argb(0, 0, 0, 0) + 25;
                        int offset = 160 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        char key = (char) (MotionEvent.axisFromString("") + 61561);
                        Object[] decoded = new Object[1];
                        decodeChars(length, offset, key, decoded);
                        if (name.equals(((String) decoded[0]).intern())) {
                            match = 16;
                            break;
                        }
                        match = -1;
                        break;
                    }
                case -1401317165:
                    {
                        int length = (ViewConfiguration.getTapTimeout() >> 16) + 18;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int offset = 186 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        Object[] decoded = new Object[1];
                        decodeChars(length, offset, key, decoded);
                        if (!name.equals(((String) decoded[0]).intern())) {
                            match = -1;
                            break;
                        }
                        match = 20;
                        break;
                    }
                case -1304544044:
                    {
                        char key = (char) TextUtils.getTrimmedLength("");
                        int shift = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1872185840;
                        Object[] decoded = new Object[1];
                        decodeXor(key, shift, "",
                                "",
                                decoded);
                        if (name.equals(((String) decoded[0]).intern())) {
                            match = 19;
                            break;
                        }
                        match = -1;
                        break;
                    }
                case -1062227179:
                    {
                        char key = (char) View.MeasureSpec.getMode(0);
                        int shift = 2036357351 - (android.os.Process.myTid() >> 22);
                        Object[] decoded = new Object[1];
                        decodeXor(key, shift, "",
                                "",
                                decoded);
                        // A confirmed match keeps the initial match value of 1, which maps to the
                        // older InMobiAdActivity in com.inmobi.rendering.
                        if (name.equals(((String) decoded[0]).intern())) {
                            break;
                        }
                        match = -1;
                        break;
                    }
                case -808014786:
                    {
                        char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 16278);
                        int shift = 656212816 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        Object[] decoded = new Object[1];
                        decodeXor(key, shift, "",
                                "",
                                decoded);
                        if (name.equals(((String) decoded[0]).intern())) {
                            counterC = (counterD + 119) % 128;
                            match = 13;
                            break;
                        }
                        match = -1;
                        break;
                    }
                case -595852006:
                    {
                        int length = Color.blue(0) + 12;
                        int offset = 121 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        char key = (char) (910 - KeyEvent.normalizeMetaState(0));
                        Object[] decoded = new Object[1];
                        decodeChars(length, offset, key, decoded);
                        if (name.equals(((String) decoded[0]).intern())) {
                            match = 10;
                            break;
                        }
                        match = -1;
                        break;
                    }
                case -560158238:
                    {
                        char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 45755);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int shift = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
                        Object[] decoded = new Object[1];
                        decodeXor(key, shift, "",
                                "",
                                decoded);
                        if (name.equals(((String) decoded[0]).intern())) {
                            match = 2;
                            break;
                        }
                        match = -1;
                        break;
                    }
                case -541364416:
                    {
                        int length = (KeyEvent.getMaxKeyCode() >> 16) + 16;
                        int offset = TextUtils.getOffsetAfter("", 0);
                        char key = (char) Drawable.resolveOpacity(0, 0);
                        Object[] decoded = new Object[1];
                        decodeChars(length, offset, key, decoded);
                        if (name.equals(((String) decoded[0]).intern())) {
                            counterD = (counterC + 85) % 128;
                            match = 0;
                            break;
                        }
                        match = -1;
                        break;
                    }
                case -235933147:
                    {
                        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 13;
                        int offset = TextUtils.getOffsetAfter("", 0) + 57;
                        char key = (char) (TextUtils.getOffsetBefore("", 0) + 53670);
                        Object[] decoded = new Object[1];
                        decodeChars(length, offset, key, decoded);
                        if (name.equals(((String) decoded[0]).intern())) {
                            match = 5;
                            break;
                        }
                        match = -1;
                        break;
                    }
                case -204096109:
                    {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int length = 42 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int offset = Color.argb(0, 0, 0, 0) + 16;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char key = (char) (51199 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        Object[] decoded = new Object[1];
                        decodeChars(length, offset, key, decoded);
                        if (!name.equals(((String) decoded[0]).intern())) {
                            match = -1;
                            break;
                        }
                        match = 3;
                        break;
                    }
                case -93733047:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char key = (char) (4815 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int shift = 108679385 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        Object[] decoded = new Object[1];
                        decodeXor(key, shift, "",
                                "",
                                decoded);
                        if (name.equals(((String) decoded[0]).intern())) {
                            match = 4;
                            break;
                        }
                        match = -1;
                        break;
                    }
                case -32161126:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int length = 19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int offset = TextUtils.lastIndexOf("", '0', 0) + 134;
                        char key = (char) Drawable.resolveOpacity(0, 0);
                        Object[] decoded = new Object[1];
                        decodeChars(length, offset, key, decoded);
                        if (name.equals(((String) decoded[0]).intern())) {
                            counterD = (counterC + 89) % 128;
                            match = 11;
                            break;
                        }
                        match = -1;
                        break;
                    }
                case 99044255:
                    {
                        int length = 13 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int offset = 100 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        char key = (char) (Color.argb(0, 0, 0, 0) + 39168);
                        Object[] decoded = new Object[1];
                        decodeChars(length, offset, key, decoded);
                        if (name.equals(((String) decoded[0]).intern())) {
                            match = 8;
                            break;
                        }
                        match = -1;
                        break;
                    }
                case 515339810:
                    {
                        char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        int shift = KeyEvent.getMaxKeyCode() >> 16;
                        Object[] decoded = new Object[1];
                        decodeXor(key, shift, "",
                                "", decoded);
                        if (name.equals(((String) decoded[0]).intern())) {
                            counterC = (counterD + 57) % 128;
                            match = 14;
                            break;
                        }
                        match = -1;
                        break;
                    }
                case 957243679:
                    {
                        char key = (char) TextUtils.indexOf("", "", 0, 0);
                        int shift = -1924510449 - TextUtils.indexOf("", '0', 0);
                        Object[] decoded = new Object[1];
                        decodeXor(key, shift, "",
                                "",
                                decoded);
                        if (name.equals(((String) decoded[0]).intern())) {
                            counterC = (counterD + 85) % 128;
                            match = 18;
                            break;
                        }
                        match = -1;
                        break;
                    }
                case 1228411167:
                    {
                        char key = (char) (Gravity.getAbsoluteGravity(0, 0) + 15424);
                        int shift = 2088862767 - TextUtils.indexOf("", "");
                        Object[] decoded = new Object[1];
                        decodeXor(key, shift, "",
                                "",
                                decoded);
                        if (name.equals(((String) decoded[0]).intern())) {
                            int branch = counterC + 73;
                            counterD = branch % 128;
                            // An odd step gives 17 (InterstitialAdEventListener); an even step
                            // gives 120, which matches no case below and yields null.
                            match = branch % 2 == 0 ? 120 : 17;
                            break;
                        }
                        match = -1;
                        break;
                    }
                case 1955888231:
                    {
                        char key = (char) (1037 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        int shift = TextUtils.indexOf("", "", 0, 0);
                        Object[] decoded = new Object[1];
                        decodeXor(key, shift, "", "", decoded);
                        if (!name.equals(((String) decoded[0]).intern())) {
                            match = -1;
                            break;
                        }
                        match = 15;
                        break;
                    }
                case 2035398868:
                    {
                        int length = -16777207 - Color.rgb(0, 0, 0);
                        int offset = 112 - (ViewConfiguration.getEdgeSlop() >> 16);
                        char key = (char) View.resolveSizeAndState(0, 0, 0);
                        Object[] decoded = new Object[1];
                        decodeChars(length, offset, key, decoded);
                        if (name.equals(((String) decoded[0]).intern())) {
                            counterC = (counterD + 9) % 128;
                            match = 9;
                            break;
                        }
                        match = -1;
                        break;
                    }
                default:
                    match = -1;
                    break;
            }
            // Codes 0 to 20 each select one InMobi class; codes 0 and 1, and 2 and 3, share a
            // class, and -1 or any other code yields null.
            switch (match) {
                case 0:
                case 1:
                    result = InMobiAdActivity.class;
                    break;
                case 2:
                case 3:
                    // This is the InMobiAdActivity in com.inmobi.ads.rendering, a different class
                    // from the imported com.inmobi.rendering one used for codes 0 and 1.
                    result = com.inmobi.ads.rendering.InMobiAdActivity.class;
                    break;
                case 4:
                    result = NativeVideoView.class;
                    break;
                case 5:
                    result = AdUnit.AdMarkupType.class;
                    break;
                case 6:
                    result = AdContainer.class;
                    break;
                case 7:
                    result = AdContainer.RenderingProperties.class;
                    break;
                case 8:
                    result = AdContainer.RenderingProperties.PlacementType.class;
                    break;
                case 9:
                    result = AdContainer.EventType.class;
                    break;
                case 10:
                    result = InMobiBanner.class;
                    break;
                case 11:
                    result = InMobiInterstitial.class;
                    break;
                case 12:
                    result = InMobiSdk.class;
                    break;
                case 13:
                    result = InMobiAdRequest.class;
                    break;
                case 14:
                    result = ViewableAd.class;
                    break;
                case 15:
                    result = AdUnit.class;
                    break;
                case 16:
                    result = NativeRecyclerViewAdapter.class;
                    break;
                case 17:
                    result = InterstitialAdEventListener.class;
                    break;
                case 18:
                    result = BannerAdEventListener.class;
                    break;
                case 19:
                    result = NativeAdEventListener.class;
                    break;
                case 20:
                    result = VideoEventListener.class;
                    break;
                default:
                    result = null;
                    break;
            }
        } else {
            // In the data model branch args[0] must be the AdContainer, as in fetchDataModel.
            result = fetchDataModel(args);
        }
        return result;
    }

    /**
     * Packs the bridge and the name for dispatch; the selector sum 500563402 + (-500563402) = 0
     * chooses the class lookup, so an unknown name returns null rather than throwing.
     */
    @Override
    public final Class resolveClass(String name) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, name};
        Class[] parameterTypes = {Object.class};
        // The third argument comes from a reflected static call on System with this as argument;
        // dispatch's check ignores it, but a reflective failure would still surface here as the
        // declared exceptions.
        return (Class) dispatch(args, 500563402, -500563402,
                ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
    }

    @Override
    public final String getSdkVersion() {
        // Steps counterC from counterD, and the parity of the step picks one of two branches, both
        // of which read the version from InMobiSdk.
        int step = counterD + 111;
        counterC = step % 128;
        String version;
        if (step % 2 != 0) {
            version = InMobiSdk.getVersion();
            int unused = 73 / 0;
        } else {
            version = InMobiSdk.getVersion();
        }
        return version;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, and the cast is erased, so the
        // original throwable, checked or not, propagates unwrapped; the return type only lets
        // callers write throw rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
