/*
 * A step that pairs a head token with a tail step, acting like an assignment. Applying it goes
 * through the static dispatch: the tail chain is resolved, its result is unwrapped with
 * ValueWrapper.dispatch and stored in the request under the head's value, and the wrapped result
 * is returned. toString prints the head, then a separator decoded from an encoded string with a
 * four-char key table and several cached reflective helpers, then the tail. equals and hashCode
 * are built from head and tail, and either one may be null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ChainPair extends AbstractStep {
    /**
     * Counters shared across all instances; every update keeps them in 0..127 through % 128.
     */
    public static int tempIndex;
    public static int sliceIndex = 1;
    public static int mixIndex;
    public static int seedIndex = 1;
    /**
     * Char table from which toString reads its four key chars.
     */
    public static final char[] EMPTY = {};
    /**
     * Its value is the name under which the tail's result is stored.
     */
    public final Token head;
    /**
     * Step chain resolved each time the pair is applied.
     */
    public final AbstractStep tail;

    /**
     * Resolves the tail of the pair and stores its value in the request under the head's name.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        try {
            // The array holds the pair, the request and the session, in the order apply packs
            // them.
            ChainPair chainPair = (ChainPair) objArr[0];
            Context2 request = (Context2) objArr[1];
            CoreTracker session = (CoreTracker) objArr[2];
            int i4 = sliceIndex + 103;
            tempIndex = i4 % 128;
            if (i4 % 2 == 0) {
                Object[] hashArgs = new Object[1];
                Object[] args = new Object[1];
                // The tail is resolved before the head's name is read or anything is written, so
                // whatever the tail does to the request happens before the head's entry is stored.
                ValueWrapper resolveChain = chainPair.tail.resolveChain(request, session);
                args[0] = resolveChain;
                String name = chainPair.head.getValue();
                hashArgs[0] = resolveChain;
                Class[] types = {Object.class};
                // The request gets the unwrapped value, while the caller gets back the wrapper.
                request.put(name,
                        ValueWrapper.dispatch(args, -1102896907, 1102896907,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue()));
                return resolveChain;
            }
            Object[] hashArgs = new Object[1];
            Object[] args = new Object[1];
            ValueWrapper resolveChain = (ValueWrapper) (args[0] = chainPair.tail.resolveChain(request, session));
            String name = chainPair.head.getValue();
            hashArgs[0] = resolveChain;
            Class[] types = {Object.class};
            request.put(name,
                    ValueWrapper.dispatch(args, -1102896907, 1102896907,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue()));
            throw null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final String toString() {
        try {
            // Output starts with the head's string form.
            StringBuilder builder = new StringBuilder().append(this.head);
            // Offset taken away from encoded chars that are copied directly instead of going
            // through the key table.
            byte offset = (byte) (Drawable.resolveOpacity(0, 0) + 74);
            int indexOf = TextUtils.indexOf("", '0', 0);
            // Number of chars to decode; odd and even counts are handled separately further down.
            int length = 2 - indexOf;
            seedIndex = (mixIndex + 69) % 128;
            char[] encoded = "".toCharArray();
            CharState state = new CharState();
            char[] table = EMPTY;
            char[] key = new char[4];
            // Decodes the four key chars used for the separator
            for (int i1 = 0; i1 < 4; i1++) {
                char c = table[i1];
                char charValue;
                try {
                    Object[] args = {(int) c};
                    Map map = ReflectionCache.methods;
                    // All four key chars come from one cached single-int helper, loaded on first
                    // use.
                    Object method = map.get(122714169);
                    if (method == null) {
                        int i2 = ImageFormat.getBitsPerPixel(0) + 1;
                        char c1 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(i2, c1, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40))
                                .getMethod("", int.class);
                        map.put(122714169, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                key[i1] = charValue;
            }
            mixIndex = (seedIndex + 43) % 128;
            char gridWidth;
            try {
                // The same helper, called with a constant, gives the grid width, which is used as
                // the row length when indexing key as row * width + column.
                Object[] args = {44292};
                Map map = ReflectionCache.methods;
                Object method = map.get(122714169);
                if (method == null) {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    method = ((Class) ReflectionCache.loadClass(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                            (char) (ViewConfiguration.getTouchSlop() >> 8), View.combineMeasuredStates(0, 0) + 41))
                            .getMethod("", int.class);
                    map.put(122714169, method);
                }
                gridWidth = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char[] decoded = new char[length];
            int count;
            // With an odd length, the last char is decoded by subtracting the offset, and only the
            // chars before it are handled in pairs.
            if (length % 2 != 0) {
                count = 1 - indexOf;
                decoded[count] = (char) (encoded[count] - offset);
            } else {
                count = length;
            }
            if (count > 1) {
                seedIndex = (mixIndex + 53) % 128;
                state.index = 0;
                while (true) {
                    int i3 = state.index;
                    if (i3 >= count) {
                        break;
                    }
                    int i4 = seedIndex + 69;
                    mixIndex = i4 % 128;
                    // A pair of equal chars is decoded by subtracting the offset from each;
                    // otherwise a helper fills the row and column fields of state for the pair.
                    if (i4 % 2 != 0 ? (state.first = encoded[i3]) == (state.second = encoded[i3 << 1])
                            : (state.first = encoded[i3]) == (state.second = encoded[i3 + 1])) {
                        decoded[i3] = (char) (state.first - offset);
                        i3++;
                        decoded[i3] = (char) (state.second - offset);
                    } else {
                        Map map;
                        int intValue;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) gridWidth;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) gridWidth;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) gridWidth;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) gridWidth;
                            args[1] = state;
                            args[0] = state;
                            map = ReflectionCache.methods;
                            Object method = map.get(-707600991);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        41 - Drawable.resolveOpacity(0, 0));
                                Class[] types = new Class[13];
                                types[0] = Object.class;
                                types[1] = Object.class;
                                Class<Integer> intType = int.class;
                                types[2] = intType;
                                types[3] = Object.class;
                                types[4] = Object.class;
                                types[5] = intType;
                                types[6] = Object.class;
                                types[7] = Object.class;
                                types[8] = intType;
                                types[9] = Object.class;
                                types[10] = Object.class;
                                types[11] = intType;
                                types[12] = Object.class;
                                method = cls.getMethod("", types);
                                map.put(-707600991, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int firstColumn = state.firstColumn;
                        // When the helper's result equals the first column, a second helper picks
                        // the first char's key index, and the second char comes from the second
                        // row at the first column.
                        if (intValue == firstColumn) {
                            int intValue1;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) gridWidth;
                                args[8] = state;
                                args[7] = (int) gridWidth;
                                args[6] = (int) gridWidth;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) gridWidth;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = map.get(1018245111);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class cls = (Class) ReflectionCache.loadClass(-1 - (packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1),
                                            (char) (KeyEvent.getMaxKeyCode() >> 16),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 41);
                                    Class[] types = new Class[11];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = intType;
                                    types[4] = Object.class;
                                    types[5] = Object.class;
                                    types[6] = intType;
                                    types[7] = intType;
                                    types[8] = Object.class;
                                    types[9] = intType;
                                    types[10] = Object.class;
                                    method = cls.getMethod("", types);
                                    map.put(1018245111, method);
                                }
                                intValue1 = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int i6 = state.secondRow * gridWidth + state.firstColumn;
                            int i7 = state.index;
                            decoded[i7] = key[intValue1];
                            decoded[i7 + 1] = key[i6];
                        } else {
                            int firstRow = state.firstRow;
                            int secondRow = state.secondRow;
                            // Same row: both columns are first passed through
                            // OutlinedCalls.wrapIndex with the grid width, and each char is then
                            // read from its own row at the other char's new column.
                            if (firstRow == secondRow) {
                                int i7 = state.secondColumn = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(state.secondColumn,
                                        gridWidth, 1, gridWidth);
                                int i8 = state.firstColumn = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(firstColumn,
                                        gridWidth, 1, gridWidth);
                                int i9 = state.index;
                                decoded[i9] = key[firstRow * gridWidth + i7];
                                decoded[i9 + 1] = key[secondRow * gridWidth + i8];
                            } else {
                                // Different rows and columns: each char is read from its own row
                                // and column as the state holds them.
                                int i7 = secondRow * gridWidth + state.secondColumn;
                                int i8 = state.index;
                                decoded[i8] = key[firstRow * gridWidth + firstColumn];
                                decoded[i8 + 1] = key[i7];
                            }
                        }
                    }
                    // Moves to the next pair; the loop test reads this field.
                    state.index += 2;
                }
            }
            int i3 = 0;
            // A last pass masks every decoded char before it becomes the separator string.
            while (i3 < length) {
                int i4 = seedIndex + 31;
                mixIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    decoded[i3] |= 0x135a;
                    i3 += 49;
                    continue;
                }
                decoded[i3] ^= 0x359a;
                i3++;
            }
            // Final text is head, decoded separator, then tail, each in its string form.
            String s = builder.append(new String(decoded).intern()).append(this.tail).toString();
            sliceIndex = (tempIndex + 75) % 128;
            return s;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final ValueWrapper apply(Context2 request, CoreTracker session) {
        try {
            // The static dispatch expects the pair, request and session in this order, along with
            // this object's identity hash.
            Object[] objArr = {this, request, session};
            Class[] types = {Object.class};
            return (ValueWrapper) dispatch(objArr, 1292525477, -1292525477,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the token whose value names the stored result.
     */
    public final Token getHead() {
        int i = (tempIndex = (sliceIndex + 53) % 128) + 7;
        sliceIndex = i % 128;
        int i1 = i % 2;
        Token head = this.head;
        if (i1 == 0) {
            int i2 = 24 / 0;
        }
        return head;
    }

    public ChainPair(Token token, AbstractStep abstractStep, Source source) {
        super(source);
        this.head = token;
        this.tail = abstractStep;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            int i = sliceIndex + 31;
            tempIndex = i % 128;
            return i % 2 == 0;
        }
        if (o != null) {
            Class cls = o.getClass();
            // Only an exact class match is compared; anything else, null included, is unequal.
            if (ChainPair.class == cls) {
                ChainPair other = (ChainPair) o;
                Token otherHead = other.head;
                Token head = this.head;
                // Heads are compared with equals, and two null heads count as equal.
                if (head != null) {
                    int i = tempIndex + 9;
                    sliceIndex = i % 128;
                    int i1 = i % 2;
                    boolean equals = head.equals(otherHead);
                    if (i1 == 0) {
                        int i2 = 94 / 0;
                        if (!equals) {
                            tempIndex = (sliceIndex + 39) % 128;
                            sliceIndex = (tempIndex + 35) % 128;
                            return false;
                        }
                    } else if (!equals) {
                        tempIndex = (sliceIndex + 39) % 128;
                        sliceIndex = (tempIndex + 35) % 128;
                        return false;
                    }
                } else if (otherHead != null) {
                    sliceIndex = (tempIndex + 35) % 128;
                    return false;
                }
                AbstractStep otherTail = other.tail;
                AbstractStep tail = this.tail;
                // Tails are compared the same way; when both are null the pairs are equal.
                if (tail != null) {
                    return tail.equals(otherTail);
                }
                if (otherTail == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = sliceIndex + 11;
        tempIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        // Hash is 31 times the head hash plus the tail hash, with null counting as 0; for example
        // head hash 2 and tail hash 5 give 67.
        int tailHash = 0;
        Token head = this.head;
        int headHash = (head != null ? head.hashCode() : 0) * 31;
        AbstractStep tail = this.tail;
        int i3;
        if (tail != null) {
            sliceIndex = (tempIndex + 55) % 128;
            tailHash = tail.hashCode();
            i3 = tempIndex + 83;
        } else {
            i3 = tempIndex + 47;
        }
        sliceIndex = i3 % 128;
        return headHash + tailHash;
    }

    /**
     * Lets checked exceptions from the reflective calls out unchanged through methods that declare
     * none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
