/*
 * Runs Task objects either on the main thread's Handler or on one background HandlerThread that is
 * created the first time it is needed. The static initializer fills the character table and key
 * through initEncodedChars, then builds mainHandler. getBackgroundHandler builds the background
 * thread under the class lock and names it with a string produced by decodeString, so the table
 * must be filled before that first call. The posting methods send a task to one of the two
 * handlers, either at once or after a delay, and cancel drops pending posts from both handlers.
 * Every method also updates the shared counters dispatchIndex and dispatchOffset.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public class MainThreadPoster {

    /**
     * Stays null until the first getBackgroundHandler call, which is why cancel checks it for null
     * rather than creating the thread.
     */
    public static Handler backgroundHandler;
    // Counters stepped on every call to vary the control flow.
    public static int dispatchIndex = 1;
    /**
     * Bound to the main Looper, so everything posted here runs on the main thread in posting
     * order.
     */
    public static final Handler mainHandler;
    public static int dispatchOffset;

    static {
        // Must run first, because decodeString reads encodedChars and decodeKey, and
        // getBackgroundHandler calls it.
        initEncodedChars();
        mainHandler = new Handler(Looper.getMainLooper());
        int i = dispatchIndex + 73;
        dispatchOffset = i % 128;
        if (i % 2 != 0) {
            int i1 = 64 / 0;
        }
    }

    public static Handler getMainHandler() {
        int i = dispatchIndex + 37;
        int i1 = i % 128;
        dispatchOffset = i1;
        if (i % 2 != 0) {
            throw null;
        }
        Handler handler = mainHandler;
        i1 += 9;
        dispatchIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 62 / 0;
        }
        return handler;
    }

    /**
     * Lazily creates the background handler and returns it; later calls return the same instance.
     */
    public static Handler getBackgroundHandler() {
        Handler handler;
        // Holding the class lock stops two threads that arrive together from each starting a
        // HandlerThread.
        synchronized (MainThreadPoster.class) {
            if (backgroundHandler == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                // On a running device the uptime is positive, so its sign is 1 and length is 1 + 9
                // = 10, the size of encodedChars.
                int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // A positive CPU time has sign 1, giving offset 1 - 1 = 0, so decoding starts at
                // the first table entry.
                int offset = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 49763);
                Object[] result = new Object[1];
                decodeString(length, offset, key, result);
                String threadName = ((String) result[0]).intern();
                HandlerThread handlerThread = new HandlerThread(threadName);
                // The thread has to be started before getLooper, which waits until the thread has
                // prepared its Looper.
                handlerThread.start();
                backgroundHandler = new Handler(handlerThread.getLooper());
            }
            handler = backgroundHandler;
        }
        return handler;
    }

    /**
     * Runs the task directly when called off the main thread, otherwise posts it to the background thread.
     */
    public static void runOnMainThread(Task runnable) {
        int i = dispatchIndex + 59;
        dispatchOffset = i % 128;
        if (i % 2 != 0) {
            isMainThread();
            throw null;
        }
        // On the main thread the task is handed to the background handler; on any other thread it
        // runs inline just below.
        if (isMainThread()) {
            int i1 = dispatchOffset + 31;
            dispatchIndex = i1 % 128;
            if (i1 % 2 == 0) {
                getBackgroundHandler().post(runnable);
                int i2 = 65 / 0;
            } else {
                getBackgroundHandler().post(runnable);
            }
            return;
        }
        runnable.run();
    }

    /**
     * Compares the calling thread's Looper with the main Looper; a thread that has no Looper gets
     * null and is reported as off the main thread.
     */
    public static boolean isMainThread() {
        int i = dispatchIndex + 121;
        dispatchOffset = i % 128;
        if (i % 2 != 0) {
            Looper.myLooper();
            Looper.getMainLooper();
            throw null;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatchIndex = (dispatchOffset + 67) % 128;
            return true;
        }
        dispatchIndex = (dispatchOffset + 113) % 128;
        return false;
    }

    /**
     * Makes sure the task runs on the main thread: it runs inline when the caller is already there
     * and is posted to mainHandler otherwise.
     */
    public static void postIfOffMainThread(Task runnable) {
        int i = dispatchIndex + 101;
        dispatchOffset = i % 128;
        if (i % 2 != 0) {
            isMainThread();
            throw null;
        }
        if (!isMainThread()) {
            postToMainThread(runnable);
            dispatchOffset = (dispatchIndex + 105) % 128;
            return;
        }
        runnable.run();
    }

    public static void postToMainThread(Task runnable) {
        dispatchOffset = (dispatchIndex + 29) % 128;
        getMainHandler().post(runnable);
        dispatchIndex = (dispatchOffset + 115) % 128;
    }

    /**
     * Only args[0] is read and cast to Task; the order in which tasks run follows the single
     * background Looper.
     */
    public static Object postToBackgroundThreadInternal(Object[] args, int seed, int seedComplement, int timestamp) {
        Task runnable = (Task) args[0];
        int i = dispatchOffset + 23;
        dispatchIndex = i % 128;
        if (i % 2 == 0) {
            getBackgroundHandler().post(runnable);
            int i1 = 35 / 0;
        } else {
            getBackgroundHandler().post(runnable);
        }
        int i2 = dispatchIndex + 25;
        dispatchOffset = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return null;
    }

    public static void postToBackgroundThread(Task runnable) {
        // Wraps the task in a one-element array, the form that postToBackgroundThreadInternal
        // reads.
        postToBackgroundThreadInternal(new Object[]{runnable}, 1142194109, -1142194109, (int) System.currentTimeMillis());
    }

    /**
     * Handler.postDelayed measures the delay on the uptime clock, so time spent in deep sleep does
     * not count toward it.
     */
    public static void postToMainThreadDelayed(Task runnable, long delayMillis) {
        dispatchOffset = (dispatchIndex + 75) % 128;
        getMainHandler().postDelayed(runnable, delayMillis);
        int i = dispatchIndex + 119;
        dispatchOffset = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    // Removes pending posts of the task from the main and the background handler.
    public static void cancel(Task runnable) {
        // removeCallbacks drops every pending post of this exact runnable instance but does not
        // stop a run that has already begun.
        mainHandler.removeCallbacks(runnable);
        if (backgroundHandler != null) {
            backgroundHandler.removeCallbacks(runnable);
        }
    }

    /**
     * Creates the background thread if it is missing, then queues the task to run after
     * delayMillis.
     */
    public static void postToBackgroundThreadDelayed(Task runnable, long delayMillis) {
        dispatchIndex = (dispatchOffset + 113) % 128;
        getBackgroundHandler().postDelayed(runnable, delayMillis);
        dispatchOffset = (dispatchIndex + 43) % 128;
    }

    /**
     * Key passed to the reflected method "c" for every character in decodeString.
     */
    public static long decodeKey;

    /**
     * Source table for decodeString; each call reads length entries starting at offset.
     */
    public static char[] encodedChars;

    /**
     * This method decodes the encoded string.
     */
    public static void decodeString(int length, int offset, char key, Object[] result) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // Holds the per-position results of the first pass until the second pass turns them
            // into chars.
            long[] decoded = new long[length];
            cursor.index = 0;
            try {
                while (cursor.index < length) {
                    int position = cursor.index;
                    // offset + length must not exceed the table size, otherwise the array access
                    // throws and the error is rethrown unchecked.
                    char encoded = encodedChars[offset + position];
                    Map methodCache = ReflectionCache.methods;
                    // Each reflected Method is cached in ReflectionCache.methods under a fixed
                    // integer key, so the class load and lookup happen only on the first use.
                    Object method = methodCache.get(122535423);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0),
                                (char) TextUtils.getCapsMode("", 0, 0), 41 - Color.red(0)))
                                .getMethod("d", int.class);
                        methodCache.put(122535423, method);
                    }
                    long charValue = (Long) ((Method) method).invoke(null, new Object[]{(int) encoded});

                    // The arguments are the mapped character, its position, decodeKey and key; the
                    // slots are filled in reverse order, but their positions match the parameter
                    // list built below.
                    long index = cursor.index;
                    Object[] decodeArgs = new Object[4];
                    decodeArgs[3] = (int) key;
                    decodeArgs[2] = decodeKey;
                    decodeArgs[1] = index;
                    decodeArgs[0] = charValue;
                    method = methodCache.get(860552902);
                    if (method == null) {
                        int classSeed = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class decoderClass = (Class) ReflectionCache.loadClass(classSeed,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                41 - Drawable.resolveOpacity(0, 0));
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = decoderClass.getMethod("c", parameterTypes);
                        methodCache.put(860552902, method);
                    }
                    decoded[position] = (Long) ((Method) method).invoke(null, decodeArgs);

                    // Advances the cursor to the next position.
                    method = methodCache.get(518145355);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                (char) TextUtils.indexOf("", "", 0), 41 - ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("i", Object.class, Object.class);
                        methodCache.put(518145355, method);
                    }
                    ((Method) method).invoke(null, new Object[]{cursor, cursor});
                }
                char[] chars = new char[length];
                // The cursor is reset so the second pass visits the same positions from zero.
                cursor.index = 0;
                while (cursor.index < length) {
                    int position = cursor.index;
                    // The cast to int and then to char keeps only the low 16 bits of each long.
                    chars[position] = (char) (int) decoded[position];
                    Map methodCache = ReflectionCache.methods;
                    Object method = methodCache.get(518145355);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                41 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("i", Object.class, Object.class);
                        methodCache.put(518145355, method);
                    }
                    ((Method) method).invoke(null, new Object[]{cursor, cursor});
                }
                result[0] = new String(chars);
            } catch (Throwable e) {
                // Unwraps exceptions raised inside reflectively invoked methods.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // sneakyThrow throws on its own; the throw statement only satisfies the compiler's
            // need for the method to end abruptly.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * This method initializes the encoded array.
     */
    public static void initEncodedChars() {
        encodedChars = new char[]{'\ucf1c', '\u6407', '\u9910', '\uce28', '\u6328', '\u9861', '\ucd74', '\u6276',
                '\u9741', '\ucc59'};
        decodeKey = 7275636488114710055L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves the method without
        // being wrapped or checked.
        throw (T) thrown;
    }
}
