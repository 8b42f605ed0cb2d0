/*
 * Fetches one ad record off the main thread for an SdkBridge session. doInBackground expects a
 * Callback and a DataSource as its two arguments. When the session helper is inactive, it parks
 * them in a ListenerRegistrationTask registered with that helper. Otherwise it reads a record,
 * logs its body and posts a ReportTask or TokenHashTask to the main thread, or it reports a
 * failure through the callback. decryptString builds the log and error prefixes from encoded text,
 * using a 25-entry character table, methods found by reflection and cached in ReflectionCache, and
 * a DecodeState6 object shared across pair steps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class AdFetchTask extends AsyncTask {
    /**
     * sequenceA and sequenceB are shared static counters that doInBackground rewrites modulo 128,
     * so they stay within 0..127.
     */
    public static int sequenceA = 0;
    public static int sequenceB = 1;
    /**
     * phaseA and phaseB are rewritten modulo 128 inside decryptString, and the decoded text never
     * depends on them.
     */
    public static int phaseA = 0;
    public static int phaseB = 1;
    public static final char[] alphabet = {};
    /**
     * The bridge whose helper decides between deferring and fetching; it is set once in the
     * constructor.
     */
    public final SdkBridge session;

    /**
     * The only return is null, so results reach the caller through the callback: via tasks posted
     * to the main thread, or through onFailure, which is called directly on the background thread.
     */
    @Override
    public final Object doInBackground(Object... arguments) {
        sequenceA = (sequenceB + 5) % 128;
        // arguments must hold a Callback at index 0 and a DataSource at index 1; any other types
        // fail with ClassCastException.
        Callback callback = (Callback) arguments[0];
        DataSource adapter = (DataSource) arguments[1];
        int step = sequenceA + 35;
        sequenceB = step % 128;
        if (step % 2 == 0) {
            SdkBridge.helperOf(session).isActive();
            throw null;
        }
        // When the helper is inactive, nothing is fetched; the callback and adapter are wrapped in
        // a ListenerRegistrationTask that also points back to this task, and that task is handed
        // to the helper's addListener.
        if (!SdkBridge.helperOf(session).isActive()) {
            ListenerRegistrationTask pending = new ListenerRegistrationTask();
            pending.owner = this;
            pending.listener = callback;
            pending.adapter = adapter;
            SdkBridge.helperOf(session).addListener(pending);
            sequenceB = (sequenceA + 19) % 128;
        } else {
            // A labelled block, so the catch can leave with break fetch and skip the counter
            // updates that follow the record check.
            fetch:
            {
                HttpResponse message;
                try {
                    // getRecord may return null, which is handled as a normal outcome rather than
                    // an error.
                    message = adapter.getRecord();
                    if (message != null) {
                        String body = HttpClientUtil.extractBody(message);
                        int cursor = SdkBridge.stateIndex + 11;
                        SdkBridge.stateCounter = cursor % 128;
                        if (cursor % 2 == 0) {
                            throw null;
                        }
                        String tag = SdkBridge.tag;
                        StringBuilder sb = new StringBuilder();
                        // The key and length for the log prefix come from platform calls.
                        // logLength is 47 minus the sign of AudioTrack.getMaxVolume(), giving 46
                        // for a positive maximum volume, 47 at zero and 48 if it is negative.
                        byte logKey = (byte) (11 - (byte) KeyEvent.getModifierMetaStateMask());
                        float maxVolume = AudioTrack.getMaxVolume();
                        int logLength = 47 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        Object[] decryptionState = new Object[1];
                        decryptString(logKey, "", logLength, decryptionState);
                        // intern() yields the canonical String for the decoded prefix, and the
                        // response body is appended after it.
                        Logger.logDebug(tag, sb.append(((String) decryptionState[0]).intern()).append(body).toString());
                        // postIfOffMainThread moves delivery of the ReportTask, which carries the
                        // response and callback, onto the main thread.
                        MainThreadPoster.postIfOffMainThread(new ReportTask(message, callback));
                    } else {
                        // A null record still produces a TokenHashTask, which receives null as its
                        // message.
                        MainThreadPoster.postIfOffMainThread(new TokenHashTask(message, callback));
                    }
                } catch (Exception cause) {
                    StringBuilder sb = new StringBuilder();
                    byte errorKey = (byte) (Gravity.getAbsoluteGravity(0, 0) + 112);
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // errorLength is 31 minus the sign of the global action key timeout, for
                    // example 30 when the timeout is positive.
                    int errorLength = 31 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                    Object[] decryptionState = new Object[1];
                    decryptString(errorKey, "", errorLength, decryptionState);
                    callback.onFailure(null, sb.append(((String) decryptionState[0]).intern()).append(cause.getLocalizedMessage()).toString());
                    break fetch;
                }
                if (message != null) {
                    sequenceA = (sequenceB + 125) % 128;
                } else {
                    int nextStep = sequenceA + 9;
                    sequenceB = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        int lastByte = 94 / 0;
                    }
                }
            }
        }
        int nextState = sequenceB + 77;
        sequenceA = nextState % 128;
        if (nextState % 2 != 0) {
            int lastByte = 72 / 0;
        }
        return null;
    }

    public AdFetchTask(SdkBridge sdkBridge) {
        this.session = sdkBridge;
    }

    /**
     * Decodes an encoded string two characters at a time using a 25-entry substitution table
     * and stores the result in outputHolder[0].
     */
    public static void decryptString(byte key, String encrypted, int decryptedLength, Object[] outputHolder) {
        char[] source = encrypted.toCharArray();
        // states holds the pair cursor plus the characters, rows and offsets that the reflective
        // helpers and the branches below read and write.
        DecodeState6 states = new DecodeState6();
        char[] lookup = alphabet;
        char[] table = new char[25];
        // Each of the 25 table entries is made by passing the matching alphabet character to a
        // reflectively found static method that takes an int and returns a Character.
        for (int idx = 0; idx < 25; idx++) {
            char entry = lookup[idx];
            char decoded;
            try {
                Map cache = ReflectionCache.methodCache;
                // The Method is looked up once under key 122714169 and then reused from
                // ReflectionCache.methodCache; the width lookup below shares this key, so
                // whichever lookup runs first supplies the method for both.
                Object method = cache.get(122714169);
                if (method == null) {
                    method = ((Class) ReflectionCache.classFor(KeyEvent.getDeadChar(0, 0),
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            41 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", int.class);
                    cache.put(122714169, method);
                }
                decoded = (Character) ((Method) method).invoke(null, (int) entry);
            } catch (Throwable failure) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is unwrapped and rethrown unchanged. A
                // reflection error with no cause is rethrown as it is.
                Throwable cause = failure.getCause();
                throw rethrow(cause != null ? cause : failure);
            }
            table[idx] = decoded;
        }

        char width;
        try {
            Map cache = ReflectionCache.methodCache;
            Object method = cache.get(122714169);
            if (method == null) {
                method = ((Class) ReflectionCache.classFor(View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) View.MeasureSpec.getSize(0), 41 - Color.green(0))).getMethod("", int.class);
                cache.put(122714169, method);
            }
            // width is that same cached method applied to 44291. It serves as the row length
            // whenever a row and an offset are combined into a table index.
            width = (Character) ((Method) method).invoke(null, 44291);
        } catch (Throwable failure) {
            Throwable cause = failure.getCause();
            throw rethrow(cause != null ? cause : failure);
        }

        char[] clear = new char[decryptedLength];

        int loopCount = decryptedLength;

        // An odd length leaves the last character unpaired, so it is decoded alone as source minus
        // key and the pair loop stops one position earlier. For length 7, clear[6] is filled here
        // and the loop covers positions 0..5.
        if (loopCount % 2 != 0) {
            loopCount--;
            clear[loopCount] = (char) (source[loopCount] - key);
            phaseB = (phaseA + 55) % 128;
        }

        // Lengths below 2 skip the pair loop entirely.
        if (loopCount > 1) {

            states.cursor = 0;

            while (states.cursor < loopCount) {
                phaseB = (phaseA + 15) % 128;

                int position = states.cursor;
                char first = source[position];
                states.first = first;
                char second = source[position + 1];
                states.second = second;

                // A pair of identical characters is decoded by subtracting key from each, with no
                // table lookup.
                if (first == second) {
                    clear[position] = (char) (first - key);
                    clear[position + 1] = (char) (second - key);
                } else {
                    Map cache;
                    int column;
                    try {
                        cache = ReflectionCache.methodCache;
                        // The column helper is cached under its own key, -707600991. It receives
                        // states and width, and its result is compared with states.offsetB.
                        Object method = cache.get(-707600991);
                        if (method == null) {
                            int classId = -1 - MotionEvent.axisFromString("");
                            long elapsed = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.classFor(classId,
                                    (char) (1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)),
                                    41 - Color.red(0)))
                                    .getMethod("",
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class);
                            cache.put(-707600991, method);
                        }
                        column = (Integer) ((Method) method).invoke(null, states, states, (int) width, states, states,
                                (int) width, states, states, (int) width, states, states, (int) width, states);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        throw rethrow(cause != null ? cause : failure);
                    }

                    int secondColumn = states.offsetB;
                    // When the returned column equals offsetB, a second reflective helper, cached
                    // under 1018245111, gives the first character's index, and the second
                    // character uses rowB * width + offsetB.
                    if (column == secondColumn) {
                        phaseA = (phaseB + 53) % 128;
                        int firstIndex;
                        try {
                            Object method = cache.get(1018245111);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.classFor(1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        (char) TextUtils.getTrimmedLength(""),
                                        41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class, int.class, int.class, Object.class, Object.class,
                                                int.class, int.class, Object.class, int.class, Object.class);
                                cache.put(1018245111, method);
                            }
                            firstIndex = (Integer) ((Method) method).invoke(null, states, states, (int) width, (int) width,
                                    states, states, (int) width, (int) width, states, (int) width, states);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            throw rethrow(cause != null ? cause : failure);
                        }
                        // Indices are row * width + offset, so row 2 with offset 1 addresses entry
                        // 2 * width + 1.
                        int secondIndex = states.rowB * width + states.offsetB;
                        int cursor = states.cursor;
                        clear[cursor] = table[firstIndex];
                        clear[cursor + 1] = table[secondIndex];
                    } else {
                        int firstRow = states.rowA;
                        int secondRow = states.rowB;
                        // On the same row, both offsets are passed through wrapIndex with width
                        // and 1, stored back into states, and combined with their own rows.
                        if (firstRow == secondRow) {
                            int firstColumn = states.offsetA = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(states.offsetA, width, 1,
                                    width);
                            int nextColumn = states.offsetB = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(secondColumn, width, 1,
                                    width);
                            int cursor = states.cursor;
                            clear[cursor] = table[firstRow * width + firstColumn];
                            clear[cursor + 1] = table[secondRow * width + nextColumn];
                        } else {
                            // On different rows and columns the columns are exchanged: the first
                            // character uses rowA with the second column, and the second uses rowB
                            // with offsetA.
                            int secondIndex = secondRow * width + states.offsetA;
                            int cursor = states.cursor;
                            clear[cursor] = table[firstRow * width + secondColumn];
                            clear[cursor + 1] = table[secondIndex];
                        }
                    }
                }

                // Moves to the next pair; states.cursor is also the write position into clear.
                states.cursor += 2;
                phaseA = (phaseB + 45) % 128;
            }
        }

        // Every output character, including one decoded alone, is finally XORed with 0x359A.
        for (int i = 0; i < decryptedLength; i++) {
            clear[i] = (char) (clear[i] ^ 0x359A);
        }

        // The method is void, so callers pass a one-element array and read the result from index
        // 0.
        outputHolder[0] = new String(clear);
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unwrapped. The RuntimeException return type only lets callers write throw
        // rethrow(...), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
