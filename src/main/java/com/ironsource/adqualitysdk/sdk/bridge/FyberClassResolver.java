/*
 * Adapts the Fyber SDK to AdapterBase. It maps a few class names to Fyber.class,
 * OfferWallActivity.class or Offer.class, returns an empty map, and reports Fyber's release
 * version. resolveClass first switches on the name's hashCode. It then compares the name with a
 * string produced by decryptString, so a name returns a class only on an exact match, and any
 * other name returns null. decryptString depends on keyChars and keyChar, which the static
 * initializer sets through initTables. It maps that table and the grid width through a cached
 * reflective method, then rebuilds the output two chars at a time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.Fyber;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.ofw.OfferWallActivity;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class FyberClassResolver extends AdapterBase {
    public static Object sentinel;
    /**
     * These are shared counters stepped modulo 128 in almost every method. Their parity only
     * chooses between branches.
     */
    public static int stateA = 1;
    public static int stateB = 0;
    public static int stateC = 1;
    public static int stateD = 0;
    public static char[] keyChars;
    public static char keyChar;

    static {
        // initTables must run before any decryptString call, because decryptString reads keyChars
        // and keyChar.
        initTables();
        ViewConfiguration.getJumpTapTimeout();
        SystemClock.uptimeMillis();
        View.MeasureSpec.getMode(0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        android.os.Process.myTid();
        TextUtils.indexOf("", "", 0, 0);
        MotionEvent.axisFromString("");
        android.os.Process.myPid();
        int seed = stateA + 123;
        stateD = seed % 128;
        if (seed % 2 != 0) {
            int trap = 96 / 0;
        }
    }

    public FyberClassResolver(String string) {
        super(string);
    }

    // Decodes an obfuscated string into result[0] using the substitution table in keyChars.
    public static void decryptString(byte offset, String encrypted, int count, Object[] result) {
        try {
            int seed = stateC + 49;
            stateB = seed % 128;
            if (seed % 2 != 0) {
                encrypted.toCharArray();
                throw null;
            }
            // DecodeState6 carries the pair position in index, the current chars in charA and
            // charB, and the grid fields row, col, offsetA and offsetB between the reflective
            // calls.
            char[] input = encrypted.toCharArray();
            DecodeState6 state = new DecodeState6();
            char[] table = keyChars;
            Throwable error;
            decode: {
                // When keyChars is null the mapping step is skipped. Otherwise every table char is
                // passed through the cached method stored under key 122714169, and the mapped copy
                // replaces table.
                if (table != null) {
                    stateB = (stateC + 59) % 128;
                    int tableLength = table.length;
                    char[] mappedTable = new char[tableLength];
                    for (int n = 0; n < tableLength; n++) {
                        stateB = (stateC + 107) % 128;
                        char entry = table[n];
                        char mapped;
                        try {
                            Object[] args = {(int) entry};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(122714169);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass(48 - AndroidCharacter.getMirror('0'),
                                        (char) Drawable.resolveOpacity(0, 0), 41 - View.MeasureSpec.getMode(0)))
                                        .getMethod("", int.class);
                                methods.put(122714169, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mappedTable[n] = mapped;
                    }
                    table = mappedTable;
                }
                // The grid width is keyChar passed through the same cached method. Every table
                // lookup below uses it as the row length, as row * width + offset.
                char rawWidth = keyChar;
                char width;
                try {
                    Object[] args = {(int) rawWidth};
                    Map methods = ReflectionCache.methods;
                    Object method = methods.get(122714169);
                    if (method == null) {
                        int firstArg = ViewConfiguration.getScrollDefaultDelay() >> 16;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.findClass(firstArg,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1), 41 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", int.class);
                        methods.put(122714169, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                char[] output = new char[count];
                int pairEnd;
                // With an odd count, the last char is decoded alone by subtracting offset, and
                // only the first count - 1 chars are handled in pairs. For example, count 35 gives
                // pairEnd 34, so output[34] = input[34] - offset.
                if (count % 2 != 0) {
                    stateB = (stateC + 95) % 128;
                    pairEnd = count - 1;
                    output[pairEnd] = (char) (input[pairEnd] - offset);
                } else {
                    pairEnd = count;
                }
                // Pairs are processed only when at least two chars remain. A count of 0 or 1 goes
                // straight to the final XOR pass.
                if (pairEnd > 1) {
                    state.index = 0;
                    stateC = (stateB + 83) % 128;
                    while (true) {
                        int position = state.index;
                        if (position >= pairEnd) {
                            break;
                        }
                        int step = stateB + 69;
                        stateC = step % 128;
                        if (step % 2 == 0 ? (state.charA = input[position]) == (state.charB = input[position % 0])
                                : (state.charA = input[position]) == (state.charB = input[position + 1])) {
                            // When both chars of a pair are equal, each one is decoded by
                            // subtracting offset, and no grid lookup is made.
                            output[position] = (char) (state.charA - offset);
                            position++;
                            output[position] = (char) (state.charB - offset);
                        } else {
                            // Unequal pairs go to the grid. The cached 13-argument method returns
                            // a value that is compared with state.offsetB. Nothing in this method
                            // writes row, col, offsetA or offsetB before this call, so the values
                            // read below come from that cached method.
                            Map methods;
                            int firstResult;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                methods = ReflectionCache.methods;
                                Object method = methods.get(-707600991);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class declaring = (Class) ReflectionCache.findClass((zoomControlsTimeout < 0L ? -1
                                            : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            Drawable.resolveOpacity(0, 0) + 41);
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = declaring.getMethod("", parameterTypes);
                                    methods.put(-707600991, method);
                                }
                                firstResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            int currentOffsetB = state.offsetB;
                            // When the result equals offsetB, a second cached method gives the
                            // first table index. The second index uses the column field with
                            // offsetB.
                            if (firstResult == currentOffsetB) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = methods.get(1018245111);
                                    if (method == null) {
                                        Class declaring = (Class) ReflectionCache.findClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                MotionEvent.axisFromString("") + 42);
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = declaring.getMethod("", parameterTypes);
                                        methods.put(1018245111, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                int secondIndex = state.col * width + state.offsetB;
                                int outIndex = state.index;
                                output[outIndex] = table[firstIndex];
                                output[outIndex + 1] = table[secondIndex];
                            } else {
                                int row = state.row;
                                int col = state.col;
                                // When row and col are equal, both offsets are moved by wrapIndex
                                // with width and 1 before indexing. For example, with width 5, row
                                // 2 and a new offsetA of 3, the first char is table[13].
                                if (row == col) {
                                    int newOffsetA = state.offsetA = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(state.offsetA, width, 1,
                                            width);
                                    int newOffsetB = state.offsetB = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(currentOffsetB, width, 1,
                                            width);
                                    int outIndex = state.index;
                                    output[outIndex] = table[row * width + newOffsetA];
                                    output[outIndex + 1] = table[col * width + newOffsetB];
                                } else {
                                    // Otherwise each char takes the other one's offset: the first
                                    // reads row with offsetB, and the second reads col with
                                    // offsetA.
                                    int secondIndex = col * width + state.offsetA;
                                    int outIndex = state.index;
                                    output[outIndex] = table[row * width + currentOffsetB];
                                    output[outIndex + 1] = table[secondIndex];
                                    stateB = (stateC + 17) % 128;
                                }
                            }
                        }
                        // Each pass consumes two chars, so index steps by 2 until it reaches
                        // pairEnd.
                        state.index += 2;
                    }
                }
                // As a last step, every char in the output, including the lone odd one, is XORed
                // with the same constant.
                for (int n = 0; n < count; n++) {
                    stateC = (stateB + 83) % 128;
                    output[n] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // A failed reflective step arrives wrapped, so the cause is rethrown when there is one
            // and the wrapper is rethrown otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initTables() {
        keyChar = '\uad03';
        keyChars = new char[]{};
    }

    @Override
    public final Class resolveClass(String string) {
        // The hash only narrows the choice. Each case still decodes its candidate name and calls
        // equals, so a different string with the same hash gets match -1.
        int hashCode = string.hashCode();
        int match = 5;
        switch (hashCode) {
            case -2030618966:
                {
                    byte offset = (byte) (50 - TextUtils.indexOf("", '0', 0, 0));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int count = 35 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] decoded = new Object[1];
                    decryptString(offset, "",
                            count, decoded);
                    if (string.equals(((String) decoded[0]).intern())) {
                        int seed = stateA + 87;
                        stateD = seed % 128;
                        if (seed % 2 != 0) {
                            break;
                        }
                        match = 2;
                        break;
                    }
                    match = -1;
                    break;
                }
            case 68348604:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    byte offset = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 100);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int count = 4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decryptString(offset, "", count, decoded);
                    if (string.equals(((String) decoded[0]).intern())) {
                        match = 0;
                        break;
                    }
                    match = -1;
                    break;
                }
            case 76098108:
                {
                    byte offset = (byte) (Color.alpha(0) + 121);
                    int count = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] decoded = new Object[1];
                    decryptString(offset, "", count, decoded);
                    if (!string.equals(((String) decoded[0]).intern())) {
                        match = -1;
                        break;
                    }
                    stateA = (stateD + 79) % 128;
                    match = 3;
                    break;
                }
            case 701989717:
                {
                    byte offset = (byte) (android.os.Process.getGidForName("") + 71);
                    int count = View.getDefaultSize(0, 0) + 17;
                    Object[] decoded = new Object[1];
                    decryptString(offset, "", count, decoded);
                    if (string.equals(((String) decoded[0]).intern())) {
                        stateD = (stateA + 59) % 128;
                        match = 1;
                        break;
                    }
                    match = -1;
                    break;
                }
            default:
                match = -1;
                break;
        }
        // Match 0 maps to Fyber.class, 1 and 2 both map to OfferWallActivity.class, and 3 maps to
        // Offer.class. Every other value returns null.
        if (match != 0) {
            if (match != 1 && match != 2) {
                if (match != 3) {
                    return null;
                }
                return Offer.class;
            }
            return OfferWallActivity.class;
        }
        return Fyber.class;
    }

    @Override
    public final Map createMap() {
        // Each call returns a new, empty HashMap. Nothing is put into it here.
        HashMap hashMap = new HashMap<>();
        stateA = (stateD + 87) % 128;
        return hashMap;
    }

    @Override
    public final String getVersion() {
        int seed = stateA + 53;
        stateD = seed % 128;
        String string;
        if (seed % 2 != 0) {
            // The version comes directly from Fyber.RELEASE_VERSION_STRING on the linked SDK, so
            // it tracks whichever Fyber build is on the classpath.
            string = Fyber.RELEASE_VERSION_STRING;
            int trap = 18 / 0;
        } else {
            string = Fyber.RELEASE_VERSION_STRING;
        }
        return string;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
