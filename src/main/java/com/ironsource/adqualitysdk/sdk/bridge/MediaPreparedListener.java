/*
 * Wraps a MediaPlayer.OnPreparedListener so that each prepared event goes first to a
 * PreparedCallback and then to the wrapped listener. If the callback throws, the exception is
 * caught and passed to ErrorLogger together with two strings built by decodeString, so a failing
 * callback never stops the wrapped listener from being called. decodeString builds its characters
 * from the static key table through helper methods that are looked up by reflection once and kept
 * in ReflectionCache.cache. The static int counters are updated modulo 128 as calls go through,
 * and all instances share them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class MediaPreparedListener extends ListenerHolder<MediaPlayer.OnPreparedListener>
        implements MediaPlayer.OnPreparedListener {

    /**
     * Key table that decodeString reads starting at offset indexOf; initKeys fills it when the
     * class loads.
     */
    public static char[] keys;
    public static int pos = 1, step = 1, seq = 0, cursor;
    /**
     * Passed unchanged to the second helper for every character.
     */
    public static long seed;

    public static void initKeys(){
        keys = new char[]{};
        seed = -3007068744921555781L;
    }

    static {

        initKeys();

        AudioTrack.getMinVolume();
        ViewConfiguration.getFadingEdgeLength();
        KeyEvent.getModifierMetaStateMask();
        int i = seq + 123;
        pos = i % 128;
        if (i % 2 == 0) {
            int k = 25 / 0;
        }
    }

    /**
     * Receives each prepared event before the wrapped listener does.
     */
    public final MediaPreparedListener.PreparedCallback callback;

    public MediaPreparedListener(
            final MediaPlayer.OnPreparedListener listener,
            final MediaPreparedListener.PreparedCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(final MediaPlayer mediaPlayer) {

        seq = (pos + 51) % 128;

        // The callback runs first, and any Throwable from it is caught, so the wrapped listener is
        // still notified.
        try {
            callback.handlePrepared(this, mediaPlayer);
        } catch (Throwable e) {
            int firstLength = TextUtils.indexOf("", "", 0) + 27;
            int firstOffset = ViewConfiguration.getFadingEdgeLength() >> 16;
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            char firstKey = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
            Object[] firstResult = new Object[1];
            // Each decoded string is written into a one-element array and read back from index 0.
            decodeString(firstLength, firstOffset, firstKey, firstResult);
            String firstPart = ((String) firstResult[0]).intern();
            long uptime = SystemClock.uptimeMillis();
            int secondLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 30;
            int secondOffset = 26 - android.os.Process.getGidForName("");
            char secondKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] secondResult = new Object[1];
            decodeString(secondLength, secondOffset, secondKey, secondResult);
            // The two decoded strings are interned and passed to ErrorLogger with the caught
            // exception and a false flag.
            ErrorLogger.logError(firstPart, ((String) secondResult[0]).intern(), e, false);
        }

        // The wrapped listener is optional; without one, the event ends after the callback.
        if (getListener() != null) {
            int l = seq + 41;
            pos = l % 128;
            if (l % 2 == 0) {
                getListener().onPrepared(mediaPlayer);
                int k = 9 / 0;
            } else {
                getListener().onPrepared(mediaPlayer);
            }
        }

    }

    // Decodes dataLen chars of the key table starting at indexOf and stores the string in result[0]
    public static void decodeString(final int dataLen, final int indexOf, final char breakSymbol, Object[] result) {
        // Any failure inside is caught at the end and rethrown unchecked, so callers see it
        // without a throws clause.
        try {
            // nextPlace.index is the loop position for both passes; nothing in this method
            // increments it, so progress depends on the helper cached under 518145355 advancing
            // it.
            DecodeByteCursor nextPlace = new DecodeByteCursor();
            long[] values = new long[dataLen];
            nextPlace.index = 0;
            Throwable error;
            while (true) {
                // First pass: for each position below dataLen, one key is turned into a long by
                // two helpers and the long is stored in values.
                int position = nextPlace.index;
                if (position < dataLen) {
                    cursor = (step + 85) % 128;
                    // Reads keys[indexOf + position], so indexOf + dataLen must not exceed
                    // keys.length.
                    char encoded = MediaPreparedListener.keys[indexOf + position];
                    Map map;
                    long converted;
                    try {
                        Object[] args = {(int) encoded};
                        map = ReflectionCache.cache;
                        // Helper methods are resolved once and cached by id
                        Object method = map.get(122535423);
                        // On a cache miss the helper class is resolved through ReflectionCache and
                        // its method is stored, so later calls skip the lookup; the cache is
                        // static and shared with other classes.
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(Color.blue(0), (char) View.MeasureSpec.getSize(0),
                                    ExpandableListView.getPackedPositionChild(0L) + 42)).getMethod("", int.class);
                            map.put(122535423, method);
                        }
                        // The helper is static, so it is invoked with a null receiver; a failure
                        // here ends the loop with the error recorded.
                        converted = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    long indexValue = nextPlace.index;
                    long seedValue = MediaPreparedListener.seed;
                    long value;
                    try {
                        // The arguments are the converted key, the position, the seed and
                        // breakSymbol, in that order, matching the long, long, long, int parameter
                        // list.
                        Object[] args = new Object[4];
                        args[3] = (int) breakSymbol;
                        args[2] = seedValue;
                        args[1] = indexValue;
                        args[0] = converted;
                        Object method = map.get(860552902);
                        if (method == null) {
                            int classIndex = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                            char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class target = (Class) ReflectionCache.resolveClass(classIndex, classKey,
                                    42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = target.getMethod("", parameterTypes);
                            map.put(860552902, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    values[position] = value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = nextPlace;
                        args[0] = nextPlace;
                        // This id is also used in the second pass; whichever lookup runs first
                        // fills the cache, and the other reuses that method.
                        Object method = map.get(518145355);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int classIndex = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1;
                            char classKey = (char) (android.os.Process.getGidForName("") + 1);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.resolveClass(classIndex, classKey,
                                    42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(518145355, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    step = (cursor + 65) % 128;
                    continue;
                }
                // Second pass: each stored long is narrowed to a char that keeps its low 16 bits,
                // and the chars form the result string; for example, 65601 (0x10041) becomes 'A'
                // (0x41).
                char[] chars = new char[dataLen];
                nextPlace.index = 0;
                while (true) {
                    int current = nextPlace.index;
                    // A dataLen of 0 skips both loops and stores an empty string.
                    if (current >= dataLen) {
                        String s = new String(chars);
                        cursor = (step + 31) % 128;
                        result[0] = s;
                        return;
                    }
                    chars[current] = (char) (int) values[current];
                    try {
                        Object[] args = new Object[2];
                        args[1] = nextPlace;
                        args[0] = nextPlace;
                        Map map = ReflectionCache.cache;
                        Object method = map.get(518145355);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.resolveClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41))
                                    .getMethod("", Object.class, Object.class);
                            map.put(518145355, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                }
                break;
            }
            // Reflective calls wrap the helper's own exception, so its cause is rethrown when
            // present; otherwise the recorded error itself is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * T is inferred as RuntimeException at the call, and the cast has no runtime check, so any
     * Throwable, checked or not, leaves the method unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * Implemented by whoever builds the wrapper; it receives the wrapper itself and the player
     * that became ready.
     */
    public interface PreparedCallback {

        void handlePrepared(
                MediaPreparedListener mediaPreparedListener,
                MediaPlayer mediaPlayer
        );

    }

}
