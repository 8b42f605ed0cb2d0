package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ReflectiveInvoker extends ArgumentReader {
    public static char[] encodedChars;
    public static long decodeMask;
    public static int branchSeed = 1;
    public static int loopState;
    public static int loopSeed = 1;
    public static int branchState;

    static {
        // Must run before reportFailure reads encodedChars and decodeMask.
        initCipher();
        android.os.Process.getGidForName("");
        TextUtils.indexOf("", "");
        TextUtils.getTrimmedLength("");
        branchState = (branchSeed + 101) % 128;
    }

    /**
     * Fills the character table and mask used by the first loop in reportFailure. Calling it again
     * restores the same values.
     */
    public static void initCipher() {
        encodedChars = new char[]{'\ue359', '\u86a6', '\u7353', '\u6d7d', '\u6718', '\u511c', '\u4bc8', '\u45f5', '\u3f8f',
                '\u29bf'};
        decodeMask = -7033542056058947383L;
    }

    // Builds an error tag from the tracker and the message hash and hands it to the error logger.
    public static Object reportFailure(CoreTracker tracker, List<Object> list) {
        try {
            // Index 0 must be a String. Any other type throws ClassCastException, and a null
            // message fails later at message.hashCode().
            String message = ArgumentReader.getTypedArg(list, 0, String.class);
            StringBuilder stringBuilder = new StringBuilder();
            // The builder starts with the tracker's dispatch result. The decoded text and the
            // message hash are appended after it.
            stringBuilder.append((String) CoreTracker.dispatch(new Object[]{tracker}, -1389995755, 1389995764, System.identityHashCode(tracker)));
            // Because axisFromString returns -1 for an unknown name, length is 1.
            // TextUtils.getTrimmedLength("") makes offset 0.
            int length = -MotionEvent.axisFromString("");
            int offset = TextUtils.getTrimmedLength("");
            char charKey = (char) (TextUtils.getCapsMode("", 0, 0) + 61001);
            IndexHolder2 cursor = new IndexHolder2();
            long[] decoded = new long[length];
            cursor.index = 0;
            char[] chars;
            try {
                // First pass: method "d" converts each table char, and method "c" then combines it
                // with the position, decodeMask and charKey. Method "i" advances the cursor.
                while (cursor.index < length) {
                    int index = cursor.index;
                    int next = loopSeed + 115;
                    loopState = next % 128;
                    boolean shifted = next % 2 != 0;
                    // Which index expression is used depends on the parity of loopSeed + 115.
                    char encoded = shifted ? encodedChars[offset >> index] : encodedChars[offset + index];
                    // Decoding helpers are resolved reflectively and cached by key.
                    Map cache = ReflectionCache.methodCache;
                    // Each reflected Method is resolved once and then stored in methodCache under
                    // a fixed int key. Later iterations and calls skip resolveClass and getMethod.
                    Object method = cache.get(122535423);
                    if (method == null) {
                        Class target;
                        if (shifted) {
                            int start = TextUtils.indexOf("", '0') + 1;
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            target = (Class) ReflectionCache.resolveClass(start,
                                    (char) (1 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)),
                                    ExpandableListView.getPackedPositionType(0L) + 41);
                        } else {
                            int opacity = Drawable.resolveOpacity(0, 0);
                            long uptime = SystemClock.uptimeMillis();
                            target = (Class) ReflectionCache.resolveClass(opacity,
                                    (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                    TextUtils.getTrimmedLength("") + 41);
                        }
                        method = target.getMethod("d", int.class);
                        cache.put(122535423, method);
                    }
                    // A null result from "d" would throw a NullPointerException when unboxed here.
                    Long value = (Long) ((Method) method).invoke(null, (int) encoded);
                    value.longValue();
                    long position = cursor.index;
                    long mask = decodeMask;
                    method = cache.get(860552902);
                    if (method == null) {
                        Class target = shifted
                                ? (Class) ReflectionCache.resolveClass(TextUtils.getCapsMode("", 0, 0),
                                        (char) (ViewConfiguration.getTapTimeout() >> 16), Color.blue(0) + 41)
                                : (Class) ReflectionCache.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) Gravity.getAbsoluteGravity(0, 0), 41 - Gravity.getAbsoluteGravity(0, 0));
                        method = target.getMethod("c", long.class, long.class, long.class, int.class);
                        cache.put(860552902, method);
                    }
                    decoded[index] = (Long) ((Method) method).invoke(null, value, position, mask, (int) charKey);
                    method = cache.get(518145355);
                    if (method == null) {
                        Class target = shifted
                                ? (Class) ReflectionCache.resolveClass(MotionEvent.axisFromString("") + 1,
                                        (char) TextUtils.getOffsetAfter("", 0),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41)
                                : (Class) ReflectionCache.resolveClass(-1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) KeyEvent.normalizeMetaState(0), View.MeasureSpec.getMode(0) + 41);
                        method = target.getMethod("i", Object.class, Object.class);
                        cache.put(518145355, method);
                    }
                    ((Method) method).invoke(null, cursor, cursor);
                }
                // Second pass: each decoded long is narrowed to a char, which keeps only its low
                // 16 bits.
                chars = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    int index = cursor.index;
                    loopState = (loopSeed + 39) % 128;
                    chars[index] = (char) (int) decoded[index];
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(518145355);
                    if (method == null) {
                        int start = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                        char kind = (char) View.combineMeasuredStates(0, 0);
                        long elapsed = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.resolveClass(start, kind,
                                (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 40))
                                .getMethod("i", Object.class, Object.class);
                        cache.put(518145355, method);
                    }
                    ((Method) method).invoke(null, cursor, cursor);
                }
            } catch (Throwable thrown) {
                // Reflective calls wrap failures in InvocationTargetException. Rethrowing the
                // cause surfaces the original exception instead of the wrapper.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            String decodedText = new String(chars);
            int next = loopState + 49;
            loopSeed = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            // detail is the tracker text, then the decoded text, then the hex of
            // message.hashCode(). For example, a hash of 255 appends "ff".
            String detail = stringBuilder.append(((String) new Object[]{decodedText}[0]).intern())
                    .append(Integer.toHexString(message.hashCode())).toString();
            // Index 1 is the Throwable passed to the logger, and it may be null.
            Throwable error = ArgumentReader.getTypedArg(list, 1, Throwable.class);
            // Optional trailing arguments are a JSONObject and a Boolean flag. If they are absent,
            // the defaults are null and false.
            if (list.size() > 2) {
                int branch = branchSeed + 45;
                branchState = branch % 128;
                JSONObject jSONObject;
                boolean z;
                // isInstanceAt treats null as a match, so a null in the checked slot counts as the
                // JSONObject and is read as null.
                if (branch % 2 != 0 ? ArgumentReader.isInstanceAt(list, 3, JSONObject.class) : ArgumentReader.isInstanceAt(list, 2, JSONObject.class)) {
                    jSONObject = ArgumentReader.getTypedArg(list, 2, JSONObject.class);
                    // The flag is read from index 3 only when that element exists and is a
                    // Boolean.
                    if (list.size() <= 3 || !ArgumentReader.isInstanceAt(list, 3, Boolean.class)) {
                        z = false;
                    } else {
                        z = ArgumentReader.getTypedArg(list, 3, Boolean.class).booleanValue();
                    }
                } else {
                    // When there is no JSONObject, a Boolean at index 2 is used as the flag.
                    if (ArgumentReader.isInstanceAt(list, 2, Boolean.class)) {
                        branchSeed = (branchState + 111) % 128;
                        z = ArgumentReader.getTypedArg(list, 2, Boolean.class).booleanValue();
                    } else {
                        z = false;
                    }
                    jSONObject = null;
                }
                ErrorLogger.logWithJson((String) CoreTracker.dispatch(new Object[]{tracker}, -1389995755, 1389995764, System.identityHashCode(tracker)), message, detail, error, jSONObject, z);
            } else {
                // With only a message and an error, the logger receives no JSON and a false flag.
                ErrorLogger.logWithJson((String) CoreTracker.dispatch(new Object[]{tracker}, -1389995755, 1389995764, System.identityHashCode(tracker)), message, detail, error, null, false);
                branchSeed = (branchState + 1) % 128;
            }
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions leave this method unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so any Throwable escapes without wrapping. The RuntimeException
     * return type lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static Object elapsedRealtime(Object[] args, int key, int negatedKey, int seed) {
        return android.os.SystemClock.elapsedRealtime();
    }

    public static long calendarTimeMillis() {
        return java.util.Calendar.getInstance().getTimeInMillis();
    }
}
