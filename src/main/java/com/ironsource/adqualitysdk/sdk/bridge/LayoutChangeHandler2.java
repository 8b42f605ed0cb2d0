/*
 * Reacts to view layout changes by packing this listener, the view and its new and old bounds into
 * an array, merging it with the stored hooks, and handing the result to the RuleEvaluator with the
 * target and CoreTracker. The evaluation runs on the calling thread when runDirectly is set, or is
 * posted to the main thread as a LayoutRunnable otherwise. If that step throws, a message is
 * rebuilt from a character table by pairwise substitution, suffixed with the evaluator's tag and
 * logged with the failure. The static counters are shared by all instances and rewritten on each
 * call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class LayoutChangeHandler2 implements View.OnLayoutChangeListener {

    /**
     * Each counter is rewritten as another counter plus a constant, modulo 128, so all four stay
     * in 0..127 and are shared across every instance.
     */
    public static int callRound;
    public static int callStep = 1;
    public static int decodeRound;
    public static int decodeStep = 1;
    /**
     * Source characters for the lookup table; the table loop reads indices 0 to 24 from it.
     */
    public static final char[] cMask = {};
    public final List hooks;
    /**
     * True runs the evaluator on the calling thread; false posts the work to the main thread and
     * returns at once.
     */
    public final boolean runDirectly;
    public final RuleEvaluator sink;
    public final Context2 target;
    public final CoreTracker context;

    public LayoutChangeHandler2(CoreTracker context, JsBridgeFunctions options, Context2 receiver,
                                    RuleEvaluator sink,
                                    List hooks,
                                    boolean runDirectly) {

        this.hooks = hooks;
        this.runDirectly = runDirectly;
        this.sink = sink;
        this.target = receiver;
        this.context = context;

    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {

        try {
            CoreTracker extra = context;
            RuleEvaluator evaluator = sink;
            callStep = (callRound + 69) % 128;
            Throwable failure;
            try {
                // The array holds this listener, the view, then the new left, top, right and
                // bottom and the old left, top, right and bottom, boxed as Integers; the evaluator
                // receives the merged list.
                List newList = JsBridgeFunctions.mergeLists(hooks, new Object[]{this, v, Integer.valueOf(left),
                        Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom),
                        Integer.valueOf(oldLeft), Integer.valueOf(oldTop), Integer.valueOf(oldRight),
                        Integer.valueOf(oldBottom)});
                // Evaluation happens later on the main thread, so an exception thrown there is not
                // caught by this try block.
                if (!runDirectly) {
                    MainThreadPoster.runOnMainThread(new LayoutRunnable(this, newList));
                    callRound = (callStep + 91) % 128;
                    return;
                }
                int round = callRound + 27;
                callStep = round % 128;
                Context2 receiver = target;
                if (round % 2 == 0) {
                    evaluator.evaluate(receiver, extra, newList);
                    throw null;
                }
                evaluator.evaluate(receiver, extra, newList);
                return;
            } catch (Throwable th) {
                // Any throwable from merging, posting or evaluating is kept so it can be attached
                // to the log entry below.
                failure = th;
            }

            // The failure is logged with a message decoded from the character table.
            String logTag = (String) CoreTracker.dispatch(new Object[]{extra}, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, extra)).intValue());
            StringBuilder message = new StringBuilder();
            // Shifting the timeout right by 16 gives 0 for any value below 65536, so shift is then
            // 46; it is subtracted from unpaired characters and from equal pairs.
            byte shift = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 46);
            // By the same shift, pairEnd starts at 0 for edge slop below 65536, which makes length
            // 39.
            int pairEnd = ViewConfiguration.getEdgeSlop() >> 16;
            int length = pairEnd + 39;
            int step = decodeStep + 11;
            decodeRound = step % 128;
            if (step % 2 != 0) {
                "".toCharArray();
                throw null;
            }
            char[] encoded = "".toCharArray();
            CipherState state = new CipherState();
            char[] mask = cMask;
            decodeRound = (decodeStep + 45) % 128;
            // Flat table read as a grid of width columns, where an entry sits at row * width +
            // column.
            char[] table = new char[25];
            Throwable reflectionFailure;
            decode:
            {
                // Each entry comes from passing the mask character to a reflected static method
                // cached in DecoderLoader.methodCache, so the class is loaded only on the first
                // miss and reused afterwards.
                for (int index = 0; index < 25; index++) {
                    char source = mask[index];
                    char decoded;
                    try {
                        Object[] args = {(int) source};
                        Map cache = DecoderLoader.methodCache;
                        Object method = cache.get(122714169);
                        if (method == null) {
                            int offset = ViewConfiguration.getTouchSlop() >> 8;
                            long uptime = SystemClock.elapsedRealtime();
                            // The three-way sign of elapsedRealtime is 1 for a positive uptime, so
                            // kind is then 1 - 1 = 0.
                            char kind = (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                            int extraOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                            method = ((Class) DecoderLoader.loadClass(offset, kind, extraOffset + 41))
                                    .getMethod("", int.class);
                            cache.put(122714169, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        reflectionFailure = th;
                        // Leaving the labelled block skips the log call; the reflection failure is
                        // rethrown after the block instead.
                        break decode;
                    }
                    table[index] = decoded;
                }

                // Row width of the character table.
                char width;
                try {
                    // Uses the same cache key as the table loop, so the method loaded there is
                    // reused here.
                    Object[] args = {44291};
                    Map cache = DecoderLoader.methodCache;
                    Object method = cache.get(122714169);
                    if (method == null) {
                        method = ((Class) DecoderLoader.loadClass(ViewConfiguration.getFadingEdgeLength() >> 16,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                KeyEvent.getDeadChar(0, 0) + 41)).getMethod("", int.class);
                        cache.put(122714169, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    reflectionFailure = th;
                    break decode;
                }

                // An odd length leaves one character without a partner: with length 39, pairEnd
                // becomes 38, index 38 is shifted alone and pairs cover 0..37; an even length
                // pairs every character.
                char[] output = new char[length];
                if (length % 2 != 0) {
                    pairEnd += 38;
                    output[pairEnd] = (char) (encoded[pairEnd] - shift);
                } else {
                    pairEnd = length;
                }
                // Position and the two current characters live in CipherState, which is the object
                // handed to the reflected helpers.
                if (pairEnd > 1) {
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        if (position >= pairEnd) {
                            break;
                        }
                        char first = encoded[position];
                        state.firstChar = first;
                        int next = position + 1;
                        char second = encoded[next];
                        state.secondChar = second;
                        // Equal characters skip the table entirely and are only shifted down.
                        if (first == second) {
                            decodeRound = (decodeStep + 85) % 128;
                            output[position] = (char) (first - shift);
                            output[next] = (char) (second - shift);
                        } else {
                            Map cache;
                            int located;
                            try {
                                // The helper takes the state and width several times over; its
                                // result is compared with state.secondColumn, and the state's row
                                // and column fields are read right after it.
                                Object[] args = {state, state, (int) width, state, state, (int) width, state,
                                        state, (int) width, state, state, (int) width, state};
                                cache = DecoderLoader.methodCache;
                                Object method = cache.get(-707600991);
                                if (method == null) {
                                    Class loaded = (Class) DecoderLoader.loadClass(TextUtils.getTrimmedLength(""),
                                            (char) (MotionEvent.axisFromString("") + 1),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41);
                                    method = loaded.getMethod("", Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    cache.put(-707600991, method);
                                }
                                located = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                reflectionFailure = th;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            // On a match, a second helper yields the first table index, while the
                            // second index is computed directly, e.g. width 5, secondRow 2 and
                            // secondColumn 3 give index 13.
                            if (located == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) width, (int) width, state, state,
                                            (int) width, (int) width, state, (int) width, state};
                                    Object method = cache.get(1018245111);
                                    if (method == null) {
                                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                        int offset = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
                                        char kind = (char) (-1 - MotionEvent.axisFromString(""));
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        Class loaded = (Class) DecoderLoader.loadClass(offset, kind,
                                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 41);
                                        method = loaded.getMethod("", Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        cache.put(1018245111, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    reflectionFailure = th;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                int at = state.position;
                                output[at] = table[firstIndex];
                                output[at + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both columns are replaced by OutlinedCalls.wrapIndex
                                // results and stored back into state before being used as table
                                // indices.
                                if (firstRow == secondRow) {
                                    int firstColumn = state.firstColumn = com.google.android.gms.internal.ads.OutlinedCalls
                                            .wrapIndex(state.firstColumn, width, 1, width);
                                    int shiftedColumn = state.secondColumn = com.google.android.gms.internal.ads.OutlinedCalls
                                            .wrapIndex(secondColumn, width, 1, width);
                                    int at = state.position;
                                    output[at] = table[firstRow * width + firstColumn];
                                    output[at + 1] = table[secondRow * width + shiftedColumn];
                                } else {
                                    int secondIndex = secondRow * width + state.firstColumn;
                                    int at = state.position;
                                    output[at] = table[firstRow * width + secondColumn];
                                    output[at + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Steps one pair forward; pairEnd is even, so position lands exactly on it
                        // and the loop stops.
                        state.position += 2;
                        decodeStep = (decodeRound + 51) % 128;
                    }
                }
                decodeRound = (decodeStep + 45) % 128;
                // The XOR is applied last and to every character, including an unpaired final one.
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
                }
                // The decoded text is interned, followed by the evaluator's tag, and logged under
                // logTag with the original failure attached.
                Logger.logErrorThrowable(logTag,
                        message.append(new String(output).intern()).append(evaluator.getTag()).toString(),
                        failure);
                return;
            }
            // Method.invoke wraps errors from the target in InvocationTargetException, so the
            // underlying cause is thrown when there is one.
            Throwable cause = reflectionFailure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw reflectionFailure;
        } catch (Throwable th) {
            // Checked throwables pass through rethrow unchanged, so callers see the original type
            // even though onLayoutChange declares none.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets any throwable escape undeclared; the return type exists only so
     * callers can write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
