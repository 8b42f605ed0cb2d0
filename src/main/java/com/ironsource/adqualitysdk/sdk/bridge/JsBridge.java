/*
 * Exposes SDK state to script-side callers as static getters: controller running, paused and score
 * values, store state, the current activity, overlay state and fields of a CoreTracker's
 * dispatcher. It also routes script messages, named calls and rule callbacks back into the SDK.
 * Several entry points call dispatch with two keys whose sum picks the branch, so the key pair at
 * each call site decides the behaviour. Most methods also advance the shared decryptStateIndex and
 * decryptStateCounter values mod 128, and some choose a path by the parity of that sum.
 * decryptPayload builds a string from encodedData, using seeds set by initConstants in the static
 * initializer and helper methods resolved by reflection and cached in ReflectionCache.methodCache,
 * then logs that string with the caller's first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Extends ArgumentReader, whose static getTypedArg and argsFrom pull typed values out of the
 * script argument lists. Only invokeWithCallback and forwardCall are instance methods; they pass
 * this into dispatch as the first argument.
 */
public final class JsBridge extends ArgumentReader {

    /**
     * Returns the OverlayManager singleton's state object; getSessionTime and buildReport read
     * time, coordinates and uptime from it. The step reads decryptStateCounter and writes
     * decryptStateIndex, so the two values advance in alternation.
     */
    public static DeviceInfo2 getConfig() {
        int step = decryptStateCounter + 73;
        decryptStateIndex = step % 128;
        if (step % 2 != 0) {
            OverlayManager.getInstance().getState();
            throw null;
        }
        return OverlayManager.getInstance().getState();
    }

    /**
     * Passes IronSourceAdQuality.getSDKVersion straight through; the two counter writes around the
     * call do not depend on its result.
     */
    public static String getSdkVersion() {
        decryptStateCounter = (decryptStateIndex + 115) % 128;
        String sdkVersion = IronSourceAdQuality.getSDKVersion();
        decryptStateIndex = (decryptStateCounter + 115) % 128;
        return sdkVersion;
    }

    /**
     * Reports AbstractSdkController's isRunning flag, read after the first counter step.
     */
    public static boolean isReady() {
        int step = decryptStateIndex + 39;
        decryptStateCounter = step % 128;
        if (step % 2 == 0) {
            AbstractSdkController.getInstance().isRunning();
            throw null;
        }
        boolean running = AbstractSdkController.getInstance().isRunning();
        int next = decryptStateCounter + 31;
        decryptStateIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 38 / 0;
        }
        return running;
    }

    /**
     * Both branches fetch the same ActivityTracker value; only the parity of the counter sum
     * separates them.
     */
    public static Activity getCurrentActivity() {
        int step = decryptStateIndex + 103;
        decryptStateCounter = step % 128;
        Activity activity;
        if (step % 2 == 0) {
            activity = ActivityTracker.getInstance().getCurrentActivity();
            int trap = 2 / 0;
        } else {
            activity = ActivityTracker.getInstance().getCurrentActivity();
        }
        return activity;
    }

    /**
     * The keys sum to 0, which matches none of dispatch's numbered cases, so dispatch returns the
     * controller's boxed isPaused flag. The salt taken from the clock does not change the
     * selector.
     */
    public static boolean getFlag() {
        return (Boolean) dispatch(new Object[0], -409634859, 409634859, (int) System.currentTimeMillis());
    }

    /**
     * Returns the controller's getScore value unchanged as a double.
     */
    public static double getRatio() {
        int step = decryptStateCounter + 59;
        decryptStateIndex = step % 128;
        double score;
        if (step % 2 != 0) {
            score = AbstractSdkController.getInstance().getScore();
            int trap = 57 / 0;
        } else {
            score = AbstractSdkController.getInstance().getScore();
        }
        int next = decryptStateCounter + 93;
        decryptStateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return score;
    }

    /**
     * The value comes from ReflectiveInvoker.calendarTimeMillis, not from the overlay state that
     * getSessionTime reads.
     */
    public static long getUptime() {
        int step = decryptStateIndex + 63;
        decryptStateCounter = step % 128;
        if (step % 2 == 0) {
            ReflectiveInvoker.calendarTimeMillis();
            throw null;
        }
        long time = ReflectiveInvoker.calendarTimeMillis();
        decryptStateCounter = (decryptStateIndex + 43) % 128;
        return time;
    }

    /**
     * Reads the time field of getConfig's overlay state, so it follows whatever OverlayManager
     * last stored.
     */
    public static long getSessionTime() {
        decryptStateCounter = (decryptStateIndex + 33) % 128;
        long sessionTime = getConfig().getTime();
        decryptStateCounter = (decryptStateIndex + 99) % 128;
        return sessionTime;
    }

    /**
     * Takes index 0 of the script arguments as the String event name and index 1 as the JSONObject
     * payload, and hands both to the tracker's routeEvent. The result is always null, so callers
     * get no value back.
     */
    public static Object sendMessage(CoreTracker coreTracker, List<Object> list) {
        int step = decryptStateIndex + 9;
        decryptStateCounter = step % 128;
        int parity = step % 2;
        coreTracker.routeEvent(ArgumentReader.getTypedArg(list, 0, String.class),
                ArgumentReader.getTypedArg(list, 1, JSONObject.class));
        return null;
    }

    /**
     * Every write to this value and to decryptStateCounter takes a non-negative sum % 128, so both
     * stay in 0..127. A method usually reads one of them and writes the other.
     */
    public static int decryptStateIndex;
    public static int decryptStateCounter;

    /**
     * Fills the seeds and the byte table that decryptPayload reads. The static initializer calls
     * it before any other static member can run.
     */
    public static void initConstants() {
        xorSeedA = -1934696980;
        xorSeedB = 1798721652;
        hashSeed = 36087868;
        encodedData = new byte[]{-68, 41, -33, -12, 43, 37, -45, 37, -62, 10, -61, 13, -85, 49, 62, 53, -58, 58, 34, -21, 49, 62, -40, 6, -45, -40, -55, -53, 4, -30, 52, 19, -19, 22, -48, -55, 52, -49, -56, 27, -8, 56, -55, -93, 57, -51, -46, 29, -62, 58, -48, 63, 54, -63, 62, -19, 14, -57, -56, 50, -63, 60, -13, 14, -50, 63, -69, 51, -57, 16, -21, 51, 60, 35, -44, 23, -20, 53, 35, -46, 56, -94, 52, 55, -30, 29, -51, -62, 36, -6, 26, -61, 60, -33, 48, -54, -22, 20, 58, -40, 55, 56, -60, -70, -1, -16, 22, -56, 40, -8, -21, 7, 6, -6, 11, 4, -23, -71, -82, 87, -89, 80, 92, 94, -70, 86, 64, -74, 81, -90, 126, -125, 94, -81, -89, 105, -105, -103, 82, 123, -126, 113, -105, 124, -127, 123, -100, 108, 117, -105, 120, 119, -117, -92, 50, -61, 30, -20, 54, -55, 49, -50, 57, 54, -44, 41, 24, -25, -54, 40, -57, -56, 52, -72, -11, 9, 24, -31, 8, -29, 11, 22, -19, 12, 31, 24, -43, 2, -13, -68, 56, -45, 59, 38, -35, 60, 47, 40, -27, 50, -61, -68, 16, -24, 2, -19, -28, 19, -20, 63, -36, 28, -19};
    }

    /**
     * The keys sum to 2, so dispatch reads index 0 as an Integer ad-type code, maps it through
     * ISAdQualityAdType.fromInt and returns the lower-cased enum constant name.
     */
    public static String decodeString(List<Object> list) {
        return (String) dispatch(new Object[]{list}, 1690941293, -1690941291, (int) System.currentTimeMillis());
    }

    /**
     * xorSeedA and xorSeedB feed the position and length arithmetic in decryptPayload; hashSeed is
     * passed to the reflective helper f there.
     */
    public static int xorSeedA;
    public static int xorSeedB;
    public static int hashSeed;
    /**
     * The table that decryptPayload reads by index, walking backward from a computed start
     * position.
     */
    public static byte[] encodedData;

    /**
     * Used only inside decryptPayload. flagIndex and flagCounter are also kept mod 128, and their
     * parity picks which length formula applies.
     */
    public static int flagIndex;
    public static int flagCounter;

    static {
        // decryptStateCounter starts at 1 while decryptStateIndex keeps its default of 0. The
        // final step below depends on this starting state.
        decryptStateCounter = 1;
        flagCounter = 1;
        // Runs before any static method can be called, so encodedData and the seeds are set by the
        // time decryptPayload first reads them.
        initConstants();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.indexOf("", "");
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getMaximumDrawingCacheSize();
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getPressedStateDuration();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ExpandableListView.getPackedPositionForGroup(0);
        Color.green(0);
        ViewConfiguration.getWindowTouchSlop();
        MotionEvent.axisFromString("");
        TypedValue.complexToFloat(0);
        ExpandableListView.getPackedPositionChild(0L);
        Color.red(0);
        ViewConfiguration.getJumpTapTimeout();
        android.os.Process.getGidForName("");
        AudioTrack.getMinVolume();
        TextUtils.getOffsetBefore("", 0);
        Color.alpha(0);
        ViewConfiguration.getDoubleTapTimeout();
        ExpandableListView.getPackedPositionForChild(0, 0);
        android.os.Process.getElapsedCpuTime();
        Color.red(0);
        android.os.Process.myPid();
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getEdgeSlop();
        MotionEvent.axisFromString("");
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getTapTimeout();
        android.os.Process.getGidForName("");
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf("", '0');
        SystemClock.elapsedRealtime();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getTapTimeout();
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.getOffsetAfter("", 0);
        KeyEvent.getMaxKeyCode();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getKeyRepeatDelay();
        KeyEvent.normalizeMetaState(0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getTapTimeout();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getScrollDefaultDelay();
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        android.os.Process.myPid();
        ViewConfiguration.getMinimumFlingVelocity();
        PointF.length(0.0F, 0.0F);
        Color.alpha(0);
        TextUtils.getOffsetAfter("", 0);
        android.os.Process.myPid();
        TextUtils.indexOf("", '0', 0);
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.indexOf("", '0', 0);
        SystemClock.elapsedRealtime();
        android.os.Process.getGidForName("");
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.indexOf("", '0', 0, 0);
        // decryptStateIndex is still 0 here, so step is 67 and decryptStateCounter becomes 67.
        // Because 67 is odd, class initialisation completes normally.
        int step = decryptStateIndex + 67;
        decryptStateCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the connection info string held by the tracker's dispatcher.
     */
    public static String getSecondString(CoreTracker coreTracker) {
        decryptStateCounter = (decryptStateIndex + 5) % 128;
        String value = coreTracker.getDispatcher().getConnectionInfo();
        int step = decryptStateIndex + 55;
        decryptStateCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Reads the name of the tracker's scope chain; both paths fetch the chain first and then its
     * name.
     */
    public static String getStringArg(CoreTracker coreTracker) {
        int step = decryptStateIndex + 51;
        decryptStateCounter = step % 128;
        int parity = step % 2;
        ScopeChain cache = coreTracker.getScopeChain();
        if (parity == 0) {
            cache.getName();
            throw null;
        }
        return cache.getName();
    }

    /**
     * Returns the dispatcher's network type. The counter steps around it use the value's parity
     * only, never the value itself.
     */
    public static String decodeFirst(CoreTracker coreTracker) {
        int step = decryptStateCounter + 39;
        decryptStateIndex = step % 128;
        int parity = step % 2;
        String name = coreTracker.getDispatcher().getNetworkType();
        if (parity != 0) {
            int trap = 58 / 0;
        }
        int next = decryptStateIndex + 81;
        decryptStateCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 80 / 0;
        }
        return name;
    }

    /**
     * Returns the dispatcher's name and then advances both counters in turn.
     */
    public static String getDataString(CoreTracker coreTracker) {
        decryptStateCounter = (decryptStateIndex + 23) % 128;
        String name = coreTracker.getDispatcher().getName();
        decryptStateIndex = (decryptStateCounter + 95) % 128;
        return name;
    }

    /**
     * Returns the dispatcher's store config string.
     */
    public static String getPlainString(CoreTracker coreTracker) {
        decryptStateIndex = (decryptStateCounter + 47) % 128;
        String tag = coreTracker.getDispatcher().getStoreConfig();
        decryptStateCounter = (decryptStateIndex + 79) % 128;
        return tag;
    }

    /**
     * Exposes the tracker's dispatcher object itself, typed as Object for script callers.
     */
    public static Object getDispatcher(CoreTracker coreTracker) {
        int step = decryptStateCounter + 109;
        decryptStateIndex = step % 128;
        if (step % 2 != 0) {
            coreTracker.getDispatcher();
            throw null;
        }
        return coreTracker.getDispatcher();
    }

    /**
     * Obtains a Context through CoreTracker.dispatch, salted with the tracker's
     * System.identityHashCode looked up by reflection. Any throwable from the reflective lookup or
     * the dispatch leaves through sneakyRethrow unchanged rather than wrapped.
     */
    public static Object getContext(CoreTracker coreTracker) {
        try {
            int step = decryptStateCounter + 59;
            decryptStateIndex = step % 128;
            if (step % 2 != 0) {
                Object[] args = {coreTracker};
                Class[] types = {Object.class};
                Context context = (Context) CoreTracker.dispatch(args, -1234042248, 1234042258,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, coreTracker)).intValue());
                throw null;
            }
            Object[] args = {coreTracker};
            Class[] types = {Object.class};
            Context context = (Context) CoreTracker.dispatch(args, -1234042248, 1234042258,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, coreTracker)).intValue());
            decryptStateIndex = (decryptStateCounter + 11) % 128;
            return context;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Returns the info JSON that the tracker builds on each call to buildInfoJson.
     */
    public static JSONObject getJsonPayload(CoreTracker coreTracker) {
        decryptStateIndex = (decryptStateCounter + 47) % 128;
        JSONObject info = coreTracker.buildInfoJson();
        int step = decryptStateCounter + 83;
        decryptStateIndex = step % 128;
        if (step % 2 != 0) {
            int trap = 85 / 0;
        }
        return info;
    }

    /**
     * The keys sum to 3, so dispatch returns AbstractSdkController's getStoreState, and the cast
     * here requires that value to be a JSONObject.
     */
    public static JSONObject getTimedJson() {
        return (JSONObject) dispatch(new Object[0], -1024883653, 1024883656, (int) System.currentTimeMillis());
    }

    /**
     * Packs the overlay state's x, y, time and uptime into one event object through
     * JsonUtils.buildEventObject, in that argument order.
     */
    public static JSONObject buildReport() {
        decryptStateCounter = (decryptStateIndex + 89) % 128;
        DeviceInfo2 config = getConfig();
        JSONObject report = JsonUtils.buildEventObject(config.getX(), config.getY(), config.getTime(),
                config.getUptime());
        int step = decryptStateIndex + 73;
        decryptStateCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return report;
    }

    /**
     * This and the three factories below each return a fresh default-constructed object and
     * advance one counter, so script code can create these types without a constructor call.
     */
    public static InfoRecord createResult() {
        InfoRecord infoRecord = new InfoRecord();
        decryptStateIndex = (decryptStateCounter + 71) % 128;
        return infoRecord;
    }

    public static ParamsBuilder createParams() {
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        int step = decryptStateCounter + 29;
        decryptStateIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return paramsBuilder;
    }

    public static ResultHolder createResultHolder() {
        ResultHolder holder = new ResultHolder();
        decryptStateCounter = (decryptStateIndex + 79) % 128;
        return holder;
    }

    public static ValueHolder createValueHolder() {
        ValueHolder holder = new ValueHolder();
        decryptStateIndex = (decryptStateCounter + 81) % 128;
        return holder;
    }

    // Decodes a message from the encoded table and hands it on together with the first argument.
    public static Object decryptPayload(List<Object> list) {
        try {
            // Inputs below are derived from platform calls. Color.alpha(0) is 0, so mask is 120.
            // MeasureSpec.getMode(0) is 0, so lengthSeed is -35. indexOf on an empty string gives
            // -1, so startIndex is 409432646.
            decryptStateCounter = (decryptStateIndex + 13) % 128;
            short shift = (short) (android.os.Process.myTid() >> 22);
            byte mask = (byte) (Color.alpha(0) + 120);
            int keyOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1762719785;
            int lengthSeed = -35 - View.MeasureSpec.getMode(0);
            int startIndex = TextUtils.indexOf("", '0') + 409432647;
            DecodeState4 state = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            int seedB = xorSeedB;
            Throwable failure;
            // Any reflective failure inside this block stores the throwable in failure and breaks
            // out to the code after the block, which rethrows it.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seedB;
                    args[0] = lengthSeed;
                    // Helper g(int, int) is looked up in the shared method cache under a fixed key
                    // and loaded through ReflectionCache.loadClass only on a miss. Later calls
                    // skip the class lookup, and the three call sites share one cache entry.
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1903297911);
                    if (method == null) {
                        Class helper = (Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                (char) View.getDefaultSize(0, 0), 89 - AndroidCharacter.getMirror('0'));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = helper.getMethod("g", types);
                        cache.put(-1903297911, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int missing;
                // A result of -1 from g marks the length as not yet known. missing becomes 1,
                // which selects the table-based recomputation below and also shifts the start
                // index by one later.
                if (length == -1) {
                    flagCounter = (flagIndex + 81) % 128;
                    missing = 1;
                } else {
                    missing = 0;
                }
                if (missing != 0) {
                    // Each table byte passes through helper h, which is also cached after its
                    // first lookup, and the mapped bytes are copied into a new array.
                    byte[] data = encodedData;
                    if (data != null) {
                        int count = data.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = data[index];
                            byte mapped;
                            try {
                                Object[] args = {(int) value};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(122654587);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 1,
                                            (char) (AndroidCharacter.getMirror('0') - 48),
                                            41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                            .getMethod("h", int.class);
                                    cache.put(122654587, method);
                                }
                                mapped = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = mapped;
                        }
                        data = decoded;
                    }
                    // The parity of flagIndex + 49 picks between two formulas. Both first ask
                    // g(startIndex, xorSeedA) for a position into encodedData.
                    int parityStep = flagIndex + 49;
                    flagCounter = parityStep % 128;
                    int computed;
                    if (parityStep % 2 == 0) {
                        byte[] source = encodedData;
                        int seedA = xorSeedA;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seedA;
                            args[0] = startIndex;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1903297911);
                            if (method == null) {
                                int classIndex = 48 - AndroidCharacter.getMirror('0');
                                char classKey = (char) View.resolveSize(0, 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class helper = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40);
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = helper.getMethod("g", types);
                                cache.put(-1903297911, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // Remainder-based length when the parity step is even; the table byte at
                        // position is combined with xorSeedB.
                        computed = (byte) (int) (source[position] % 8044072489887092822L)
                                % (int) (xorSeedB ^ 0x6fa2494f6b365056L);
                    } else {
                        byte[] source = encodedData;
                        int seedA = xorSeedA;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seedA;
                            args[0] = startIndex;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1903297911);
                            if (method == null) {
                                Class helper = (Class) ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                        (char) (android.os.Process.myPid() >> 22), MotionEvent.axisFromString("") + 42);
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = helper.getMethod("g", types);
                                cache.put(-1903297911, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // Xor-based length when the parity step is odd, added to a value derived
                        // from xorSeedB.
                        computed = (byte) (int) (source[position] ^ 0x6fa2494f6b365056L)
                                + (int) (xorSeedB ^ 0x6fa2494f6b365056L);
                    }
                    // Narrowing to byte keeps the length in -128..127, and only a positive length
                    // leads to decoding.
                    length = (byte) computed;
                }
                // When length is 0 or negative, the builder stays empty and the debug log below
                // receives an empty message.
                if (length > 0) {
                    // The read position starts from startIndex plus the length, the xorSeedA term
                    // and missing, and it only moves down from here.
                    state.index = startIndex + length - 2 + (int) (xorSeedA ^ 0x6fa2494f6b365056L) + missing;
                    int seedH = hashSeed;
                    Object result;
                    // Helper f receives the state, keyOffset, hashSeed and the builder. Its result
                    // is cast to StringBuilder, and the state.current it leaves becomes the first
                    // character and the base for the running sum.
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedH;
                        args[1] = keyOffset;
                        args[0] = state;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-2107390936);
                        if (method == null) {
                            int classIndex = TextUtils.indexOf("", '0', 0, 0) + 1;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class helper = (Class) ReflectionCache.loadClass(classIndex,
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    TextUtils.lastIndexOf("", '0') + 42);
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = helper.getMethod("f", types);
                            cache.put(-2107390936, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    // This copy is computed, but the loop below checks only whether data is
                    // non-null and still reads encodedData directly.
                    byte[] data = encodedData;
                    if (data != null) {
                        int count = data.length;
                        byte[] decoded = new byte[count];
                        flagCounter = (flagIndex + 69) % 128;
                        for (int index = 0; index < count; index++) {
                            flagIndex = (flagCounter + 53) % 128;
                            decoded[index] = (byte) (int) (data[index] ^ 0x6fa2494f6b365056L);
                        }
                        data = decoded;
                    }
                    int hasData = data != null ? 1 : 0;
                    int counter = 1;
                    // state.counter runs from 1 up to length - 1, one character per pass. Each
                    // character is the previous one plus ((byte)(value + shift) ^ mask). For
                    // example, a previous 'A' (65) and a masked term of 1 give 'B' (66).
                    while (true) {
                        state.counter = counter;
                        if (state.counter >= length) {
                            break;
                        }
                        if (hasData == 0) {
                            state.index--;
                            throw null;
                        }
                        // The post-decrement walks the table backward, so successive characters
                        // come from falling indices.
                        byte value = (byte) (int) (encodedData[state.index--] ^ 0x6fa2494f6b365056L);
                        builder.append(state.current = (char) (state.previous + ((byte) (value + shift) ^ mask)));
                        state.previous = state.current;
                        counter = state.counter + 1;
                    }
                }
                // The finished string is interned and logged at debug level with index 0 of the
                // arguments as its second value. The method returns null, so callers get no value
                // back.
                Logger.logDebug(((String) (new Object[]{builder.toString()})[0]).intern(),
                        ArgumentReader.getTypedArg(list, 0, String.class));
                decryptStateIndex = (decryptStateCounter + 69) % 128;
                return null;
            }
            // Reflective calls wrap helper exceptions, so the cause is rethrown when present and
            // the original throwable otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * The keys sum to 4, so dispatch queues a rule callback on the tracker. The salt is this
     * bridge's identityHashCode, obtained by reflection.
     */
    public final Object invokeWithCallback(CoreTracker coreTracker, List<Object> list, Context2 context2)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, coreTracker, list, context2};
        Class[] types = {Object.class};
        return dispatch(args, 92540778, -92540774,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
    }

    /**
     * The keys sum to 1, so dispatch forwards a named call to the script runtime's call handler.
     * The result is always null.
     */
    public final Object forwardCall(List<Object> list)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, list};
        Class[] types = {Object.class};
        return dispatch(args, -547696508, 547696509,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
    }

    // The selector works out to keyA + keyB; salt only masks the arithmetic.
    public static Object dispatch(Object[] args, int keyA, int keyB, int salt) {
        int invertedSalt = ~salt;
        // Checking one bit with keyA=1, keyB=1, salt=0: every masked term is 0, which leaves 561 -
        // 559 = 2, the same as 1 + 1.
        int selector = (~(~keyA | keyB) | ~(keyB | invertedSalt)) * 560
                + (~(salt | (~keyB | keyA)) * -560 + (~(invertedSalt | keyA) * -560 + (keyB * 561 + keyA * -559)));
        // Only selectors 2, 3 and the default path set result, so selectors 1 and 4 return null.
        Object result = null;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        decryptStateIndex = (decryptStateCounter + 65) % 128;
                        boolean flag = AbstractSdkController.getInstance().isPaused();
                        decryptStateIndex = (decryptStateCounter + 95) % 128;
                        result = flag;
                    } else {
                        JsBridge bridge = (JsBridge) args[0];
                        CoreTracker coreTracker = (CoreTracker) args[1];
                        List<Object> list = (List<Object>) args[2];
                        Context2 context2 = (Context2) args[3];
                        int step = decryptStateIndex + 119;
                        decryptStateCounter = step % 128;
                        register: {
                            RuleEvaluator callback;
                            // The parity of the counter sum decides whether the evaluator is read
                            // from index 1 or index 0. A missing evaluator skips registration
                            // entirely.
                            if (step % 2 == 0) {
                                callback = ArgumentReader.getTypedArg(list, 1, RuleEvaluator.class);
                                if (callback == null) {
                                    break register;
                                }
                            } else {
                                callback = ArgumentReader.getTypedArg(list, 0, RuleEvaluator.class);
                                if (callback == null) {
                                    break register;
                                }
                            }
                            // The task bundles the evaluator, the caller's Context2 and the
                            // tracker. enqueueEvent hands it to the tracker instead of evaluating
                            // it here.
                            JsonInvoker task = new JsonInvoker();
                            task.methodResolver = callback;
                            task.source = context2;
                            task.callSource = coreTracker;
                            coreTracker.enqueueEvent(task);
                        }
                        int next = decryptStateIndex + 9;
                        decryptStateCounter = next % 128;
                        if (next % 2 == 0) {
                            int trap = 81 / 0;
                        }
                    }
                } else {
                    int step = decryptStateCounter + 37;
                    decryptStateIndex = step % 128;
                    if (step % 2 != 0) {
                        AbstractSdkController.getInstance().getStoreState();
                        throw null;
                    }
                    result = AbstractSdkController.getInstance().getStoreState();
                }
            } else {
                List<Object> list = (List<Object>) args[0];
                decryptStateCounter = (decryptStateIndex + 95) % 128;
                // The ad-type integer is read from index 0; the returned string is the enum
                // constant's name lower-cased with the default locale.
                String adType = ISAdQualityAdType.fromInt(ArgumentReader.getTypedArg(list, 0, Integer.class).intValue())
                        .name().toLowerCase();
                int step = decryptStateCounter + 19;
                decryptStateIndex = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                result = adType;
            }
        } else {
            JsBridge bridge = (JsBridge) args[0];
            List<Object> list = (List<Object>) args[1];
            String name = ArgumentReader.getTypedArg(list, 0, String.class);
            // The arguments after the call name are passed on as a list through argsFrom(1, list).
            List rest = ArgumentReader.argsFrom(1, list);
            CallHandler handler = ScriptRuntime.getInstance().getCallHandler();
            // With no call handler registered, the named call is dropped without any error.
            if (handler != null) {
                int step = decryptStateIndex + 43;
                decryptStateCounter = step % 128;
                int parity = step % 2;
                handler.call(name, rest);
                if (parity == 0) {
                    throw null;
                }
            }
            decryptStateCounter = (decryptStateIndex + 123) % 128;
        }
        return result;
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
