/*
 * Serves as a thread's uncaught-exception handler: it logs the crash, pauses its EventController,
 * then passes the same crash to that controller's defaultHandler. The three log strings come from
 * staticpackageversion. That method builds a 36-char table by passing packageToPlatformName
 * through cached reflective methods and copies a window of it. It then chains each char with its
 * predecessor according to per-byte flags, and optionally rotates, reverses and shifts the result.
 * Both methods share static counters that advance modulo 128 on each call, and the parity of those
 * counters selects some branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Shared by every instance and thread; each update reduces modulo 128, so values stay in 0 to
     * 127 and their parity picks branches.
     */
    public static int cursor;
    public static int index = 1;
    public static int updateCount;
    public static int settingsSignature = 1;
    /**
     * Source table for staticpackageversion, which reads its first 36 entries on every call.
     */
    public static final char[] packageToPlatformName = {};

    /**
     * Read without a null check in uncaughtException, so it has to be assigned before that handler
     * can fire.
     */
    public EventController reporter;

    @Override
    public final void uncaughtException(final Thread thread, final Throwable throwable) {
        cursor = (index + 69) % 128;
        // Same layout and selector pair that ErrorReporter.logError builds: three strings followed
        // by the throwable in the last slot.
        final Object[] logArgs = new Object[4];
        final Object[] tag = new Object[1];
        staticpackageversion(true, new int[]{}, "", tag);
        logArgs[0] = ((String) tag[0]).intern();
        final Object[] packageVercode = new Object[1];
        staticpackageversion(true, new int[]{}, "", packageVercode);
        logArgs[1] = ((String) packageVercode[0]).intern();
        final Object[] message = new Object[1];
        staticpackageversion(false, new int[]{}, "", message);
        logArgs[2] = ((String) message[0]).intern();
        logArgs[3] = throwable;
        ErrorLogger.dispatch(logArgs, -1811451310, 1811451311, (int) System.currentTimeMillis());
        final EventController eventController = this.reporter;
        // The controller is paused before the crash is forwarded, so the pause is already in place
        // when the next handler runs.
        eventController.pause();
        int count = EventController.serviceCache;
        int i = count + 17;
        EventController.logger = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // Forwarding the same thread and throwable lets the handler stored on the controller carry
        // out its own crash handling after this logging.
        final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = eventController.defaultHandler;
        count += 93;
        EventController.logger = count % 128;
        uncaughtExceptionHandler.uncaughtException(thread, throwable);
        index = (cursor + 15) % 128;
    }

    // Decodes an obfuscated string and stores the result in objArr[0].
    public static void staticpackageversion(boolean z, int[] iArr, String str, Object[] objArr) {
        try {
            // Advances the shared counters; settingsSignature and updateCount are rewritten
            // several more times below, and each result stays below 128.
            int i = (settingsSignature = (updateCount + 5) % 128) + 89;
            updateCount = i % 128;
            int parity = i % 2;
            // Each byte of str flags how the matching window char is transformed: a value of 1
            // selects one cached method, and any other value selects the other.
            byte[] bytes = str.getBytes("");
            if (parity != 0) {
                int unused = 7 / 0;
            }
            IndexHolder indexHolder = new IndexHolder();
            // iArr must hold at least four entries: start and length pick a window of the 36-char
            // table, shift is subtracted from every char at the end, and rotation turns the window
            // left.
            int start = iArr[0];
            int length = iArr[1];
            int shift = iArr[2];
            int rotation = iArr[3];
            char[] cArr = packageToPlatformName;
            int counter = settingsSignature + 59;
            updateCount = counter % 128;
            // Fills a 36-char lookup table by passing each source entry through a single-int
            // method that is looked up reflectively once and then kept in ReflectionCache.cache
            // under a fixed key.
            char[] cArr2 = new char[36];
            // An odd counter leaves the first slot untouched.
            int position = counter % 2 != 0 ? 1 : 0;
            for (; position < 36; position++) {
                Object[] args = {(int) cArr[position]};
                Map map = ReflectionCache.cache;
                Object method = map.get(123012079);
                if (method == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class) ReflectionCache.resolveClass(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                            (char) (TextUtils.indexOf("", '0') + 1), 41 - TextUtils.indexOf("", "")))
                            .getMethod("", int.class);
                    map.put(123012079, method);
                }
                cArr2[position] = (Character) ((Method) method).invoke(null, args);
            }
            char[] cArr3 = new char[length];
            // Needs start + length to be at most 36, or arraycopy throws; for start 4 and length 5
            // it copies table entries 4 to 8.
            System.arraycopy(cArr2, start, cArr3, 0, length);
            if (bytes != null) {
                char[] cArr4 = new char[length];
                indexHolder.index = 0;
                // c holds the previous output char, starting at '\0', so every output depends on
                // the one before it and the steps must run in index order.
                char c = '\0';
                while (indexHolder.index < length) {
                    int current = indexHolder.index;
                    if (bytes[current] == 1) {
                        updateCount = (settingsSignature + 115) % 128;
                        Object[] args = {(int) cArr3[current], (int) c};
                        Map map = ReflectionCache.cache;
                        Object method = map.get(-1475644584);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.resolveClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                    (char) TextUtils.getTrimmedLength(""),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41))
                                    .getMethod("", int.class, int.class);
                            map.put(-1475644584, method);
                        }
                        cArr4[current] = (Character) ((Method) method).invoke(null, args);
                    } else {
                        Object[] args = {(int) cArr3[current], (int) c};
                        Map map = ReflectionCache.cache;
                        Object method = map.get(1186866459);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getTapTimeout() >> 16,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                    ExpandableListView.getPackedPositionChild(0L) + 42))
                                    .getMethod("", int.class, int.class);
                            map.put(1186866459, method);
                        }
                        cArr4[current] = (Character) ((Method) method).invoke(null, args);
                        settingsSignature = (updateCount + 1) % 128;
                    }
                    c = cArr4[indexHolder.index];
                    // The loop ends only if the method invoked with indexHolder advances
                    // indexHolder.index, since no other statement in the loop changes it.
                    Object[] args = {indexHolder, indexHolder};
                    Map map = ReflectionCache.cache;
                    Object method = map.get(-811294887);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.resolveClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40))
                                .getMethod("", Object.class, Object.class);
                        map.put(-811294887, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                // When there are no flag bytes, the window is used exactly as copied.
                cArr3 = cArr4;
            }
            // Rotates left by rotation positions, which must not exceed length: for "abcde" and
            // rotation 2, split is 3, "ab" moves to slots 3 and 4 and "cde" to slots 0 to 2,
            // giving "cdeab".
            if (rotation > 0) {
                char[] cArr5 = new char[length];
                System.arraycopy(cArr3, 0, cArr5, 0, length);
                int split = length - rotation;
                System.arraycopy(cArr5, 0, cArr3, split, rotation);
                System.arraycopy(cArr5, rotation, cArr3, 0, split);
            }
            // When z is set the chars are reversed, so "cdeab" becomes "baedc".
            if (z) {
                char[] cArr6 = new char[length];
                for (indexHolder.index = 0; indexHolder.index < length; indexHolder.index++) {
                    cArr6[indexHolder.index] = cArr3[length - indexHolder.index - 1];
                }
                cArr3 = cArr6;
            }
            // Subtracts shift from every char; with shift 1, "baedc" becomes "a`dcb".
            if (shift > 0) {
                for (indexHolder.index = 0; indexHolder.index < length; indexHolder.index++) {
                    cArr3[indexHolder.index] -= iArr[2];
                }
            }
            objArr[0] = new String(cArr3);
        } catch (Throwable e) {
            // Reflection failures surface their underlying cause.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * The generic cast lets a checked throwable leave without being declared; the RuntimeException
     * return type only allows callers to write throw sneakyThrow(...), and the method never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
