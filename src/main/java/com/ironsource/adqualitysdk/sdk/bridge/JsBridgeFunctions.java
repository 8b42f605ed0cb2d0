/*
 * Provides functions that a rule engine calls with a positional payload list, turning its
 * arguments into listener and handler objects or attaching them to views, media players and web
 * views. The factory methods read a RuleEvaluator from payload[0] and a list from payload[1], and
 * store them with the calling CoreTracker and a Context2 binding in a new handler object. Several
 * entry points pack their arguments into an Object[] and route through dispatchCase, which picks a
 * case from its integer keys. A failed factory call logs a message that unscrambleString decodes
 * from the static char table; initCharTable fills that table and its key once, in the static
 * initializer. Many methods also step the static cursor and previousCursor counters modulo 128,
 * and in several of them the counter's parity chooses between two branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Inherits getTypedArg and getListOrEmpty from ArgumentReader, and every payload read below goes
 * through them by index.
 */
public final class JsBridgeFunctions extends ArgumentReader {
    /**
     * Holds the 1044 chars that initCharTable copies in; unscrambleString reads argCount
     * consecutive entries starting at its offset argument.
     */
    public static char[] charTable;
    /**
     * Passed unchanged as the third argument of the per-character decode call in unscrambleString;
     * set only by initCharTable.
     */
    public static long lookupKey;
    /**
     * Shares a counter with previousCursor: each update sets one of them to the other plus a
     * constant, modulo 128, so both stay in 0..127 after their first update.
     */
    public static int cursor = 1;
    /**
     * Starts at 0 and is first written by the static initializer.
     */
    public static int previousCursor;

    static {
        // Must run first, because unscrambleString reads charTable and lookupKey and any decode
        // before this call would index a null table.
        initCharTable();
        SystemClock.uptimeMillis();
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getTapTimeout();
        TextUtils.indexOf("", '0');
        ExpandableListView.getPackedPositionForGroup(0);
        Drawable.resolveOpacity(0, 0);
        android.os.Process.getGidForName("");
        MotionEvent.axisFromString("");
        ExpandableListView.getPackedPositionType(0L);
        Color.alpha(0);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getLongPressTimeout();
        View.getDefaultSize(0, 0);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getTapTimeout();
        View.MeasureSpec.getSize(0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getPressedStateDuration();
        Color.green(0);
        Color.green(0);
        SystemClock.currentThreadTimeMillis();
        View.resolveSizeAndState(0, 0, 0);
        KeyEvent.getModifierMetaStateMask();
        Color.rgb(0, 0, 0);
        ViewConfiguration.getLongPressTimeout();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getScrollBarFadeDuration();
        SystemClock.uptimeMillis();
        TextUtils.getOffsetBefore("", 0);
        Drawable.resolveOpacity(0, 0);
        PointF.length(0.0f, 0.0f);
        Color.rgb(0, 0, 0);
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getTapTimeout();
        TextUtils.indexOf("", "", 0);
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getEdgeSlop();
        View.resolveSize(0, 0);
        android.os.Process.getThreadPriority(0);
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getMinimumFlingVelocity();
        Color.green(0);
        Color.argb(0, 0, 0, 0);
        View.combineMeasuredStates(0, 0);
        Color.argb(0, 0, 0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        View.combineMeasuredStates(0, 0);
        AudioTrack.getMaxVolume();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getScrollDefaultDelay();
        Color.blue(0);
        ViewConfiguration.getScrollBarSize();
        MotionEvent.axisFromString("");
        TypedValue.complexToFloat(0);
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getTapTimeout();
        SystemClock.uptimeMillis();
        ViewConfiguration.getFadingEdgeLength();
        KeyEvent.getMaxKeyCode();
        ExpandableListView.getPackedPositionForChild(0, 0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getEdgeSlop();
        Color.green(0);
        ViewConfiguration.getScrollDefaultDelay();
        Color.alpha(0);
        Color.alpha(0);
        ViewConfiguration.getKeyRepeatDelay();
        SystemClock.currentThreadTimeMillis();
        View.getDefaultSize(0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.indexOf("", '0', 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getGlobalActionKeyTimeout();
        android.os.Process.getGidForName("");
        ViewConfiguration.getScrollDefaultDelay();
        android.os.Process.getGidForName("");
        KeyEvent.getModifierMetaStateMask();
        ExpandableListView.getPackedPositionForGroup(0);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getKeyRepeatTimeout();
        android.os.Process.getGidForName("");
        // With cursor still at its starting value of 1, i is 120, so previousCursor becomes 120
        // and the even parity lets class initialization finish.
        int i = cursor + 119;
        previousCursor = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Fills a 1044-char table by passing it to copyChars with the ISO-8859-1 charset name, a start
     * of 0 and a length of 1044, then publishes it and sets the decode key. Calling it again
     * replaces both fields.
     */
    public static void initCharTable() {
        char[] table = new char[1044];
        com.google.android.gms.internal.ads.OutlinedCalls.copyChars("", "ISO-8859-1", table, 0, 1044);
        charTable = table;
        lookupKey = -8656764910351551263L;
    }

    // Decodes a string from the char table; each step goes through reflectively resolved helpers.
    public static void unscrambleString(int argCount, int charTableOffset, char keyChar, Object[] out) {
        // Works in two passes over argCount positions. The first pass reads each char from
        // charTable, maps it to a Long through one reflective method, then decodes it with a
        // second method from that value, the position, lookupKey and keyChar. A third method
        // advances the position. The second pass narrows every decoded long to a char and stores
        // the String in out[0]. Every reflective Method is looked up once and cached in
        // ReflectionCache.methodCache under a fixed integer key.
        try {
            // This local shadows the static cursor field, and only its position is used. Both
            // loops end only because the reflective advance call moves position forward; nothing
            // else in this method changes it.
            DecodeByteCursor cursor = new DecodeByteCursor();
            // One slot per output char; argCount is also the length of the resulting String.
            long[] longs = new long[argCount];
            cursor.position = 0;
            Throwable failure;
            while (true) {
                int index = cursor.position;
                // Reached once every position has a decoded value, so the method switches to
                // building the char array.
                if (index >= argCount) {
                    char[] chars = new char[argCount];
                    // Rewinds the shared position so that the second pass visits indexes
                    // 0..argCount-1 again. With argCount 0, both loops end at once and out[0] gets
                    // a zero-length string.
                    cursor.position = 0;
                    while (true) {
                        int charIndex = cursor.position;
                        if (charIndex >= argCount) {
                            // The caller must pass an out array of length at least 1; the return
                            // value is void, so this slot is the only result.
                            out[0] = new String(chars);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each decoded long.
                        chars[charIndex] = (char) (int) longs[charIndex];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            // Reuses the Method cached under the same key as the advance call in
                            // the first pass, so only the first use of either site pays for class
                            // resolution.
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(518145355);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionChild(0L) + 1,
                                        (char) TextUtils.indexOf("", "", 0, 0), 41 - Color.argb(0, 0, 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(518145355, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                // charTableOffset + index must stay below 1044. An out-of-range read throws an
                // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
                char encoded = charTable[charTableOffset + index];
                Map cache;
                Long encodedValue;
                try {
                    Object[] valueArgs = {(int) encoded};
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(122535423);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getPressedStateDuration() >> 16,
                                (char) (TextUtils.lastIndexOf("", '0') + 1), TextUtils.getCapsMode("", 0, 0) + 41))
                                .getMethod("", int.class);
                        cache.put(122535423, method);
                    }
                    // The reflective call receives the char widened to an int boxed as Integer,
                    // and its result must be a Long or the cast fails.
                    encodedValue = (Long) ((Method) method).invoke(null, valueArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long position = cursor.position;
                long key = lookupKey;
                long decodedValue;
                try {
                    Object[] decodeArgs = new Object[4];
                    // The slot order must match the parameter types built below (long, long, long,
                    // int). Reflection unboxes each Long and the Integer into those primitives.
                    decodeArgs[3] = (int) keyChar;
                    decodeArgs[2] = key;
                    decodeArgs[1] = position;
                    decodeArgs[0] = encodedValue;
                    Object method = cache.get(860552902);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.resolveClass(ImageFormat.getBitsPerPixel(0) + 1,
                                (char) TextUtils.getCapsMode("", 0, 0),
                                41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        // getMethod matches the exact parameter list, so changing the count or
                        // order of these types would make the lookup throw NoSuchMethodException.
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = decoderClass.getMethod("", parameterTypes);
                        cache.put(860552902, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, decodeArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Stores the value under the index read before the advance call, so the advance
                // call cannot shift where it lands.
                longs[index] = decodedValue;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Object method = cache.get(518145355);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(-16777216 - Color.rgb(0, 0, 0), (char) TextUtils.indexOf("", ""),
                                41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(518145355, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    // Only a successful advance continues the loop. Every catch in the first pass
                    // records the throwable and leaves through the break below.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps exceptions from the invoked method in InvocationTargetException,
            // so the cause, when present, is the error the helper itself threw.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave this method even though it declares no throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a NativeTouchHandler holding the evaluator from payload[0], the list from payload[1],
     * the source tracker and the binding. If reading the payload throws any Exception, the method
     * logs it and returns null rather than propagating it. The checked exceptions in the throws
     * clause can only come from the reflective identityHashCode call on that logging path.
     */
    public final Object newCallback(CoreTracker source, List<Object> payload, Context2 binding) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            // getTypedArg asks for payload[0] as a RuleEvaluator, so a payload whose first element
            // has another type ends up in the catch below.
            RuleEvaluator dispatcher = getTypedArg(payload, 0, RuleEvaluator.class);
            List<Object> extra = getListOrEmpty(1, payload);
            NativeTouchHandler callback = new NativeTouchHandler();
            callback.dispatcher = dispatcher;
            callback.binding = binding;
            callback.source = source;
            callback.extraArgs = extra;
            // Updates the counter only on success. For example, cursor 1 gives (1 + 113) % 128 =
            // 114.
            previousCursor = (cursor + 113) % 128;
            return callback;
        } catch (Exception e) {
            Object[] args = new Object[1];
            args[0] = source;
            // Reflectively calls System.identityHashCode on source and passes the result as the
            // fourth key, so the tag obtained from CoreTracker.dispatch is tied to this tracker
            // instance.
            final String unscrambleString = (String) CoreTracker.dispatch(args, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, source)).intValue());
            Object[] decoded = new Object[1];
            // The three arguments choose the length, the starting offset in charTable and the key
            // char for the decoded log message.
            unscrambleString(Color.red(0) + 34, 33 - ExpandableListView.getPackedPositionChild(0L),
                    (char) TextUtils.getOffsetAfter("", 0), decoded);
            // The decoded message is interned before it is handed to logErrorChecked together with
            // the tag and the caught exception.
            LogHelper.logErrorChecked(unscrambleString, ((String) decoded[0]).intern(), e);
            return null;
        }
    }

    /**
     * Follows the same pattern as newCallback but produces a PlaybackListener, storing binding as
     * its callback and source as its context. A payload error is logged and null is returned.
     */
    public final Object newTask(CoreTracker source, List<Object> payload, Context2 binding) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            RuleEvaluator eventDispatcher = ArgumentReader.getTypedArg(payload, 0, RuleEvaluator.class);
            List<Object> mutableList = ArgumentReader.getListOrEmpty(1, payload);
            PlaybackListener instance = new PlaybackListener();
            instance.dispatcher = eventDispatcher;
            instance.callback = binding;
            instance.context = source;
            instance.arguments = mutableList;
            // Unlike newCallback, this step writes cursor from previousCursor.
            cursor = (previousCursor + 33) % 128;
            return instance;
        } catch (Exception e) {
            Object[] args = new Object[1];
            args[0] = source;
            final String unscrambleString = (String) CoreTracker.dispatch(args, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, source)).intValue());
            Object[] decoded = new Object[1];
            unscrambleString(48 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    198 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (char) (33134 - View.MeasureSpec.getMode(0)), decoded);
            LogHelper.logErrorChecked(unscrambleString, ((String) decoded[0]).intern(), e);
            return null;
        }
    }

    /**
     * Builds a RequestBridge from the same payload layout: dispatcher from payload[0], arguments
     * from payload[1], with binding as callback and source as context. A payload error is logged
     * and null is returned.
     */
    public final Object newRequest(CoreTracker source, List<Object> payload, Context2 binding) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        RequestBridge instance;
        try {
            RuleEvaluator eventDispatcher = getTypedArg(payload, 0, RuleEvaluator.class);
            List<Object> mutableList = getListOrEmpty(1, payload);
            instance = new RequestBridge();
            instance.dispatcher = eventDispatcher;
            instance.callback = binding;
            instance.context = source;
            instance.arguments = mutableList;
        } catch (Exception e) {
            Object[] args = new Object[1];
            args[0] = source;
            final String unscrambleString = (String) CoreTracker.dispatch(args, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, source)).intValue());
            Object[] decoded = new Object[1];
            unscrambleString(TextUtils.indexOf("", "", 0) + 44, TextUtils.getCapsMode("", 0, 0) + 68,
                    (char) Color.blue(0), decoded);
            LogHelper.logErrorChecked(unscrambleString, ((String) decoded[0]).intern(), e);
            return null;
        }
        // Reached only after a successful build, because the logging path has already returned
        // null.
        int i = cursor + 75;
        previousCursor = i % 128;
        if (i % 2 != 0) {
            int unused = 8 / 0;
        }
        return instance;
    }

    /**
     * Builds an ActionBridge. Here the evaluator, binding, source and list go into fields named
     * evaluator, context, session and arguments, which differs from the sibling factories.
     */
    public final Object newAction(CoreTracker source, List<Object> payload, Context2 binding) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ActionBridge instance;
        try {
            RuleEvaluator eventDispatcher = ArgumentReader.getTypedArg(payload, 0, RuleEvaluator.class);
            List<Object> mutableList = ArgumentReader.getListOrEmpty(1, payload);
            instance = new ActionBridge();
            instance.evaluator = eventDispatcher;
            instance.context = binding;
            instance.session = source;
            instance.arguments = mutableList;
        } catch (Exception e) {
            Object[] args = new Object[1];
            args[0] = source;
            final String unscrambleString = (String) CoreTracker.dispatch(args, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, source)).intValue());
            Object[] decoded = new Object[1];
            unscrambleString(40 - Color.red(0), Color.argb(0, 0, 0, 0) + 112,
                    (char) (51310 - (ViewConfiguration.getEdgeSlop() >> 16)), decoded);
            LogHelper.logErrorChecked(unscrambleString, ((String) decoded[0]).intern(), e);
            return null;
        }
        // Steps the counter only on the success path, reading previousCursor and writing cursor.
        int i = previousCursor + 79;
        cursor = i % 128;
        if (i % 2 == 0) {
            int unused = 56 / 0;
        }
        return instance;
    }

    /**
     * Builds a ListenerDispatcher with sink set to the evaluator, source to binding, context to
     * the tracker and views to the payload[1] list. This method has no throws clause, so the outer
     * catch passes the reflective exceptions from the logging path on through rethrow.
     */
    public final Object newUpdate(CoreTracker source, List<Object> payload, Context2 binding) {
        try {
            ListenerDispatcher listenerDispatcher;
            try {
                RuleEvaluator dispatcher = getTypedArg(payload, 0, RuleEvaluator.class);
                List<Object> bridgeTask = getListOrEmpty(1, payload);
                listenerDispatcher = new ListenerDispatcher();
                listenerDispatcher.sink = dispatcher;
                listenerDispatcher.source = binding;
                listenerDispatcher.context = source;
                listenerDispatcher.views = bridgeTask;
            } catch (Exception e) {
                Object[] args = new Object[1];
                args[0] = source;
                final String unscrambleString = (String) CoreTracker.dispatch(args, -1389995755, 1389995764,
                        ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, source)).intValue());
                Object[] decoded = new Object[1];
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                unscrambleString(34 - TextUtils.getCapsMode("", 0, 0),
                        (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) - 1,
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), decoded);
                // Returns null after logging, so callers get null for any malformed payload rather
                // than an exception.
                LogHelper.logErrorChecked(unscrambleString, ((String) decoded[0]).intern(), e);
                return null;
            }
            // Runs only when the ListenerDispatcher was built.
            int i = cursor + 25;
            previousCursor = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return listenerDispatcher;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a LayoutChangeHandler2 from the tracker, this instance, the binding, the payload[0]
     * evaluator, the payload[1] list and an optional flag in payload[2]. The handler gets a
     * reference back to this object.
     */
    public final Object newJob(CoreTracker source, List<Object> payload, Context2 binding) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            RuleEvaluator dispatcher = getTypedArg(payload, 0, RuleEvaluator.class);
            List<Object> bridgeTask = getListOrEmpty(1, payload);
            // optBoolean yields true only if payload has a third element and that element reads as
            // Boolean.TRUE; a shorter payload gives false.
            boolean boolValue = optBoolean(2, payload);
            LayoutChangeHandler2 handler = new LayoutChangeHandler2(source, this, binding, dispatcher, bridgeTask, boolValue);
            previousCursor = (cursor + 39) % 128;
            return handler;
        } catch (Exception e) {
            Object[] args = new Object[1];
            args[0] = source;
            final String unscrambleString = (String) CoreTracker.dispatch(args, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, source)).intValue());
            Object[] decoded = new Object[1];
            // The message length, offset and key are computed into locals here, but they feed the
            // same kind of unscrambleString call as the other factories.
            int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 37;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int offset = 246 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char key = (char) ((currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) + 63502);
            unscrambleString(length, offset, key, decoded);
            LogHelper.logErrorChecked(unscrambleString, ((String) decoded[0]).intern(), e);
            return null;
        }
    }

    /**
     * Builds a MediaPlayerEventHandler, storing the evaluator, the binding as mediaState, the
     * tracker as adUnit and the payload[1] list as listeners. A payload error is logged and null
     * is returned.
     */
    public final Object newEvent(CoreTracker source, List<Object> payload, Context2 binding) {
        try {
            MediaPlayerEventHandler mediaPlayerEventHandler;
            try {
                RuleEvaluator dispatcher = getTypedArg(payload, 0, RuleEvaluator.class);
                List<Object> listeners = getListOrEmpty(1, payload);
                mediaPlayerEventHandler = new MediaPlayerEventHandler();
                mediaPlayerEventHandler.dispatcher = dispatcher;
                mediaPlayerEventHandler.mediaState = binding;
                mediaPlayerEventHandler.adUnit = source;
                mediaPlayerEventHandler.listeners = listeners;
            } catch (Exception e) {
                Object[] args = new Object[1];
                args[0] = source;
                // The local named bridgeTask holds the log tag string from CoreTracker.dispatch,
                // not a BridgeTask.
                final String bridgeTask = (String) CoreTracker.dispatch(args, -1389995755, 1389995764,
                        ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, source)).intValue());
                Object[] decoded = new Object[1];
                unscrambleString(TextUtils.lastIndexOf("", '0', 0, 0) + 47, 151 - MotionEvent.axisFromString(""),
                        (char) (TextUtils.indexOf("", '0') + 16339), decoded);
                LogHelper.logErrorChecked(bridgeTask, ((String) decoded[0]).intern(), e);
                return null;
            }
            // Steps the counter only after a successful build, writing cursor from previousCursor.
            int i = previousCursor + 3;
            cursor = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return mediaPlayerEventHandler;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Takes the same six constructor arguments as newJob, in the same order, but builds an
     * EventBroadcastReceiver.
     */
    public final Object newSession(CoreTracker source, List<Object> payload, Context2 binding) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            RuleEvaluator dispatcher = getTypedArg(payload, 0, RuleEvaluator.class);
            List<Object> bridgeTask = getListOrEmpty(1, payload);
            boolean boolValue = optBoolean(2, payload);
            EventBroadcastReceiver checkResponseObject = new EventBroadcastReceiver(source, this, binding, dispatcher, bridgeTask, boolValue);
            previousCursor = (cursor + 5) % 128;
            return checkResponseObject;
        } catch (Exception e) {
            Object[] args = new Object[1];
            args[0] = source;
            final String unscrambleString = (String) CoreTracker.dispatch(args, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, source)).intValue());
            Object[] decoded = new Object[1];
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // Length, offset and key for the decoded log message are gathered into locals before
            // the call.
            int length = 33 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1));
            int offset = View.getDefaultSize(0, 0) + 325;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char key = (char) (45469 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)));
            unscrambleString(length, offset, key, decoded);
            LogHelper.logErrorChecked(unscrambleString, ((String) decoded[0]).intern(), e);
            return null;
        }
    }

    /**
     * Wraps a target object in a proxy of the Class given in payload[0], whose calls go to a
     * ReflectiveCallProxy bound to source. payload[2], when present, sets wrapResults and
     * otherwise it stays false. payload[3], when present, sets methodName and otherwise the
     * class's simple name is used. For example, [SomeInterface.class, impl] gives wrapResults
     * false and the name "SomeInterface".
     */
    public final Object createProxy(CoreTracker source, List<Object> payload) {
        int i = previousCursor + 111;
        cursor = i % 128;
        int parity = i % 2;
        boolean z = false;
        Class<?> cls;
        Object typedArg;
        String simpleName;
        if (parity == 0) {
            cls = getTypedArg(payload, 0, Class.class);
            typedArg = getTypedArg(payload, 0, Object.class);
            // A payload of two or fewer elements leaves z false, because index 2 is never read.
            if (payload.size() <= 2) {
                cursor = (previousCursor + 41) % 128;
            } else {
                z = getTypedArg(payload, 2, Boolean.class).booleanValue();
            }
        } else {
            cls = getTypedArg(payload, 0, Class.class);
            typedArg = getTypedArg(payload, 1, Object.class);
            if (payload.size() <= 2) {
                cursor = (previousCursor + 41) % 128;
            } else {
                z = getTypedArg(payload, 2, Boolean.class).booleanValue();
            }
        }
        // Only a fourth element overrides the name, so a caller that wants a custom name must also
        // supply the boolean at index 2.
        if (payload.size() > 3) {
            cursor = (previousCursor + 31) % 128;
            simpleName = getTypedArg(payload, 3, String.class);
        } else {
            simpleName = cls.getSimpleName();
        }
        ReflectiveCallProxy reflectiveCallProxy = new ReflectiveCallProxy();
        reflectiveCallProxy.methodName = simpleName;
        reflectiveCallProxy.wrapResults = z;
        reflectiveCallProxy.dispatcher = source;
        // The proxy instance comes from ProxyFactory; this method creates no proxy itself.
        return ProxyFactory.newProxy(cls, typedArg, reflectiveCallProxy);
    }

    /**
     * Packs this, source, payload and binding into the four slots the default branch of
     * dispatchCase expects. Because action plus flags is 1572774630 + (-1572774630) = 0, that
     * default branch runs and builds a ViewAttachListener2.
     */
    public final Object dispatchSelf(CoreTracker source, List<Object> payload, Context2 binding) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = source;
        args[2] = payload;
        args[3] = binding;
        // The fourth key is this object's identity hash, but dispatchCase's selector does not
        // depend on it.
        return dispatchCase(args, 1572774630, -1572774630,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Attaches the payload[1] TouchListener to the payload[0] View through ListenerBinder. When
     * payload[2] is true the listener is bound as is; otherwise it is first wrapped in a
     * TouchEventForwarder. The method always returns null.
     */
    public final Object bindViewListener(List<Object> payload) {
        previousCursor = (cursor + 109) % 128;
        View typedArg = getTypedArg(payload, 0, View.class);
        ViewGroupHolder.TouchListener listener = getTypedArg(payload, 1, ViewGroupHolder.TouchListener.class);
        if (optBoolean(2, payload)) {
            cursor = (previousCursor + 77) % 128;
            ListenerBinder.bind(typedArg, listener);
        } else {
            ListenerBinder.bind(typedArg, new TouchEventForwarder(listener));
        }
        return null;
    }

    /**
     * Follows the same pattern as bindViewListener for a ViewDragCallback, binding through
     * ViewBinder.bindDrag either directly or wrapped in a ViewEventForwarder, and it always
     * returns null.
     */
    public final Object bindViewCallback(List<Object> payload) {
        previousCursor = (cursor + 61) % 128;
        View typedArg = getTypedArg(payload, 0, View.class);
        ViewHelper.ViewDragCallback viewDragCallback = getTypedArg(payload, 1, ViewHelper.ViewDragCallback.class);
        if (optBoolean(2, payload)) {
            ViewBinder.bindDrag(typedArg, viewDragCallback);
        } else {
            ViewBinder.bindDrag(typedArg, new ViewEventForwarder(viewDragCallback));
        }
        cursor = (previousCursor + 95) % 128;
        return null;
    }

    /**
     * Routes to case 3 of dispatchCase, since -1762261173 + 1762261176 = 3; that case binds a
     * prepared callback to a MediaPlayer.
     */
    public final Object invokeSession(List<Object> payload) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = payload;
        return dispatchCase(args, -1762261173, 1762261176,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Routes to case 2 of dispatchCase, since 1844256276 + (-1844256274) = 2; that case binds a
     * seek callback to a MediaPlayer.
     */
    public final Object invokeJob(List<Object> payload) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = payload;
        return dispatchCase(args, 1844256276, -1844256274,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Routes to case 1 of dispatchCase, since 145611567 + (-145611566) = 1. That case returns an
     * ActionChain, which is cast to BridgeTask here, or null when payload[0] has no evaluator.
     */
    public final BridgeTask newBridgeTask(CoreTracker source, List<Object> payload, Context2 binding) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = source;
        args[2] = payload;
        args[3] = binding;
        return (BridgeTask) dispatchCase(args, 145611567, -145611566,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Hands a MediaPlayer and a CompletionCallback to ViewBinder.dispatch. The callback goes in as
     * is when payload[2] is true, and wrapped in a MediaPlayerPreparedListener otherwise. The
     * fourth key passed to dispatch is the current time truncated to int.
     */
    public final Object setPlayerPrepared(List<Object> payload) {
        int i = previousCursor + 51;
        cursor = i % 128;
        MediaPlayer mediaPlayer;
        CompletionListenerWrapper.CompletionCallback callback;
        if (i % 2 == 0) {
            mediaPlayer = getTypedArg(payload, 1, MediaPlayer.class);
            callback = getTypedArg(payload, 1, CompletionListenerWrapper.CompletionCallback.class);
        } else {
            mediaPlayer = getTypedArg(payload, 0, MediaPlayer.class);
            callback = getTypedArg(payload, 1, CompletionListenerWrapper.CompletionCallback.class);
        }
        if (optBoolean(2, payload)) {
            // The two-element array order, player first and callback second, is what this dispatch
            // call receives in both branches.
            ViewBinder.dispatch(new Object[]{mediaPlayer, callback}, 1202142028, -1202142028, (int) System.currentTimeMillis());
        } else {
            ViewBinder.dispatch(new Object[]{mediaPlayer, new MediaPlayerPreparedListener(callback)}, 1202142028, -1202142028,
                    (int) System.currentTimeMillis());
            cursor = (previousCursor + 15) % 128;
        }
        int i1 = cursor + 105;
        previousCursor = i1 % 128;
        if (i1 % 2 != 0) {
            int unused = 35 / 0;
        }
        return null;
    }

    /**
     * Binds an InfoCallback from payload[1] to the payload[0] MediaPlayer through
     * ViewBinder.bindPlayerState. The callback is bound directly when payload[2] is true and
     * wrapped in a VideoErrorRelay otherwise. The method returns null.
     */
    public final Object setMediaPlayerListener(List<Object> payload) {
        MediaPlayer typedArg = getTypedArg(payload, 0, MediaPlayer.class);
        InfoListenerWrapper.InfoCallback listener = getTypedArg(payload, 1, InfoListenerWrapper.InfoCallback.class);
        boolean vBoolean = optBoolean(2, payload);
        if (vBoolean) {
            int i = previousCursor + 37;
            cursor = i % 128;
            int parity = i % 2;
            ViewBinder.bindPlayerState(typedArg, listener);
            if (parity == 0) {
                throw null;
            }
        } else {
            ViewBinder.bindPlayerState(typedArg, new VideoErrorRelay(listener));
            cursor = (previousCursor + 117) % 128;
        }
        return null;
    }

    /**
     * Adds a BridgeTask to the FrameDispatcher singleton. unregisterBridge removes it again, so
     * the two calls must receive the same instance.
     */
    public static Object registerBridge(List<Object> payload) {
        int i = cursor + 23;
        previousCursor = i % 128;
        // The index is chosen by parity: i odd reads payload[1] and i even reads payload[0].
        BridgeTask bridgeTask = getTypedArg(payload, i % 2 != 0 ? 1 : 0, BridgeTask.class);
        FrameDispatcher.getInstance().addListener(bridgeTask);
        previousCursor = (cursor + 89) % 128;
        return null;
    }

    /**
     * Removes the payload[0] BridgeTask from the FrameDispatcher singleton.
     */
    public static Object unregisterBridge(List<Object> payload) {
        int i = cursor + 9;
        previousCursor = i % 128;
        int parity = i % 2;
        BridgeTask bridgeTask = getTypedArg(payload, 0, BridgeTask.class);
        FrameDispatcher.getInstance().removeListener(bridgeTask);
        return null;
    }

    /**
     * Routes to case 4 of dispatchCase, since 818400543 + (-818400539) = 4. The result lists the
     * args elements first and then the payload elements; for example, args {a, b} and payload [c]
     * give [a, b, c].
     */
    public static List<Object> mergeLists(List<Object> payload, Object[] args) {
        previousCursor = (cursor + 27) % 128;
        List<Object> list = (List<Object>) dispatchCase(new Object[]{payload, args}, 818400543, -818400539, (int) System.currentTimeMillis());
        int i = cursor + 91;
        previousCursor = i % 128;
        if (i % 2 != 0) {
            int unused = 67 / 0;
        }
        return list;
    }

    /**
     * Routes to case 5 of dispatchCase, since -1191943827 + 1191943832 = 5. It returns true only
     * when payload has more than index elements and the element at index reads as Boolean.TRUE.
     * For example, optBoolean(2, [x, y]) is false because the list has only two elements.
     */
    public static boolean optBoolean(int index, List<Object> payload) {
        return (Boolean) dispatchCase(new Object[]{payload, Integer.valueOf(index)}, -1191943827, 1191943832, index);
    }

    public static Object dispatchCase(Object[] event, int action, int flags, int seq) {
        try {
            int notAction = ~action;
            int notFlags = ~flags;
            // Selects the operation from the three keys.
            int selector = ~(action | notFlags) * 69 + ((~(flags | seq) | (~(notAction | seq) | ~(notAction | flags))) * -69
                    + ((~(notAction | notFlags | seq) | ~(action | flags | seq)) * 69 + (flags * -68 + action * 70)));
            // Any selector other than 1 to 5 falls to the default branch, which expects the same
            // four-slot array as case 1.
            switch (selector) {
                // Builds an ActionChain whose items are copied from payload[1] into a new
                // ArrayList when the payload has a second element. Later structural changes to the
                // caller's list therefore do not reach the chain. A null evaluator in payload[0]
                // makes the whole case return null.
                case 1: {
                    JsBridgeFunctions jsBridgeFunctions = (JsBridgeFunctions) event[0];
                    CoreTracker adQualityBaseSource = (CoreTracker) event[1];
                    List<Object> list5 = (List<Object>) event[2];
                    Context2 context2 = (Context2) event[3];
                    RuleEvaluator ruleEvaluator = getTypedArg(list5, 0, RuleEvaluator.class);
                    ArrayList<Object> arrayList2 = new ArrayList<>();
                    if (list5.size() > 1) {
                        previousCursor = (cursor + 121) % 128;
                        arrayList2.addAll(getTypedArg(list5, 1, List.class));
                        cursor = (previousCursor + 59) % 128;
                    }
                    if (ruleEvaluator != null) {
                        ActionChain actionChain = new ActionChain();
                        actionChain.items = arrayList2;
                        actionChain.dispatcher = ruleEvaluator;
                        actionChain.target = context2;
                        actionChain.params = adQualityBaseSource;
                        return actionChain;
                    }
                    return null;
                }
                // Binds the payload[1] SeekCallback to the payload[0] MediaPlayer through
                // ViewBinder.bindPlayer. When payload[2] is true the callback is bound as is;
                // otherwise it is wrapped in a MediaPlayerListenerWrapper.
                case 2: {
                    JsBridgeFunctions jsBridgeFunctions = (JsBridgeFunctions) event[0];
                    List<Object> list = (List<Object>) event[1];
                    previousCursor = (cursor + 9) % 128;
                    MediaPlayer player = getTypedArg(list, 0, MediaPlayer.class);
                    MediaSeekListener.SeekCallback seekCallback = getTypedArg(list, 1, MediaSeekListener.SeekCallback.class);
                    if (optBoolean(2, list)) {
                        int branch = previousCursor + 83;
                        cursor = branch % 128;
                        int parity = branch % 2;
                        ViewBinder.bindPlayer(player, seekCallback);
                        if (parity == 0) {
                            throw null;
                        }
                    } else {
                        ViewBinder.bindPlayer(player, new MediaPlayerListenerWrapper(seekCallback));
                    }
                    int tail = previousCursor + 7;
                    cursor = tail % 128;
                    if (tail % 2 == 0) {
                        throw null;
                    }
                    return null;
                }
                // Binds a PreparedCallback to a MediaPlayer through ViewBinder.bindPrepared. Each
                // branch that binds the callback directly returns at once, so the
                // ForwardingPlayerListener wrapper below is used only when the flag read is false.
                case 3: {
                    JsBridgeFunctions jsBridgeFunctions = (JsBridgeFunctions) event[0];
                    List<Object> list2 = (List<Object>) event[1];
                    int branch = cursor + 45;
                    previousCursor = branch % 128;
                    MediaPlayer player;
                    MediaPreparedListener.PreparedCallback preparedCallback;
                    if (branch % 2 != 0) {
                        player = getTypedArg(list2, 1, MediaPlayer.class);
                        preparedCallback = getTypedArg(list2, 1, MediaPreparedListener.PreparedCallback.class);
                        if (optBoolean(4, list2)) {
                            ViewBinder.bindPrepared(player, preparedCallback);
                            cursor = (previousCursor + 93) % 128;
                            return null;
                        }
                    } else {
                        // On this even-parity branch, the player comes from payload[0], the
                        // callback from payload[1] and the flag from payload[2].
                        player = getTypedArg(list2, 0, MediaPlayer.class);
                        preparedCallback = getTypedArg(list2, 1, MediaPreparedListener.PreparedCallback.class);
                        if (optBoolean(2, list2)) {
                            ViewBinder.bindPrepared(player, preparedCallback);
                            cursor = (previousCursor + 93) % 128;
                            return null;
                        }
                    }
                    ViewBinder.bindPrepared(player, new ForwardingPlayerListener(preparedCallback));
                    return null;
                }
                case 4: {
                    List<Object> list3 = (List<Object>) event[0];
                    Object[] objArr = (Object[]) event[1];
                    // Arrays.asList returns a fixed-size view, so copying it into an ArrayList is
                    // needed for the addAll below to succeed.
                    ArrayList<Object> arrayList = new ArrayList<>(Arrays.asList(objArr));
                    // A null list leaves only the array elements; this case never reads a null
                    // array.
                    if (list3 != null) {
                        int branch = cursor + 59;
                        previousCursor = branch % 128;
                        int parity = branch % 2;
                        arrayList.addAll(list3);
                        if (parity != 0) {
                            throw null;
                        }
                        previousCursor = (cursor + 113) % 128;
                    }
                    return arrayList;
                }
                case 5: {
                    List<Object> list4 = (List<Object>) event[0];
                    int intValue = ((Number) event[1]).intValue();
                    // The size check comes first, so an index past the end of the list returns
                    // false instead of reading a missing element.
                    if (list4.size() > intValue && getTypedArg(list4, intValue, Boolean.class).booleanValue()) {
                        cursor = (previousCursor + 15) % 128;
                        return Boolean.TRUE;
                    }
                    int branch = cursor + 125;
                    previousCursor = branch % 128;
                    if (branch % 2 != 0) {
                        throw null;
                    }
                    return Boolean.FALSE;
                }
                // Builds a ViewAttachListener2 from two evaluators in payload[0] and payload[1],
                // the list in payload[2], the optional flag in payload[3], the binding and the
                // tracker. A payload error is logged and null is returned, as in the factory
                // methods.
                default: {
                    JsBridgeFunctions jsBridgeFunctions4 = (JsBridgeFunctions) event[0];
                    CoreTracker source = (CoreTracker) event[1];
                    List<Object> list = (List<Object>) event[2];
                    Context2 binding = (Context2) event[3];
                    ViewAttachListener2 task;
                    try {
                        RuleEvaluator first = getTypedArg(list, 0, RuleEvaluator.class);
                        RuleEvaluator second = getTypedArg(list, 1, RuleEvaluator.class);
                        List<Object> extra = getListOrEmpty(2, list);
                        boolean flag = optBoolean(3, list);
                        task = new ViewAttachListener2(jsBridgeFunctions4, first, second, extra, flag, binding, source);
                    } catch (Exception e) {
                        Object[] args = new Object[1];
                        args[0] = source;
                        final String unscrambleString = (String) CoreTracker.dispatch(args, -1389995755, 1389995764,
                                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, source)).intValue());
                        Object[] decoded = new Object[1];
                        unscrambleString(42 - TextUtils.getCapsMode("", 0, 0), 282 - MotionEvent.axisFromString(""),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16), decoded);
                        LogHelper.logErrorChecked(unscrambleString, ((String) decoded[0]).intern(), e);
                        return null;
                    }
                    // Steps the counter only when the listener was built.
                    previousCursor = (cursor + 85) % 128;
                    return task;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the click listener that ViewBinder reports for the payload[0] View; this method
     * changes nothing on the view.
     */
    public static View.OnClickListener getClickListener(List<Object> payload) {
        cursor = (previousCursor + 49) % 128;
        View.OnClickListener clickListener = ViewBinder.getClickListener(getTypedArg(payload, 0, View.class));
        int i = previousCursor + 37;
        cursor = i % 128;
        if (i % 2 == 0) {
            int unused = 47 / 0;
        }
        return clickListener;
    }

    /**
     * Returns the touch listener that ViewBinder reports for the payload[0] View.
     */
    public static View.OnTouchListener getTouchListener(List<Object> payload) {
        cursor = (previousCursor + 99) % 128;
        View.OnTouchListener touchListener = ViewBinder.getTouchListener(getTypedArg(payload, 0, View.class));
        cursor = (previousCursor + 69) % 128;
        return touchListener;
    }

    /**
     * Obtains a WebViewClient for the payload[0] WebView from UrlHandler.createClient, passing the
     * current time truncated to int as the last key.
     */
    public static WebViewClient getWebViewClient(List<Object> payload) {
        cursor = (previousCursor + 9) % 128;
        WebViewClient client = (WebViewClient) UrlHandler.createClient(new Object[]{ArgumentReader.getTypedArg(payload, 0, WebView.class)}, 312497418, -312497416, (int) System.currentTimeMillis());
        int i = previousCursor + 89;
        cursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return client;
    }

    /**
     * Obtains a WebChromeClient for the payload[0] WebView from UrlHandler.createChromeClient.
     */
    public static WebChromeClient getWebChromeClient(List<Object> payload) {
        cursor = (previousCursor + 47) % 128;
        WebChromeClient chromeClient = UrlHandler.createChromeClient(getTypedArg(payload, 0, WebView.class));
        int i = cursor + 73;
        previousCursor = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return chromeClient;
    }

    /**
     * Wraps the payload[0] WebView in a WebBridge through WebBridge.create. The name passed to
     * create is decoded from charTable and interned, and the flag is passed as false.
     */
    public static WebBridge createWebView(List<Object> payload) {
        cursor = (previousCursor + 35) % 128;
        WebView webView = getTypedArg(payload, 0, WebView.class);
        float length = PointF.length(0.0f, 0.0f);
        // The length, offset and key passed to unscrambleString are assembled from these locals.
        int nameLength = (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 9;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int nameOffset = (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)) + 357;
        char nameKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] decoded = new Object[1];
        unscrambleString(nameLength, nameOffset, nameKey, decoded);
        WebBridge webBridge = WebBridge.create(webView, ((String) decoded[0]).intern(), false);
        int i = previousCursor + 87;
        cursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return webBridge;
    }

    /**
     * Calls destroy on the WebBridge in payload[0] and returns null; the caller must pass an
     * object created by createWebView.
     */
    public static Object destroyWebView(List<Object> payload) {
        previousCursor = (cursor + 87) % 128;
        getTypedArg(payload, 0, WebBridge.class).destroy();
        previousCursor = (cursor + 81) % 128;
        return null;
    }

    /**
     * Calls call() on a WebBridge taken from payload[1] when i is odd and from payload[0] when i
     * is even, then returns null.
     */
    public static Object callWebView(List<Object> payload) {
        WebBridge webBridge;
        int i = cursor + 113;
        previousCursor = i % 128;
        if (i % 2 != 0) {
            webBridge = getTypedArg(payload, 1, WebBridge.class);
        } else {
            webBridge = getTypedArg(payload, 0, WebBridge.class);
        }
        webBridge.call();
        int i1 = previousCursor + 63;
        cursor = i1 % 128;
        if (i1 % 2 == 0) {
            int unused = 90 / 0;
        }
        return null;
    }

    /**
     * Returns the value of the AdEvent in payload[0], or null when getTypedArg yields no AdEvent.
     */
    public static Object getHolderValue(List<Object> payload) {
        int i = previousCursor + 55;
        cursor = i % 128;
        int parity = i % 2;
        AdEvent adEvent = getTypedArg(payload, 0, AdEvent.class);
        if (adEvent != null) {
            return adEvent.getValue();
        }
        previousCursor = (cursor + 5) % 128;
        return null;
    }

    /**
     * Returns whether ProxyFactory recognizes payload[0] as one of its proxies, such as those that
     * createProxy builds.
     */
    public static boolean isUndefined(List<Object> payload) {
        int i = previousCursor + 69;
        cursor = i % 128;
        int parity = i % 2;
        return ProxyFactory.isProxy(getTypedArg(payload, 0, Object.class));
    }

    /**
     * Throws its argument unchanged. At call sites T is inferred as RuntimeException, and the cast
     * is unchecked after erasure, so checked throwables escape without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(e), which satisfies flow
     * analysis, although the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
