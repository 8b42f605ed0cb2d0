/*
 * Handles calls made on a dynamic proxy. invoke first matches one method name by hash and by a
 * decoded name, and for that name returns the wrapped target through resolveHashCode and
 * getTarget. Otherwise it lets the interceptor see the call and then forwards it to target.
 * Interceptor failures are logged through ErrorReporter and do not stop the forwarding. With no
 * target, methods declared by Object run on this handler itself, with any proxy arguments swapped
 * for their invocation handlers. Log tags and messages come from decode, which XORs each character
 * value with a key that the static initializer sets through initXorKey.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Map;

public final class ProxyHandler implements InvocationHandler {

    /**
     * Static counters shared by every handler and advanced modulo 128 on most paths through
     * invoke, resolveHashCode and getTarget.
     */
    public static int bytesPerSec = 0;
    public static int doubleMemC = 1;
    public static int flowCounter;
    public static int memBytesTotal = 1;
    /**
     * XOR mask for decode; it is set by initXorKey in the static initializer, so it is in place
     * before any decode call.
     */
    public static long nativeMemB;
    /**
     * Receives every forwarded call; when null, only methods declared by Object are answered, by
     * this handler.
     */
    public Object target;
    /**
     * Sees each call that is not the specially named method; a null interceptor makes handle throw
     * inside the catch, so the call is logged and still forwarded.
     */
    public ProxyFactory.MethodHandler interceptor;

    /**
     * Decodes {@code encoded} with the given key and stores the resulting string in {@code result[0]}.
     */
    public static void decode(int key, String encoded, Object[] result) {
        try {
            int entryFlow = flowCounter + 7;
            doubleMemC = entryFlow % 128;
            if (entryFlow % 2 == 0) {
                int unused = 64 / 0;
            }
            // Unlike PayloadTask.decode, the encoded text comes from the argument, and the key is
            // kept on the state object rather than passed to a mixing method.
            char[] chars = encoded.toCharArray();
            KeyedDecoderState state = new KeyedDecoderState();
            state.key = (char) key;
            int length = chars.length;
            // Holds one long per input char; the second loop narrows each to a char for the output
            // string.
            long[] decoded = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    char[] output = new char[length];
                    state.index = 0;
                    while (true) {
                        int outIndex = state.index;
                        if (outIndex < chars.length) {
                            flowCounter = (doubleMemC + 97) % 128;
                            output[outIndex] = (char) (int) decoded[outIndex];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = state;
                                advanceArgs[0] = state;
                                Map cache = RuntimeLookup.methodCache;
                                Object advance = cache.get(-453221336);
                                if (advance == null) {
                                    advance = ((Class) RuntimeLookup.resolveClass(TextUtils.indexOf("", ""),
                                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            ExpandableListView.getPackedPositionType(0L) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-453221336, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            doubleMemC = (flowCounter + 53) % 128;
                            continue;
                        }
                        String text = new String(output);
                        int exitFlow = flowCounter + 67;
                        doubleMemC = exitFlow % 128;
                        if (exitFlow % 2 == 0) {
                            throw null;
                        }
                        result[0] = text;
                        return;
                    }
                    break;
                }
                char encodedChar = chars[index];
                Map cache;
                long charValue;
                try {
                    Object[] charArgs = new Object[3];
                    // The lookup method gets the char value plus the state twice, so it can read
                    // the key and position from state.
                    charArgs[2] = state;
                    charArgs[1] = state;
                    charArgs[0] = (int) encodedChar;
                    cache = RuntimeLookup.methodCache;
                    Object lookup = cache.get(-897560928);
                    if (lookup == null) {
                        lookup = ((Class) RuntimeLookup.resolveClass(android.os.Process.getGidForName("") + 1,
                                (char) (ViewConfiguration.getTapTimeout() >> 16), TextUtils.indexOf("", '0', 0) + 42))
                                .getMethod("", int.class, Object.class, Object.class);
                        cache.put(-897560928, lookup);
                    }
                    charValue = (Long) ((Method) lookup).invoke(null, charArgs);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // Each looked-up value is XORed with nativeMemB combined with a fixed constant, so
                // the result depends on the key that initXorKey set.
                decoded[index] = charValue ^ (nativeMemB ^ 0x6491e27535bba3eeL);
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advance = cache.get(-453221336);
                    if (advance == null) {
                        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        advance = ((Class) RuntimeLookup.resolveClass(normalizeMetaState,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                40 - TextUtils.lastIndexOf("", '0', 0))).getMethod("", Object.class, Object.class);
                        cache.put(-453221336, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Unwraps the InvocationTargetException from Method.invoke so that callers see the
            // helper's own exception when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Only args[0] is read and cast to ProxyHandler, and its target is returned.
     */
    public static Object getTarget(Object[] args, int methodId, int methodIdCheck, int seed) {
        ProxyHandler handler = (ProxyHandler) args[0];
        int flow = bytesPerSec;
        int next = (flow + 103);
        memBytesTotal = (next % 128);
        int parity = next % 2;
        Object target = handler.target;
        if (parity == 0) {
            int unused = 49 / 0;
        }

        flow += 113;
        memBytesTotal = (flow % 128);
        if (flow % 2 == 0) {
            throw null;
        }

        return target;
    }

    /**
     * Called only from the static initializer; decode output depends on this value.
     */
    public static void initXorKey() {
        nativeMemB = -2755482746476378487L;
    }

    /**
     * Returns target only when the method's name passes both the hash check and the decoded-name
     * check, and null for a null method or any other name.
     */
    public final Object resolveHashCode(Method method) {
        try {
            int hashCode = (bytesPerSec + 77);
            memBytesTotal = (hashCode % 128);
            if (hashCode % 2 == 0) {
                throw null;
            }

            if (method != null) {
                String name = method.getName();
                // The int hash comparison is a cheap filter, so the string is decoded only for
                // names that could match.
                if (name.hashCode() == 1622498214) {
                    int nameKey = 57947 - Color.argb(0, 0, 0, 0);
                    Object[] decodedName = new Object[1];
                    decode(nameKey, "",
                            decodedName);
                    if (name.equals(((String) decodedName[0]).intern())) {
                        bytesPerSec = (memBytesTotal + 43) % 128;
                        Object[] targetArgs = {this};
                        Class[] parameterTypes = {Object.class};
                        Object target = getTarget(targetArgs, 148451033, -148451033,
                                (Integer) System.class.getMethod("", parameterTypes).invoke(null, this));
                        int exitFlow = memBytesTotal + 25;
                        bytesPerSec = (exitFlow % 128);
                        if (exitFlow % 2 != 0) {
                            throw null;
                        }

                        return target;
                    }
                }
            }

            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        try {
            Object[] callArgs = args;
            Object target = this.target;
            String name = method.getName();
            // The same hash-then-decode test as in resolveHashCode; a matching call returns target
            // without notifying the interceptor or forwarding.
            if (name.hashCode() == 1622498214) {
                int nameKey = (KeyEvent.getMaxKeyCode() >> 16) + 57947;
                Object[] decodedName = new Object[1];
                decode(nameKey, "",
                        decodedName);
                if (name.equals(((String) decodedName[0]).intern())) {
                    bytesPerSec = (memBytesTotal + 47) % 128;

                    try {
                        return this.resolveHashCode(method);
                    } catch (Throwable e) {
                        // A failure while resolving is logged with the method name and answered
                        // with null rather than thrown to the proxy's caller.
                        int tagKey = TextUtils.getTrimmedLength("") + 55849;
                        Object[] tag = new Object[1];
                        decode(tagKey, "", tag);
                        String logTag = ((String) tag[0]).intern();
                        StringBuilder builder = new StringBuilder();
                        int prefixKey = 31469 - View.MeasureSpec.getSize(0);
                        Object[] prefix = new Object[1];
                        decode(prefixKey, "",
                                prefix);
                        ErrorReporter.logException(logTag,
                                builder.append(((String) prefix[0]).intern()).append(method.getName()).toString(), e,
                                true);
                        return null;
                    }
                }
            }

            int flow = (bytesPerSec + 13);
            memBytesTotal = (flow % 128);
            if (flow % 2 == 0) {
                throw null;
            }

            notifyInterceptor:
            {
                try {
                    // Runs before forwarding, so the interceptor sees every call other than the
                    // specially named one, including those that later fail on the target.
                    this.interceptor.handle(proxy, method, args);
                } catch (Throwable e) {
                    int tagKey = 55849 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    Object[] tag = new Object[1];
                    decode(tagKey, "", tag);
                    String logTag = ((String) tag[0]).intern();
                    StringBuilder builder = new StringBuilder();
                    int prefixKey = 30851 - TextUtils.indexOf("", "");
                    Object[] prefix = new Object[1];
                    decode(prefixKey, "",
                            prefix);
                    StringBuilder message = builder.append(((String) prefix[0]).intern());
                    String targetText;
                    // The log message names the target when it is set and a decoded placeholder
                    // when it is null.
                    if (target != null) {
                        targetText = target.toString();
                    } else {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int nullKey = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 51576;
                        Object[] nullText = new Object[1];
                        decode(nullKey, "", nullText);
                        targetText = ((String) nullText[0]).intern();
                    }
                    StringBuilder withTarget = message.append(targetText);
                    int separatorKey = 43013 - TextUtils.getOffsetBefore("", 0);
                    Object[] separator = new Object[1];
                    decode(separatorKey, "", separator);
                    ErrorReporter.logException(logTag,
                            withTarget.append(((String) separator[0]).intern()).append(method.getName()).toString(), e,
                            true);
                    break notifyInterceptor;
                }
                memBytesTotal = (bytesPerSec + 31) % 128;
            }

            if (target != null) {
                memBytesTotal = (bytesPerSec + 115) % 128;
                // Forwards the original args, not callArgs. An exception thrown by the target
                // arrives wrapped in InvocationTargetException, and the outer catch rethrows that
                // wrapper without unwrapping it.
                return method.invoke(target, args);
            }
            // With no target, only Object's methods, such as equals, hashCode and toString, get an
            // answer, and that answer comes from this handler.
            if (Object.class.equals(method.getDeclaringClass())) {
                int objectFlow = (bytesPerSec = (memBytesTotal + 45) % 128) + 51;
                memBytesTotal = (objectFlow % 128);
                if (objectFlow % 2 == 0) {
                    throw null;
                }

                if (args != null) {
                    // Replace proxy arguments with their invocation handlers.
                    try {
                        ArrayList list = new ArrayList<>();
                        int size = args.length;
                        int i = 0;
                        while (true) {
                            if (i >= size) {
                                callArgs = list.toArray();
                                break;
                            }

                            bytesPerSec = (memBytesTotal + 41) % 128;

                            Object argument = args[i];
                            // Replacing a proxy argument with its handler makes equals between two
                            // proxies compare their handlers. A null argument makes getClass
                            // throw; the catch logs it, and callArgs keeps the original args.
                            if (Proxy.isProxyClass(argument.getClass())) {
                                argument = Proxy.getInvocationHandler(argument);
                            }
                            list.add(argument);
                            ++i;
                        }
                    } catch (Throwable e) {
                        int tagKey = 55849 - View.resolveSize(0, 0);
                        Object[] tag = new Object[1];
                        decode(tagKey, "", tag);
                        String logTag = ((String) tag[0]).intern();
                        int messageKey = TextUtils.getOffsetBefore("", 0) + 55351;
                        Object[] message = new Object[1];
                        decode(messageKey, "",
                                message);
                        ErrorReporter.logException(logTag, ((String) message[0]).intern(), e, true);
                    }
                }

                // Runs the Object method on this handler, with proxy arguments replaced when the
                // loop above completed.
                return method.invoke(this, callArgs);
            }

            // With no target, a method not declared by Object is answered with null after the
            // interceptor has seen it.
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Sets the XOR key before anything else in the class can call decode.
        initXorKey();
        MotionEvent.axisFromString("");
        bytesPerSec = ((memBytesTotal + 27) % 128);
    }
}
