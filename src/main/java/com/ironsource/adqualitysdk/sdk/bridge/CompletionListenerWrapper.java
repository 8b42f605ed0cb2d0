/*
 * Wraps a MediaPlayer.OnCompletionListener so that each completion event goes first to a
 * CompletionCallback and then to the wrapped listener, which ListenerHolder keeps and getListener
 * returns. If the callback throws, the throwable is caught and passed to
 * ErrorReporter.logException with a tag and a message built by decodeWithMask. decodeWithMask
 * builds a String from a slice of the static keyChars table through methods looked up by
 * reflection and memoized in ReflectionCache.cache, so keyChars and keyMask must be filled by
 * initKeys first, which the static initializer does. The static counters are shared by all
 * instances and stepped modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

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

public final class CompletionListenerWrapper extends ListenerHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    /**
     * Source table for decodeWithMask, which reads keyChars[offset + i] for each of the length
     * output chars, so offset + length must not exceed its length.
     */
    public static char[] keyChars;
    /**
     * Passed into the per-char transform for every position, together with the position and the
     * caller's key, so changing it changes every decoded string.
     */
    public static long keyMask;
    /**
     * lastCounter and counter are only ever assigned sums taken modulo 128, which keeps them in
     * 0..127.
     */
    public static int lastCounter;
    public static int counter;
    /**
     * Notified on every completion before the wrapped listener is called.
     */
    public final CompletionCallback callback;

    static {
        counter = 1;
        // initKeys runs here so keyChars and keyMask are set before any instance can reach
        // decodeWithMask.
        initKeys();
        // The results of these platform calls are discarded.
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.getOffsetAfter("", 0);
        View.MeasureSpec.getSize(0);
        // lastCounter still holds its default 0 at this point, so counter becomes (0 + 59) % 128 =
        // 59.
        counter = (lastCounter + 59) % 128;
    }

    public static void initKeys() {
        keyChars = new char[]{};
        keyMask = -4984352428830300855L;
    }

    /**
     * The wrapped listener may be null; onCompletion checks getListener() before forwarding to it.
     */
    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener listener, CompletionCallback callback) {
        super(listener);
        this.callback = callback;
    }

    // Decodes length chars of keyChars starting at offset; the result is stored in out[0].
    public static void decodeWithMask(int length, int offset, char key, Object[] out) {
        // Works in two passes: the first fills values with one long per position, each produced by
        // a reflective transform of the table char followed by a second reflective call that mixes
        // in the position, keyMask and key. The second pass narrows each long to a char and builds
        // the String. A failure in any reflective call leaves the loops through break with error
        // set.
        try {
            DecodeByteCursor cursor = new DecodeByteCursor();
            long[] values = new long[length];
            cursor.position = 0;
            Throwable error;
            while (true) {
                // The loop re-reads cursor.position on every pass and only stops once it reaches
                // length, so it depends on the reflective advance call further down moving the
                // cursor.
                int position = cursor.position;
                if (position >= length) {
                    char[] chars = new char[length];
                    cursor.position = 0;
                    while (true) {
                        int index = cursor.position;
                        if (index >= length) {
                            // out[0] is written only after every position has been converted; on
                            // failure out is left untouched.
                            out[0] = new String(chars);
                            return;
                        }
                        chars[index] = (char) (int) values[index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map map = ReflectionCache.cache;
                            // Each reflective Method is resolved on first use and stored in the
                            // shared ReflectionCache.cache under a fixed int key, so later calls
                            // reuse it and skip the class lookup.
                            Object method = map.get(518145355);
                            if (method == null) {
                                int size = View.MeasureSpec.getSize(0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.getClassFromCacheOrIntrospect(size,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        41 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(518145355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                char encoded = keyChars[offset + position];
                Map map;
                long value;
                try {
                    Object[] args = {(int) encoded};
                    map = ReflectionCache.cache;
                    Object method = map.get(122535423);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.getClassFromCacheOrIntrospect(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                41 - TextUtils.indexOf("", "", 0))).getMethod("", int.class);
                        map.put(122535423, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The position is widened to long so that it matches the second parameter type
                // declared below.
                long cursorPosition = cursor.position;
                long mask = keyMask;
                long decodedValue;
                try {
                    // Argument order value, position, mask, key lines up with the parameter types
                    // long, long, long, int declared for this method.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = mask;
                    args[1] = cursorPosition;
                    args[0] = value;
                    Object method = map.get(860552902);
                    if (method == null) {
                        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                        char resolvedSize = (char) View.resolveSize(0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class cls = (Class) ReflectionCache.getClassFromCacheOrIntrospect(combineMeasuredStates, resolvedSize,
                                40 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = int.class;
                        method = cls.getMethod("", types);
                        map.put(860552902, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // Only the mixed value is stored; the raw table char is not kept.
                values[position] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = map.get(518145355);
                    if (method == null) {
                        method = ((Class) ReflectionCache.getClassFromCacheOrIntrospect(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                (char) TextUtils.getTrimmedLength(""), View.MeasureSpec.getMode(0) + 41))
                                .getMethod("", Object.class, Object.class);
                        map.put(518145355, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Failures from Method.invoke arrive wrapped in InvocationTargetException, so its
            // cause is rethrown when present and the original exception reaches the caller;
            // otherwise the throwable itself is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // The thrown value passes through unchanged, including checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Callback failures are caught and reported here, so a throwing callback never stops the
        // wrapped listener from being notified.
        try {
            callback.onCompleted(this, mediaPlayer);
        } catch (Throwable e) {
            // The tag and the message are decoded from different slices of keyChars with different
            // keys each time an error is reported.
            int length = (KeyEvent.getMaxKeyCode() >> 16) + 29;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int offset = 1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 40236);
            Object[] out = new Object[1];
            decodeWithMask(length, offset, key, out);
            String tag = ((String) out[0]).intern();
            int messageLength = 33 - ExpandableListView.getPackedPositionGroup(0L);
            int messageOffset = (KeyEvent.getMaxKeyCode() >> 16) + 29;
            char messageKey = (char) (TextUtils.getOffsetBefore("", 0) + 34823);
            Object[] messageOut = new Object[1];
            decodeWithMask(messageLength, messageOffset, messageKey, messageOut);
            // The tag, the message and the caught throwable are passed along with a false flag.
            ErrorReporter.logException(tag, ((String) messageOut[0]).intern(), e, false);
        }
        // Forwarding happens only when a listener is wrapped; otherwise the event ends after the
        // callback.
        if (getListener() != null) {
            int next = lastCounter + 91;
            counter = next % 128;
            if (next % 2 == 0) {
                getListener().onCompletion(mediaPlayer);
                int quotient = 96 / 0;
            } else {
                getListener().onCompletion(mediaPlayer);
            }
        }
        int next = counter + 89;
        lastCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is not checked at runtime, so a checked Throwable
        // escapes without a throws clause. The RuntimeException return type only lets callers
        // write throw sneakyThrow(...), since this method never returns normally.
        throw (T) thrown;
    }

    /**
     * Receives the wrapper itself along with the player, so an implementation can reach the
     * wrapped listener.
     */
    public interface CompletionCallback {
        void onCompleted(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer);
    }
}
