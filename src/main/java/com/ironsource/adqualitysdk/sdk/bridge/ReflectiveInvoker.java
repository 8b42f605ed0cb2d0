/*
 * Static helpers for the bridge: logging a failure described by an argument list, decrypting a
 * Base64 payload with a password-derived key, parsing hex, merging lists, reading clocks and
 * running AsyncTasks on the shared pool. reportFailure and decode_string each turn a char table
 * into a string through three helper methods resolved by reflection, reading
 * encodedChars/decodeMask and keyChars/seedKey respectively. The two static blocks fill those
 * tables at class initialisation, before any of these methods can run. decryptBase64Aes gets its
 * cipher, key-factory, provider and charset names from decode_string. The static counters are
 * shared across threads without locking.
 */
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
import android.annotation.TargetApi;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.TypedValue;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public final class ReflectiveInvoker extends ArgumentReader {
    /**
     * Chars that reportFailure reads at offset plus the loop index; initCipher fills them from the
     * first static block.
     */
    public static char[] encodedChars;
    /**
     * Mask passed to helper c in reportFailure, together with each char's value and its position.
     */
    public static long decodeMask;
    /**
     * branchSeed/branchState and loopSeed/loopState are counters kept in 0..127 by % 128; their
     * parity steers branches in reportFailure.
     */
    public static int branchSeed = 1;
    public static int loopState;
    public static int loopSeed = 1;
    public static int branchState;

    static {
        // Has to run before reportFailure reads encodedChars or decodeMask. The results of the
        // platform calls after it are discarded.
        initCipher();
        android.os.Process.getGidForName("");
        TextUtils.indexOf("", "");
        TextUtils.getTrimmedLength("");
        branchState = (branchSeed + 101) % 128;
    }

    public static void initCipher() {
        encodedChars = new char[]{'\ue359', '\u86a6', '\u7353', '\u6d7d', '\u6718', '\u511c', '\u4bc8', '\u45f5', '\u3f8f',
                '\u29bf'};
        decodeMask = -7033542056058947383L;
    }

    // Builds an error tag from the tracker and the message hash and hands it to the error logger.
    public static Object reportFailure(CoreTracker tracker, List<Object> list) {
        // Expects list[0] to be a String message and list[1] a Throwable or null. Optional list[2]
        // is a JSONObject or a Boolean, and list[3] a Boolean. A null message fails at hashCode
        // below. Every failure, including reflective ones, is rethrown unchecked by the outer
        // catch.
        try {
            String message = ArgumentReader.getTypedArg(list, 0, String.class);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append((String) CoreTracker.dispatch(new Object[]{tracker}, -1389995755, 1389995764, System.identityHashCode(tracker)));
            // length, offset and charKey are computed from platform calls, and together they set
            // which encodedChars the loop reads.
            int length = -MotionEvent.axisFromString("");
            int offset = TextUtils.getTrimmedLength("");
            char charKey = (char) (TextUtils.getCapsMode("", 0, 0) + 61001);
            IndexHolder2 cursor = new IndexHolder2();
            long[] decoded = new long[length];
            cursor.index = 0;
            char[] chars;
            try {
                // First pass: helper d turns each char into a long, and helper c mixes that long
                // with its position, decodeMask and charKey. Inside the loop, cursor.index changes
                // only through helper i, which gets the cursor twice, so the loop ends only
                // through that call.
                while (cursor.index < length) {
                    int index = cursor.index;
                    int next = loopSeed + 115;
                    loopState = next % 128;
                    boolean shifted = next % 2 != 0;
                    char encoded = shifted ? encodedChars[offset >> index] : encodedChars[offset + index];
                    // Decoding helpers are resolved reflectively and cached by key.
                    Map cache = ReflectionCache.methodCache;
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
                // Second pass narrows each long to a char, keeping its low 16 bits, and again
                // depends on helper i to advance cursor.index.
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
                // A reflective wrapper's cause, when present, is rethrown in place of the wrapper.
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
            // detail is the tracker's string, then the decoded text, then the message hash in
            // lower-case hex. For the message "a", hashCode is 97, so the suffix is "61".
            String detail = stringBuilder.append(((String) new Object[]{decodedText}[0]).intern())
                    .append(Integer.toHexString(message.hashCode())).toString();
            // A non-Throwable at index 1 raises ClassCastException, and a list with fewer than two
            // elements raises IndexOutOfBoundsException.
            Throwable error = ArgumentReader.getTypedArg(list, 1, Throwable.class);
            // With exactly two elements, the logger gets a null JSON payload and a false flag.
            if (list.size() > 2) {
                int branch = branchSeed + 45;
                branchState = branch % 128;
                JSONObject jSONObject;
                boolean z;
                if (branch % 2 != 0 ? ArgumentReader.isInstanceAt(list, 3, JSONObject.class) : ArgumentReader.isInstanceAt(list, 2, JSONObject.class)) {
                    // When the JSON branch is taken, element 2 is the payload. Element 3 sets the
                    // flag only when it is present and Boolean; otherwise the flag is false.
                    jSONObject = ArgumentReader.getTypedArg(list, 2, JSONObject.class);
                    if (list.size() <= 3 || !ArgumentReader.isInstanceAt(list, 3, Boolean.class)) {
                        z = false;
                    } else {
                        z = ArgumentReader.getTypedArg(list, 3, Boolean.class).booleanValue();
                    }
                } else {
                    // Without a JSON payload, element 2 may carry the flag itself; any other type
                    // leaves the flag false.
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
                ErrorLogger.logWithJson((String) CoreTracker.dispatch(new Object[]{tracker}, -1389995755, 1389995764, System.identityHashCode(tracker)), message, detail, error, null, false);
                branchSeed = (branchState + 1) % 128;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same unchecked rethrow as in ArgumentReader; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Ignores all four arguments and returns the milliseconds since boot, boxed as a Long;
     * systemTimeMillis unboxes it.
     */
    public static Object elapsedRealtime(Object[] args, int key, int negatedKey, int seed) {
        return android.os.SystemClock.elapsedRealtime();
    }

    /**
     * Wall-clock milliseconds since the epoch, read through a Calendar in the default time zone;
     * the zone does not change the instant.
     */
    public static long calendarTimeMillis() {
        return java.util.Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Char table that decode_string indexes at keyOffset plus position; initStatics sets it.
     */
    public static char[] keyChars;
    /**
     * Mask passed to helper c for every char that decode_string builds.
     */
    public static long seedKey;
    /**
     * stateC to stateF are counters kept in 0..127 by % 128 and updated by the helpers below.
     */
    public static int stateD = 1;
    public static int stateE;
    public static int stateF = 1;
    public static int stateC;

    static {
        // Sets keyChars and seedKey before decode_string can run for decryptBase64Aes. The
        // platform calls after it have their results discarded.
        initStatics();
        Color.red(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        android.os.Process.getElapsedCpuTime();
        MotionEvent.axisFromString("");
        View.MeasureSpec.getMode(0);
        Color.rgb(0, 0, 0);
        stateC = (stateD + 115) % 128;
    }

    /**
     * Decodes the Base64 input, drops its first 16 bytes, and decrypts the rest with a key derived
     * from pbePassword and the hex salt, using the hex IV. It returns the plaintext. Errors from
     * decoding or decryption are caught and logged through ErrorReporter, and the text decoded so
     * far is returned, which may be empty.
     */
    public static String decryptBase64Aes(String encryptedBase64, String pbePassword, String hexIv, String hexSalt) {
        StringBuilder decryptedStringBuilder = new StringBuilder();
        try {
            byte[] encrypted = Base64.decode(encryptedBase64.getBytes(), Base64.DEFAULT);
            // Input shorter than 16 bytes makes copyOfRange throw. The outer catch logs it, and
            // the method returns an empty string.
            byte[] encryptedWithoutMac = Arrays.copyOfRange(encrypted, 16, encrypted.length);
            InputStream cipherInputStream = null;
            try {
                byte[] iv = hexToBytes(hexIv);
                byte[] salt = hexToBytes(hexSalt);

                Object[] cipherDecoded1 = new Object[1];
                decode_string(20 - Color.alpha(0), Gravity.getAbsoluteGravity(0, 0), (char) ((android.os.Process.myPid() >> 22) + 11915), cipherDecoded1);
                // The cipher transformation, the key-factory algorithm, the provider and the
                // charset names all come from decode_string.
                Cipher cipher = Cipher.getInstance(((String) cipherDecoded1[0]).intern());
                // The key spec uses one iteration and asks for a 256-bit key (32 * 8) from the
                // password and salt.
                PBEKeySpec passwordBasedEncryptionKeySpec = new PBEKeySpec(pbePassword.toCharArray(), salt, 1, 32 * 8);

                float minVolume = AudioTrack.getMinVolume();
                float maxVolume = AudioTrack.getMaxVolume();
                Object[] factoryDecoded1 = new Object[1];
                decode_string(34 - (ViewConfiguration.getTapTimeout() >> 16), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20, (char) (26580 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), factoryDecoded1);
                String keyFactoryK = ((String) factoryDecoded1[0]).intern();

                Object[] factoryDecoded2 = new Object[1];
                decode_string(2 + Color.blue(0), 54 - KeyEvent.getDeadChar(0, 0), (char) (47121 - (ViewConfiguration.getWindowTouchSlop() >> 8)), factoryDecoded2);
                String keyFactoryB = ((String) factoryDecoded2[0]).intern();

                // An algorithm or provider that cannot be found throws here, and the inner catch
                // below handles it.
                SecretKeyFactory factory = SecretKeyFactory.getInstance(keyFactoryK, keyFactoryB);
                SecretKey secretKey = factory.generateSecret(passwordBasedEncryptionKeySpec);

                int blockSize = cipher.getBlockSize();
                // Only the first blockSize bytes of the IV are used; an IV shorter than that makes
                // IvParameterSpec throw IllegalArgumentException.
                cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv, 0, blockSize));

                ByteArrayInputStream bais = new ByteArrayInputStream(encryptedWithoutMac);
                cipherInputStream = new CipherInputStream(bais, cipher);
                ImageFormat.getBitsPerPixel(0);
                ViewConfiguration.getMinimumFlingVelocity();
                TextUtils.lastIndexOf("", '0', 0);

                int k;
                byte[] buf = new byte[8192];
                // Reads up to 8192 plaintext bytes at a time until the stream ends. Each chunk is
                // turned into a String in the decoded charset and appended.
                while ((k = cipherInputStream.read(buf)) >= 0) {
                    Object[] charsetDecoded = new Object[1];
                    decode_string(5 - TextUtils.indexOf("", "", 0, 0), 56 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), charsetDecoded);
                    String charsetName = ((String) charsetDecoded[0]).intern();

                    decryptedStringBuilder.append(new String(buf, 0, k, charsetName));
                }
            } catch (Throwable decryptError) {
                try {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] errorDecoded0 = new Object[1];
                    decode_string(14 - Color.red(0), (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 61, (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 5726), errorDecoded0);
                    String logTag = ((String) errorDecoded0[0]).intern();
                    Object[] errorDecoded1 = new Object[1];
                    decode_string(23 - Gravity.getAbsoluteGravity(0, 0), 75 - View.combineMeasuredStates(0, 0), (char) KeyEvent.getDeadChar(0, 0), errorDecoded1);
                    ErrorReporter.logException(logTag, ((String) errorDecoded1[0]).intern(), decryptError, false);
                } catch (Throwable reportError) {
                    // If logging itself fails, the stream is closed and the error is rethrown to
                    // the outer catch, which logs once more.
                    if (cipherInputStream != null) {
                        try {
                            cipherInputStream.close();
                            stateD = (stateC + 47) % 128;
                        } catch (Throwable ignored) {
                        }
                    }
                    // Handled by the outer report below
                    throw reportError;
                }
                if (cipherInputStream != null) {
                    try {
                        cipherInputStream.close();
                    } catch (Throwable ignored) {
                    }
                } else {
                    stateD = (stateC + 107) % 128;
                }
                return decryptedStringBuilder.toString();
            }
            // Success path: the stream is non-null here because the read loop finished. Close
            // failures are ignored.
            try {
                cipherInputStream.close();
            } catch (Throwable ignored) {
            }
        } catch (Throwable failure) {
            // Reached for failures outside the inner try, such as Base64 decoding or the 16-byte
            // copy, and for a rethrown logging error. The result is whatever was appended, often
            // empty.
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] fDecoded0 = new Object[1];
            decode_string(15 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)), 61 + (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (5725 - TextUtils.indexOf("", '0', 0, 0)), fDecoded0);
            String logTag = ((String) fDecoded0[0]).intern();
            Object[] fDecoded1 = new Object[1];
            decode_string(27 - TextUtils.getOffsetBefore("", 0), 98 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (Gravity.getAbsoluteGravity(0, 0) + 41429), fDecoded1);
            String logMessage = ((String) fDecoded1[0]).intern();
            ErrorReporter.logException(logTag, logMessage, failure, false);
        }
        return decryptedStringBuilder.toString();
    }

    /**
     * Turns each pair of hex digits into one byte, high nibble first, in either case: "0aFF" gives
     * {10, -1}. The length must be even, or charAt(i + 1) throws StringIndexOutOfBoundsException
     * on the last digit. An empty string gives an empty array.
     */
    public static byte[] hexToBytes(String hexString) {
        int len = hexString.length();
        byte[] data = new byte[len / 2];
        stateC = (stateD + 45) % 128;
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) + Character.digit(hexString.charAt(i + 1), 16));
            stateC = (stateD + 99) % 128;
        }
        return data;
    }

    public static void initStatics() {
        keyChars = new char[] {};
        seedKey = -5216963966796239313L;
    }

    /**
     * Builds lenChars chars from keyChars starting at keyOffset. Each char goes through helper d,
     * then through helper c with its position, seedKey and outKey, and the low 16 bits of the
     * result become the output char. Helpers use the same integer keys as reportFailure but are
     * cached in ReflectionCache.cache. The string goes to out[0]; a lenChars of zero gives an
     * empty string.
     */
    public static void decode_string(int lenChars, int keyOffset, char outKey, Object[] out) {
        DecodeByteCursor dbc = new DecodeByteCursor();
        long[] ll = new long[lenChars];
        dbc.position = 0;
        while (dbc.position < lenChars) {
            stateF = (stateE + 35) % 128;
            // keyOffset + position must fall within keyChars, or ArrayIndexOutOfBoundsException is
            // thrown.
            char kc = keyChars[keyOffset + dbc.position];
            Map cache = ReflectionCache.cache;
            long keyValue;
            try {
                Object[] args = new Object[]{(int) kc};
                Object m = cache.get(122535423);
                if (m == null) {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class<?> c = (Class<?>) ReflectionCache.resolveClass(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1, (char) ExpandableListView.getPackedPositionGroup(0L), View.MeasureSpec.getSize(0) + 41);
                    m = c.getMethod("", int.class);
                    cache.put(122535423, m);
                }
                keyValue = (Long) ((Method) m).invoke(null, args);
            } catch (Throwable e) {
                // A wrapped cause is rethrown unchecked in place of the reflective wrapper; the
                // other two reflective steps do the same.
                Throwable cause = e.getCause();
                if (cause != null) { throw sneakyThrow(cause); }
                throw sneakyThrow(e);
            }

            long mixed;
            try {
                Object[] args2 = new Object[]{keyValue, (long) dbc.position, seedKey, (int) outKey};
                Object m3 = cache.get(860552902);
                if (m3 == null) {
                    Class<?> c3 = (Class<?>) ReflectionCache.resolveClass(-1 - TextUtils.lastIndexOf("", '0'), (char) TextUtils.getOffsetAfter("", 0), 41 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    m3 = c3.getMethod("", long.class, long.class, long.class, int.class);
                    cache.put(860552902, m3);
                }
                mixed = (Long) ((Method) m3).invoke(null, args2);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) { throw sneakyThrow(cause); }
                throw sneakyThrow(e);
            }
            ll[dbc.position] = mixed;

            try {
                // Inside this loop, dbc.position changes only through helper i, which gets the
                // cursor twice, so the loop ends only through this call.
                Object[] b2 = new Object[]{dbc, dbc};
                Object m4 = cache.get(518145355);
                if (m4 == null) {
                    Class<?> c4 = (Class<?>) ReflectionCache.resolveClass(Color.argb(0, 0, 0, 0), (char) Gravity.getAbsoluteGravity(0, 0), View.combineMeasuredStates(0, 0) + 41);
                    m4 = c4.getMethod("", Object.class, Object.class);
                    cache.put(518145355, m4);
                }
                ((Method) m4).invoke(null, b2);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) { throw sneakyThrow(cause); }
                throw sneakyThrow(e);
            }
        }
        char[] sb = new char[lenChars];
        dbc.position = 0;
        while (dbc.position < lenChars) {
            stateE = (stateF + 43) % 128;
            // Narrows each mixed long to a char, keeping its low 16 bits.
            sb[dbc.position] = (char) ll[dbc.position];
            try {
                Object[] a3 = new Object[]{dbc, dbc};
                Map cache5 = ReflectionCache.cache;
                Object m5 = cache5.get(518145355);
                if (m5 == null) {
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class<?> c5 = (Class<?>) ReflectionCache.resolveClass((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), Gravity.getAbsoluteGravity(0, 0) + 41);
                    m5 = c5.getMethod("", Object.class, Object.class);
                    cache5.put(518145355, m5);
                }
                ((Method) m5).invoke(null, a3);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) { throw sneakyThrow(cause); }
                throw sneakyThrow(e);
            }
        }
        out[0] = new String(sb);
    }

    /**
     * Despite its name, returns SystemClock.elapsedRealtime through elapsedRealtime, which is
     * milliseconds since boot and not wall-clock time; the arguments passed are ignored.
     */
    public static long systemTimeMillis() { return ((Long) elapsedRealtime(new Object[0], 1986338488, -1986338488, (int) System.currentTimeMillis())).longValue(); }

    /**
     * Runs the task on AsyncTask.THREAD_POOL_EXECUTOR, so it may run in parallel with other tasks
     * instead of serially. AsyncTask allows one execution per instance, so a reused task throws
     * IllegalStateException.
     */
    @TargetApi(3)
    public static void executeAsync(AsyncTask<Object, Object, Object> task, Object... args) {
        stateC = (stateD + 3) % 128;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, args);
        int next = stateC + 5;
        stateD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the union of both lists, with duplicates removed by equals/hashCode, in HashSet
     * iteration order rather than input order. Null additions are ignored, and a null original
     * throws NullPointerException. Example: [1, 2] and [2, 3] give 1, 2 and 3 in some order.
     */
    public static List mergeLists(List original, List additions) {
        Set inter = new HashSet<>(original);
        if (additions != null) {
            stateD = (stateC + 53) % 128;
            inter.addAll(additions);
        }
        ArrayList result = new ArrayList<>(inter);
        int next = stateD + 25;
        stateC = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

}
