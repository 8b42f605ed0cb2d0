/*
 * Registers and unregisters a broadcast receiver on a caller-given object, and fetches a service
 * object from a Context, without calling those methods directly. Each entry point runs decode to
 * get a method name and passes the target, that name and the argument list to
 * ReflectionUtils.dispatch. It then invokes the Method that dispatch returns. decode builds its
 * output through steps that CipherRegistry resolves, storing each Method in
 * CipherRegistry.methodCache. The static counters stateA and stateB stay below 128 through the %
 * 128 updates, and every public method except decode and initKey changes them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

@SuppressWarnings("UnusedAssignment")
public final class ReceiverHelper {
    /**
     * Mask XORed into every character decode produces. The static initializer sets it through
     * initKey, so it already holds its value when any other method runs.
     */
    public static long key;
    /**
     * Counter pair; each update takes the other counter plus a constant, modulo 128.
     */
    public static int stateB = 1;
    public static int stateA;

    static {
        initKey();
        TextUtils.indexOf("", '0', 0);
        // stateB starts at 1, so stateA starts at (1 + 69) % 128 = 70.
        stateA = (stateB + 69) % 128;
    }

    // The cipher steps are looked up reflectively and cached by id; failures rethrow the underlying cause.
    public static void decode(int seed, String input, Object[] out) {
        // Two passes over the input. The first turns each char into a long through the mix step
        // and the key mask. The second narrows each long back to a char and builds the String
        // stored in out[0].
        try {
            char[] chars = input.toCharArray();
            DecodeState2 s = new DecodeState2();
            // The seed travels inside the state object that every mix and advance call receives.
            s.seed = seed;
            int length = chars.length;
            // Holds one long per input char. Empty input skips both loops and stores an empty
            // String without any reflective call.
            long[] buffer = new long[length];
            s.index = 0;
            Throwable failure;
            while (true) {
                // The position always comes from s.index. This method only resets it to 0, so
                // moving to the next char depends entirely on the advance step.
                int position = s.index;
                if (position >= chars.length) {
                    char[] outChars = new char[length];
                    // Resets the cursor so the second pass starts again at the first char.
                    s.index = 0;
                    while (true) {
                        int charPosition = s.index;
                        if (charPosition >= chars.length) {
                            out[0] = new String(outChars);
                            return;
                        }
                        // The cast keeps only the low 16 bits of the stored long.
                        outChars[charPosition] = (char) (int) buffer[charPosition];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = s;
                            advanceArgs[0] = s;
                            Map methodCache = CipherRegistry.methodCache;
                            // Id -453221336 names the advance step. The first pass uses the same
                            // id, so the two passes share one cached Method.
                            Object advance = methodCache.get(-453221336);
                            if (advance == null) {
                                advance = ((Class) CipherRegistry.resolveClass(android.os.Process.myPid() >> 22,
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        41 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(-453221336, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // This point is reached only when the inner loop broke on a failure, because a
                    // completed second pass returns from inside it.
                    break;
                }
                char c = chars[position];
                Map methodCache;
                long base;
                try {
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = s;
                    mixArgs[1] = s;
                    mixArgs[0] = (int) c;
                    methodCache = CipherRegistry.methodCache;
                    Object mix = methodCache.get(-897560928);
                    if (mix == null) {
                        mix = ((Class) CipherRegistry.resolveClass(KeyEvent.normalizeMetaState(0),
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                41 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("", int.class, Object.class, Object.class);
                        methodCache.put(-897560928, mix);
                    }
                    // The unboxing sits inside the try, so a null result is recorded as the
                    // failure like any other error.
                    base = (Long) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // For example, a mix result of 0 stores key ^ 0x6491e27535bba3eeL, so the fixed
                // constant and key together set every output char.
                buffer[position] = base ^ (key ^ 0x6491e27535bba3eeL);
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = s;
                    advanceArgs[0] = s;
                    // Reuses the cache map read for the mix step in this iteration.
                    Object advance = methodCache.get(-453221336);
                    if (advance == null) {
                        advance = ((Class) CipherRegistry.resolveClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                (char) TextUtils.getTrimmedLength(""), 41 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        methodCache.put(-453221336, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // Success moves to the next char. A caught failure falls through to the break
                    // below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // failure is assigned on every path that reaches this line, so the dereference never
            // sees an unset value.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Lets checked throwables leave decode even though it declares no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * decode reads the key it sets. The static initializer calls it before any other code in the
     * class runs.
     */
    public static void initKey() {
        key = 7898865622281954683L;
    }

    /**
     * Looks up the method name through decode and dispatch, then calls it on object with receiver
     * and filter.
     */
    public static void registerReceiver(Object object, BroadcastReceiver receiver, IntentFilter filter) {
        stateA = (stateB + 89) % 128;
        try {
            int s = MotionEvent.axisFromString("") + 10160;
            Object[] args = new Object[3];
            args[0] = object;
            Object[] buf = new Object[1];
            decode(s, "", buf);
            // The interned name, paired with object and the argument list, tells dispatch which
            // Method to return.
            args[1] = ((String) buf[0]).intern();
            args[2] = Arrays.asList(new Object[]{receiver, filter});
            // The current time truncated to int is passed as dispatch's last argument together
            // with two fixed ids.
            Method method = (Method) ReflectionUtils.dispatch(args, 1693927874, -1693927874, (int) System.currentTimeMillis());
            method.invoke(object, receiver, filter);
        } catch (IllegalAccessException | InvocationTargetException ignored) {
            return;
        }
        stateB = (stateA + 47) % 128;
    }

    public static void unregisterReceiver(Object object, BroadcastReceiver receiver) {
        // The parity of stateA + 99 picks the branch. For example, with stateA at 70 this gives
        // 169, so stateB becomes 41 and the odd parity takes the else branch.
        int next = stateA + 99;
        stateB = next % 128;
        int parity = next % 2;
        try {
            if (parity == 0) {
                int s = KeyEvent.normalizeMetaState(0) * 64969;
                Object[] args = new Object[3];
                args[0] = object;
                Object[] buf = new Object[1];
                decode(s, "", buf);
                args[1] = ((String) buf[0]).intern();
                Object[] listItems = new Object[0];
                listItems[1] = receiver;
                args[2] = Arrays.asList(listItems);
                Method method = (Method) ReflectionUtils.dispatch(args, 1693927874, -1693927874, (int) System.currentTimeMillis());
                Object[] invokeArgs = new Object[1];
                invokeArgs[1] = receiver;
                method.invoke(object, invokeArgs);
            } else {
                // Decodes with a different seed from the even branch, then invokes the resolved
                // method on object with the receiver as its only argument.
                int s = 64969 - KeyEvent.normalizeMetaState(0);
                Object[] args = new Object[3];
                args[0] = object;
                Object[] buf = new Object[1];
                decode(s, "", buf);
                args[1] = ((String) buf[0]).intern();
                args[2] = Arrays.asList(new Object[]{receiver});
                Method method = (Method) ReflectionUtils.dispatch(args, 1693927874, -1693927874, (int) System.currentTimeMillis());
                method.invoke(object, receiver);
            }
        } catch (IllegalAccessException | InvocationTargetException ignored) {
            return;
        }
        // After a successful call, stateB is refreshed again from stateA.
        int after = stateA + 95;
        stateB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns whatever the resolved static method returns for context, or null when reflective
     * access or invocation fails.
     */
    public static Object getService(Context context) {
        // For example, with stateB at 1 this gives 114, so stateA becomes 114 and the even parity
        // takes the else branch.
        int next = stateB + 113;
        stateA = next % 128;
        int parity = next % 2;
        try {
            Object result;
            if (parity != 0) {
                Object[] args = new Object[3];
                // The dispatch target is a Class and not an instance, which is why the resolved
                // method is invoked with a null receiver.
                args[0] = resolveHelperClass();
                int s = 3797 >>> ExpandableListView.getPackedPositionChild(1L);
                Object[] buf = new Object[1];
                decode(s, "", buf);
                args[1] = ((String) buf[0]).intern();
                Object[] listItems = new Object[0];
                listItems[1] = context;
                args[2] = Arrays.asList(listItems);
                Method method = (Method) ReflectionUtils.dispatch(args, 1693927874, -1693927874, (int) System.currentTimeMillis());
                Object[] invokeArgs = new Object[1];
                invokeArgs[1] = context;
                result = method.invoke(null, invokeArgs);
            } else {
                Object[] args = new Object[3];
                args[0] = resolveHelperClass();
                int s = ExpandableListView.getPackedPositionChild(0L) + 11468;
                Object[] buf = new Object[1];
                decode(s, "", buf);
                args[1] = ((String) buf[0]).intern();
                args[2] = Arrays.asList(new Object[]{context});
                Method method = (Method) ReflectionUtils.dispatch(args, 1693927874, -1693927874, (int) System.currentTimeMillis());
                result = method.invoke(null, context);
            }
            return result;
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    /**
     * Decodes a class name and loads it through ReflectionUtils.loadClass. getService uses the
     * result as its dispatch target.
     */
    public static Class<?> resolveHelperClass() {
        stateA = (stateB + 5) % 128;
        int s = (ViewConfiguration.getTouchSlop() >> 8) + 15559;
        Object[] buf = new Object[1];
        decode(s, "", buf);
        Class<?> helperClass = ReflectionUtils.loadClass(((String) buf[0]).intern(), false);
        int next = stateA + 11;
        stateB = next % 128;
        if (next % 2 == 0) {
            int unused = 57 / 0;
        }
        return helperClass;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, pass through undeclared. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
