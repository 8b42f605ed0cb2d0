/*
 * Turns a bridge call's argument list into a runnable and hands it to MainThreadPoster, to run at
 * once on the main thread, on a background thread, after a delay on either, or to be cancelled.
 * createTask either returns a SafeRunnable already sitting at index 0 or wraps a RuleEvaluator at
 * index 0 together with later arguments in a ChainedHandlerTask. If building throws, it builds a
 * message through methods looked up by reflection and cached in ReflectionCache, logs it with the
 * exception, and returns null. Every method reads and rewrites the static counters below, so the
 * branch each call takes depends on the calls made before it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Uses the static helpers inherited from ArgumentReader (isInstanceAt, getTypedArg, argsFrom) to
 * check and pull typed values out of the argument list by position.
 */
public final class LogCommand extends ArgumentReader {
    /**
     * Set in loadTables. keyB and keyA are passed as the second int to the cached two-int method
     * "g", keyC as the third argument to "f", and keyB and keyA are also XORed with the same long
     * constant when createTask works out the message length and start index.
     */
    public static int keyA;
    public static int keyB;
    public static int keyC;
    /**
     * Byte source read only by createTask's logging path; the derivation loop indexes it directly,
     * so index arithmetic there has to stay inside its bounds.
     */
    public static byte[] encodedText;
    /**
     * The four counters are shared by every method and updated without locking; each update is a
     * sum of non-negative values taken modulo 128, so they stay in 0..127, and the parity of the
     * sum picks a branch.
     */
    public static int lastIndex;
    public static int byteOffset;
    public static int mirrorIndex;
    public static int nextIndex;

    static {
        // lastIndex and byteOffset keep the default 0, so the first counter step below adds 115 to
        // 0.
        nextIndex = 1;
        mirrorIndex = 1;
        // Must run before any failure in createTask, which reads the keys and encodedText.
        loadTables();
        ViewConfiguration.getPressedStateDuration();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.getCapsMode("", 0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getTapTimeout();
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.indexOf("", '0', 0, 0);
        Color.alpha(0);
        View.resolveSize(0, 0);
        android.os.Process.getThreadPriority(0);
        View.combineMeasuredStates(0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        View.resolveSize(0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getMaximumFlingVelocity();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", '0', 0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        View.resolveSize(0, 0);
        TextUtils.indexOf("", "");
        Color.red(0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.getOffsetBefore("", 0);
        // With lastIndex still 0 this is 115, so nextIndex becomes 115 and the odd sum skips the
        // branch below.
        int counter = lastIndex + 115;
        nextIndex = counter % 128;
        if (counter % 2 == 0) {
            int crash = 70 / 0;
        }
    }

    /**
     * Reassigns all three keys and allocates a fresh encodedText array on each call, so calling it
     * again resets any changed values.
     */
    public static void loadTables() {
        keyA = 1424151161;
        keyB = 1798721640;
        keyC = -257898544;
        // Encoded text of the error message logged when the task cannot be built
        encodedText = new byte[]{81, -94, -87, 91, -88, 81, -85, -6, 20, 93, -81, 92, -89, 80, -27, 17, 81, -83, 93, -69, 84, 91,
                -89, -21, 6, -85, 85, -88, -123, 40, -41, -40, 33, 63, -55, 40, -48, 58, -43, -36, 43, -44, 7, -2, 52,
                -64, -44, -57, 51, -34, 44, 10, -5, 42, 47, -44, -105, 104, 103, -98, -128, 118, -105, 111, -123, 106,
                99, -108, 107, -72, 65, -117, 79, -107, -112, 107, 92, -93, -84, 85, 75, -67, 92, -92, 78, -95, -88, 95,
                -96, 115, -118, 64, -66, -90, 92, -114, 113, 126, -121, -103, 107, -120, -123, -103, 82, -110, 102, 114,
                97, -107, 120, -118, -84, 93, -116, -119, 114, 3, -4, -13, 10, 20, -26, 5, 8, 20, -33, 31, -37, 1, 4,
                -1, 97, -98, -111, 104, 118, -124, 103, 106, 118, -67, 125, -125, -101, 97, 45, -34, -43, 39, -44, 45,
                -9, 57, 37, -57, 40, 39, -37, 86, 86, 86, 86, 86, 86, 86, 86};
    }

    /**
     * Returns the delay used by executeDelayed and executeRepeating. An Integer at index 1 wins;
     * otherwise a default is used, 1 when the counter sum is odd and 0 when even. For example,
     * with sum 55 and the list [task, 500] the result is 500; with [task] the size check breaks
     * out and, since size is at most 2, 1 is returned.
     */
    public static long readLongArg(List list) {
        int counter = nextIndex + 55;
        lastIndex = counter % 128;
        Object value;
        long result;
        check: {
            if (counter % 2 != 0) {
                int size = list.size();
                result = 1L;
                // The odd branch only needs a non-empty list before looking at index 1, while the
                // even branch needs at least two items.
                if (size <= 0) {
                    break check;
                }
            } else {
                int size = list.size();
                result = 0L;
                if (size <= 1) {
                    break check;
                }
            }
            int step = lastIndex + 93;
            nextIndex = step % 128;
            // Only an Integer is accepted at index 1; a Long or other Number there falls through
            // to the later size checks.
            if (step % 2 == 0 ? ArgumentReader.isInstanceAt(list, 1, Integer.class)
                    : ArgumentReader.isInstanceAt(list, 1, Integer.class)) {
                value = ArgumentReader.getTypedArg(list, 1, Integer.class);
                // The int value is widened to long, so delays are limited to the int range.
                long interval = ((Integer) value).intValue();
                return interval;
            }
        }
        // Reached when index 1 is missing or not an Integer; lists of up to two items get the
        // default.
        if (list.size() <= 2) {
            return result;
        }
        int step = lastIndex + 73;
        nextIndex = step % 128;
        // With three or more items the value is read from index 2 when the sum is odd and index 5
        // when it is even, and the cast below expects an Integer.
        value = step % 2 == 0 ? ArgumentReader.getTypedArg(list, 5, Integer.class)
                : ArgumentReader.getTypedArg(list, 2, Integer.class);
        result = ((Integer) value).intValue();
        return result;
    }

    /**
     * Builds the runnable for every execute variant and for cancel. Exceptions from building are
     * caught and logged, and null is returned; any Throwable from the reflective logging path is
     * rethrown unchanged through sneakyThrow.
     */
    public final SafeRunnable createTask(CoreTracker coreTracker, List<Object> args, Context2 jsCallbackHandler) {
        try {
            int cursor = 1;
            int counter = nextIndex + 51;
            lastIndex = counter % 128;
            int parity = counter % 2;
            Exception failure;
            try {
                // A SafeRunnable at index 0 is returned as is, with no new wrapper built.
                if (parity != 0 ? ArgumentReader.isInstanceAt(args, 0, SafeRunnable.class)
                        : ArgumentReader.isInstanceAt(args, 0, SafeRunnable.class)) {
                    lastIndex = (nextIndex + 119) % 128;
                    return ArgumentReader.getTypedArg(args, 0, SafeRunnable.class);
                }
                // Otherwise index 0 must hold a RuleEvaluator; the rest starts at position 1 for
                // lists of at most two items and at position 2 for longer ones, so in a list of
                // three or more the item at index 1, such as a delay, is left out.
                RuleEvaluator ruleEvaluator = ArgumentReader.getTypedArg(args, 0, RuleEvaluator.class);
                List remaining;
                if (args.size() <= 2) {
                    remaining = ArgumentReader.argsFrom(1, args);
                } else {
                    nextIndex = (lastIndex + 17) % 128;
                    remaining = ArgumentReader.argsFrom(2, args);
                }
                return new ChainedHandlerTask(remaining, ruleEvaluator, jsCallbackHandler, coreTracker);
            } catch (Exception e) {
                failure = e;
            }
            Object[] tagArgs = {coreTracker};
            Class[] hashParamTypes = {Object.class};
            // The log tag comes from CoreTracker.resolveTag, keyed by coreTracker's identity hash
            // obtained through a reflective call to System.identityHashCode.
            String tag = (String) CoreTracker.resolveTag(tagArgs, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", hashParamTypes).invoke(null, coreTracker)).intValue());
            // metaState and mask feed the character step in the derivation loop, keyOffset goes to
            // method "f", lengthSeed to the first "g" call and indexSeed to the second "g" call
            // and the start index.
            short metaState = (short) KeyEvent.normalizeMetaState(0);
            byte mask = (byte) (-2 - (KeyEvent.getMaxKeyCode() >> 16));
            int keyOffset = View.resolveSize(0, 0) + 1684629695;
            int lengthSeed = ExpandableListView.getPackedPositionType(0L) - 32;
            int indexSeed = View.MeasureSpec.getSize(0) - 1070891567;
            // Holds index, current, previous and count; it is shared with method "f", which sets
            // current before the first append.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int seedB = LogCommand.keyB;
            Throwable reflectionError;
            // Any Throwable from a reflective lookup or call breaks out of this block to the
            // rethrow code after it.
            decode: {
                int length;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = seedB;
                    lengthArgs[0] = lengthSeed;
                    // ReflectionCache.methods maps int keys to Method objects; on a miss the class
                    // is loaded through ReflectionCache.loadClass, the public method is looked up
                    // and stored, and later calls reuse it. This key is shared with the second "g"
                    // lookup, so whichever runs first fills it.
                    Map methods = ReflectionCache.methods;
                    Object method = methods.get(-1903297911);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class decoderClass = (Class) ReflectionCache.loadClass(
                                1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                41 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        Class[] paramTypes = new Class[2];
                        paramTypes[1] = paramTypes[0] = int.class;
                        method = decoderClass.getMethod("g", paramTypes);
                        methods.put(-1903297911, method);
                    }
                    // A result of -1 sends the code down the table path that computes the length
                    // itself.
                    length = (Integer) ((Method) method).invoke(null, lengthArgs);
                } catch (Throwable t) {
                    reflectionError = t;
                    break decode;
                }
                int fallback;
                if (length == -1) {
                    fallback = 1;
                } else {
                    fallback = 0;
                }
                if (fallback != 0) {
                    int offset = LogCommand.byteOffset;
                    mirrorIndex = (offset + 29) % 128;
                    byte[] source = LogCommand.encodedText;
                    if (source != null) {
                        offset += 91;
                        mirrorIndex = offset % 128;
                        byte[] decoded;
                        int count;
                        if (offset % 2 == 0) {
                            count = source.length;
                            decoded = new byte[count];
                        } else {
                            count = source.length;
                            decoded = new byte[count];
                            cursor = 0;
                        }
                        // Each byte of encodedText is passed through the cached one-int method
                        // "h", which uses the cache key shared with the lookup further down.
                        while (cursor < count) {
                            int step = mirrorIndex + 53;
                            LogCommand.byteOffset = step % 128;
                            if (step % 2 != 0) {
                                byte value = source[cursor];
                                byte decodedByte;
                                try {
                                    Object[] byteArgs = {(int) value};
                                    Map methods = ReflectionCache.methods;
                                    Object method = methods.get(122654587);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(48 - AndroidCharacter.getMirror('0'),
                                                (char) View.resolveSize(0, 0), Gravity.getAbsoluteGravity(0, 0) + 41))
                                                .getMethod("h", int.class);
                                        methods.put(122654587, method);
                                    }
                                    decodedByte = (Byte) ((Method) method).invoke(null, byteArgs);
                                } catch (Throwable t) {
                                    reflectionError = t;
                                    break decode;
                                }
                                decoded[cursor] = decodedByte;
                                continue;
                            }
                            byte value = source[cursor];
                            byte decodedByte;
                            try {
                                Object[] byteArgs = {(int) value};
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(122654587);
                                if (method == null) {
                                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(packedPositionGroup,
                                            (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                            TextUtils.getOffsetAfter("", 0) + 41)).getMethod("h", int.class);
                                    methods.put(122654587, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, byteArgs);
                            } catch (Throwable t) {
                                reflectionError = t;
                                break decode;
                            }
                            decoded[cursor] = decodedByte;
                            cursor++;
                        }
                    }
                    byte[] raw = LogCommand.encodedText;
                    int seedA = LogCommand.keyA;
                    int position;
                    try {
                        Object[] positionArgs = new Object[2];
                        positionArgs[1] = seedA;
                        positionArgs[0] = indexSeed;
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(-1903297911);
                        if (method == null) {
                            int green = Color.green(0);
                            char selector = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class decoderClass = (Class) ReflectionCache.loadClass(green, selector,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40);
                            Class[] paramTypes = new Class[2];
                            paramTypes[1] = paramTypes[0] = int.class;
                            method = decoderClass.getMethod("g", paramTypes);
                            methods.put(-1903297911, method);
                        }
                        // The second "g" call gives the position in encodedText whose byte sets
                        // the length.
                        position = (Integer) ((Method) method).invoke(null, positionArgs);
                    } catch (Throwable t) {
                        reflectionError = t;
                        break decode;
                    }
                    // Only the low eight bits of the summed XOR terms survive the byte cast, so
                    // the length lies in -128..127 and a result of zero or less skips building and
                    // logs an empty message.
                    length = (byte) ((byte) (int) (raw[position] ^ 0x6fa2494f6b365056L)
                            + (int) (LogCommand.keyB ^ 0x6fa2494f6b365056L));
                }
                if (length > 0) {
                    // Start index for the backward walk; the table path adds 1 to it.
                    int start = indexSeed + length - 2 + (int) (LogCommand.keyA ^ 0x6fa2494f6b365056L);
                    int extra;
                    if (fallback != 0) {
                        mirrorIndex = (LogCommand.byteOffset + 107) % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.index = start + extra;
                    int seedC = LogCommand.keyC;
                    Object target;
                    try {
                        Object[] firstCharArgs = new Object[4];
                        firstCharArgs[3] = builder;
                        firstCharArgs[2] = seedC;
                        firstCharArgs[1] = keyOffset;
                        firstCharArgs[0] = state;
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(-2107390936);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.red(0) + 41);
                            Class[] paramTypes = new Class[4];
                            paramTypes[0] = Object.class;
                            paramTypes[2] = paramTypes[1] = int.class;
                            paramTypes[3] = Object.class;
                            method = decoderClass.getMethod("f", paramTypes);
                            methods.put(-2107390936, method);
                        }
                        // The result is cast to StringBuilder, so "f" must return one; the first
                        // character appended is state.current as "f" left it.
                        target = ((Method) method).invoke(null, firstCharArgs);
                    } catch (Throwable t) {
                        reflectionError = t;
                        break decode;
                    }
                    ((StringBuilder) target).append(state.current);
                    state.previous = state.current;
                    byte[] table = LogCommand.encodedText;
                    if (table != null) {
                        int count = table.length;
                        byte[] decoded = new byte[count];
                        int position = 0;
                        while (position < count) {
                            int step = mirrorIndex + 15;
                            int next = step % 128;
                            LogCommand.byteOffset = next;
                            if (step % 2 != 0) {
                                decoded[position] = (byte) (int) (table[position] / 8044072489887092822L);
                            } else {
                                decoded[position] = (byte) (int) (table[position] ^ 0x6fa2494f6b365056L);
                                position++;
                            }
                            next += 29;
                            mirrorIndex = next % 128;
                        }
                        table = decoded;
                    }
                    int hasTable = table != null ? 1 : 0;
                    state.count = 1;
                    // Each further character is derived from the previous one
                    while (state.count < length) {
                        if (hasTable == 0) {
                            state.index--;
                            throw null;
                        }
                        // Reads encodedText at state.index and then moves one byte back, so
                        // characters come from consecutive bytes walking down from the start
                        // index.
                        byte value = (byte) (int) (LogCommand.encodedText[state.index--] ^ 0x6fa2494f6b365056L);
                        // Each character is the previous one plus a byte-sized term; a previous
                        // char 65 and a term of 3 give char 68.
                        builder.append(state.current = (char) (state.previous + ((byte) (value + metaState) ^ mask)));
                        state.previous = state.current;
                        // Counting starts at 1 for the character appended after "f", so the
                        // finished message holds length characters.
                        state.count++;
                    }
                }
                // The text is interned and logged under the tag together with the exception caught
                // while building the task.
                Logger.logErrorThrowable(tag, ((String) (new Object[]{builder.toString()})[0]).intern(), failure);
                return null;
            }
            // Reflective invoke wraps errors from the called method, so the underlying cause is
            // rethrown when there is one.
            Throwable cause = reflectionError.getCause();
            if (cause != null) {
                throw cause;
            }
            throw reflectionError;
        } catch (Throwable undeclared) {
            // Lets checked throwables from the reflective calls leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Expects args as [LogCommand, CoreTracker, List, Context2]; methodId, methodMask and
     * callerHash are not read here. The built task is posted to the main thread.
     */
    public static Object dispatchPost(Object[] args, int methodId, int methodMask, int callerHash) {
        LogCommand command = (LogCommand) args[0];
        CoreTracker coreTracker = (CoreTracker) args[1];
        List list = (List) args[2];
        Context2 jsCallbackHandler = (Context2) args[3];
        int counter = nextIndex + 37;
        lastIndex = counter % 128;
        int parity = counter % 2;
        MainThreadPoster.postToMainThread(command.createTask(coreTracker, list, jsCallbackHandler));
        if (parity != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Passes a one-element array holding the task, two fixed int values and the current time cut
     * down to int to postToBackgroundThreadInternal.
     */
    public final Object executeIndirect(CoreTracker coreTracker, List<Object> args, Context2 jsCallbackHandler) {
        int counter = lastIndex + 59;
        nextIndex = counter % 128;
        int parity = counter % 2;
        Object[] taskArgs = {createTask(coreTracker, args, jsCallbackHandler)};
        int now = (int) System.currentTimeMillis();
        if (parity == 0) {
            MainThreadPoster.postToBackgroundThreadInternal(taskArgs, 1142194109, -1142194109, now);
            throw null;
        }
        MainThreadPoster.postToBackgroundThreadInternal(taskArgs, 1142194109, -1142194109, now);
        return null;
    }

    /**
     * Java evaluates createTask before readLongArg, and both update the counters, so swapping them
     * would change which default and index readLongArg picks.
     */
    public final Object executeDelayed(CoreTracker coreTracker, List<Object> args, Context2 jsCallbackHandler) {
        lastIndex = (nextIndex + 19) % 128;
        MainThreadPoster.postToMainThreadDelayed(createTask(coreTracker, args, jsCallbackHandler), readLongArg(args));
        lastIndex = (nextIndex + 59) % 128;
        return null;
    }

    /**
     * Packs the arguments in the layout dispatchPost unpacks and passes this object's identity
     * hash, got by reflection, whose checked exceptions are declared here.
     */
    public final Object execute(CoreTracker coreTracker, List<Object> args, Context2 jsCallbackHandler)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] dispatchArgs = {this, coreTracker, args, jsCallbackHandler};
        Class[] hashParamTypes = {Object.class};
        return dispatchPost(dispatchArgs, -1635785907, 1635785907,
                ((Integer) System.class.getMethod("identityHashCode", hashParamTypes).invoke(null, this)).intValue());
    }

    /**
     * Posts the task to a background thread after the delay read by readLongArg, built after the
     * task as in executeDelayed.
     */
    public final Object executeRepeating(CoreTracker coreTracker, List<Object> args, Context2 jsCallbackHandler) {
        int counter = nextIndex + 53;
        lastIndex = counter % 128;
        int parity = counter % 2;
        MainThreadPoster.postToBackgroundThreadDelayed(createTask(coreTracker, args, jsCallbackHandler), readLongArg(args));
        if (parity != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Posts the task to a background thread with no delay.
     */
    public final Object executeAsync(CoreTracker coreTracker, List<Object> args, Context2 jsCallbackHandler) {
        nextIndex = (lastIndex + 3) % 128;
        MainThreadPoster.postToBackgroundThread(createTask(coreTracker, args, jsCallbackHandler));
        int counter = lastIndex + 1;
        nextIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * When index 0 is a RuleEvaluator rather than a SafeRunnable, createTask builds a new
     * ChainedHandlerTask, and that object is what gets passed to cancel.
     */
    public final Object cancel(CoreTracker coreTracker, List<Object> args, Context2 jsCallbackHandler) {
        int counter = nextIndex + 95;
        lastIndex = counter % 128;
        int parity = counter % 2;
        // createTask hands back the posted runnable when args[0] is one, and it is taken off both
        // handlers' queues.
        MainThreadPoster.cancel(createTask(coreTracker, args, jsCallbackHandler));
        if (parity != 0) {
            int crash = 41 / 0;
        }
        int next = nextIndex + 83;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is unchecked after
        // erasure, so the original throwable propagates unchanged; the return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
