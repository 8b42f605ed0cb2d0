/*
 * Finds public methods and constructors by name and argument values, creates instances from them,
 * and checks whether a class falls under a set of allowed package prefixes. Boxed argument values
 * are matched against primitive parameters using Java's widening rules in paramsMatch, which
 * findMethod, findConstructor and the cached lookup in dispatch all depend on. Lookups made
 * through findAnyMethod are stored in methodCache, keyed by target, method name and the runtime
 * classes of the arguments, and are checked again before reuse. Log tags and messages are built
 * with decodeString from charTable and key, which initStatics must set before any decoding. Every
 * method also updates the shared static counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReflectionUtils {

    /**
     * Mixing input to decodeString. It is passed unchanged to the mixing helper for every
     * character and is set only by initStatics.
     */
    public static long key;
    /**
     * Source table that decodeString reads from at offset plus index. Callers must pass an offset
     * and length that stay within it.
     */
    public static char[] charTable;
    // Control-flow counters updated throughout the class
    public static int cycle;
    public static int cursor = 1;

    /**
     * Raw map from MethodSignature keys to Method results, filled only by the cached-lookup branch
     * of dispatch. It is concurrent so that lookups from several threads can share it. A
     * ConcurrentHashMap rejects null values, which is why only non-null lookup results are stored.
     */
    public static final ConcurrentHashMap methodCache;

    static {
        // Runs first so that key and charTable exist before any later initialisation or method
        // decodes a string.
        initStatics();
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.getOffsetAfter("", 0);
        ExpandableListView.getPackedPositionGroup(0L);
        methodCache = new ConcurrentHashMap<>();
        int step = cycle + 69;
        cursor = step % 128;
        if (step % 2 == 0) {
            int unused = 57 / 0;
        }
    }

    /**
     * Scans every public method of cls, inherited ones included, and returns the first that has
     * the given name, the same parameter count and the requested static-ness, and that accepts the
     * argument values under paramsMatch. If an overload set holds several candidates, which one
     * wins depends on the order getMethods reports them in. Returns null when none match.
     */
    public static Method findMethod(Class<?> cls, String methodName, List<?> parameterTypes,
                                    boolean isMethodStatic) {
        Method[] methods = cls.getMethods();
        cursor = ((cycle + 31) % 128);
        for (Method method : methods) {
            // Cheap checks on name, arity and modifiers come first, so the per-argument type check
            // only runs on real candidates. The equal arity also lets paramsMatch index the
            // argument list safely.
            if (method.getName().equals(methodName)
                    && method.getParameterTypes().length == parameterTypes.size()
                    && Modifier.isStatic(method.getModifiers()) == isMethodStatic) {
                int step = cycle + 121;
                cursor = step % 128;
                boolean matches;
                if (step % 2 == 0) {
                    matches = paramsMatch(method.getParameterTypes(), parameterTypes);
                    int unused = 5 / 0;
                } else {
                    matches = paramsMatch(method.getParameterTypes(), parameterTypes);
                }
                int current = cycle;
                cursor = ((current + 97) % 128);
                if (matches) {
                    current += 99;
                    int next = current % 128;
                    cursor = next;
                    if (current % 2 == 0) {
                        int unused = 8 / 0;
                    }
                    next += 95;
                    cycle = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return method;
                }
            }
        }
        // Reached when no public method fits, including when cls has none with that name.
        return null;
    }

    /**
     * Returns the first public constructor of cls whose parameter count equals the argument count
     * and whose parameter types accept the argument values, or null. The type test goes through
     * the constructor-match branch of dispatch, which wraps paramsMatch and returns a Boolean.
     */
    public static Constructor findConstructor(Class<?> cls, List<?> parameters) {
        cycle = ((cursor + 121) % 128);
        for (Constructor constructor : cls.getConstructors()) {
            // The arity check guards paramsMatch, which reads one argument per declared parameter
            // and would fail on a shorter list.
            if (constructor.getParameterTypes().length == parameters.size()) {
                int step = cursor + 43;
                cycle = step % 128;
                if (step % 2 != 0) {
                    ((Boolean) dispatch(new Object[]{constructor, parameters}, -1475134993, 1475134995,
                            (int) System.currentTimeMillis())).booleanValue();
                    throw null;
                }
                // The two-element array of constructor and arguments is the shape the
                // constructor-match branch of dispatch casts its arguments to.
                if ((Boolean) dispatch(new Object[]{constructor, parameters}, -1475134993, 1475134995,
                        (int) System.currentTimeMillis())) {
                    cycle = ((cursor + 9) % 128);
                    return constructor;
                }
            }
        }
        // No public constructor accepted the arguments. newInstance passes this null on without
        // checking it.
        return null;
    }

    /**
     * Loads a class by fully qualified name with Class.forName. Any Throwable, such as
     * ClassNotFoundException or a linkage error, is caught, so a failed load yields null rather
     * than an exception. When logError is set, the failure and its cause are written to LogHelper
     * first.
     */
    public static Class loadClass(String str, boolean logError) {
        int step = cycle + 65;
        cursor = step % 128;
        int parity = step % 2;
        try {
            if (parity == 0) {
                Class.forName(str);
                throw null;
            }
            return Class.forName(str);
        } catch (Throwable th) {
            // The log entry is made of a decoded tag plus a message of decoded text, then the
            // class name, then more decoded text. Length, offset and seed for each piece come from
            // platform calls.
            if (logError) {
                int tagLength = 14 - TextUtils.indexOf("", '0', 0, 0);
                int tagOffset = ViewConfiguration.getTouchSlop() >> 8;
                long threadTime = SystemClock.currentThreadTimeMillis();
                char tagSeed = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
                Object[] tagOut = new Object[1];
                decodeString(tagLength, tagOffset, tagSeed, tagOut);
                // decodeString returns its result through a one-element array. Interning lets
                // equal tags share one String instance.
                String tag = ((String) tagOut[0]).intern();
                StringBuilder builder = new StringBuilder();
                int prefixLength = 6 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int prefixOffset = 15 - Color.argb(0, 0, 0, 0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char prefixSeed = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                Object[] prefixOut = new Object[1];
                decodeString(prefixLength, prefixOffset, prefixSeed, prefixOut);
                StringBuilder message = builder.append(((String) prefixOut[0]).intern()).append(str);
                int suffixLength = 9 - TextUtils.indexOf("", '0', 0);
                int suffixOffset = 20 - android.os.Process.getGidForName("");
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                char suffixSeed = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 22105);
                Object[] suffixOut = new Object[1];
                decodeString(suffixLength, suffixOffset, suffixSeed, suffixOut);
                // The caught Throwable is passed as the third argument, so the original cause
                // appears with the message.
                LogHelper.logError(tag, message.append(((String) suffixOut[0]).intern()).toString(), th);
            }
            cycle = ((cursor + 7) % 128);
            // Null is returned whether or not logging happened.
            return null;
        }
    }

    /**
     * Decides whether argument values can be passed to parameters of the given types. Element i of
     * objectList is checked against cls[i]. The list must be at least as long as cls, which
     * callers ensure by comparing counts beforehand. Primitive parameters accept a boxed value of
     * the same type or of any narrower numeric type, boolean accepts only Boolean, and any other
     * parameter needs to be assignable from the argument's runtime class. A zero-length cls always
     * matches.
     */
    public static boolean paramsMatch(Class[] cls, List<?> objectList) {
        cursor = ((cycle + 109) % 128);
        for (int i = 0; i < cls.length; i++) {
            int step = cursor + 99;
            cycle = step % 128;
            Object obj;
            if (step % 2 != 0) {
                obj = objectList.get(i);
                int unused = 77 / 0;
            } else {
                obj = objectList.get(i);
            }
            // Object is assignable from every reference type but from no primitive type. So null
            // is rejected only for a primitive parameter and passes for any object parameter.
            if (obj == null && !Object.class.isAssignableFrom(cls[i])) {
                return false;
            }
            if (obj != null) {
                Class<?> cls2 = cls[i];
                int typeStep = cursor + 119;
                cycle = typeStep % 128;
                // cls3 is the concrete class of a non-null value. A test such as
                // cls3.isAssignableFrom(Byte.class) is therefore true only when the value is a
                // Byte.
                Class<?> cls3 = obj.getClass();
                boolean byteParam;
                if (typeStep % 2 != 0) {
                    byteParam = cls2.isAssignableFrom(Byte.TYPE);
                    int unused = 94 / 0;
                } else {
                    byteParam = cls2.isAssignableFrom(Byte.TYPE);
                }
                // byte only accepts Byte. A continue moves on to the next argument and means this
                // position matches.
                if (byteParam && cls3.isAssignableFrom(Byte.class)) {
                    continue;
                }
                Class<?> shortType = Short.TYPE;
                // short accepts Short or Byte. When either holds, the whole nested block is
                // skipped and the loop moves on, which counts as a match.
                if ((!cls2.isAssignableFrom(shortType) || !cls3.isAssignableFrom(Short.class))
                        && (!cls2.isAssignableFrom(shortType) || !cls3.isAssignableFrom(Byte.class))) {
                    // int accepts Integer, Short or Byte, checked one after another below.
                    Class<?> intType = Integer.TYPE;
                    if (cls2.isAssignableFrom(intType)) {
                        int intStep = cycle + 123;
                        cursor = intStep % 128;
                        if (intStep % 2 == 0) {
                            cls3.isAssignableFrom(Integer.class);
                            throw null;
                        }
                        if (cls3.isAssignableFrom(Integer.class)) {
                            continue;
                        }
                    }
                    if (!cls2.isAssignableFrom(intType) || !cls3.isAssignableFrom(Short.class)) {
                        if (cls2.isAssignableFrom(intType)) {
                            cursor = ((cycle + 103) % 128);
                            if (cls3.isAssignableFrom(Byte.class)) {
                                continue;
                            }
                        }
                        // long accepts Long, Integer, Short or Byte. For example, a long parameter
                        // with the value Integer 5 makes the second clause false, so the block is
                        // skipped and the argument is accepted.
                        Class<?> longType = Long.TYPE;
                        if ((!cls2.isAssignableFrom(longType) || !cls3.isAssignableFrom(Long.class))
                                && (!cls2.isAssignableFrom(longType) || !cls3.isAssignableFrom(Integer.class))
                                && (!cls2.isAssignableFrom(longType) || !cls3.isAssignableFrom(Short.class))
                                && (!cls2.isAssignableFrom(longType) || !cls3.isAssignableFrom(Byte.class))) {
                            // float accepts Float, Long, Integer, Short or Byte. Each of the
                            // following checks can end the iteration with a match.
                            Class<?> floatType = Float.TYPE;
                            if (!cls2.isAssignableFrom(floatType) || !cls3.isAssignableFrom(Float.class)) {
                                if (cls2.isAssignableFrom(floatType)) {
                                    int floatStep = cycle + 59;
                                    cursor = floatStep % 128;
                                    if (floatStep % 2 == 0) {
                                        cls3.isAssignableFrom(Long.class);
                                        throw null;
                                    }
                                    if (cls3.isAssignableFrom(Long.class)) {
                                        continue;
                                    }
                                }
                                if (cls2.isAssignableFrom(floatType)) {
                                    int floatStep = cycle + 35;
                                    cursor = floatStep % 128;
                                    if (floatStep % 2 == 0) {
                                        boolean fromInteger = cls3.isAssignableFrom(Integer.class);
                                        int unused = 84 / 0;
                                        if (fromInteger) {
                                            continue;
                                        }
                                    } else if (cls3.isAssignableFrom(Integer.class)) {
                                        continue;
                                    }
                                }
                                if (cls2.isAssignableFrom(floatType)) {
                                    cycle = ((cursor + 79) % 128);
                                    if (cls3.isAssignableFrom(Short.class)) {
                                        continue;
                                    }
                                }
                                if (cls2.isAssignableFrom(floatType)) {
                                    cursor = ((cycle + 57) % 128);
                                    if (cls3.isAssignableFrom(Byte.class)) {
                                        continue;
                                    }
                                }
                                // double accepts Double, Float, Long, Integer, Short or Byte.
                                // Float and Long are tested together just below, Integer after
                                // them, and Short and Byte in the final condition.
                                Class<?> doubleType = Double.TYPE;
                                if (cls2.isAssignableFrom(doubleType)) {
                                    cursor = ((cycle + 25) % 128);
                                    if (cls3.isAssignableFrom(Double.class)) {
                                        continue;
                                    }
                                }
                                if ((!cls2.isAssignableFrom(doubleType) || !cls3.isAssignableFrom(Float.class))
                                        && (!cls2.isAssignableFrom(doubleType) || !cls3.isAssignableFrom(Long.class))) {
                                    if (cls2.isAssignableFrom(doubleType)) {
                                        int doubleStep = cycle + 43;
                                        cursor = doubleStep % 128;
                                        if (doubleStep % 2 == 0) {
                                            boolean fromInteger = cls3.isAssignableFrom(Integer.class);
                                            int unused = 83 / 0;
                                            if (fromInteger) {
                                                continue;
                                            }
                                        } else if (cls3.isAssignableFrom(Integer.class)) {
                                            continue;
                                        }
                                    }
                                    // If no primitive rule matched, which includes boolean with
                                    // Boolean, the argument falls through to a plain
                                    // reference-type test.
                                    if ((!cls2.isAssignableFrom(doubleType) || !cls3.isAssignableFrom(Short.class))
                                            && (!cls2.isAssignableFrom(doubleType) || !cls3.isAssignableFrom(Byte.class))
                                            && (!cls2.isAssignableFrom(Boolean.TYPE)
                                            || !cls3.isAssignableFrom(Boolean.class))) {
                                        // The reference case. For example, a CharSequence
                                        // parameter accepts a String argument, but an Integer
                                        // parameter rejects a Long argument because boxed types
                                        // are not widened.
                                        if (!cls2.isAssignableFrom(cls3)) {
                                            return false;
                                        }
                                        int lastStep = cycle + 53;
                                        cursor = lastStep % 128;
                                        if (lastStep % 2 == 0) {
                                            return false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when every parameter position either matched or held an acceptable null.
        return true;
    }

    // The selector arguments resolve to 1 (argument types of a list), 2 (constructor match) or anything else (cached method lookup)
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The two arguments given by each caller, together with the time value, are combined into
        // a selector that picks one of the branches below. The args array must have the layout
        // that branch casts it to.
        int inverted = ~first;
        int selector = (~(first | ~second) | ~(second | inverted | third)) * 235
                + ((~(inverted | third) | second) * -470 + ((~(~third | inverted) | second) * -235 + (second * 471 + first * 236)));
        Object result;
        // This is the cached method lookup used by findAnyMethod. args holds the target, which is
        // an object or a Class, then the method name, then the argument values.
        if (selector != 1) {
            if (selector != 2) {
                Object target = args[0];
                String methodName = (String) args[1];
                List parameters = (List) args[2];
                // The key is built from the runtime classes of the argument values, listed by the
                // list branch of this method. Calls whose arguments have the same classes
                // therefore share one cache entry.
                MethodSignature cacheKey = new MethodSignature(target, methodName,
                        (List) dispatch(new Object[]{parameters}, -1505409267, 1505409268, (int) System.currentTimeMillis()));
                ConcurrentHashMap cache = methodCache;
                Method cached = (Method) cache.get(cacheKey);
                result = cached;
                // A cache hit is trusted only after paramsMatch confirms again that the stored
                // method accepts the current values. Otherwise a null argument, mapped to Object
                // in the key, could reuse a method with a primitive parameter.
                if (result != null) {
                    int step = cursor + 69;
                    cycle = step % 128;
                    boolean matches;
                    if (step % 2 != 0) {
                        matches = paramsMatch(cached.getParameterTypes(), parameters);
                        int unused = 84 / 0;
                    } else {
                        matches = paramsMatch(cached.getParameterTypes(), parameters);
                    }
                    if (matches) {
                        int next = cycle + 7;
                        cursor = next % 128;
                        if (next % 2 == 0) {
                            throw null;
                        }
                        return result;
                    }
                    // When a cached method rejects the current arguments, an error naming the key
                    // is logged and the code falls through to a fresh lookup. The fresh result
                    // then replaces the stale entry.
                    int tagLength = (ViewConfiguration.getEdgeSlop() >> 16) + 15;
                    int tagOffset = TextUtils.indexOf("", '0') + 1;
                    char tagSeed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] tagOut = new Object[1];
                    decodeString(tagLength, tagOffset, tagSeed, tagOut);
                    String tag = ((String) tagOut[0]).intern();
                    StringBuilder builder = new StringBuilder();
                    int messageLength = 28 - TextUtils.indexOf("", "", 0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int messageOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 30;
                    char messageSeed = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 31312);
                    Object[] messageOut = new Object[1];
                    decodeString(messageLength, messageOffset, messageSeed, messageOut);
                    LogHelper.logError(tag, builder.append(((String) messageOut[0]).intern()).append(cacheKey).toString(), null);
                    cursor = ((cycle + 97) % 128);
                }
                // For a Class target, a static method of that class is tried first. If there is
                // none, the name is looked up among the instance methods of Class itself, so
                // methods like getName can be called on the class object.
                if (target instanceof Class) {
                    Method staticMethod = findMethod((Class) target, methodName, parameters, true);
                    if (staticMethod != null) {
                        result = staticMethod;
                    } else {
                        cursor = ((cycle + 87) % 128);
                        // Passing Class.class makes findInstanceMethod search Class, because the
                        // runtime class of any Class object is Class.
                        target = Class.class;
                        result = findInstanceMethod(target, methodName, parameters);
                    }
                } else {
                    // A plain object target is searched through its runtime class.
                    result = findInstanceMethod(target, methodName, parameters);
                }
                // Misses are not cached, so a lookup that fails is tried again in full on the next
                // call.
                if (result != null) {
                    int step = cycle + 31;
                    cursor = step % 128;
                    int parity = step % 2;
                    cache.put(cacheKey, result);
                    if (parity == 0) {
                        int unused = 45 / 0;
                    }
                }
            } else {
                // The constructor-match branch used by findConstructor: args holds a Constructor
                // and the argument list, and the result is a boxed Boolean from paramsMatch.
                Constructor constructor = (Constructor) args[0];
                List parameters = (List) args[1];
                cycle = ((cursor + 69) % 128);
                boolean matches = paramsMatch(constructor.getParameterTypes(), parameters);
                int step = cycle + 3;
                cursor = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                result = matches;
            }
        } else {
            // The list branch: it turns the argument values in args[0] into a new list of their
            // runtime classes, which serves as the type part of the cache key.
            List values = (List) args[0];
            ArrayList types = new ArrayList<>();
            result = types;
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                int step = cycle + 9;
                cursor = step % 128;
                if (step % 2 == 0) {
                    iterator.next();
                    throw null;
                }
                Object value = iterator.next();
                if (value != null) {
                    types.add(value.getClass());
                    continue;
                }
                // A null value has no class, so Object.class stands in for it. That keeps the list
                // the same length as the values.
                types.add(Object.class);
                cursor = ((cycle + 15) % 128);
            }
        }
        return result;
    }

    /**
     * Looks up a method by name and argument values on the runtime class of instance by delegating
     * to findMethod, and returns the method or null. The instance must not be null.
     */
    public static Method findInstanceMethod(Object instance, String methodName, List<?> parameters) {
        int step = cursor + 91;
        cycle = step % 128;
        int parity = step % 2;
        Method method = findMethod(instance.getClass(), methodName, parameters, parity != 0);
        cursor = ((cycle + 63) % 128);
        return method;
    }

    /**
     * Creates an instance of cls through the first public constructor that accepts the values in
     * list, passing the values in order. Every failure is rethrown unchecked. That includes a
     * missing matching constructor, which gives a null constructor here, and also covers access
     * errors and the InvocationTargetException that wraps an exception thrown by the constructor.
     */
    public static Object newInstance(Class<?> cls, List<Object> list) {
        try {
            int step = cursor + 53;
            cycle = step % 128;
            int parity = step % 2;
            Constructor constructor = findConstructor(cls, list);
            // toArray keeps list order, which must follow the constructor's parameter order
            // because findConstructor matched by position.
            Object[] arguments = list.toArray();
            if (parity != 0) {
                constructor.newInstance(arguments);
                throw null;
            }
            Object newInstanceV = constructor.newInstance(arguments);
            cursor = ((cycle + 79) % 128);
            return newInstanceV;
        } catch (Throwable th) {
            // The exception leaves as it is rather than wrapped, even though it may be checked.
            // Callers cannot catch checked types without declaring them themselves.
            throw rethrow(th);
        }
    }

    /**
     * Creates an instance through the public constructor whose declared parameter types exactly
     * equal clsArr, skipping the value-based matching. When no such constructor exists,
     * NoSuchMethodException is thrown unchecked. The values in list must line up with clsArr.
     */
    public static Object newInstanceOf(Class<?> cls, List<Object> list, Class<?>... clsArr) {
        try {
            int step = cursor + 119;
            cycle = step % 128;
            int parity = step % 2;
            Constructor constructor = cls.getConstructor(clsArr);
            Object[] arguments = list.toArray();
            if (parity != 0) {
                constructor.newInstance(arguments);
                throw null;
            }
            Object newInstanceV2 = constructor.newInstance(arguments);
            int next = cursor + 123;
            cycle = next % 128;
            if (next % 2 != 0) {
                int unused = 30 / 0;
            }
            return newInstanceV2;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns a new array holding all entries of methodArr followed by all entries of methodArr2.
     * Neither input is modified, and both must be non-null.
     */
    public static Method[] concatMethods(Method[] methodArr, Method[] methodArr2) {
        int step = cycle + 123;
        cursor = step % 128;
        Method[] methodArr3;
        if (step % 2 == 0) {
            int length = methodArr.length;
            int length2 = methodArr2.length;
            methodArr3 = new Method[length >> length2];
            System.arraycopy(methodArr, 1, methodArr3, 1, length);
            System.arraycopy(methodArr2, 0, methodArr3, length, length2);
        } else {
            int length = methodArr.length;
            int length2 = methodArr2.length;
            // For example, inputs of length 3 and 2 give a length-5 array, with the second input's
            // entries at indexes 3 and 4.
            methodArr3 = new Method[length + length2];
            System.arraycopy(methodArr, 0, methodArr3, 0, length);
            System.arraycopy(methodArr2, 0, methodArr3, length, length2);
        }
        return methodArr3;
    }

    /**
     * Finds a public method by exact declared parameter types rather than argument values, using
     * getMethod. A Class target is searched first for its own public methods and then for those of
     * Class itself. Any other target is searched through its runtime class. A missing method is
     * logged with the method name and target and gives null.
     */
    public static Method findMethodOrLog(Object obj, String str, List<Class> list) {
        NoSuchMethodException failure;
        try {
            // Each element of list must be a Class. Any other element raises ClassCastException,
            // which is not caught here.
            Class[] classes = toClassArray(list);
            if (!(obj instanceof Class)) {
                return obj.getClass().getMethod(str, classes);
            }
            int step = cursor + 77;
            cycle = step % 128;
            Method method;
            try {
                if (step % 2 != 0) {
                    ((Class) obj).getMethod(str, classes);
                    throw null;
                }
                method = ((Class) obj).getMethod(str, classes);
            } catch (NoSuchMethodException e) {
                // If the lookup on Class.class also fails, its NoSuchMethodException leaves this
                // inner catch and is handled by the outer catch, which logs it.
                return Class.class.getMethod(str, classes);
            }
            int next = cursor + 63;
            cycle = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return method;
        } catch (NoSuchMethodException e) {
            // Only NoSuchMethodException reaches the logging path. Other exceptions, such as one
            // from a null obj, propagate to the caller.
            failure = e;
        }
        // The log entry is made of a decoded tag plus decoded text, then the method name, then
        // more decoded text, then the target object's string form.
        int tagLength = 15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int tagOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
        char tagSeed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] tagOut = new Object[1];
        decodeString(tagLength, tagOffset, tagSeed, tagOut);
        String tag = ((String) tagOut[0]).intern();
        StringBuilder builder = new StringBuilder();
        long elapsedRealTime = SystemClock.elapsedRealtime();
        int prefixLength = (elapsedRealTime < 0L ? -1 : elapsedRealTime == 0L ? 0 : 1) + 3;
        int prefixOffset = AndroidCharacter.getMirror('0') + 11;
        char prefixSeed = (char) (Color.blue(0) + 9762);
        Object[] prefixOut = new Object[1];
        decodeString(prefixLength, prefixOffset, prefixSeed, prefixOut);
        StringBuilder message = builder.append(((String) prefixOut[0]).intern()).append(str);
        int suffixLength = 19 - TextUtils.indexOf("", "", 0);
        int suffixOffset = 63 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long elapsedRealTime2 = SystemClock.elapsedRealtime();
        char suffixSeed = (char) ((elapsedRealTime2 < 0L ? -1 : elapsedRealTime2 == 0L ? 0 : 1) + 6483);
        Object[] suffixOut = new Object[1];
        decodeString(suffixLength, suffixOffset, suffixSeed, suffixOut);
        LogHelper.logError(tag, message.append(((String) suffixOut[0]).intern()).append(obj).toString(), failure);
        return null;
    }

    /**
     * Returns a new array holding all entries of fieldArr followed by all entries of fieldArr2,
     * combining their lengths the same way concatMethods does. Both inputs must be non-null.
     */
    public static Field[] concatFields(Field[] fieldArr, Field[] fieldArr2) {
        int step = cycle + 51;
        cursor = step % 128;
        Field[] fieldArr3;
        if (step % 2 == 0) {
            int length = fieldArr.length;
            int length2 = fieldArr2.length;
            fieldArr3 = new Field[length >>> length2];
            System.arraycopy(fieldArr, 0, fieldArr3, 0, length);
            System.arraycopy(fieldArr2, 0, fieldArr3, length, length2);
        } else {
            int length = fieldArr.length;
            int length2 = fieldArr2.length;
            fieldArr3 = new Field[length + length2];
            System.arraycopy(fieldArr, 0, fieldArr3, 0, length);
            System.arraycopy(fieldArr2, 0, fieldArr3, length, length2);
        }
        cursor = ((cycle + 3) % 128);
        return fieldArr3;
    }

    /**
     * Cached lookup by method name and argument values. The three-element array is the layout the
     * cached-lookup branch of dispatch reads. Returns null when no method accepts the arguments.
     */
    public static Method findAnyMethod(Object obj, String str, List<Object> list) {
        return (Method) dispatch(new Object[]{obj, str, list}, 1693927874, -1693927874, (int) System.currentTimeMillis());
    }

    /**
     * Copies a list of Class objects into an array of the same size, in order. An element that is
     * not a Class raises ClassCastException.
     */
    public static Class[] toClassArray(List<?> list) {
        int step = cycle + 63;
        cursor = step % 128;
        Class[] clsArr = new Class[list.size()];
        int i = 0;
        while (i < list.size()) {
            int next = cursor + 121;
            cycle = next % 128;
            if (next % 2 != 0) {
                clsArr[i] = (Class) list.get(i);
                i += 99;
                continue;
            }
            clsArr[i] = (Class) list.get(i);
            i++;
        }
        return clsArr;
    }

    /**
     * Decides whether cls belongs to one of the listed package prefixes. A null class gives false,
     * and a null or empty list allows everything. An empty entry matches classes with no package
     * or an unnamed package, and any other entry is a plain string prefix of the fully qualified
     * name. For example, "com.foo" matches both com.foo.Bar and com.foobar.Baz.
     */
    public static boolean isInAllowedPackage(Class<?> cls, List<String> list) {
        int current = cycle;
        cursor = ((current + 35) % 128);
        if (cls != null) {
            if (list != null) {
                current += 121;
                cursor = current % 128;
                if (!list.isEmpty()) {
                    Iterator<String> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        int step = cursor + 3;
                        cycle = step % 128;
                        if (step % 2 != 0) {
                            iterator.next().equals("");
                            throw null;
                        }
                        String str = iterator.next();
                        // Entries are tried in list order, and the first match returns true.
                        if ((str.equals("") && (cls.getPackage() == null || cls.getPackage().getName().equals("")))
                                || (!str.equals("") && cls.getName().startsWith(str))) {
                            return true;
                        }
                    }
                    // When no entry matches, the answer depends on this utility class's own name.
                    // If it does not begin with a decoded prefix, cls is accepted only when it
                    // shares this class's package. If it does begin with the prefix, the answer is
                    // false.
                    String name = ReflectionUtils.class.getName();
                    int prefixLength = Color.green(0) + 24;
                    int prefixOffset = 82 - (ViewConfiguration.getEdgeSlop() >> 16);
                    char prefixSeed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] prefixOut = new Object[1];
                    decodeString(prefixLength, prefixOffset, prefixSeed, prefixOut);
                    if (!name.startsWith(((String) prefixOut[0]).intern())) {
                        int step = cycle + 39;
                        cursor = step % 128;
                        if (step % 2 == 0) {
                            ReflectionUtils.class.getPackage();
                            throw null;
                        }
                        // When neither class has a Package object, both count as being in the same
                        // package.
                        if (ReflectionUtils.class.getPackage() == null) {
                            cycle = ((cursor + 65) % 128);
                            if (cls.getPackage() == null) {
                                return true;
                            }
                        }
                        // Package.equals is used to compare the packages, so cls is accepted only
                        // when its package equals this class's non-null package.
                        return ReflectionUtils.class.getPackage() != null
                                && ReflectionUtils.class.getPackage().equals(cls.getPackage());
                    }
                    return false;
                }
            }
            // A non-null class with a null or empty list is accepted, so no filter means allow
            // all.
            return true;
        }
        return false;
    }

    /**
     * Sets the table and key that decodeString relies on. The static initialiser calls it before
     * anything else.
     */
    public static void initStatics() {
        charTable = new char[]{};
        key = 2881632701832566833L;
    }

    // Decodes a string from the char table through runtime-resolved helper methods
    public static void decodeString(int length, int offset, char seed, Object[] out) {
        try {
            // DecodeCursor holds the shared position. This method only ever resets it to zero, and
            // advancing it is left to the advance helper invoked below. Each loop therefore ends
            // only when that helper moves the position forward.
            DecodeCursor state = new DecodeCursor();
            // The first pass fills one long per output character, and the second pass narrows each
            // one to a char.
            long[] decoded = new long[length];
            state.position = 0;
            Throwable failure;
            while (true) {
                int index = state.position;
                // After all length values have been decoded, the position is reset so the same
                // cursor can drive the conversion pass.
                if (index >= length) {
                    char[] chars = new char[length];
                    state.position = 0;
                    while (true) {
                        int charIndex = state.position;
                        if (charIndex >= length) {
                            // The result goes back through out[0], because the method returns
                            // void.
                            out[0] = new String(chars);
                            return;
                        }
                        // The cast to char keeps only the low 16 bits of each decoded long.
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            Map cache = ReflectionCache.cache;
                            // The helper methods are resolved by reflection once and stored in
                            // ReflectionCache.cache under fixed integer keys. Later calls reuse
                            // the stored Method, and the same advance helper key is shared by both
                            // passes.
                            Object method = cache.get(518145355);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass(KeyEvent.getDeadChar(0, 0),
                                        (char) (MotionEvent.axisFromString("") + 1),
                                        41 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(518145355, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    }
                    break;
                }
                // offset selects where this string starts in charTable. Each pass reads one entry
                // at offset plus the current index.
                char encoded = charTable[offset + index];
                Map cache;
                Long value;
                try {
                    // The encoded char is widened to int and passed to a one-argument helper whose
                    // result must be a Long. The getClass call fails at once if it returns null.
                    Object[] readArgs = {(int) encoded};
                    cache = ReflectionCache.cache;
                    Object method = cache.get(122535423);
                    if (method == null) {
                        int offsetBefore = TextUtils.getOffsetBefore("", 0);
                        char classSeed = (char) (-1 - TextUtils.indexOf("", '0'));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.findClass(offsetBefore, classSeed,
                                42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("", int.class);
                        cache.put(122535423, method);
                    }
                    value = (Long) ((Method) method).invoke(null, readArgs);
                    value.getClass();
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                // The mixing helper receives the intermediate value, the current position, the
                // class key and the caller's seed, so the same table entry decodes differently
                // depending on position and seed.
                long position = state.position;
                long cipherKey = key;
                long mixed;
                try {
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) seed;
                    mixArgs[2] = cipherKey;
                    mixArgs[1] = position;
                    mixArgs[0] = value;
                    Object method = cache.get(860552902);
                    if (method == null) {
                        Class mixerClass = (Class) ReflectionCache.findClass(TextUtils.getOffsetAfter("", 0),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                TextUtils.indexOf("", '0', 0, 0) + 42);
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = mixerClass.getMethod("", parameterTypes);
                        cache.put(860552902, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                // The value is stored before the cursor advances, so index still refers to this
                // character.
                decoded[index] = mixed;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object method = cache.get(518145355);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass(AndroidCharacter.getMirror('0') - 48,
                                (char) (ViewConfiguration.getTouchSlop() >> 8),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 41))
                                .getMethod("", Object.class, Object.class);
                        cache.put(518145355, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    // Advancing succeeded, so the first pass continues with the next character.
                    // Any failure above breaks out with failure set.
                    continue;
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by a helper in InvocationTargetException.
            // Rethrowing the cause passes the helper's own exception to the caller, and failures
            // without a cause are rethrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // Every failure, including the cause rethrown above, leaves unchecked through rethrow,
            // which is why decodeString declares no exceptions.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type T lets a checked Throwable be thrown without a
        // throws clause, and the method never returns normally. The RuntimeException return type
        // allows callers to write throw rethrow(th), so the compiler treats that path as ending.
        throw (T) thrown;
    }

}
