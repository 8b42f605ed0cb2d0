/*
 * Handles the HTTP reply to an event sent by EventListener2. A 2xx code logs the sent events at
 * debug level, passes each pending ad's data to the controller's session manager and then posts a
 * ResourceReleaseTask. Any other code posts a ReflectiveStringReporter. Before that, a 403 posts a
 * FlushTask for each registered callback and every other code logs an error with the code and
 * message. onFailure posts a ScheduledTask with the event and error. decode builds the log tags
 * and texts by running each input char through four methods loaded by reflection that share one
 * CipherState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class ResponseHandler implements Callback {
    /**
     * Counters updated while decode runs; seed starts at 1.
     */
    public static int state;
    public static int seed = 1;

    /**
     * Source of the controller, the sent events array and the pending ads read on the success and
     * 403 paths.
     */
    public final EventListener2 listener;

    public ResponseHandler(EventListener2 listener) {
        this.listener = listener;
    }

    // Decodes an obfuscated string with the given key data; the result is stored in out[0].
    public static void decode(char key, int offset, String keyData, String input, Object[] out) {
        try {
            // The output has the same length as the input, one output char per input char.
            char[] inputChars = input.toCharArray();
            int i = seed + 29;
            state = i % 128;
            if (i % 2 != 0) {
                keyData.toCharArray();
                throw null;
            }
            char[] keyChars = keyData.toCharArray();
            char[] extraChars = "".toCharArray();
            state = (seed + 101) % 128;
            CipherState cipherState = new CipherState();
            int keyLength = keyChars.length;
            // Working copies are changed below, and the source arrays stay as they were.
            char[] keyCopy = new char[keyLength];
            int extraLength = extraChars.length;
            char[] extraCopy = new char[extraLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(extraChars, 0, extraCopy, 0, extraLength);
            // Only the first key char is mixed with key. For example, key 0 leaves it unchanged.
            keyCopy[0] ^= key;
            extraCopy[2] += (char) offset;
            int length = inputChars.length;
            char[] output = new char[length];
            cipherState.index = 0;
            // One pass per input char. cipherState.index moves forward explicitly at the end of
            // each pass.
            while (cipherState.index < length) {
                seed = (state + 97) % 128;
                try {
                    Map methodCache = ReflectionLoader.methodCache;
                    // Each of the four methods is resolved once and cached in
                    // ReflectionLoader.methodCache under its own number.
                    Object method = methodCache.get(844572084);
                    if (method == null) {
                        int classKey = ViewConfiguration.getJumpTapTimeout() >> 16;
                        char classChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionLoader.loadClass(classKey, classChar,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40))
                                .getMethod("", Object.class);
                        methodCache.put(844572084, method);
                    }
                    // The first two methods derive two indices from cipherState. firstIndex picks
                    // from extraCopy, and secondIndex picks from both arrays.
                    int firstIndex = (Integer) ((Method) method).invoke(null, new Object[]{cipherState});
                    Object secondMethod = methodCache.get(-204678676);
                    if (secondMethod == null) {
                        secondMethod = ((Class) ReflectionLoader.loadClass(View.getDefaultSize(0, 0), (char) Color.green(0),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41)).getMethod("", Object.class);
                        methodCache.put(-204678676, secondMethod);
                    }
                    int secondIndex = (Integer) ((Method) secondMethod).invoke(null, new Object[]{cipherState});

                    // The key char at index % 4 is scaled by 32718 and passed with
                    // extraCopy[firstIndex] to update cipherState.
                    int keyValue = keyCopy[cipherState.index % 4] * 32718;
                    char extraValue = extraCopy[firstIndex];
                    Object thirdMethod = methodCache.get(786100179);
                    if (thirdMethod == null) {
                        Class loaded = (Class) ReflectionLoader.loadClass(Color.alpha(0),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                41 - (android.os.Process.myPid() >> 22));
                        thirdMethod = loaded.getMethod("", Object.class, int.class, int.class);
                        methodCache.put(786100179, thirdMethod);
                    }
                    ((Method) thirdMethod).invoke(null, new Object[]{cipherState, keyValue, (int) extraValue});

                    int nextKeyValue = keyCopy[secondIndex] * 32718;
                    char nextExtraValue = extraCopy[firstIndex];
                    Object fourthMethod = methodCache.get(1393811622);
                    if (fourthMethod == null) {
                        Class loaded = (Class) ReflectionLoader.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (byte) KeyEvent.getModifierMetaStateMask() + 42);
                        fourthMethod = loaded.getMethod("", int.class, int.class);
                        methodCache.put(1393811622, fourthMethod);
                    }
                    // The fourth method combines the scaled keyCopy[secondIndex] with
                    // extraCopy[firstIndex] into the char that replaces extraCopy[secondIndex].
                    char charValue = (Character) ((Method) fourthMethod).invoke(null,
                            new Object[]{nextKeyValue, (int) nextExtraValue});

                    extraCopy[secondIndex] = charValue;
                    // keyCopy[secondIndex] takes cipherState.current, the same value XORed into
                    // the output.
                    char current = keyCopy[secondIndex] = cipherState.current;
                    int index = cipherState.index;
                    // Each output char is the state char XORed with the input char and two fixed
                    // values, then cut to char.
                    output[index] = (char) (int) ((long) (current ^ inputChars[index])
                            ^ (int) (-919218910 ^ 0xa5335e13c935d522L)
                            ^ (char) (int) (1234 ^ 0xa5335e13c935d522L));
                    cipherState.index = index + 1;
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the real cause is what propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result goes to out[0], so out needs at least one element.
            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onResponse(HttpResponse event) {
        int responseCode = event.getMeta().getCode();
        String message = event.getMeta().getMessage();

        // Codes from 200 to 299 inclusive count as success. For example, 204 succeeds, while 199
        // and 300 do not.
        if (responseCode < 200 || responseCode > 299) {
            if (responseCode == 403) {
                // The callbacks list is iterated while this thread holds the controller's monitor.
                synchronized (listener.manager) {
                    EventController manager = listener.manager;
                    int i = EventController.seed + 35;
                    EventController.state = i % 128;
                    List callbacks;
                    if (i % 2 == 0) {
                        callbacks = manager.callbacks;
                        int unused = 12 / 0;
                    } else {
                        callbacks = manager.callbacks;
                    }
                    for (RequestCallback callback : (List<RequestCallback>) callbacks) {
                        // Each callback gets its own FlushTask, handed to
                        // MainThreadPoster.postIfOffMainThread.
                        MainThreadPoster.postIfOffMainThread(new FlushTask(callback));
                    }
                }
            } else {
                // For codes other than 403, the error text is two strings from decode around the
                // response code, followed by the server message, and is logged through
                // logErrorSilent.
                char c = (char) Drawable.resolveOpacity(0, 0);
                int i = -1633995103 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] os = new Object[1];
                decode(c, i, "", "", os);
                String tag = ((String) os[0]).intern();
                StringBuilder builder = new StringBuilder();
                char c1 = (char) (TextUtils.indexOf("", '0') + 1);
                int i1 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 294040362;
                Object[] os1 = new Object[1];
                decode(c1, i1, "", "", os1);
                builder.append(((String) os1[0]).intern());
                builder.append(responseCode);
                char c2 = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 46719);
                int i2 = 607527580 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] os2 = new Object[1];
                decode(c2, i2, "", "", os2);
                builder.append(((String) os2[0]).intern());
                Logger.logErrorSilent(tag, builder.append(message).toString());
            }
            // Both the 403 and the other error paths reach this report. The return keeps the
            // success steps from running.
            MainThreadPoster.postIfOffMainThread(new ReflectiveStringReporter(this, event, responseCode, message));
            return;
        }
        // Success path: the tag and text come from decode, and the sent events array goes with
        // them to the debug log.
        char c = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        int i = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1633995103;
        Object[] os = new Object[1];
        decode(c, i, "", "", os);
        String tag = ((String) os[0]).intern();
        char c1 = (char) (48 - AndroidCharacter.getMirror('0'));
        int i1 = View.getDefaultSize(0, 0) + 1393773647;
        Object[] os1 = new Object[1];
        decode(c1, i1, "", "", os1);
        Logger.logDebug(tag, ((String) os1[0]).intern(), listener.events);
        // Each pending ad's data goes to the controller's session manager in list order, before
        // the release task is posted.
        for (PrioritizedAd prioritizedAd : (List<PrioritizedAd>) listener.pending) {
            EventController eventController = listener.manager;
            int i2 = EventController.seed + 39;
            EventController.state = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            eventController.sessionManager.handle(prioritizedAd.getData());
        }
        MainThreadPoster.postIfOffMainThread(new ResourceReleaseTask(this, event));
    }

    @Override
    public final void onFailure(HttpResponse event, String error) {
        // The failing response and its error text are carried into a ScheduledTask.
        MainThreadPoster.postIfOffMainThread(new ScheduledTask(this, event, error));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
