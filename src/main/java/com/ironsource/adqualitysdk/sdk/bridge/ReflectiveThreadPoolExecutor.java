/*
 * A ThreadPoolExecutor that reports each submitted command to a registry before running it. The
 * constructor copies the core size, maximum size and keep-alive of a source executor and takes
 * that executor's own queue object, so both pools draw from one queue. execute decodes a name from
 * the static encoded table with helper methods loaded by reflection and cached in
 * DynamicLoader.methodCache. It passes the command under that name to bridgeRegistry.dispatch with
 * bridgeContext, then hands it to the normal ThreadPoolExecutor.execute. Failures during decoding
 * are unwrapped from reflection and rethrown unchecked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReflectiveThreadPoolExecutor extends ThreadPoolExecutor implements AdEvent {

    // Obfuscation branch counters
    public static int branchCounter;
    /**
     * Each update of these counters is a sum taken modulo 128, so starting from 0 and 1 they stay
     * within 0 to 127.
     */
    public static int branchToggle = 1;
    /**
     * Read by execute from offset onward, one entry per decoded character.
     */
    public static final char[] encoded = {};

    /**
     * Receives each command, with bridgeContext and the decoded name, before the pool accepts it.
     */
    public final AmazonBidMapper bridgeRegistry;
    public final CallContext bridgeContext;

    public ReflectiveThreadPoolExecutor(
            AmazonBidMapper bridgeRegistry,
            ThreadPoolExecutor source,
            CallContext bridgeContext) {
        // Keep-alive is read back in whole milliseconds, and the queue passed on is the source
        // executor's own instance rather than a new one.
        super(
                source.getCorePoolSize(),
                source.getMaximumPoolSize(),
                source.getKeepAliveTime(TimeUnit.MILLISECONDS),
                TimeUnit.MILLISECONDS,
                source.getQueue());
        this.bridgeRegistry = bridgeRegistry;
        this.bridgeContext = bridgeContext;
    }

    @Override
    public final Object self() {
        // Returns this executor as the event's underlying object after stepping the static
        // counters.
        int counter = branchCounter;
        int step = counter + 11;
        branchToggle = step % 128;
        if (step % 2 == 0) {
            counter += 121;
            branchToggle = counter % 128;
            throw null;
        }
        counter += 121;
        branchToggle = counter % 128;
        return this;
    }

    @Override
    public void execute(Runnable command) {
        try {
            branchCounter = (branchToggle + 51) % 128;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The sign of elapsedRealtime is added to 24; time since boot is positive, which gives
            // 1 and a length of 25.
            int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 24;
            // lastIndexOf finds nothing in an empty string and returns -1, so offset is -1 - (-1)
            // = 0.
            int offset = -1 - TextUtils.lastIndexOf("", '0');
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction of all zeros is 0, so the sign term adds 0 and key is the constant
            // unchanged.
            char key = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 20897);
            // The cursor's position is the index for both loops and is moved only by the reflected
            // step helper.
            DecodeByteCursor counter = new DecodeByteCursor();
            long[] decoded = new long[length];
            counter.position = 0;
            Throwable failure;
            // Decodes the name passed to the registry, one character per step
            while (true) {
                int index = counter.position;
                if (index >= length) {
                    char[] chars = new char[length];
                    // Resets the cursor so the second pass copies decoded values into chars from
                    // the start.
                    counter.position = 0;
                    while (true) {
                        int charIndex = counter.position;
                        if (charIndex >= length) {
                            // Wrapping in a one-element array and reading it back yields the same
                            // string; intern returns the shared instance of it.
                            String target = ((String) (new Object[]{new String(chars)})[0]).intern();
                            Object[] callArgs = {command};
                            // dispatch runs before super.execute, so the registry sees the command
                            // first; if dispatch throws, the command is never handed to the pool.
                            bridgeRegistry.dispatch(this, bridgeContext, target, callArgs);
                            super.execute(command);
                            int step = branchCounter + 85;
                            branchToggle = step % 128;
                            if (step % 2 == 0) {
                                int unused = 27 / 0;
                            }
                            return;
                        }
                        // Narrowing each long to char keeps only its low 16 bits.
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = counter;
                            stepArgs[0] = counter;
                            Map cache = DynamicLoader.methodCache;
                            // Both loops use this cache key for the step helper, so whichever loop
                            // loads it first supplies it to the other.
                            Object method = cache.get(518145355);
                            if (method == null) {
                                method = ((Class) DynamicLoader.loadClass(ViewConfiguration.getScrollDefaultDelay() >> 16,
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        KeyEvent.keyCodeFromString("") + 41)).getMethod("", Object.class, Object.class);
                                cache.put(518145355, method);
                            }
                            ((Method) method).invoke(null, stepArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                char encodedChar = encoded[offset + index];
                Map cache;
                Long value;
                try {
                    // The table char is widened to int to match the helper's int parameter.
                    Object[] charArgs = {(int) encodedChar};
                    cache = DynamicLoader.methodCache;
                    Object method = cache.get(122535423);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) DynamicLoader.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0), Color.red(0) + 41))
                                .getMethod("", int.class);
                        cache.put(122535423, method);
                    }
                    value = (Long) ((Method) method).invoke(null, charArgs);
                    value.longValue();
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                long position = counter.position;
                long decodedValue;
                try {
                    Object[] decodeArgs = new Object[4];
                    // The decode helper takes the intermediate value, the cursor position, a
                    // constant and the key as an int, and returns the final value for this
                    // position.
                    decodeArgs[3] = (int) key;
                    decodeArgs[2] = -7246442755794658834L;
                    decodeArgs[1] = position;
                    decodeArgs[0] = value;
                    Object method = cache.get(860552902);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class loaded = (Class) DynamicLoader.loadClass(-1
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) TextUtils.getOffsetAfter("", 0), 41 - View.combineMeasuredStates(0, 0));
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = int.class;
                        method = loaded.getMethod("", types);
                        cache.put(860552902, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, decodeArgs);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                decoded[index] = decodedValue;
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = counter;
                    stepArgs[0] = counter;
                    Object method = cache.get(518145355);
                    if (method == null) {
                        method = ((Class) DynamicLoader.loadClass(ViewConfiguration.getFadingEdgeLength() >> 16,
                                (char) TextUtils.indexOf("", "", 0, 0), 41 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(518145355, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                    // The loop continues only after the step call succeeds; any failure falls
                    // through to the break below with failure set.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Reflection wraps helper exceptions in InvocationTargetException, so the cause is
            // rethrown when present and the wrapper otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows the throwable as is, letting checked exceptions leave execute, which
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown without being declared; the
     * RuntimeException return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
