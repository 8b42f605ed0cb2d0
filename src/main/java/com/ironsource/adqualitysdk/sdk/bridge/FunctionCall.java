/*
 * Represents one call in an interpreted chain: a head step that yields the call target, this
 * call's name and chain from the superclass, and optional argument steps. apply evaluates the
 * arguments and resolves the head, then routes the call by what the target is: a handler on the
 * session, an Invokable, an ExternalFunction, a CoreTracker's own handler, or a reflected method,
 * with the session's interpreter as the last resort. decodeString builds the text pieces used in
 * log messages and in buildDescription, which toString relies on. The static counters are shared
 * by every instance and are rewritten on most paths through these methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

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

import com.google.android.gms.internal.ads.OutlinedCalls;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A call node whose receiver is the head step; equality and hashing combine the superclass state
 * with head and args.
 */
public final class FunctionCall extends FunctionCall2
{

    // Counters updated along execution paths; their parity selects branches.
    public static int stateA;

    public static int stateB = 1;

    /**
     * stateC and stateD are read and written only inside decodeString; stateA and stateB belong to
     * the other methods.
     */
    public static int stateC;

    public static int stateD = 1;

    /**
     * Resolved in apply to find the call target and printed first by buildDescription; it may be
     * null, which equals and hashCode handle.
     */
    public final AbstractStep head;

    /**
     * Null when the constructor got a null list; when set, apply resolves these steps into
     * parameter types for method lookup, while the values passed to the call come from
     * evaluateArguments.
     */
    public AbstractStep[] args;

    @Override
    public final boolean equals(Object other) {
        // equalsImpl reads only the two-element array, so the trailing int arguments have no
        // effect on the result.
        Object[] equalsArgs = {this, other};
        return (Boolean) equalsImpl(equalsArgs, 530004215, -530004215, System.identityHashCode(this));
    }

    @Override
    public final int hashCode() {
        // Hash is built as ((super * 31) + headHash) * 31 + argsHash; for example, a super hash of
        // 2 with null head and null args gives (62 + 0) * 31 + 0 = 1922.
        int result = super.hashCode() * 31;
        int argsHash = 0;
        AbstractStep head = this.head;
        int headHash;
        if (head != null) {
            int counter = stateB + 89;
            stateA = counter % 128;
            if (counter % 2 != 0) {
                head.hashCode();
                throw null;
            }
            headHash = head.hashCode();
        } else {
            headHash = 0;
        }
        int combined = (result + headHash) * 31;
        AbstractStep[] args = this.args;
        if (args != null) {
            int counter = stateA + 117;
            stateB = counter % 128;
            if (counter % 2 == 0) {
                args.hashCode();
                throw null;
            }
            argsHash = args.hashCode();
        }
        return combined + argsHash;
    }

    /**
     * The superclass keeps the name, chain and source; only head and the argument array are stored
     * here.
     */
    public FunctionCall(AbstractStep head, String name, List<AbstractStep> args, List<AbstractStep> chain, Source source) {
        super(name, chain, source);
        this.head = head;
        if (args != null) {
            // The list is copied into a new array of the same size, so a two-step list yields a
            // two-element args array; a null list leaves args null.
            this.args = new AbstractStep[args.size()];
            args.toArray(this.args);
        }
    }

    /**
     * Resolves each step's chain in order and unwraps it through ValueWrapper.dispatch, producing
     * one Class per step; an empty array gives an empty list, and any reflection failure
     * propagates to the caller.
     */
    public static ArrayList resolveArguments(AbstractStep[] steps, Context2 request, CoreTracker session)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList list = new ArrayList<>();
        int length = steps.length;
        for (int i = 0; i < length; i++) {
            stateB = (stateA + 37) % 128;
            Object[] dispatchArgs = new Object[1];
            dispatchArgs[0] = steps[i].resolveChain(request, session);
            // Each resolved value must be a Class, or the cast throws ClassCastException, which
            // apply turns into a RuntimeException.
            list.add((Class) ValueWrapper.dispatch(dispatchArgs, -1102896907, 1102896907,
                    System.identityHashCode(dispatchArgs[0])));
        }
        stateA = (stateB + 115) % 128;
        return list;
    }

    @Override
    public final ValueWrapper apply(Context2 request, CoreTracker session) {
        try {
            // Arguments are evaluated before the target is known, so they are evaluated even when
            // every later route fails; the same list is later passed to whatever handles the call.
            ArrayList list = evaluateArguments(request, session);
            AbstractStep head = this.head;
            // A Token head whose value equals the decoded text is not treated as a receiver at
            // all: the call goes to the handler the current session registers under this call's
            // name.
            if (head instanceof Token) {
                String value = ((Token) head).getValue();
                int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                int shift = 2 - TextUtils.indexOf("", '0', 0, 0);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int offset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 113;
                Object[] decoded = new Object[1];
                decodeString(length, shift, true, offset, "", decoded);
                if (value.equals(((String) decoded[0]).intern())) {
                    ValueWrapper result = session.getHandlerFor(getName()).evaluate(request, session, list);
                    Object[] dispatchArgs = {result, Boolean.FALSE};
                    // The handler result is passed through ValueWrapper.dispatch with a FALSE flag
                    // before being returned, as in the CoreTracker route below.
                    return (ValueWrapper) ValueWrapper.dispatch(dispatchArgs, -621535042, 621535043,
                            System.identityHashCode(result));
                }
            }
            // Resolving the head's chain and unwrapping it yields the object the call is made on;
            // the checks below go by its runtime type.
            Object[] resolveArgs = {this.head.resolveChain(request, session)};
            Object target = ValueWrapper.dispatch(resolveArgs, -1102896907, 1102896907,
                    System.identityHashCode(resolveArgs[0]));
            if (target instanceof Invokable) {
                // An Invokable gets the call name, the evaluated arguments and the session's
                // analytics, and its result is wrapped as a new ValueWrapper.
                Object recorded = ((Invokable) target).invoke(getName(), list, session.getAnalytics());
                return new ValueWrapper(recorded);
            }
            if (target instanceof ExternalFunction) {
                ExternalFunction function = (ExternalFunction) target;
                String name = getName();
                session.getAnalytics();
                // An ExternalFunction receives the current session and request along with the name
                // and arguments.
                Object invoked = function.invoke(session, name, list, request);
                return new ValueWrapper(invoked);
            }
            if (target instanceof CoreTracker) {
                // Locking the target tracker keeps the handler lookup and its evaluation against
                // that tracker's own store together for any other code that locks the same
                // tracker.
                synchronized (target) {
                    CoreTracker targetSession = (CoreTracker) target;
                    DataSource handler = targetSession.getHandlerFor(getName());
                    if (handler != null) {
                        // The handler runs with the target tracker's store and the target tracker
                        // itself, not with the caller's request and session.
                        ValueWrapper result = handler.evaluate(targetSession.getStore(), targetSession, list);
                        Object[] dispatchArgs = {result, Boolean.FALSE};
                        return (ValueWrapper) ValueWrapper.dispatch(dispatchArgs, -621535042, 621535043,
                                System.identityHashCode(result));
                    }
                    // With no handler for this name, an error is logged with a
                    // NoSuchMethodException and control falls through to the reflective lookup
                    // below with the same target.
                    String logTag = (String) CoreTracker.dispatch(new Object[]{session}, -1389995755, 1389995764,
                            System.identityHashCode(session));
                    StringBuilder logMessage = new StringBuilder();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 23;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int shift = 21 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int offset = TextUtils.indexOf("", '0', 0) + 100;
                    Object[] decoded = new Object[1];
                    decodeString(length, shift, false, offset, "", decoded);
                    LogHelper.logErrorChecked(logTag,
                            logMessage.append(((String) decoded[0]).intern()).append(getName()).toString(),
                            new NoSuchMethodException());
                }
            }
            Exception error;
            String tag;
            StringBuilder message;
            Object decodedText;
            try {
                AbstractStep[] args = this.args;
                Method method;
                // With explicit args the method is found by the resolved parameter types; without
                // them the lookup is driven by the evaluated argument values and this call's name.
                if (args != null) {
                    ArrayList parameterTypes = resolveArguments(args, request, session);
                    method = ReflectionUtils.findMethodOrLog(target, getName(), parameterTypes);
                } else {
                    method = (Method) ReflectionUtils.dispatch(new Object[]{target, getName(), list}, 1693927874,
                            -1693927874, (int) System.currentTimeMillis());
                }
                // When no method matches, the target is inserted at index 0 so the interpreter
                // receives the receiver as its first argument; this changes the shared list in
                // place.
                if (method == null) {
                    list.add(0, target);
                    Interpreter interpreter = session.getInterpreter();
                    String name = getName();
                    session.getAnalytics();
                    Object interpreted = interpreter.interpret(session, name, list, request);
                    return new ValueWrapper(interpreted);
                }
                // The evaluated arguments are passed as an array in list order, so their count and
                // types must fit the found method.
                Object returned = method.invoke(target, list.toArray());
                return new ValueWrapper(returned);
            } catch (IllegalAccessException exception) {
                error = exception;
                tag = (String) CoreTracker.dispatch(new Object[]{session}, -1389995755, 1389995764,
                        System.identityHashCode(session));
                message = new StringBuilder();
                int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 23;
                int shift = Color.alpha(0) + 21;
                int offset = TextUtils.indexOf("", "") + 99;
                Object[] decoded = new Object[1];
                decodeString(length, shift, false, offset, "", decoded);
                decodedText = decoded[0];
            } catch (IllegalArgumentException exception) {
                error = exception;
                tag = (String) CoreTracker.dispatch(new Object[]{session}, -1389995755, 1389995764,
                        System.identityHashCode(session));
                message = new StringBuilder();
                int length = (ViewConfiguration.getTouchSlop() >> 8) + 23;
                int shift = 21 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 99;
                Object[] decoded = new Object[1];
                decodeString(length, shift, false, offset, "", decoded);
                decodedText = decoded[0];
            } catch (Exception exception) {
                throw new RuntimeException(exception);
            }
            // Callers of apply have to handle a null ValueWrapper from this route.
            LogHelper.logErrorChecked(tag, message.append(((String) decodedText).intern()).append(this).toString(), error);
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Static equality check backing equals(Object).
    public static Object equalsImpl(Object[] equalsArgs, int key, int seed, int hash) {
        // Checks run in order: identity, null and exact class, superclass equality, null-safe head
        // equality, then element-wise args; two null args arrays count as equal.
        FunctionCall self = (FunctionCall) equalsArgs[0];
        Object other = equalsArgs[1];
        if (self != other) {
            if (other == null || self.getClass() != other.getClass()) {
                return Boolean.FALSE;
            }
            if (!self.superEquals(other)) {
                stateB = (stateA + 33) % 128;
                return Boolean.FALSE;
            } else {
                FunctionCall that = (FunctionCall) other;
                AbstractStep otherHead = that.head;
                AbstractStep thisHead = self.head;
                if (thisHead != null ? !thisHead.equals(otherHead) : otherHead != null) {
                    int counter = stateA + 31;
                    stateB = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                    return Boolean.FALSE;
                }
                AbstractStep[] otherArgs = that.args;
                AbstractStep[] thisArgs = self.args;
                if (thisArgs != null) {
                    stateB = (stateA + 107) % 128;
                    // Arrays.equals returns false when the other args are null, so a call with
                    // arguments never equals one without.
                    return Arrays.equals(thisArgs, otherArgs);
                }
                if (otherArgs != null) {
                    // Here this args is null, so another call with [x] as args is unequal.
                    return Boolean.FALSE;
                }
            }
        }
        return Boolean.TRUE;
    }

    @Override
    public final String toString() {
        stateA = (stateB + 107) % 128;
        int counter = (opCounterA = (opCounterB + 63) % 128) + 27;
        opCounterB = counter % 128;
        if (counter % 2 == 0) {
            int unused = 13 / 0;
        }
        String description = buildDescription(arguments);
        stateB = (stateA + 7) % 128;
        return description;
    }

    @Override
    public final String buildDescription(Object[] chainArgs) {
        // Text is assembled as head, a decoded separator, the name, an optional bracketed args
        // part, then the chain part wrapped in decoded text.
        StringBuilder builder = new StringBuilder().append(head);
        int afterHeadLength = -TextUtils.lastIndexOf("", '0');
        int afterHeadShift = Color.green(0) + 1;
        float maxVolume = AudioTrack.getMaxVolume();
        int afterHeadOffset = 49 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] afterHead = new Object[1];
        decodeString(afterHeadLength, afterHeadShift, false, afterHeadOffset, "", afterHead);
        StringBuilder withName = builder.append(((String) afterHead[0]).intern()).append(getName());
        int counter = stateB + 103;
        stateA = counter % 128;
        int parity = counter % 2;
        AbstractStep[] args = this.args;
        String argsText;
        argsBlock:
        {
            // Both branches lead to the same rule: null args contribute empty text, otherwise the
            // args part is built below.
            if (parity != 0) {
                int unused = 47 / 0;
                if (args == null) {
                    argsText = "";
                    break argsBlock;
                }
            } else if (args == null) {
                argsText = "";
                break argsBlock;
            }
            StringBuilder argsBuilder = new StringBuilder();
            float minVolume = AudioTrack.getMinVolume();
            int beforeArgsLength = 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int beforeArgsShift = 1 - ExpandableListView.getPackedPositionType(0L);
            int beforeArgsOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 62;
            Object[] beforeArgs = new Object[1];
            decodeString(beforeArgsLength, beforeArgsShift, false, beforeArgsOffset, "", beforeArgs);
            // The args are joined by AbstractStep.concatObjects between two decoded pieces; the
            // result of appending the closing piece becomes argsText.
            StringBuilder withArgs = argsBuilder.append(((String) beforeArgs[0]).intern())
                    .append(AbstractStep.concatObjects(args));
            float pointLength = PointF.length(0.0F, 0.0F);
            int afterArgsLength = 1 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            int afterArgsShift = 1 - KeyEvent.normalizeMetaState(0);
            int afterArgsOffset = 64 - View.getDefaultSize(0, 0);
            Object[] afterArgs = new Object[1];
            decodeString(afterArgsLength, afterArgsShift, false, afterArgsOffset, "", afterArgs);
            argsText = OutlinedCalls.append(withArgs, (String) afterArgs[0]);
            int nextCounter = stateA + 57;
            stateB = nextCounter % 128;
            if (nextCounter % 2 == 0) {
                int unused = 40 / 0;
            }
        }
        StringBuilder withArgsText = withName.append(argsText);
        int beforeChainLength = -MotionEvent.axisFromString("");
        int beforeChainShift = 1 - (android.os.Process.myTid() >> 22);
        int beforeChainOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 42;
        Object[] beforeChain = new Object[1];
        decodeString(beforeChainLength, beforeChainShift, true, beforeChainOffset, "", beforeChain);
        // chainArgs comes from the caller, which for toString is the inherited arguments field,
        // and is joined the same way as the args.
        StringBuilder withChain = withArgsText.append(((String) beforeChain[0]).intern())
                .append(AbstractStep.concatObjects(chainArgs));
        int afterChainLength = -TextUtils.lastIndexOf("", '0', 0);
        int afterChainShift = 1 - Color.argb(0, 0, 0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int afterChainOffset = 44 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] afterChain = new Object[1];
        decodeString(afterChainLength, afterChainShift, false, afterChainOffset, "", afterChain);
        String description = OutlinedCalls.append(withChain, (String) afterChain[0]);
        stateA = (stateB + 1) % 128;
        return description;
    }

    // Decodes an obfuscated string constant; the result is stored in out[0].
    public static void decodeString(int length, int shift, boolean reverse, int offset, String encoded, Object[] out) {
        try {
            char[] source = encoded.toCharArray();
            stateD = (stateC + 3) % 128;
            Cursor2 cursor = new Cursor2();
            char[] decoded = new char[length];
            // The loop relies on the reflected advance method to raise cursor.index, since the
            // shown code never increments it directly.
            cursor.index = 0;
            stateC = (stateD + 37) % 128;
            Throwable error;
            decode:
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    // Rotation example: length 5, shift 2 and buffer "abcde" puts copy[0..1] at
                    // positions 3..4 and copy[2..4] at 0..2, giving "cdeab".
                    if (shift > 0) {
                        cursor.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int tailShift = cursor.shift;
                        System.arraycopy(copy, 0, decoded, length - tailShift, tailShift);
                        int headShift = cursor.shift;
                        System.arraycopy(copy, headShift, decoded, 0, length - headShift);
                        stateC = (stateD + 11) % 128;
                    }
                    // Reversal copies from the far end, so "cdeab" becomes "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        stateD = (stateC + 109) % 128;
                        while (true) {
                            int position = cursor.index;
                            if (position >= length) {
                                decoded = reversed;
                                break;
                            }
                            int counter = stateD + 93;
                            stateC = counter % 128;
                            if (counter % 2 != 0) {
                                reversed[position] = decoded[length * position];
                                try {
                                    Object[] advanceArgs = new Object[2];
                                    advanceArgs[1] = cursor;
                                    advanceArgs[0] = cursor;
                                    // Reflected methods are cached in ReflectionCache.methodCache
                                    // under fixed integer keys, so each is loaded once and reused
                                    // by later calls and threads.
                                    Map methods = ReflectionCache.methodCache;
                                    Object advance = methods.get(-1658588331);
                                    if (advance == null) {
                                        advance = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777216,
                                                (char) (android.os.Process.getGidForName("") + 1),
                                                (android.os.Process.myPid() >> 22) + 41))
                                                .getMethod("", Object.class, Object.class);
                                        methods.put(-1658588331, advance);
                                    }
                                    ((Method) advance).invoke(null, advanceArgs);
                                } catch (Throwable exception) {
                                    error = exception;
                                    break decode;
                                }
                            } else {
                                reversed[position] = decoded[length - position - 1];
                                try {
                                    Object[] advanceArgs = new Object[2];
                                    advanceArgs[1] = cursor;
                                    advanceArgs[0] = cursor;
                                    Map methods = ReflectionCache.methodCache;
                                    Object advance = methods.get(-1658588331);
                                    if (advance == null) {
                                        int longPressShifted = ViewConfiguration.getLongPressTimeout() >> 16;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        advance = ((Class) ReflectionCache.loadClass(longPressShifted,
                                                (char) ((zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                41 - KeyEvent.keyCodeFromString("")))
                                                .getMethod("", Object.class, Object.class);
                                        methods.put(-1658588331, advance);
                                    }
                                    ((Method) advance).invoke(null, advanceArgs);
                                } catch (Throwable exception) {
                                    error = exception;
                                    break decode;
                                }
                            }
                        }
                    }
                    // Callers read the decoded text from out[0] and intern it before use.
                    out[0] = new String(decoded);
                    return;
                }
                stateD = (stateC + 29) % 128;
                char shifted = decoded[index] = (char) (offset + (cursor.current = source[index]));
                Map methods;
                char decodedChar;
                try {
                    Object[] transformArgs = new Object[2];
                    transformArgs[1] = 287397423;
                    transformArgs[0] = (int) shifted;
                    methods = ReflectionCache.methodCache;
                    // The transform takes the shifted char as an int plus a second int and returns
                    // a Character that replaces the shifted value in the buffer.
                    Object transform = methods.get(-730692012);
                    if (transform == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) ReflectionCache.loadClass(
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                (char) (48 - AndroidCharacter.getMirror('0')),
                                41 - ExpandableListView.getPackedPositionType(0L));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        transform = owner.getMethod("", parameterTypes);
                        methods.put(-730692012, transform);
                    }
                    decodedChar = (Character) ((Method) transform).invoke(null, transformArgs);
                } catch (Throwable exception) {
                    error = exception;
                    break;
                }
                decoded[index] = decodedChar;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Object advance = methods.get(-1658588331);
                    if (advance == null) {
                        advance = ((Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 1,
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                40 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("", Object.class, Object.class);
                        methods.put(-1658588331, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // A successful advance continues with the next index; any failure in transform
                    // or advance records the error and leaves the loop.
                    continue;
                } catch (Throwable exception) {
                    error = exception;
                }
                break;
            }
            // Errors from Method.invoke arrive as InvocationTargetException, so the underlying
            // cause is rethrown when present; otherwise the caught error itself is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static equalsImpl access to FunctionCall2.equals, which it cannot reach through
     * super.
     */
    private boolean superEquals(Object other) {
        return super.equals(other);
    }
}
