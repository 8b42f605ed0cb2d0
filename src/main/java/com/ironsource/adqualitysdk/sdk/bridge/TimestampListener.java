/*
 * On completion, reads three long values from the controller's SettingsReader and fills the
 * attached TimestampTracker with them: a flag showing whether the first value was non-zero, a
 * start time, an end time, and the offset of the first value from the start. A zero first value is
 * replaced by the reader's current long value, and an entry built from strings passed through the
 * decode helper is logged. The decode helper maps each character through methods that are resolved
 * by reflection and cached in ReflectionCache. Finally, the tracker and the first value minus the
 * end time are handed to TimestampTracker.checkAndSave.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class TimestampListener implements Listener {
    /**
     * Must be set before onComplete runs, because onComplete writes the flag, the times and the
     * offset into it without a null check.
     */
    public TimestampTracker tracker;

    // Decodes an obfuscated string with the given key and stores the result in out[0].
    public static void decode(int key, String encoded, Object[] out) {
        // Makes two passes over the characters using the same CipherState index. The loops never
        // change state.index themselves, so progress depends on the reflectively invoked step
        // method.
        try {
            char[] chars = encoded.toCharArray();
            CipherState state = new CipherState();
            // The key reaches the reflective methods only through the state object they receive.
            state.key = key;
            int length = chars.length;
            // Holds one long per input character, so the output string has the same length as the
            // input.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= chars.length) {
                            // This is the only normal return; every other exit goes through the
                            // rethrow below.
                            out[0] = new String(result);
                            return;
                        }
                        result[position] = (char) (int) values[position];
                        try {
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = state;
                            stepArgs[0] = state;
                            Map methods = ReflectionCache.methods;
                            // The step method is looked up once under a fixed cache key and reused
                            // on later calls, and the first pass uses the same key.
                            Object method = methods.get(-453221336);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.resolveClass(
                                        complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        41 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, stepArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                char c = chars[index];
                Map methods;
                long value;
                try {
                    Object[] transformArgs = new Object[3];
                    transformArgs[2] = state;
                    transformArgs[1] = state;
                    // The transform receives the character code followed by the state twice.
                    transformArgs[0] = (int) c;
                    methods = ReflectionCache.methods;
                    Object method = methods.get(-897560928);
                    if (method == null) {
                        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.resolveClass(combineMeasuredStates,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                TextUtils.indexOf("", '0') + 42)).getMethod("", int.class, Object.class, Object.class);
                        methods.put(-897560928, method);
                    }
                    // The result is unboxed as a Long, so a result of any other type fails the
                    // cast and ends in the rethrow path.
                    value = (Long) ((Method) method).invoke(null, transformArgs);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // Each transformed value is XORed with a fixed mask before it is stored, and the
                // second pass keeps only the low 16 bits when it narrows the value to a char.
                values[index] = value ^ 0x5f19545880296c9fL;
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object method = methods.get(-453221336);
                    if (method == null) {
                        int green = Color.green(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.resolveClass(green,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                41 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        methods.put(-453221336, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                    // After a successful step, the loop moves on to the next character.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Reflective calls wrap failures in InvocationTargetException, so the underlying cause
            // is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            // Checked throwables are passed on unchanged without a throws clause.
            throw rethrow(error);
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Listener
    public final void onComplete() {
        try {
            Object[] hashArgs = new Object[1];
            Object[] readArgs = new Object[1];
            // Both argument arrays hold the same SettingsReader, taken from the controller
            // singleton.
            SettingsReader request = AbstractSdkController.getInstance().getRequest();
            readArgs[0] = request;
            hashArgs[0] = request;
            Class[] hashTypes = {Object.class};
            // The first value read; the reader's identity hash is passed as the last argument.
            long timestamp = ((Long) SettingsReader.readLong(readArgs, 1223168515, -1223168515,
                    ((Integer) System.class.getMethod("identityHashCode", hashTypes).invoke(null, hashArgs)).intValue())).longValue();
            TimestampTracker tracker = this.tracker;
            // A zero value counts as absent. The flag becomes false, the reader's current long
            // value is used in its place, and an error entry is logged.
            if (timestamp == 0L) {
                Boolean flag = Boolean.FALSE;
                // The static sequence counters are advanced modulo 128 at each step, and none of
                // the stored times depend on them.
                int step = TimestampTracker.previousSequence + 77;
                TimestampTracker.sequence = step % 128;
                int parity = step % 2;
                tracker.cachedFlag = flag;
                if (parity == 0) {
                    throw null;
                }
                timestamp = request.getLongValue();
                int tagKey = 8111 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] decodedTag = new Object[1];
                // Tag and message are each decoded with a key computed at run time and interned
                // before logging.
                decode(tagKey, "",
                        decodedTag);
                String tag = ((String) decodedTag[0]).intern();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int messageKey = 28948 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                Object[] decodedMessage = new Object[1];
                decode(messageKey, "",
                        decodedMessage);
                // The entry is logged with no throwable attached.
                ErrorReporter.logException(tag, ((String) decodedMessage[0]).intern(), null, false);
            } else {
                // A non-zero value sets the flag to true and is kept unchanged.
                Boolean flag = Boolean.TRUE;
                int step = TimestampTracker.previousSequence + 77;
                TimestampTracker.sequence = step % 128;
                int parity = step % 2;
                tracker.cachedFlag = flag;
                if (parity == 0) {
                    throw null;
                }
            }
            Object[] startArgs = {request};
            Class[] startTypes = {Object.class};
            // A second read from the same reader gives the start time stored on the tracker.
            long startTime = ((Long) SettingsReader.readLong(startArgs, 227772586, -227772585,
                    ((Integer) System.class.getMethod("identityHashCode", startTypes).invoke(null, request)).intValue()))
                    .longValue();
            int step = TimestampTracker.previousSequence + 23;
            TimestampTracker.sequence = step % 128;
            int parity = step % 2;
            tracker.startTime = startTime;
            if (parity == 0) {
                throw null;
            }
            // The end time is the reader's current long value at this point, read after the start
            // time.
            long endTime = request.getLongValue();
            int endStep = TimestampTracker.sequence + 99;
            int endSequence = endStep % 128;
            TimestampTracker.previousSequence = endSequence;
            int endParity = endStep % 2;
            tracker.endTime = endTime;
            if (endParity != 0) {
                throw null;
            }
            endSequence += 15;
            TimestampTracker.sequence = endSequence % 128;
            if (endSequence % 2 == 0) {
                throw null;
            }
            int offsetSequence = TimestampTracker.sequence = (TimestampTracker.previousSequence + 35) % 128;
            long storedStart = tracker.startTime;
            int offsetStep = offsetSequence + 67;
            int nextSequence = offsetStep % 128;
            TimestampTracker.previousSequence = nextSequence;
            if (offsetStep % 2 != 0) {
                throw null;
            }
            nextSequence += 121;
            int currentSequence = TimestampTracker.sequence = nextSequence % 128;
            // The offset is the chosen value minus the start time; for example, a value of 5000
            // with a start of 1200 gives 3800.
            tracker.offsetMillis = timestamp - storedStart;
            int finalStep = currentSequence + 107;
            int finalSequence = finalStep % 128;
            TimestampTracker.previousSequence = finalSequence;
            if (finalStep % 2 != 0) {
                int unused = 19 / 0;
            }
            finalSequence += 53;
            TimestampTracker.previousSequence = ((TimestampTracker.sequence = finalSequence % 128) + 117) % 128;
            // Receives the tracker and the chosen value minus the end time; for example, 5000
            // minus an end of 4500 gives 500.
            TimestampTracker.checkAndSave(new Object[]{tracker, timestamp - endTime}, 2136728792, -2136728791,
                    (int) System.currentTimeMillis());
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
