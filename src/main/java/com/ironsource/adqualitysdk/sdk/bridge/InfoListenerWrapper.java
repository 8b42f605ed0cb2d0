/*
 * Wraps a MediaPlayer.OnInfoListener so that each info event is first handed to an InfoCallback
 * and then forwarded to the wrapped listener, whose boolean becomes the result of onInfo. A
 * throwable from the callback is caught and reported through ErrorReporter.logException with a tag
 * and a message produced by decodeKeyed. decodeKeyed maps each input char to a long through a
 * reflectively resolved method, XORs it with a mask derived from keyMask, and narrows the results
 * back to chars. The resolved methods are memoized in ReflectionCache.cache, and the static state
 * counters are shared across instances and kept modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class InfoListenerWrapper extends ListenerHolder<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    /**
     * Set only by initKey, which the static initializer calls, so the XOR mask used in decodeKeyed
     * is the same for every call.
     */
    public static long keyMask;
    /**
     * These counters are only ever assigned values taken modulo 128, which keeps them in 0..127.
     */
    public static int tempState;
    public static int stateIndex;
    public static int nextState;
    public static int stateCounter;
    /**
     * Called on every info event before the wrapped listener.
     */
    public final InfoCallback callback;

    static {
        stateCounter = 1;
        nextState = 1;
        initKey();
        ViewConfiguration.getGlobalActionKeyTimeout();
        // tempState is still 0 here, so stateCounter ends at (0 + 125) % 128 = 125.
        stateCounter = (tempState + 125) % 128;
    }

    // Decodes each char of str with the given key; the result is stored in out[0].
    public static void decodeKeyed(int key, String str, Object[] out) {
        // The cursor carries the caller's key into the reflective transform, which receives the
        // encoded char together with the cursor twice. The first loop turns each char into a
        // masked long. The second converts each long back to a char and stores the String in
        // out[0]. Any reflective failure breaks out with error set and is rethrown below.
        try {
            stateIndex = (nextState + 11) % 128;
            char[] chars = str.toCharArray();
            DecodeKeyCursor cursor = new DecodeKeyCursor();
            // The key must be set before the loop, because every transform call reads it through
            // the cursor.
            cursor.key = key;
            int length = chars.length;
            long[] values = new long[length];
            cursor.position = 0;
            Throwable error;
            while (true) {
                int position = cursor.position;
                // Progress depends on the reflective advance call below changing cursor.position,
                // since this test re-reads it each pass.
                if (position < chars.length) {
                    char encoded = chars[position];
                    Map map;
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) encoded;
                        map = ReflectionCache.cache;
                        // Methods are resolved on first use and cached under fixed int keys in the
                        // shared ReflectionCache.cache; later calls and later decodes skip the
                        // class lookup.
                        Object method = map.get(-897560928);
                        if (method == null) {
                            method = ((Class) ReflectionCache.getClassFromCacheOrIntrospect(View.getDefaultSize(0, 0),
                                    (char) View.getDefaultSize(0, 0), 41 - TextUtils.indexOf("", "")))
                                    .getMethod("", int.class, Object.class, Object.class);
                            map.put(-897560928, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // XOR with a fixed combination of keyMask and a constant, so applying the same
                    // mask twice would give back the original value.
                    values[position] = value ^ (keyMask ^ 0x6491e27535bba3eeL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = map.get(-453221336);
                        if (method == null) {
                            int alpha = Color.alpha(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.getClassFromCacheOrIntrospect(alpha,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    41 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    nextState = (stateIndex + 89) % 128;
                    continue;
                }
                char[] decoded = new char[length];
                // The same cursor is reused for the output pass, so its position is reset to 0
                // first.
                cursor.position = 0;
                while (true) {
                    int index = cursor.position;
                    if (index >= chars.length) {
                        out[0] = new String(decoded);
                        return;
                    }
                    // The cast to int and then to char keeps only the low 16 bits of each value.
                    decoded[index] = (char) (int) values[index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map map = ReflectionCache.cache;
                        Object method = map.get(-453221336);
                        if (method == null) {
                            int first = TextUtils.lastIndexOf("", '0', 0) + 1;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.getClassFromCacheOrIntrospect(first,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1), 41 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                }
                break;
            }
            // Exceptions from Method.invoke arrive wrapped, so the cause is rethrown when present
            // to surface the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initKey() {
        keyMask = -1643124123158688726L;
    }

    /**
     * The listener may be null; onInfo then returns false after notifying the callback.
     */
    public InfoListenerWrapper(MediaPlayer.OnInfoListener listener, InfoCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        tempState = (stateCounter + 65) % 128;
        try {
            // The callback's boolean result is ignored; only the wrapped listener's answer is
            // returned.
            callback.onInfoEvent(this, mediaPlayer, what, extra);
        } catch (Throwable e) {
            // The tag and the message are each decoded with their own key on every reported error.
            int key = View.MeasureSpec.getSize(0) + 26437;
            Object[] out = new Object[1];
            decodeKeyed(key, "", out);
            String tag = ((String) out[0]).intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int messageKey = 46549 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] messageOut = new Object[1];
            decodeKeyed(messageKey, "", messageOut);
            ErrorReporter.logException(tag, ((String) messageOut[0]).intern(), e, false);
        }
        if (getListener() != null) {
            stateCounter = (tempState + 45) % 128;
            // The listener's result is returned as is, so whether the event counts as handled is
            // decided by the wrapped listener.
            boolean handled = getListener().onInfo(mediaPlayer, what, extra);
            int next = tempState + 41;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return handled;
        }
        // Without a wrapped listener the event is reported as not handled.
        return false;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so checked exceptions escape without a
        // throws clause. Callers write throw sneakyThrow(...) only to satisfy the compiler.
        throw (T) thrown;
    }

    public interface InfoCallback {
        boolean onInfoEvent(InfoListenerWrapper infoListenerWrapper, MediaPlayer mediaPlayer, int what, int extra);
    }
}
