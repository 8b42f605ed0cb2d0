/*
 * Evaluates its target step, then reads a named member from the result. A CoreTracker result is
 * answered by getHandlerFor. Any other result is searched by reflection, and a failure to read
 * gives a ValueWrapper holding null. equals and hashCode use the target and the name together,
 * both allowing null. toString joins the target's text, a separator built by a char-by-char decode
 * with a rotation and a reversal, and the field name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * A step that reads fieldName from the value its target evaluates to. For a CoreTracker value, the
 * name selects a handler instead of a field.
 */
public final class FieldAccess extends AbstractStep {
    /**
     * Evaluated on each apply; its value is the object the field is read from.
     */
    public final AbstractStep target;
    /**
     * Used both as the reflective field name and as the key passed to getHandlerFor.
     */
    public final String fieldName;
    /**
     * Four class-wide counters shared by all instances; each update keeps the value in 0 to 127.
     */
    public static int cursorA;
    public static int cursorB = 1;
    public static int cursorC;
    public static int cursorD = 1;

    public FieldAccess(AbstractStep target, String fieldName, Source source) {
        super(source);
        this.target = target;
        this.fieldName = fieldName;
    }

    @Override
    public final boolean equals(Object o) {
        int counter = cursorB;
        cursorA = (counter + 1) % 128;
        if (this == o) {
            return true;
        }
        if (o != null) {
            counter += 55;
            cursorA = counter % 128;
            if (counter % 2 != 0) {
                Class cls = o.getClass();
                int trap = 2 / 0;
                if (FieldAccess.class != cls) {
                    return false;
                }
            } else {
                Class cls = o.getClass();
                if (FieldAccess.class != cls) {
                    return false;
                }
            }
            // The class check above accepts only this exact runtime class, so a subclass instance
            // never reaches this cast.
            FieldAccess fieldAccess = (FieldAccess) o;
            AbstractStep target = this.target;
            // A null target equals only another null target; otherwise the targets' own equals
            // decides.
            if (target != null ? !target.equals(fieldAccess.target) : fieldAccess.target != null) {
                return false;
            }
            String fieldName = this.fieldName;
            String fieldName2 = fieldAccess.fieldName;
            if (fieldName != null) {
                return fieldName.equals(fieldName2);
            }
            // Two null field names count as equal once the targets already match.
            if (fieldName2 == null) {
                return true;
            }
            int cursor = cursorB + 117;
            cursorA = cursor % 128;
            if (cursor % 2 != 0) {
                throw null;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        cursorB = (cursorA + 19) % 128;
        int fieldHash = 0;
        AbstractStep target = this.target;
        int hashCode;
        if (target != null) {
            hashCode = target.hashCode();
            cursorB = (cursorA + 71) % 128;
        } else {
            hashCode = 0;
        }
        // Standard 31-multiplier combination with null parts counted as 0. For example, a target
        // hash of 2 and field name "a" (hash 97) give 2 * 31 + 97 = 159.
        int n = hashCode * 31;
        String fieldName = this.fieldName;
        if (fieldName != null) {
            fieldHash = fieldName.hashCode();
        } else {
            cursorB = (cursorA + 117) % 128;
        }
        return n + fieldHash;
    }

    @Override
    public final ValueWrapper apply(Context2 request, CoreTracker session) {
        try {
            cursorB = (cursorA + 115) % 128;
            Object[] hashArgs = new Object[1];
            Object[] values = new Object[1];
            // The target is resolved the same way as ArrayExpression elements, with the value also
            // used for its identity hash.
            hashArgs[0] = values[0] = target.resolveChain(request, session);
            Class[] types = {Object.class};
            Object resolveChain = ValueWrapper.dispatch(values, -1102896907, 1102896907,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue());
            // The instanceof check applies to the dispatched value, not to the raw output of
            // resolveChain.
            boolean isSession = resolveChain instanceof CoreTracker;
            String fieldName = this.fieldName;
            // A CoreTracker is never searched by reflection. The name goes to getHandlerFor instead.
            if (isSession) {
                ValueWrapper result = new ValueWrapper(((CoreTracker) resolveChain).getHandlerFor(fieldName));
                int cursor = cursorA + 63;
                cursorB = cursor % 128;
                if (cursor % 2 == 0) {
                    int trap = 29 / 0;
                }
                return result;
            }
            try {
                // getDeclaredField sees only fields declared on the value's exact runtime class,
                // not inherited ones. A missing or inaccessible field gives a ValueWrapper holding null
                // instead of an error. So does a null value, because getClass throws
                // NullPointerException.
                return new ValueWrapper(resolveChain.getClass().getDeclaredField(fieldName).get(resolveChain));
            } catch (Exception ex) {
                // Only Exception is caught here; an Error reaches the outer catch and is rethrown
                // unchanged.
                return new ValueWrapper(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Appends a decoded separator and the field name to the target's text
    @Override
    public final String toString() {
        try {
            StringBuilder builder = new StringBuilder().append(target.toString());
            // Number of separator chars to build. The source array below holds one char, so each
            // position read from it must stay below that length.
            int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
            float zeroLength = PointF.length(0.0F, 0.0F);
            int shift = 1 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
            float zeroLength1 = PointF.length(0.0F, 0.0F);
            int delta = 147 - (zeroLength1 > 0.0F ? 1 : zeroLength1 == 0.0F ? 0 : -1);
            cursorD = (cursorC + 107) % 128;
            char[] array = "\0".toCharArray();
            CharCursor charCursor = new CharCursor();
            char[] array3 = new char[length];
            charCursor.index = 0;
            Throwable error;
            // First loop: each source char is stored in charCursor.value, shifted by delta, and
            // replaced with the result of the reflective "r" call; the "s" call then receives
            // charCursor. On failure it breaks with error set.
            while (true) {
                int position = charCursor.index;
                if (position >= length) {
                    // A positive shift rotates array3 left by that amount. With length 4 and shift
                    // 1, [a, b, c, d] becomes [b, c, d, a]: the tail copy places a at the end,
                    // then the head copy moves b, c, d to the front.
                    if (shift > 0) {
                        cursorC = (cursorD + 39) % 128;
                        charCursor.shift = shift;
                        char[] array4 = new char[length];
                        System.arraycopy(array3, 0, array4, 0, length);
                        int tail = charCursor.shift;
                        System.arraycopy(array4, 0, array3, length - tail, tail);
                        int head = charCursor.shift;
                        System.arraycopy(array4, head, array3, 0, length - head);
                    }
                    char[] array2 = new char[length];
                    charCursor.index = 0;
                    cursorD = (cursorC + 65) % 128;
                    // Second loop: copies array3 into array2 in reverse order and calls "s" after
                    // each char. Like the first loop, it depends on that call to advance
                    // charCursor.index.
                    while (true) {
                        int index = charCursor.index;
                        if (index >= length) {
                            // The separator is interned before it is appended. A null fieldName is
                            // appended by StringBuilder as the text "null".
                            String text = builder.append(((String) (new Object[]{new String(array2)})[0]).intern()).append(fieldName)
                                    .toString();
                            int cursor = cursorB + 115;
                            cursorA = cursor % 128;
                            if (cursor % 2 != 0) {
                                int trap = 88 / 0;
                            }
                            return text;
                        }
                        array2[index] = array3[length - index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = charCursor;
                            args[0] = charCursor;
                            Map cache = ReflectionCache.lookupCache;
                            // The same cache key is used at the other lookup of "s" below, so
                            // whichever loop runs first stores the Method and the other reuses it.
                            Object method = cache.get(-1658588331);
                            if (method == null) {
                                int first = -1 - TextUtils.lastIndexOf("", '0');
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(first,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                        41 - View.MeasureSpec.getMode(0))).getMethod("s", Object.class, Object.class);
                                cache.put(-1658588331, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                char shifted = array3[position] = (char) ((charCursor.value = array[position]) + delta);
                Map cache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = 287397448;
                    args[0] = (int) shifted;
                    cache = ReflectionCache.lookupCache;
                    Object method = cache.get(-730692012);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                (char) ExpandableListView.getPackedPositionType(0L),
                                (android.os.Process.myTid() >> 22) + 41);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = cls.getMethod("r", types);
                        cache.put(-730692012, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                array3[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = charCursor;
                    args[0] = charCursor;
                    // Reuses the map read during the "r" lookup in this iteration instead of
                    // reading ReflectionCache.lookupCache again.
                    Object method = cache.get(-1658588331);
                    if (method == null) {
                        int first = -1 - TextUtils.indexOf("", '0', 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(first,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("s", Object.class, Object.class);
                        cache.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Unwraps the InvocationTargetException from Method.invoke as in
            // ArrayExpression.decode.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
