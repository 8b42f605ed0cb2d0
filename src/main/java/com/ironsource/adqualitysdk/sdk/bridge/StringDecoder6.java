/*
 * Each accessor builds a string by calling decodeInto with a seed derived from a constant and a
 * platform call, interns it, and returns it or wraps it in BannerViews, BannerViews.ActivityViews
 * or StringPairs.Credentials. decodeInto makes two passes over the input characters through one
 * DecodeKeyCursor, which it hands to helper methods resolved by reflection and cached in
 * ReflectionCache.methods under integer keys. The first pass turns each character into a long, and
 * the second narrows each long back to a char. The static counters are shared by every instance
 * and every call. AdUnitSource gates two of its results on IntegrationChecks.isDisabled.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.unity3d.services.UnityServices;
import com.unity3d.services.ads.adunit.AdUnitActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * KeySource whose target class is UnityServices; its instances hold no state of their own, so
 * every method works only on the static counters and its arguments.
 */
public final class StringDecoder6 implements KeySource {

    // State counters that drive the opaque branches below.
    public static int stringLength;

    /**
     * Starts at 1; every later write is (stringLength + constant) % 128, which keeps it in 0..127
     * while the inputs stay non-negative.
     */
    public static int lookupTableSize = 1;

    /**
     * Written only by decodeInto, from counter; its parity picks the key formula in the first
     * pass.
     */
    public static int keySequenceCounter;

    /**
     * Starts at 1 and is rewritten from keySequenceCounter, so the two counters feed each other
     * across calls.
     */
    public static int counter = 1;

    // Decodes the encoded characters with the key stream seeded by seed and stores the result in out[0].
    public static void decodeInto(int seed, String encoded, Object[] out) {
        // The outer try routes every Throwable, checked ones included, through rethrow, so the
        // method needs no throws clause.
        try {
            // With counter at 1 this gives state 14 and keySequenceCounter 14.
            int state = counter + 13;
            keySequenceCounter = state % 128;
            if (state % 2 != 0) {
                int unused = 15 / 0;
            }
            char[] chars = encoded.toCharArray();
            // The cursor carries the seed and the current index into the reflective helpers, which
            // receive it twice as (cursor, cursor).
            DecodeKeyCursor cursor = new DecodeKeyCursor();
            cursor.seed = seed;
            int length = chars.length;
            long[] keys = new long[length];
            // Neither loop increments the index itself; each one advances only because a helper
            // changes cursor.index.
            cursor.index = 0;
            Throwable failure;
            while (true) {
                int index = cursor.index;
                // Once the first pass reaches the end, the same cursor is reset and reused for the
                // narrowing pass.
                if (index >= chars.length) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int position = cursor.index;
                        if (position >= chars.length) {
                            // Callers read the result from out[0]; when this method returns
                            // normally, out[0] is always set.
                            out[0] = new String(decoded);
                            return;
                        }
                        keySequenceCounter = (counter + 25) % 128;
                        // The cast keeps only the low 16 bits of the key, so a key of 0x10041
                        // becomes 'A' (0x41).
                        decoded[position] = (char) keys[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // Helpers are looked up by integer key. On a miss the class comes from
                            // ReflectionCache.loadClass with arguments computed from platform
                            // calls, and the Method is stored so later calls skip the lookup.
                            // Whichever call site misses first decides what is stored under that
                            // key.
                            Map map = ReflectionCache.methods;
                            Object method = map.get(-453221336);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(48 - AndroidCharacter.getMirror('0'),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        41 - TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                                map.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // The failure is kept for unwrapping at the end; this break leaves the
                            // inner loop, and the break after it leaves the outer one.
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                // keySequenceCounter is not changed during the first pass, so in single-threaded
                // use every character of one call takes the same formula. With keySequenceCounter
                // 14, branch is 133, which is odd, so the XOR formula is used and counter becomes
                // 5.
                int branch = keySequenceCounter + 119;
                counter = branch % 128;
                if (branch % 2 == 0) {
                    char current = chars[index];
                    Map map;
                    long keyValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        // The character goes in as its int code, with the cursor for the seed and
                        // index; the helper must return a Long.
                        args[0] = (int) current;
                        map = ReflectionCache.methods;
                        Object method = map.get(-897560928);
                        if (method == null) {
                            int classSeed = ViewConfiguration.getLongPressTimeout() >> 16;
                            char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(classSeed, classKey,
                                    42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            map.put(-897560928, method);
                        }
                        // A null or non-Long result throws here, inside the try, and is handled
                        // like any other helper failure.
                        keyValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Long addition wraps silently on overflow; only the low 16 bits of the key
                    // survive the second pass.
                    keys[index] = keyValue + 8402584956374597615L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = map.get(-453221336);
                        if (method == null) {
                            int classSeed = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                            char classKey = (char) (TextUtils.indexOf("", '0') + 1);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(classSeed, classKey,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Goes back to the loop head, which rereads cursor.index as the helper
                        // left it.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    char current = chars[index];
                    Map map;
                    long keyValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) current;
                        map = ReflectionCache.methods;
                        Object method = map.get(-897560928);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                    41 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            map.put(-897560928, method);
                        }
                        keyValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Same step as the addition formula, but combines the helper value by XOR with
                    // a different constant.
                    keys[index] = keyValue ^ 0x101a9a1abb1f9e2bL;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = map.get(-453221336);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 1,
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    89 - AndroidCharacter.getMirror('0'))).getMethod("", Object.class, Object.class);
                            map.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reached only after a helper failure has been caught.
                break;
            }
            // Reflective calls wrap a helper's exception in InvocationTargetException. The cause
            // is thrown when present so the caller sees the original exception; otherwise the
            // reflection or cast failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable cooked) {
            // rethrow never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw rethrow(cooked);
        }
    }

    public static Object decodeString(Object[] args, int check, int checkInverse, int hash) {
        // args[0] must be a StringDecoder6, or the cast throws ClassCastException.
        StringDecoder6 instance = (StringDecoder6) args[0];
        lookupTableSize = (stringLength + 47) % 128;
        int seed = TextUtils.lastIndexOf("", '0', 0) + 25164;
        Object[] out = new Object[1];
        decodeInto(seed, "",
                out);
        // intern returns the canonical pooled instance, so equal decoded strings compare equal by
        // reference.
        String decoded = ((String) out[0]).intern();
        int state = stringLength + 93;
        lookupTableSize = state % 128;
        if (state % 2 == 0) {
            int unused = 23 / 0;
        }
        return decoded;
    }

    @Override
    public final String getKey() {
        lookupTableSize = (stringLength + 21) % 128;
        // Any pid below 2^22 shifts to 0, which leaves the seed at 41341.
        int seed = (android.os.Process.myPid() >> 22) + 41341;
        Object[] out = new Object[1];
        decodeInto(seed, "", out);
        String decoded = ((String) out[0]).intern();
        // Leaves stringLength derived from lookupTableSize, which was set earlier in this call.
        stringLength = (lookupTableSize + 89) % 128;
        return decoded;
    }

    @Override
    public final String getName() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Reflection finds a public static method on System that takes one Object. Its result is
        // cast to Integer and passed as the hash, so a non-Integer return throws
        // ClassCastException.
        Object[] args = {this};
        Class[] types = {Object.class};
        // The two check arguments are exact negatives of each other.
        return (String) decodeString(args, 1648519233, -1648519233,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
    }

    @Override
    public final AdapterBase getAdapter() {
        // Reading a static field forces BannerViews to be initialized before the wrapper is built.
        Object tag = BannerViews.tag;
        int seed = TextUtils.lastIndexOf("", '0', 0, 0) + 41342;
        Object[] out = new Object[1];
        decodeInto(seed, "", out);
        String decoded = ((String) out[0]).intern();
        BannerViews views = new BannerViews(decoded);
        stringLength = (lookupTableSize + 43) % 128;
        return views;
    }

    @Override
    public final StringPairs.Credentials getCredentials() {
        // KeyEvent.normalizeMetaState(0) returns 0, so the first seed is 14143.
        int seed = 14143 - KeyEvent.normalizeMetaState(0);
        Object[] out = new Object[1];
        decodeInto(seed, "",
                out);
        String first = ((String) out[0]).intern();
        int secondSeed = TextUtils.lastIndexOf("", '0', 0) + 65438;
        Object[] secondOut = new Object[1];
        decodeInto(secondSeed, "", secondOut);
        String second = ((String) secondOut[0]).intern();
        // The two decodes run in order: the first result fills the first slot, the second result
        // the second.
        StringPairs.Credentials credentials = new StringPairs.Credentials(first, second);
        int state = stringLength + 7;
        lookupTableSize = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return credentials;
    }

    @Override
    public final Class getTargetClass() {
        // Only updates stringLength from lookupTableSize; nothing is decoded here.
        int state = lookupTableSize + 41;
        stringLength = state % 128;
        if (state % 2 != 0) {
            Class<UnityServices> type = UnityServices.class;
            throw null;
        }
        return UnityServices.class;
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable leaves unchanged while
     * callers need not declare it. The RuntimeException return type lets callers write throw
     * rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Second KeySource, targeting AdUnitActivity. It has its own pair of counters and asks
     * IntegrationChecks about a new StringDecoder6 before answering some calls.
     */
    public static final class AdUnitSource implements KeySource {
        /**
         * primaryCounter and secondaryCounter are rewritten from each other modulo 128, the same
         * way as the outer class's counters.
         */
        public static int primaryCounter;
        public static int secondaryCounter = 1;

        // Decodes the encoded characters with the key stream seeded by seed and stores the result in out[0].
        public static void decodeInto(int seed, String encoded, Object[] out) {
            // Same two-pass decode as the outer decodeInto, with one difference: it touches no
            // counters and always combines keys by XOR with its own constant.
            try {
                char[] chars = encoded.toCharArray();
                DecodeKeyCursor cursor = new DecodeKeyCursor();
                cursor.seed = seed;
                int length = chars.length;
                long[] keys = new long[length];
                cursor.index = 0;
                Throwable failure;
                while (true) {
                    int index = cursor.index;
                    if (index >= chars.length) {
                        char[] decoded = new char[length];
                        cursor.index = 0;
                        while (true) {
                            int position = cursor.index;
                            if (position >= chars.length) {
                                out[0] = new String(decoded);
                                return;
                            }
                            // Narrows to the low 16 bits of the key, as in the outer class.
                            decoded[position] = (char) keys[position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map map = ReflectionCache.methods;
                                // This class shares ReflectionCache.methods and its keys with the
                                // outer class, so a Method already cached by either class is
                                // reused here.
                                Object method = map.get(-453221336);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1,
                                            (char) (KeyEvent.getMaxKeyCode() >> 16),
                                            41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-453221336, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                        break;
                    }
                    char current = chars[index];
                    Map map;
                    long keyValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) current;
                        map = ReflectionCache.methods;
                        Object method = map.get(-897560928);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() >> 16,
                                    (char) View.combineMeasuredStates(0, 0), Color.alpha(0) + 41))
                                    .getMethod("", int.class, Object.class, Object.class);
                            map.put(-897560928, method);
                        }
                        keyValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The only key formula in this class; there is no parity choice here.
                    keys[index] = keyValue ^ 0x63f5b5a63c579c49L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = map.get(-453221336);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    ExpandableListView.getPackedPositionChild(0L) + 42))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Progress again depends on the helper moving cursor.index.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                // Unwraps InvocationTargetException so the helper's own exception reaches the
                // caller.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable cooked) {
                throw rethrow(cooked);
            }
        }

        public static boolean isDisabled() {
            // A fresh StringDecoder6 is built on every call; the check runs before the counter
            // update.
            boolean disabled = IntegrationChecks.isDisabled(new StringDecoder6());
            int state = primaryCounter + 7;
            secondaryCounter = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            return disabled;
        }

        @Override
        public final Class getTargetClass() {
            int state = primaryCounter + 81;
            secondaryCounter = state % 128;
            if (state % 2 == 0) {
                isDisabled();
                throw null;
            }
            // Returns null when integration is disabled, otherwise AdUnitActivity.class. Callers
            // must handle the null.
            if (isDisabled()) {
                int next = primaryCounter + 119;
                int reduced = next % 128;
                secondaryCounter = reduced;
                if (next % 2 == 0) {
                    int unused = 89 / 0;
                }
                // With primaryCounter 0, next is 119 and reduced is 119; adding 45 gives 164, so
                // primaryCounter becomes 36.
                reduced += 45;
                primaryCounter = reduced % 128;
                return null;
            }
            return AdUnitActivity.class;
        }

        public static Object decodeString(Object[] args, int check, int checkInverse, int hash) {
            AdUnitSource instance = (AdUnitSource) args[0];
            secondaryCounter = (primaryCounter + 97) % 128;
            String decoded;
            // The disabled check runs first; when it is true, nothing is decoded and null is
            // returned, so getName also yields null.
            if (isDisabled()) {
                int state = secondaryCounter + 47;
                primaryCounter = state % 128;
                if (state % 2 != 0) {
                    int unused = 17 / 0;
                }
                decoded = null;
            } else {
                // Any key repeat delay under 65536 ms shifts to 0, which leaves the seed at 58109.
                int seed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 58109;
                Object[] out = new Object[1];
                decodeInto(seed, "",
                        out);
                decoded = ((String) out[0]).intern();
            }
            return decoded;
        }

        @Override
        public final String getName() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Object[] args = {this};
            Class[] types = {Object.class};
            // Same reflective hash lookup as the outer getName, with its own pair of negated check
            // values.
            return (String) decodeString(args, -2034015874, 2034015874,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
        }

        @Override
        public final AdapterBase getAdapter() {
            // Reading the static field forces BannerViews.ActivityViews to be initialized before
            // the wrapper is built.
            long tag = BannerViews.ActivityViews.tag;
            // Any thread id below 2^22 shifts to 0, which gives seed 20849, the same seed as
            // getKey's even branch.
            int seed = 20849 - (android.os.Process.myTid() >> 22);
            Object[] out = new Object[1];
            decodeInto(seed, "", out);
            String decoded = ((String) out[0]).intern();
            BannerViews.ActivityViews views = new BannerViews.ActivityViews(decoded);
            primaryCounter = (secondaryCounter + 53) % 128;
            return views;
        }

        @Override
        public final StringPairs.Credentials getCredentials() {
            // Any key repeat timeout under 65536 ms gives the seed 8443.
            int seed = 8443 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] out = new Object[1];
            decodeInto(seed, "",
                    out);
            String first = ((String) out[0]).intern();
            // Drawable.resolveOpacity returns its argument when both arguments are equal, so the
            // second seed is 50723.
            int secondSeed = 50723 - Drawable.resolveOpacity(0, 0);
            Object[] secondOut = new Object[1];
            decodeInto(secondSeed, "", secondOut);
            String second = ((String) secondOut[0]).intern();
            StringPairs.Credentials credentials = new StringPairs.Credentials(first, second);
            secondaryCounter = (primaryCounter + 119) % 128;
            return credentials;
        }

        @Override
        public final String getKey() {
            // The parity of secondaryCounter + 125 chooses between the two seed formulas below.
            int state = secondaryCounter + 125;
            primaryCounter = state % 128;
            Object result;
            if (state % 2 != 0) {
                // Integer division makes the seed 0 for any jump tap timeout of 263 ms or more,
                // because 263 × 31 = 8153 exceeds 8136.
                int seed = 8136 / (ViewConfiguration.getJumpTapTimeout() * 31);
                Object[] out = new Object[1];
                decodeInto(seed, "", out);
                result = out[0];
            } else {
                // For timeouts under 65536 ms the shift yields 0, so the seed is 20849.
                int seed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 20849;
                Object[] out = new Object[1];
                decodeInto(seed, "", out);
                result = out[0];
            }
            // Both branches leave a String in result, so this intern applies to the decode output
            // in either case.
            return ((String) result).intern();
        }

        /**
         * Same erased-cast rethrow as the outer class; it never returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
