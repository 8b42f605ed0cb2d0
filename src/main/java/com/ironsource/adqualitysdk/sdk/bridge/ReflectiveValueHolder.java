/*
 * Wraps a target object together with an optional reflective Field, an item collection, a value
 * map and a delegate holder. It exposes them through typed accessors and through invoke, which
 * maps an operation name to one of those accessors. The names invoke compares against are produced
 * at call time by two static string decoders, decodeIndexed and decodeXor, whose parameters
 * initDecoder fills in from the static initializer. Both decoders resolve helper methods
 * reflectively, cache them in ReflectionCache.methods and turn any failure into an unchecked
 * rethrow. checkValid and the delegate lookup share dispatch, whose integer arguments choose the
 * branch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReflectiveValueHolder<T> extends ArgumentReader implements Invokable, ClassFieldHolder<T> {
    /**
     * Decoder parameters, all written by initDecoder and read by decodeIndexed and decodeXor.
     */
    public static char[] decodeTable;
    public static int decodeKey;
    public static boolean byteMode;
    public static boolean tableMode;
    public static long xorKey;
    public static int flowState;
    public static int decodeState;
    public static int decodeMirror;
    public static int flowMirror;
    /**
     * When set, getValue reads and invoke's assign operation writes this field on target.
     */
    public Field field;
    /**
     * Only its null-ness matters here: a non-null collection makes hasItems true.
     */
    public Collection items;
    /**
     * Only its null-ness matters here: dispatch reports whether it is non-null.
     */
    public Map values;
    public Object target;
    /**
     * Returned by the dispatch branch that invoke's case 8 selects.
     */
    public ClassFieldHolder delegate;

    static {
        flowMirror = 1;
        decodeMirror = 1;
        // initDecoder must run before any decode call because both decoders read the statics it
        // sets. The platform calls after it discard their results.
        initDecoder();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.indexOf("", '0');
        Color.alpha(0);
        android.os.Process.getThreadPriority(0);
        TextUtils.indexOf("", '0');
        View.MeasureSpec.getSize(0);
        android.os.Process.getThreadPriority(0);
        TextUtils.lastIndexOf("", '0', 0);
        ExpandableListView.getPackedPositionChild(0L);
        int i = flowState + 25;
        flowMirror = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Builds a string from the bytes of encoded and puts it in out[0]. If decodeTable is non-null,
     * each table char is first mapped through a reflectively resolved char(int) method into a
     * fresh array. decodeKey is likewise passed through an int(int) method. In tableMode, output
     * char position comes from the bytes read back to front, looked up in the mapped table at byte
     * + offset, minus the mapped key.
     */
    public static void decodeIndexed(int offset, String encoded, Object[] out) {
        try {
            decodeState = (decodeMirror + 87) % 128;
            byte[] bytes = encoded.getBytes("");
            decodeState = (decodeMirror + 79) % 128;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = decodeTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map map = ReflectionCache.methods;
                            // Each reflected helper is looked up once and cached under a fixed
                            // integer key, so later calls skip loadClass and getMethod.
                            Object method = map.get(122475841);
                            if (method == null) {
                                int offsetBefore = TextUtils.getOffsetBefore("", 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(offsetBefore,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        41 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class);
                                map.put(122475841, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Any failure in a reflected call leaves the labelled block, and the
                            // shared handler below deals with it.
                            error = e1;
                            break decode;
                        }
                        mapped[index] = charValue;
                        index++;
                        decodeMirror = (decodeState + 103) % 128;
                    }
                    decodeState = (decodeMirror + 5) % 128;
                    table = mapped;
                }
                int key = decodeKey;
                int intValue;
                try {
                    Object[] args = {key};
                    Map map = ReflectionCache.methods;
                    Object method = map.get(122565214);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float length = PointF.length(0.0F, 0.0F);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40))
                                .getMethod("", int.class);
                        map.put(122565214, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break decode;
                }
                if (tableMode) {
                    char[] result = new char[cursor.limit = bytes.length];
                    cursor.position = 0;
                    while (true) {
                        int position = cursor.position;
                        int limit = cursor.limit;
                        if (position >= limit) {
                            String decoded = new String(result);
                            decodeState = (decodeMirror + 51) % 128;
                            out[0] = decoded;
                            return;
                        }
                        decodeState = (decodeMirror + 117) % 128;
                        limit--;
                        // limit was just decremented, so the index read is limit - 1 - position.
                        // Example: with 3 bytes, position 0 reads bytes[2] and position 1 reads
                        // bytes[1].
                        result[position] = (char) (table[bytes[limit - position] + offset] - intValue);
                        try {
                            Object[] args = new Object[2];
                            // The cursor is passed to a reflected helper. Nothing in this loop
                            // advances cursor.position itself, so the loop ends only through that
                            // call.
                            args[1] = cursor;
                            args[0] = cursor;
                            Map map = ReflectionCache.methods;
                            Object method = map.get(-1176441533);
                            if (method == null) {
                                int green = Color.green(0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(green,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 41))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1176441533, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                    }
                }
                if (byteMode) {
                    int next = decodeMirror + 87;
                    decodeState = next % 128;
                    int parity = next % 2;
                    throw null;
                }
                throw null;
            }
            // Reflective invoke wraps the helper's exception, so the cause is rethrown when there
            // is one and the wrapper itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns encoded into a char buffer through XorCursor.prepare, seeded with xorKey mixed with a
     * fixed constant and with offset. It then rewrites the buffer from index 4 on. The first four
     * chars act as a repeating key: each later char is XORed with buffer[index % 4] and then
     * passed, with its position and xorKey, to a reflected char(long, long, long) method. The
     * result is the buffer from index 4 to the end.
     */
    public static void decodeXor(int offset, String encoded, Object[] out) {
        try {
            int next = decodeState + 3;
            decodeMirror = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            char[] chars = encoded.toCharArray();
            XorCursor cursor = new XorCursor();
            char[] buffer = XorCursor.prepare(xorKey ^ 0x98c59936b5d190bfL, chars, offset);
            cursor.index = 4;
            while (true) {
                int index = cursor.index;
                if (index >= buffer.length) {
                    break;
                }
                decodeState = (decodeMirror + 55) % 128;
                // Example: index 6 gives position 2 and XORs with buffer[2], so key chars repeat
                // every four positions.
                int shifted = cursor.offset = index - 4;
                long value = buffer[index] ^ buffer[index % 4];
                long position = shifted;
                long key = xorKey;
                Throwable error;
                step: {
                    Map map;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = value;
                        map = ReflectionCache.methods;
                        Object method = map.get(983860882);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                    (char) KeyEvent.keyCodeFromString(""),
                                    41 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = owner.getMethod("", types);
                            map.put(983860882, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break step;
                    }
                    buffer[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        // The reflected helper receives the cursor twice. cursor.index is not
                        // advanced anywhere else in this loop.
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = map.get(-2082235053);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                    42 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-2082235053, method);
                        }
                        ((Method) method).invoke(null, args);
                        // A successful step goes straight to the next index. Only a caught failure
                        // reaches the cause-unwrapping rethrow below.
                        continue;
                    } catch (Throwable e1) {
                        error = e1;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The four key chars are dropped, so the string length is buffer.length - 4.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static initializer, and both decoders depend on these values being set
     * first.
     */
    public static void initDecoder() {
        byteMode = true;
        decodeTable = new char[]{};
        tableMode = true;
        decodeKey = 343349392;
        xorKey = -5957675255781671332L;
    }

    /**
     * dispatch receives a selector pair that sums to 0, so it takes the branch that reports
     * whether values is non-null. The int obtained reflectively from System with this holder only
     * fills the third argument, which the branch choice ignores.
     */
    public final boolean checkValid() {
        try {
            Object[] args = {this};
            Class[] types = {Object.class};
            return (Boolean) dispatch(args, -636238156, 636238156,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true only when items is non-null; the collection's contents are not checked.
     */
    public final boolean hasItems() {
        int state = flowState;
        int i = state + 51;
        flowMirror = i % 128;
        int parity = i % 2;
        Collection items = this.items;
        if (parity == 0) {
            int i2 = 54 / 0;
            if (items == null) {
                return false;
            }
        } else if (items == null) {
            return false;
        }
        state += 75;
        flowMirror = state % 128;
        return true;
    }

    /**
     * True when a Field has been set. getValue and invoke's assign operation check this before
     * touching field.
     */
    public final boolean hasField() {
        if (field != null) {
            int i = (flowMirror = (flowState + 117) % 128) + 25;
            flowState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return true;
        }
        flowState = (flowMirror + 43) % 128;
        return false;
    }

    /**
     * Maps an operation name to an accessor. The switch on str.hashCode narrows the name to one
     * candidate, whose expected name is then decoded with a platform-derived offset and compared
     * with equals, so hash collisions fall through. The chosen code runs: 0 getValue, 1 assign the
     * first argument to field on target, 2 hasField, 3 getField, 4 hasItems, 5 items, 6
     * checkValid, 7 values, 8 delegate, 9 target. Names that match nothing return null.
     */
    @Override
    public final Object invoke(String str, List<Object> list, CallContext callContext) {
        try {
            int i = flowState + 73;
            flowMirror = i % 128;
            if (i % 2 == 0) {
                str.getClass();
                throw null;
            }
            int hashCode = str.hashCode();
            int b = -1;
            switch (hashCode) {
                case -2039060844: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int offset = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                    Object[] out = new Object[1];
                    decodeXor(offset, "", out);
                    if (str.equals(((String) out[0]).intern())) {
                        flowState = ((flowMirror = (flowState + 103) % 128) + 31) % 128;
                        b = 5;
                    }
                    break;
                }
                case -1661939189: {
                    int offset = KeyEvent.getDeadChar(0, 0) + 1;
                    Object[] out = new Object[1];
                    decodeXor(offset, "", out);
                    if (str.equals(((String) out[0]).intern())) {
                        b = 9;
                    }
                    break;
                }
                case -1249356250: {
                    int offset = TextUtils.indexOf("", "") + 127;
                    Object[] out = new Object[1];
                    decodeIndexed(offset, "", out);
                    if (str.equals(((String) out[0]).intern())) {
                        b = 7;
                    }
                    break;
                }
                case 100472786: {
                    int offset = -TextUtils.indexOf("", '0');
                    Object[] out = new Object[1];
                    decodeXor(offset, "", out);
                    if (!str.equals(((String) out[0]).intern())) {
                        break;
                    }
                    b = 6;
                    break;
                }
                case 429960040: {
                    int offset = TextUtils.indexOf("", "", 0, 0) + 1;
                    Object[] out = new Object[1];
                    decodeXor(offset, "", out);
                    if (str.equals(((String) out[0]).intern())) {
                        flowState = (flowMirror + 83) % 128;
                        b = 4;
                    }
                    break;
                }
                case 700591008: {
                    int offset = 127 - Drawable.resolveOpacity(0, 0);
                    Object[] out = new Object[1];
                    decodeIndexed(offset, "", out);
                    if (str.equals(((String) out[0]).intern())) {
                        flowMirror = (flowState + 49) % 128;
                        b = 8;
                    }
                    break;
                }
                case 1406685743: {
                    int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
                    Object[] out = new Object[1];
                    decodeIndexed(offset, "", out);
                    if (str.equals(((String) out[0]).intern())) {
                        b = 1;
                    }
                    break;
                }
                case 1953253188: {
                    int offset = 127 - KeyEvent.keyCodeFromString("");
                    Object[] out = new Object[1];
                    decodeIndexed(offset, "", out);
                    if (str.equals(((String) out[0]).intern())) {
                        b = 3;
                    }
                    break;
                }
                case 1967798203: {
                    int offset = View.resolveSizeAndState(0, 0, 0) + 127;
                    Object[] out = new Object[1];
                    decodeIndexed(offset, "", out);
                    if (str.equals(((String) out[0]).intern())) {
                        b = 0;
                    }
                    break;
                }
                case 2058833392: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126;
                    Object[] out = new Object[1];
                    decodeIndexed(offset, "", out);
                    if (str.equals(((String) out[0]).intern())) {
                        b = 2;
                    }
                    break;
                }
                default:
                    break;
            }
            Object currentTarget = this.target;
            switch (b) {
                case 0:
                    return getValue();
                case 1: {
                    // The value to assign is the first element of list, read as a plain Object.
                    Object value = ArgumentReader.getTypedArg(list, 0, Object.class);
                    if (hasField()) {
                        int i3 = flowMirror + 101;
                        flowState = i3 % 128;
                        int parity = i3 % 2;
                        Field field = this.field;
                        assign: {
                            Exception e;
                            try {
                                if (parity == 0) {
                                    field.set(currentTarget, value);
                                    return null;
                                }
                                // An exception from Field.set is caught and the method still
                                // returns null, so callers cannot tell whether the assignment
                                // happened.
                                field.set(currentTarget, value);
                            } catch (Exception e1) {
                                e = e1;
                                break assign;
                            }
                            try {
                                try {
                                    int i5 = 3 / 0;
                                    return null;
                                } catch (Exception e1) {
                                    e = e1;
                                }
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                    }
                    // Reached when no field is set, or after a failed set; both return null.
                    flowMirror = (flowState + 83) % 128;
                    return null;
                }
                case 2:
                    return hasField();
                case 3:
                    return getField();
                case 4:
                    return hasItems();
                case 5:
                    flowState = (flowMirror + 111) % 128;
                    return items;
                case 6:
                    return checkValid();
                case 7: {
                    int i3 = (flowMirror = (flowState + 69) % 128) + 1;
                    flowState = i3 % 128;
                    if (i3 % 2 != 0) {
                        throw null;
                    }
                    return values;
                }
                case 8: {
                    Object[] args = {this};
                    Class[] types = {Object.class};
                    // This selector pair sums to 1, which makes dispatch return delegate rather
                    // than a Boolean.
                    return (ClassFieldHolder) dispatch(args, -699554903, 699554904,
                            ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
                }
                case 9: {
                    int i3 = flowState + 97;
                    flowMirror = i3 % 128;
                    if (i3 % 2 == 0) {
                        int i4 = 6 / 0;
                    }
                    return currentTarget;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * When a field is present, returns its value read from target, or null if the read throws.
     * Without a field, returns target itself when items is non-null or when checkValid reports
     * values non-null. Otherwise it returns null.
     */
    @Override
    public final T getValue() {
        int i = flowMirror + 1;
        flowState = i % 128;
        int parity = i % 2;
        Object currentTarget = this.target;
        read: {
            if (parity != 0) {
                boolean hasField = hasField();
                int i3 = 68 / 0;
                if (!hasField) {
                    break read;
                }
            } else if (!hasField()) {
                break read;
            }
            int i3 = flowMirror + 61;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            Field field = this.field;
            Object value;
            fetch: {
                Exception e;
                try {
                    if (i4 == 0) {
                        value = field.get(currentTarget);
                        break fetch;
                    }
                    field.get(currentTarget);
                } catch (Exception e1) {
                    e = e1;
                    // A failed Field.get is reported as a null result rather than an exception.
                    return null;
                }
                try {
                    try {
                        throw null;
                    } catch (Exception e1) {
                        e = e1;
                    }
                    return null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            flowState = (flowMirror + 21) % 128;
            return (T) value;
        }
        // Without a field, a non-null items collection is enough to return target. Otherwise
        // values must be non-null, as checkValid reports.
        if (!hasItems()) {
            int i3 = flowMirror + 111;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                checkValid();
                throw null;
            }
            if (!checkValid()) {
                return null;
            }
        }
        return (T) currentTarget;
    }

    // The arithmetic selector picks either the "values present" check or the delegate lookup.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int notI2 = ~i2;
        int notI3 = ~i3;
        Object result;
        // Taken bit by bit, this combination reduces to i + i2 whatever i3 holds. Example:
        // checkValid passes -636238156 and 636238156, which sum to 0, so it lands in the first
        // branch. invoke's case 8 passes -699554903 and 699554904, which sum to 1, and gets the
        // second branch.
        if ((~(i | i3) | ~(~i | notI3) | ~(i2 | i3)) * 831
                + (~(notI2 | i | i3) * -1662 + ((~(notI2 | notI3) | ~(i | i2 | i3)) * -831 + (i2 * 832 + i * -830))) != 1) {
            ReflectiveValueHolder holder = (ReflectiveValueHolder) objArr[0];
            int state = flowState;
            flowMirror = (state + 27) % 128;
            // Only the presence of values is reported, as Boolean.TRUE or Boolean.FALSE.
            if (holder.values != null) {
                state += 105;
                flowMirror = state % 128;
                if (state % 2 == 0) {
                    throw null;
                }
                result = Boolean.TRUE;
            } else {
                result = Boolean.FALSE;
            }
        } else {
            ReflectiveValueHolder holder = (ReflectiveValueHolder) objArr[0];
            int state = flowMirror;
            int i5 = state + 121;
            flowState = i5 % 128;
            int i6 = i5 % 2;
            // The delegate is returned as is and may be null.
            result = holder.delegate;
            if (i6 != 0) {
                throw null;
            }
            state += 57;
            flowState = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
        }
        return result;
    }

    /**
     * Returns field, which is null until one is assigned; hasField gives the same answer as a
     * boolean.
     */
    @Override
    public final Field getField() {
        int state = flowState;
        int i = state + 91;
        flowMirror = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        state++;
        flowMirror = state % 128;
        return field;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass through a signature that declares none.
        // Callers write throw sneakyThrow(...) so the statement ends in a throw.
        throw (T) thrown;
    }
}
