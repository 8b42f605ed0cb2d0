/*
 * Turns activity resume and pause callbacks into tracking events for activities in a target list.
 * onResume and onPause each decode an event name and pass it to launch. launch checks the activity
 * against the targets with CoreTracker.isActivityAllowed, joins a second decoded string with the
 * event name, publishes the result through CoreTracker for that one activity and queues an
 * ActivityDispatchTask on a background thread. decode builds text in two passes: it computes one
 * long per character through three reflective methods cached in ClassResolver.methodCache, then
 * narrows each long to a char. Four static counters, shared by every instance, are advanced modulo
 * 128 along the way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Instances hold only the tracker and the target list, both final and set once by the constructor;
 * the counters and the character table are static and shared.
 */
public final class AdLauncher implements ActivityListener {
    /**
     * Each update of these counters takes a sum modulo 128, so they stay in 0..127. Some branches
     * test the parity of the unreduced sum to choose a path.
     */
    public static int previousState;
    public static int currentState = 1;
    public static int decodeState;
    public static int lastState = 1;
    /**
     * Character table that decode reads at offset minus or plus the current position, depending on
     * the parity branch taken.
     */
    public static final char[] alphabet = {};
    /**
     * Passed to CoreTracker.publish as the owner of every message that launch sends.
     */
    public final CoreTracker owner;
    /**
     * onResume and onPause pass this list to launch as the targets to check the activity against.
     */
    public final List targets;

    /**
     * Stores the given references directly, so later changes to the list are visible to launch.
     */
    public AdLauncher(CoreTracker owner, ArrayList targets) {
        this.owner = owner;
        this.targets = targets;
    }

    /**
     * Returns early when the activity does not pass the target check. Otherwise it builds one
     * message, and the same string goes to both CoreTracker.publish and the background task.
     */
    public final void launch(String event, Activity activity, List targets) {
        // currentState comes from previousState plus 93: previousState 40 gives 133, so
        // currentState becomes 5 and the parity is 1, which takes the else branch.
        int counter = previousState + 93;
        currentState = counter % 128;
        int parity = counter % 2;
        // The check is evaluated once, before the parity branch, so both branches test the same
        // result.
        boolean listed = CoreTracker.isActivityAllowed(activity, targets);
        if (parity == 0) {
            int unused = 59 / 0;
            if (!listed) {
                return;
            }
        } else if (!listed) {
            return;
        }
        // Empty builder handed to the append helper together with the decoded text and the event
        // name.
        StringBuilder builder = new StringBuilder();
        // For any jump tap timeout below 65536 the shift yields 0, so length is 17.
        int length = 17 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int offset = 25 - ExpandableListView.getPackedPositionChild(0L);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Maps the sign of the timeout to a key: a positive timeout gives 1 - 1 = 0, zero gives 1
        // and a negative value gives 2.
        char key = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        // Single-slot array that decode fills with the decoded string.
        Object[] result = new Object[1];
        decode(length, offset, key, result);
        String message = com.google.android.gms.internal.ads.OutlinedCalls.append((String) result[0], builder, event);
        // The activity is wrapped in a one-element list, so publish receives only this activity.
        CoreTracker.publish(this.owner, message, true, false, Collections.singletonList(activity));
        // The task carries this launcher, the message and the activity, and runs later, off the
        // calling thread.
        MainThreadPoster.postToBackgroundThread(new ActivityDispatchTask(this, message, activity));
        // Final counter step, taken only on the path that reaches the publish call.
        currentState = (previousState + 9) % 128;
    }

    // Decodes an obfuscated string from the alphabet into result[0].
    public static void decode(int length, int offset, char key, Object[] result) {
        // If any reflective call fails, the loop ends with failure set. The failure's cause, when
        // present, is then thrown instead of the failure itself, because Method.invoke wraps
        // exceptions from the invoked method in InvocationTargetException. The outer catch
        // rethrows the result unchanged.
        try {
            // cursor.index serves as the position in both passes and is never assigned directly
            // inside a loop. The only call that receives the cursor is the one cached under
            // 518145355, which gets it as both arguments.
            IndexCursor cursor = new IndexCursor();
            // One long per output character. The second pass narrows these to chars.
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                int position = cursor.index;
                if (position < length) {
                    // The parity picks the read direction: decodeState 0 gives 75, which is odd,
                    // so the else branch reads chars[offset + position]. An even sum reads
                    // chars[offset - position].
                    int counter = decodeState + 75;
                    lastState = counter % 128;
                    int parity = counter % 2;
                    char[] chars = AdLauncher.alphabet;
                    if (parity == 0) {
                        char source = chars[offset - position];
                        Map methodCache;
                        Long mixed;
                        try {
                            Object[] args = {(int) source};
                            methodCache = ClassResolver.methodCache;
                            // Each Method is resolved once through ClassResolver.resolve and
                            // getMethod, then stored under a fixed int key. Both parity branches
                            // use the same keys, so whichever branch resolves first fills the
                            // cache for both, and later calls skip resolution.
                            Object method = methodCache.get(122535423);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41))
                                        .getMethod("", int.class);
                                methodCache.put(122535423, method);
                            }
                            // The method is invoked statically with the character code, and its
                            // result is cast to Long.
                            mixed = (Long) ((Method) method).invoke(null, args);
                            // Calling getClass on a null result throws NullPointerException inside
                            // the try. That exception becomes the failure, with no cause to
                            // unwrap.
                            mixed.getClass();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        long indexValue = cursor.index;
                        long value;
                        try {
                            // The arguments are laid out to match the looked-up signature (long,
                            // long, long, int): the first result, the current index, a fixed
                            // constant and the key widened to int.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = 723009540598389563L;
                            args[1] = indexValue;
                            args[0] = mixed;
                            Object method = methodCache.get(860552902);
                            if (method == null) {
                                int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                                char resolvedSize = (char) View.resolveSize(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class resolved = (Class) ClassResolver.resolve(absoluteGravity, resolvedSize,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40);
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = resolved.getMethod("", parameterTypes);
                                methodCache.put(860552902, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        // The combined value for this position is stored before the cursor call
                        // runs.
                        values[position] = value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = methodCache.get(518145355);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve(AndroidCharacter.getMirror('0') - 48,
                                        (char) View.resolveSizeAndState(0, 0, 0),
                                        41 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                // This third call receives the cursor twice and is what the loop
                                // depends on for progress, since nothing else changes
                                // cursor.index.
                                methodCache.put(518145355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    } else {
                        // Same three calls as the even branch, but the character is read forward
                        // at offset + position.
                        char source = chars[offset + position];
                        Map methodCache;
                        Long mixed;
                        try {
                            Object[] args = {(int) source};
                            methodCache = ClassResolver.methodCache;
                            Object method = methodCache.get(122535423);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0),
                                        (char) (android.os.Process.getGidForName("") + 1),
                                        41 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("", int.class);
                                methodCache.put(122535423, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                            mixed.getClass();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        long indexValue = cursor.index;
                        long value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = 723009540598389563L;
                            args[1] = indexValue;
                            args[0] = mixed;
                            Object method = methodCache.get(860552902);
                            if (method == null) {
                                int longPressShift = ViewConfiguration.getLongPressTimeout() >> 16;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class resolved = (Class) ClassResolver.resolve(longPressShift,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        41 - TextUtils.indexOf("", "", 0));
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = resolved.getMethod("", parameterTypes);
                                methodCache.put(860552902, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        values[position] = value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = methodCache.get(518145355);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ClassResolver.resolve(-1
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (char) KeyEvent.normalizeMetaState(0),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 42))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(518145355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // The decodeState step runs only when all three calls for a character succeed.
                    decodeState = (lastState + 125) % 128;
                    continue;
                }
                // Second pass: the cursor is reset so the same cached cursor call walks the values
                // again.
                char[] decoded = new char[length];
                cursor.index = 0;
                lastState = (decodeState + 81) % 128;
                while (true) {
                    int index = cursor.index;
                    if (index >= length) {
                        // Reaching the full length is the only normal exit, and it leaves the
                        // decoded string in result[0].
                        result[0] = new String(decoded);
                        return;
                    }
                    // The (char)(int) cast keeps only the low 16 bits: a value of 65601 becomes
                    // char 65.
                    decoded[index] = (char) (int) values[index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map methodCache = ClassResolver.methodCache;
                        Object method = methodCache.get(518145355);
                        if (method == null) {
                            int emptyIndex = TextUtils.indexOf("", "", 0);
                            char zeroChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ClassResolver.resolve(emptyIndex, zeroChar,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40))
                                    .getMethod("", Object.class, Object.class);
                            methodCache.put(518145355, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                // Reached only after a failure in the second pass, leading to the unwrap below.
                break;
            }
            // Unwrapping the cause lets the caller see the exception raised inside the invoked
            // method rather than the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves decode unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes an event name with length 11 (the double tap timeout shifted right by 16 is 0 for
     * values below 65536) and launches it for the resumed activity with the stored targets.
     */
    @Override
    public final void onResume(Activity activity) {
        previousState = (currentState + 45) % 128;
        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        char key = (char) ExpandableListView.getPackedPositionType(0L);
        Object[] result = new Object[1];
        decode(length, packedPositionGroup, key, result);
        // Interning means equal event names from repeated resumes share one String instance.
        launch(((String) result[0]).intern(), activity, targets);
        int counter = currentState + 13;
        previousState = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Decodes a 15-character event name and launches it for the paused activity. For thread ids
     * below 4194304 the shifted tid is 0, giving offset 11.
     */
    @Override
    public final void onPause(Activity activity) {
        currentState = (previousState + 59) % 128;
        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15;
        int offset = (android.os.Process.myTid() >> 22) + 11;
        char key = (char) (AndroidCharacter.getMirror('0') - 48);
        Object[] result = new Object[1];
        decode(length, offset, key, result);
        launch(((String) result[0]).intern(), activity, targets);
        int counter = previousState + 23;
        currentState = counter % 128;
        if (counter % 2 == 0) {
            int unused = 27 / 0;
        }
    }

    /**
     * T is inferred at each call site, so the compiler accepts throwing any Throwable without a
     * throws clause. The method never returns normally, and callers write throw rethrow(...) only
     * to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
