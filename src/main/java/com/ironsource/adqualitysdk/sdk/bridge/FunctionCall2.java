/*
 * Models a named function call in an expression tree. apply resolves each argument step in order
 * and wraps each value with ValueWrapper.dispatch. If the name matches one decoded string, apply
 * logs and returns an empty wrapper; otherwise it evaluates the DataSource that request holds
 * under the name, falls back to a session handler when that throws, and falls back to the
 * session's Interpreter when there is no handler. decodeString rebuilds text from int pairs with a
 * 16-round Feistel-style loop whose round keys come from keys through a reflective method. The
 * static counters are shared by all instances and are rewritten on most calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FunctionCall2 extends AbstractStep {
    public static int opCounterA;
    public static int opCounterB = 1;
    public static int opCounterC;
    public static int opCounterD = 1;
    /**
     * Each of the 18 entries is passed through the reflective method "n" to give one round key:
     * entries 0 to 15 serve the rounds and entries 16 and 17 the final mixing.
     */
    public static final int[] keys = {-1899728601, 1555558381, 897722733, -242443037, -1346359388, -369011107, -1251239525,
            2111854739, 245985736, 1702901944, 731953993, -308168786, -411880736, 1201347205, -376257058, 260746258,
            -1375149828, 1539664339};
    /**
     * Compared in equals, hashed in hashCode, and used in apply as the key for the request lookup
     * and the session handler lookup.
     */
    public final String name;
    public final AbstractStep[] arguments;

    // Decodes an obfuscated string of meta characters from pairs of ints with a block cipher.
    public static void decodeString(int meta, int[] data, Object[] output) {
        try {
            BlockCipher blockCipher = new BlockCipher();
            char[] chunk = new char[4];
            char[] result = new char[data.length * 2];
            int[] activeKeys = keys;
            opCounterD = (opCounterC + 43) % 128;
            Throwable error;
            decode: {
                int[] keySet = new int[18];
                for (int index = 0; index < 18; index++) {
                    int derivedValue;
                    try {
                        Object[] args = {activeKeys[index]};
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(122833333);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0),
                                    (char) View.MeasureSpec.getMode(0), Color.green(0) + 41))
                                    .getMethod("n", int.class);
                            cache.put(122833333, method);
                        }
                        derivedValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break decode;
                    }
                    keySet[index] = derivedValue;
                }
                int counter = opCounterD = (opCounterC + 45) % 128;
                int[] roundKeys = new int[18];
                counter += 43;
                opCounterC = counter % 128;
                int[] anotherKeySet;
                int start;
                if (counter % 2 != 0) {
                    anotherKeySet = new int[18];
                    start = 1;
                } else {
                    anotherKeySet = new int[18];
                    start = 0;
                }
                // Each remaining key index is passed through "n", and the results are copied into
                // roundKeys, which drive every block below.
                for (int index = start; index < 18; index++) {
                    int derivedValue;
                    try {
                        Object[] args = {activeKeys[index]};
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(122833333);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) KeyEvent.normalizeMetaState(0),
                                    41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("n", int.class);
                            cache.put(122833333, method);
                        }
                        derivedValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break decode;
                    }
                    anotherKeySet[index] = derivedValue;
                }
                System.arraycopy(anotherKeySet, 0, roundKeys, 0, 18);
                blockCipher.index = 0;
                while (true) {
                    // The block index selects both ints of a pair, and its output is written at
                    // index * 2. Blocks therefore land without overlap only when the index moves
                    // by two per block.
                    int currentIndex = blockCipher.index;
                    if (currentIndex >= data.length) {
                        break;
                    }
                    opCounterC = (opCounterD + 99) % 128;
                    int high = data[currentIndex];
                    char a = chunk[0] = (char) (high >> 16);
                    char b = chunk[1] = (char) high;
                    currentIndex++;
                    int low = data[currentIndex];
                    char c = chunk[2] = (char) (low >> 16);
                    char d = chunk[3] = (char) low;
                    // Each int is split into high and low 16-bit halves and rejoined, so left and
                    // right hold the two ints of the pair.
                    blockCipher.left = (a << 16) + b;
                    blockCipher.right = (c << 16) + d;
                    BlockCipher.expandKey(roundKeys);
                    // In each round the left half is XORed with that round's key and passed
                    // through substitute. The reflective method "k" then produces the new right
                    // half, and the old right half becomes the new left.
                    for (int round = 0; round < 16; round++) {
                        int mix = BlockCipher.substitute(blockCipher.left ^= roundKeys[round]);
                        int newRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = blockCipher;
                            args[2] = blockCipher;
                            args[1] = mix;
                            args[0] = blockCipher;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(10695560);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 1,
                                        (char) (MotionEvent.axisFromString("") + 1),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41))
                                        .getMethod("k", Object.class, int.class, Object.class, Object.class);
                                cache.put(10695560, method);
                            }
                            newRight = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        blockCipher.left = blockCipher.right;
                        blockCipher.right = newRight;
                    }
                    // After the rounds the halves are crossed again: the new right is the old left
                    // XOR key 16, and the new left is the old right XOR key 17.
                    int leftHalf = blockCipher.left;
                    int rightHalf = blockCipher.right;
                    int outRight = leftHalf ^ roundKeys[16];
                    blockCipher.right = outRight;
                    int outLeft = rightHalf ^ roundKeys[17];
                    blockCipher.left = outLeft;
                    // The output is written high half first, left before right, as four chars in
                    // the result buffer.
                    chunk[0] = (char) (outLeft >>> 16);
                    chunk[1] = (char) outLeft;
                    chunk[2] = (char) (outRight >>> 16);
                    chunk[3] = (char) outRight;
                    BlockCipher.expandKey(roundKeys);
                    int base = blockCipher.index * 2;
                    result[base] = chunk[0];
                    result[base + 1] = chunk[1];
                    result[base + 2] = chunk[2];
                    result[base + 3] = chunk[3];
                    // Advances blockCipher.index.
                    try {
                        Object[] args = new Object[2];
                        args[1] = blockCipher;
                        args[0] = blockCipher;
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(1365438799);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                    TextUtils.getCapsMode("", 0, 0) + 41))
                                    .getMethod("m", Object.class, Object.class);
                            cache.put(1365438799, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break decode;
                    }
                }
                output[0] = new String(result, 0, meta);
                return;
            }
            // An exception thrown by a reflective target is rethrown through its cause when it has
            // one, so callers see the real failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Resolves each argument against request and session in declaration order, so the list order
     * matches the arguments. Each value is wrapped by ValueWrapper.dispatch with its identity hash
     * code, which is obtained reflectively. No arguments give an empty list.
     */
    public final ArrayList evaluateArguments(Context2 request, CoreTracker session) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        ArrayList list = new ArrayList<>();
        AbstractStep[] arguments = this.arguments;
        int length = arguments.length;
        opCounterB = (opCounterA + 91) % 128;
        int index = 0;
        while (index < length) {
            int counter = opCounterA + 49;
            opCounterB = counter % 128;
            if (counter % 2 == 0) {
                Object[] hashArgs = new Object[1];
                Object[] values = new Object[1];
                hashArgs[0] = values[0] = arguments[index].resolveChain(request, session);
                Class[] types = {Object.class};
                list.add(ValueWrapper.dispatch(values, -1102896907, 1102896907,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue()));
                index += 42;
                continue;
            }
            Object[] hashArgs = new Object[1];
            Object[] values = new Object[1];
            hashArgs[0] = values[0] = arguments[index].resolveChain(request, session);
            Class[] types = {Object.class};
            list.add(ValueWrapper.dispatch(values, -1102896907, 1102896907,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue()));
            index++;
        }
        return list;
    }

    /**
     * Builds the name, a decoded opening string, the given values joined by
     * AbstractStep.concatObjects, and a decoded closing string. The string lengths are computed at
     * run time from platform calls.
     */
    public String buildDescription(Object[] sessionKeys) {
        StringBuilder sb = new StringBuilder().append(name);
        int[] openBlock = {743788106, -1609937192};
        int openLength = 1 - (android.os.Process.myTid() >> 22);
        Object[] opening = new Object[1];
        decodeString(openLength, openBlock, opening);
        StringBuilder withArguments = sb.append(((String) opening[0]).intern()).append(AbstractStep.concatObjects(sessionKeys));
        int[] closeBlock = {1890313704, 739513312};
        int closeLength = -ExpandableListView.getPackedPositionChild(0L);
        Object[] closing = new Object[1];
        decodeString(closeLength, closeBlock, closing);
        String description = com.google.android.gms.internal.ads.OutlinedCalls.append(withArguments, (String) closing[0]);
        opCounterB = (opCounterA + 95) % 128;
        return description;
    }

    /**
     * The list is copied into a new array, so later changes to the list do not change this call's
     * arguments. The name goes through StringUtils.intern.
     */
    public FunctionCall2(String name, List<AbstractStep> list, Source source) {
        super(source);
        this.name = StringUtils.intern(name);
        this.arguments = new AbstractStep[list.size()];
        list.toArray(this.arguments);
    }

    /**
     * Two calls are equal when they are the same object, or when they have the same class, equal
     * names, and argument arrays equal element by element.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            opCounterA = (opCounterB + 75) % 128;
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            FunctionCall2 that = (FunctionCall2) o;
            if (!name.equals(that.name)) {
                return false;
            }
            return Arrays.equals(arguments, that.arguments);
        }
        int counter = opCounterA + 119;
        opCounterB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Computes 31 * nameHash + Arrays.hashCode(arguments), with 0 for a null name. A name hash of
     * 1 and an argument hash of 10 give 41. Equal calls therefore share a value.
     */
    @Override
    public int hashCode() {
        int counter = (opCounterB + 113) % 128;
        opCounterA = counter;
        int hash = 0;
        String name = this.name;
        if (name != null) {
            counter += 111;
            opCounterB = counter % 128;
            if (counter % 2 == 0) {
                hash = name.hashCode();
                int unused = 90 / 0;
            } else {
                hash = name.hashCode();
            }
        }
        int scaled = hash * 31;
        int combined = Arrays.hashCode(arguments) + scaled;
        int next = opCounterA + 69;
        opCounterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return combined;
    }

    @Override
    public String toString() {
        // The description is built from the argument steps, not from evaluated values.
        opCounterA = (opCounterB + 51) % 128;
        String toString = buildDescription(arguments);
        opCounterA = (opCounterB + 125) % 128;
        return toString;
    }

    @Override
    public ValueWrapper apply(Context2 request, CoreTracker session) {
        try {
            opCounterA = (opCounterB + 35) % 128;
            // Arguments are evaluated before any name check, so every branch below, including the
            // special-cased name, pays for argument evaluation.
            ArrayList args = evaluateArguments(request, session);
            String functionName = getName();
            int[] nameBlock = {-1477259624, -481686556};
            int nameLength = 51 - AndroidCharacter.getMirror('0');
            Object[] decodedName = new Object[1];
            decodeString(nameLength, nameBlock, decodedName);
            // For the special-cased name, apply builds a message from a decoded prefix and a value
            // that CoreTracker.dispatch derives from session. It logs that message with the first
            // argument, so at least one argument must be present or args.get(0) throws. It then
            // returns a wrapper around null.
            if (functionName.equals(((String) decodedName[0]).intern())) {
                StringBuilder builder = new StringBuilder();
                int[] prefixBlock = {-681732851, 528595630};
                int prefixLength = 4 - Drawable.resolveOpacity(0, 0);
                Object[] prefix = new Object[1];
                decodeString(prefixLength, prefixBlock, prefix);
                StringBuilder message = builder.append(((String) prefix[0]).intern());
                Object[] sessionArgs = {session};
                Class[] types = {Object.class};
                DebugLogger.log(message.append((String) CoreTracker.dispatch(sessionArgs, -1389995755, 1389995764,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, session)).intValue()))
                        .toString(), new StringBuilder().append(args.get(0)).toString());
                ValueWrapper result = new ValueWrapper(null);
                opCounterB = (opCounterA + 123) % 128;
                return result;
            }
            try {
                // Any Exception thrown by the lookup, the cast to DataSource or evaluate moves on
                // to the fallbacks below instead of leaving the method.
                ValueWrapper value = ((DataSource) request.get(getName())).evaluate(request, session, args);
                return new ValueWrapper(value);
            } catch (Exception e) {
                // The registered handler evaluates the call, and its result is passed to
                // ValueWrapper.dispatch together with Boolean.FALSE.
                if (session.getHandlerFor(getName()) != null) {
                    Object[] hashArgs = new Object[1];
                    Object[] values = new Object[2];
                    ValueWrapper cached = (ValueWrapper) (values[0] = session.getHandlerFor(getName()).evaluate(request, session, args));
                    values[1] = Boolean.FALSE;
                    hashArgs[0] = cached;
                    Class[] types = {Object.class};
                    return (ValueWrapper) ValueWrapper.dispatch(values, -621535042, 621535043,
                            ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue());
                }
                // With no handler, the session's Interpreter receives the name, the evaluated
                // arguments and the request, and its result is wrapped.
                Interpreter handler = session.getInterpreter();
                String fallbackName = getName();
                session.getAnalytics();
                Object value = handler.interpret(session, fallbackName, args, request);
                return new ValueWrapper(value);
            }
        } catch (Throwable thrown) {
            // Checked reflection exceptions from evaluateArguments and the identity-hash lookups
            // leave here unchecked.
            throw rethrow(thrown);
        }
    }

    /**
     * Besides returning the name, this advances the shared opCounterB.
     */
    public final String getName() {
        int counter = opCounterA + 75;
        opCounterB = counter % 128;
        int parity = counter % 2;
        String name = this.name;
        if (parity == 0) {
            int unused = 33 / 0;
        }
        return name;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
