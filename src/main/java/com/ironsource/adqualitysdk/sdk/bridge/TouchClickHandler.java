/*
 * Runs as a task that takes one touch event and either forwards it with two timestamps to an
 * OverlayManager, when its screen position passes DeviceInfoReader.isInBounds, or logs its
 * coordinates. Log tags and messages are built at run time by decodeString. It converts a
 * character table through helper methods resolved by reflection and cached in
 * ReflectionCache.methodCache, then optionally rotates, reverses and shifts the characters.
 * Exceptions thrown inside doWork's try block go to ErrorReporter instead of leaving the task. The
 * four static counters are shared by all instances and by decodeString, and they only choose
 * between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Supplies doWork as the task body. Both fields are final, so each instance handles exactly one
 * MotionEvent for one listener.
 */
public final class TouchClickHandler extends SafeRunnable {
    /**
     * Receiver of forwarded touches. It is passed as the first element of the argument array to
     * OverlayManager.dispatch.
     */
    public final OverlayManager listener;
    /**
     * Held by reference from the constructor and read only in doWork, so the event's state when
     * the task runs is what gets measured.
     */
    public final MotionEvent motionEvent;
    /**
     * Each counter is updated as another counter plus a constant, modulo 128, so it stays in
     * 0..127. Its parity selects branches here and in decodeString.
     */
    public static int stateA;
    public static int stateB;
    public static int stateC;
    public static int stateD;
    /**
     * Table that decodeString reads its first 94 entries from before any transform, so it must
     * hold at least 94 chars.
     */
    public static final char[] encodedChars;

    /**
     * Rethrows any Throwable, checked or not, without wrapping it. The cast to T is erased at run
     * time, so callers need no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes an obfuscated string into out[0].
    public static void decodeString(boolean reverse, int[] params, String flags, Object[] out) {
        // Every failure below, including failed reflective lookups, reaches the outer catch and is
        // rethrown unchanged through sneakyThrow.
        try {
            Object flagData = flags;
            int counter = stateC;
            stateD = (counter + 45) % 128;
            // A null flags string leaves flagBytes null, which skips the per-character stage
            // entirely. doWork passes null once to use this.
            if (flags != null) {
                counter += 109;
                stateD = counter % 128;
                if (counter % 2 == 0) {
                    flags.getBytes("");
                    throw null;
                }
                flagData = flags.getBytes("");
            }
            byte[] flagBytes = (byte[]) flagData;
            IndexHolder indexHolder = new IndexHolder();
            // params must hold four ints in this order: start offset into the table, output
            // length, a value subtracted from every char, and a rotation amount. Fewer entries
            // throw ArrayIndexOutOfBoundsException.
            int start = params[0];
            int decodedLength = params[1];
            int shift = params[2];
            int step = params[3];
            char[] source = encodedChars;
            stateC = (stateD + 113) % 128;
            // The whole 94-entry table is converted first, and a window of decodedLength chars
            // starting at start is cut from it afterwards. So start plus decodedLength must not
            // exceed 94.
            char[] tempChars = new char[94];
            int idx = 0;
            Throwable error;
            decoding:
            while (true) {
                if (idx < 94) {
                    char encodedChar = source[idx];
                    char decoded;
                    try {
                        Object[] args = {(int) encodedChar};
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(123012079);
                        // The Method is resolved once and stored under a fixed int key, so later
                        // calls skip the class lookup. Other code using the same key in this
                        // shared map gets the same Method.
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0),
                                    (char) View.MeasureSpec.getSize(0),
                                    TextUtils.indexOf("", '0', 0) + 42)).getMethod("", int.class);
                            cache.put(123012079, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Breaking out of the loop skips the normal return and falls through to
                        // the error rethrow after the loop.
                        error = t;
                        break;
                    }
                    tempChars[idx] = decoded;
                    idx++;
                    continue;
                }
                char[] encoded = new char[decodedLength];
                System.arraycopy(tempChars, start, encoded, 0, decodedLength);
                // In the per-character stage, a flag byte of 1 selects one two-int helper and any
                // other value selects the other. Both receive the current char and the previously
                // produced char, starting from 0, so each output depends on its predecessor.
                if (flagBytes != null) {
                    stateD = (stateC + 79) % 128;
                    char[] result = new char[decodedLength];
                    indexHolder.index = 0;
                    char prevChar = '\0';
                    while (true) {
                        int currentIdx = indexHolder.index;
                        if (currentIdx >= decodedLength) {
                            encoded = result;
                            break;
                        }
                        // flagBytes must be at least decodedLength long, or this index throws.
                        if (flagBytes[currentIdx] == 1) {
                            char currentChar = encoded[currentIdx];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prevChar;
                                args[0] = (int) currentChar;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0),
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            41 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = loaded.getMethod("", paramTypes);
                                    cache.put(-1475644584, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decoding;
                            }
                            result[currentIdx] = decoded;
                        } else {
                            char currentChar = encoded[currentIdx];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prevChar;
                                args[0] = (int) currentChar;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    int timeoutBits = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                    char velocityBits = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class loaded = (Class) ReflectionCache.loadClass(timeoutBits, velocityBits,
                                            41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = loaded.getMethod("", paramTypes);
                                    cache.put(1186866459, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decoding;
                            }
                            result[currentIdx] = decoded;
                        }
                        // Feeds the char just produced into the next iteration as the chaining
                        // input.
                        prevChar = result[indexHolder.index];
                        // Nothing else in this loop advances indexHolder.index, so the loop relies
                        // on this reflective call, given the holder twice, to move it forward.
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexHolder;
                            args[0] = indexHolder;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                int priorityBits = android.os.Process.getThreadPriority(0) + 20 >> 6;
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(priorityBits,
                                        (char) (-1
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                        Color.blue(0) + 41)).getMethod("", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decoding;
                        }
                    }
                }
                int position;
                // Left rotation by step. With length 5 and step 2, abcde is copied, its first two
                // chars land at positions 3 and 4 and the rest at 0..2, giving cdeab. step must
                // not exceed decodedLength.
                if (step > 0) {
                    char[] copy = new char[decodedLength];
                    position = 0;
                    System.arraycopy(encoded, 0, copy, 0, decodedLength);
                    int rest = decodedLength - step;
                    System.arraycopy(copy, 0, encoded, rest, step);
                    System.arraycopy(copy, step, encoded, 0, rest);
                } else {
                    position = 0;
                }
                // On the odd-guard branch, output position i takes input position length minus 1
                // minus i, so cdeab becomes baedc.
                if (reverse) {
                    char[] result = new char[decodedLength];
                    while (true) {
                        indexHolder.index = position;
                        position = indexHolder.index;
                        if (position >= decodedLength) {
                            break;
                        }
                        int guard = stateC + 55;
                        stateD = guard % 128;
                        if (guard % 2 == 0) {
                            result[position] = encoded[0];
                        } else {
                            result[position] = encoded[decodedLength - position - 1];
                        }
                        position++;
                    }
                    stateC = (stateD + 53) % 128;
                    encoded = result;
                }
                // Subtracts shift from every char code, so with shift 3, d becomes a. Compound
                // assignment narrows back to char, so codes below the shift wrap around within 16
                // bits.
                if (shift > 0) {
                    indexHolder.index = 0;
                    stateC = (stateD + 31) % 128;
                    while (true) {
                        int currentIdx = indexHolder.index;
                        if (currentIdx >= decodedLength) {
                            break;
                        }
                        encoded[currentIdx] -= params[2];
                        currentIdx++;
                        indexHolder.index = currentIdx;
                    }
                }
                // The result is delivered through out[0]; the method itself returns nothing.
                out[0] = new String(encoded);
                return;
            }
            // Failures inside a reflectively invoked method usually arrive wrapped in
            // InvocationTargetException. Rethrowing the cause, when present, lets callers see the
            // helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Forwards the touch when it lies within bounds, otherwise logs its coordinates.
    @Override
    public final void doWork() {
        // getRawX and getRawY give screen-relative positions, not view-relative ones. They are
        // rounded to the nearest whole pixel before the bounds test, so 10.5 becomes 11.
        MotionEvent motionEvent = this.motionEvent;
        handled:
        {
            try {
                int rawX = Math.round(motionEvent.getRawX());
                int rawY = Math.round(motionEvent.getRawY());
                if (DeviceInfoReader.isInBounds(rawX, rawY)) {
                    // The forwarded record pairs the position with two clock readings: calendar
                    // milliseconds and the Long returned through
                    // ReflectiveInvoker.elapsedRealtime, unboxed here.
                    DeviceInfo2 touchInfo = new DeviceInfo2(rawX, rawY, ReflectiveInvoker.calendarTimeMillis(),
                            ((Long) ReflectiveInvoker.elapsedRealtime(new Object[0], 1986338488, -1986338488,
                                    (int) System.currentTimeMillis())).longValue());
                    // The listener and record travel as an Object array, along with a fixed
                    // selector pair and the current time truncated to int. This is the same
                    // calling shape as the other dispatch calls in this code.
                    OverlayManager.dispatch(new Object[]{listener, touchInfo}, -1406730717, 1406730719,
                            (int) System.currentTimeMillis());
                    // Leaving the labeled block skips the out-of-bounds logging and continues
                    // after the block.
                    break handled;
                }
                // Out-of-bounds path: nothing is forwarded. The log line is a decoded tag plus
                // decoded text pieces interleaved with the rounded x and y.
                Object[] tagOut = new Object[1];
                decodeString(false, new int[]{}, "", tagOut);
                String tag = ((String) tagOut[0]).intern();
                StringBuilder stringBuilder = new StringBuilder();
                Object[] part = new Object[1];
                decodeString(false, new int[]{}, "", part);
                stringBuilder.append(((String) part[0]).intern()).append(rawX);
                part = new Object[1];
                // This piece passes null flags and sets reverse, so it skips the per-character
                // stage and is read back to front.
                decodeString(true, new int[]{}, null, part);
                stringBuilder.append(((String) part[0]).intern()).append(rawY);
                part = new Object[1];
                decodeString(true, new int[]{}, "", part);
                DebugLogger.log(tag, stringBuilder.append(((String) part[0]).intern()).toString());
            } catch (Throwable e) {
                Object[] tagOut = new Object[1];
                decodeString(false, new int[]{}, "", tagOut);
                String tag = ((String) tagOut[0]).intern();
                Object[] messageOut = new Object[1];
                decodeString(true, new int[]{}, "", messageOut);
                ErrorReporter.logException(tag, ((String) messageOut[0]).intern(), e, false);
                return;
            }
            // Reached only after the out-of-bounds log, because the in-bounds path leaves through
            // the label.
            stateA = (stateB + 97) % 128;
            return;
        }
        // Reached only after a successful forward.
        int guard = stateA + 51;
        stateB = guard % 128;
        if (guard % 2 == 0) {
            throw null;
        }
    }

    static {
        // stateA keeps its default of 0.
        stateB = 1;
        stateC = 0;
        stateD = 1;
        encodedChars = new char[]{};
    }

    /**
     * Stores both references. No work happens until doWork runs.
     */
    public TouchClickHandler(OverlayManager overlayManager, MotionEvent motionEvent) {
        this.listener = overlayManager;
        this.motionEvent = motionEvent;
    }
}
