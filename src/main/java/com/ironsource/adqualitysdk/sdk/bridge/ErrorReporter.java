/*
 * Has two roles. As a SafeRunnable, doWork runs one AdQualityController dispatch for a named item;
 * if that throws, it posts a store entry, records the root cause under key and logs the failure.
 * As a set of static helpers, it formats log messages and forwards them to DebugLogger and to the
 * AdEventDispatcher held weakly in logSinkRef. Message fragments are built by getOrientation, a
 * pairwise lookup in a 16-char grid, and by decodeString, a 16-round Feistel pass over int pairs.
 * Most entry points funnel into dispatch or logInternal and swallow any Throwable. The sequence
 * counters are shared static state advanced modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.ads.OutlinedCalls;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.util.Log;
import java.lang.ref.WeakReference;
import org.json.JSONObject;

/**
 * Centralized error/warning/debug logging utility.
 * Routes logs to DebugLogger and optionally to a registered event sink.
 */
public final class ErrorReporter extends SafeRunnable {
    /**
     * Counters stepped by getOrientation; each update reduces modulo 128, and the parity of those
     * counters picks branches there.
     */
    public static int cursor;
    public static int logger = 1;
    public static int branchCounter;
    /**
     * Table read by getOrientation; every call maps its first 16 entries.
     */
    public static final char[] previousIndex = {};

    /**
     * Controller passed first to AdQualityController.dispatch and, on failure, used to reach its
     * store and its string map.
     */
    public final AdQualityController reporter;

    /**
     * Name of the work item; it ends the debug message and becomes the store entry's name when the
     * dispatch fails.
     */
    public final String name;
    public final Context context;
    /**
     * Map key under which the root cause text is recorded after a failed dispatch.
     */
    public final String key;
    public final List handlers;
    public final SafeRunnable baseReporter;

    /**
     * The RetryLoadTask is kept only through its SafeRunnable type and passed as the last dispatch
     * argument.
     */
    public ErrorReporter(final AdQualityController reporter, final String name, final Context context, final String key, final List handlers, final RetryLoadTask baseReporter) {
        this.reporter = reporter;
        this.name = name;
        this.context = context;
        this.key = key;
        this.handlers = handlers;
        this.baseReporter = baseReporter;
    }

    // Decodes an obfuscated string and stores the result in objArr[0].
    public static void getOrientation(byte b, String str, int i, Object[] objArr) {
        try {
            char[] charArray = str.toCharArray();
            DecodeState6 decodeState6 = new DecodeState6();
            char[] cArr = previousIndex;
            cursor = (logger + 9) % 128;
            // Builds a 16-char lookup table from previousIndex through a reflectively found
            // single-int method cached in ReflectionCache.cache.
            char[] cArr2 = new char[16];
            for (int position = 0; position < 16; position++) {
                Object[] args = {(int) cArr[position]};
                Map map = ReflectionCache.cache;
                Object method = map.get(122714169);
                if (method == null) {
                    int indexOf = TextUtils.indexOf("", "", 0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) ReflectionCache.resolveClass(indexOf,
                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41)).getMethod("", int.class);
                    map.put(122714169, method);
                }
                cArr2[position] = (Character) ((Method) method).invoke(null, args);
            }
            char columns;
            {
                // The same method maps 44290 to columns, the grid width used to turn a row and
                // column into a table index as row * columns + column.
                Object[] args = {44290};
                Map map = ReflectionCache.cache;
                // On a cache hit the method stored by the loop above is reused, so the alternate
                // lookup arguments below only matter when the cache lacks that key.
                Object method = map.get(122714169);
                if (method == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) ReflectionCache.resolveClass(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16), KeyEvent.getDeadChar(0, 0) + 41))
                            .getMethod("", int.class);
                    map.put(122714169, method);
                }
                columns = (Character) ((Method) method).invoke(null, args);
            }
            char[] cArr3 = new char[i];
            int pairLength;
            if (i % 2 != 0) {
                int counter = cursor + 53;
                logger = counter % 128;
                if (counter % 2 == 0) {
                    pairLength = i + 63;
                    cArr3[pairLength] = (char) (charArray[pairLength] - b);
                } else {
                    // The last char is handled alone by subtracting b, and the pair loop stops
                    // before it: with i = 5, pairLength is 4 and indices 0 to 3 form two pairs.
                    pairLength = i - 1;
                    cArr3[pairLength] = (char) (charArray[pairLength] - b);
                }
            } else {
                pairLength = i;
            }
            if (pairLength > 1) {
                logger = (cursor + 69) % 128;
                decodeState6.position = 0;
                // Chars are taken two at a time, and position advances by 2 at the end of each
                // pass.
                while (decodeState6.position < pairLength) {
                    int first = decodeState6.position;
                    char c4 = charArray[first];
                    decodeState6.charA = c4;
                    int second = first + 1;
                    char c3 = charArray[second];
                    decodeState6.charB = c3;
                    // A pair of equal chars skips the table: both simply drop by b, so "xx" with b
                    // = 3 gives "uu" before the final XOR.
                    if (c4 == c3) {
                        cArr3[first] = (char) (c4 - b);
                        cArr3[second] = (char) (c3 - b);
                    } else {
                        Map map = ReflectionCache.cache;
                        Object[] objArr3 = {decodeState6, decodeState6, (int) columns, decodeState6, decodeState6, (int) columns,
                                decodeState6, decodeState6, (int) columns, decodeState6, decodeState6, (int) columns, decodeState6};
                        Object method = map.get(-707600991);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.resolveClass(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (android.os.Process.myPid() >> 22),
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40))
                                    .getMethod("", Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                            map.put(-707600991, method);
                        }
                        // The result of this reflective call is compared with keyA from
                        // decodeState6 to choose among three ways of picking the pair's two output
                        // chars from the table.
                        int resultKey = (Integer) ((Method) method).invoke(null, objArr3);
                        int keyA = decodeState6.keyA;
                        if (resultKey == keyA) {
                            Object[] objArr4 = {decodeState6, decodeState6, (int) columns, (int) columns, decodeState6, decodeState6,
                                    (int) columns, (int) columns, decodeState6, (int) columns, decodeState6};
                            Object method2 = map.get(1018245111);
                            if (method2 == null) {
                                method2 = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        41 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                        .getMethod("", Object.class, Object.class, int.class, int.class, Object.class, Object.class,
                                                int.class, int.class, Object.class, int.class, Object.class);
                                map.put(1018245111, method2);
                            }
                            int intValue = (Integer) ((Method) method2).invoke(null, objArr4);
                            // The second output char comes from row stride and column keyA.
                            int i8 = decodeState6.stride * columns + decodeState6.keyA;
                            int target = decodeState6.position;
                            cArr3[target] = cArr2[intValue];
                            cArr3[target + 1] = cArr2[i8];
                        } else {
                            int rowA = decodeState6.rowA;
                            int stride = decodeState6.stride;
                            // When rowA equals stride, both columns move through
                            // OutlinedCalls.wrapIndex with columns as the bound, and the results
                            // are written back into decodeState6, so the wrapped values persist.
                            if (rowA == stride) {
                                int counter = cursor = (logger + 41) % 128;
                                int offsetA = decodeState6.offsetA = OutlinedCalls.wrapIndex(decodeState6.offsetA, columns, 1, columns);
                                int newKeyA = decodeState6.keyA = OutlinedCalls.wrapIndex(keyA, columns, 1, columns);
                                int target = decodeState6.position;
                                cArr3[target] = cArr2[rowA * columns + offsetA];
                                cArr3[target + 1] = cArr2[stride * columns + newKeyA];
                                logger = (counter + 51) % 128;
                            } else {
                                // Otherwise the first output takes row rowA at column keyA and the
                                // second takes row stride at column offsetA.
                                int i12 = stride * columns + decodeState6.offsetA;
                                int i13 = decodeState6.position;
                                cArr3[i13] = cArr2[rowA * columns + keyA];
                                cArr3[i13 + 1] = cArr2[i12];
                            }
                        }
                    }
                    decodeState6.position += 2;
                }
            }
            // Every char, including those from the single and equal-pair cases, is XORed with
            // 0x359a as the last step.
            for (int position = 0; position < i; position++) {
                cArr3[position] ^= 0x359a;
            }
            objArr[0] = new String(cArr3);
        } catch (Throwable e) {
            // Reflection failures surface their underlying cause.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @Override
    public final void doWork() {
        // Key and length come from platform calls on zero inputs: View.getDefaultSize(0, 0)
        // returns 0, so tagKey is 53, and PointF.length(0, 0) is 0, so tagLength is 16.
        byte tagKey = (byte) (53 - View.getDefaultSize(0, 0));
        float length = PointF.length(0.0F, 0.0F);
        int tagLength = 16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] tag = new Object[1];
        getOrientation(tagKey, "", tagLength, tag);
        String tagText = ((String) tag[0]).intern();
        StringBuilder builder = new StringBuilder();
        // Process.getThreadPriority returns a value from -20 to 19, so priority + 20 shifted right
        // by 6 is 0 and messageKey is 6.
        byte messageKey = (byte) (6 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        int messageLength = ExpandableListView.getPackedPositionGroup(0L) + 23;
        Object[] message = new Object[1];
        getOrientation(messageKey, "", messageLength, message);
        StringBuilder messageBuilder = builder.append(((String) message[0]).intern());
        String name = this.name;
        // The debug line is written before the dispatch, so it appears even when the dispatch
        // fails.
        DebugLogger.log(tagText, messageBuilder.append(name).toString());
        try {
            // Runs the controller dispatch with every field of this task; any Throwable it raises
            // is handled below instead of reaching the caller.
            AdQualityController.dispatch(new Object[]{this.reporter, this.context, this.key, this.name, this.handlers, this.baseReporter}, -498965720, 498965727, (int) System.currentTimeMillis());
        } catch (Throwable th) {
            AdQualityController controller = this.reporter;
            // An entry is posted through MainThreadPoster.postIfOffMainThread only when the
            // controller has a store.
            if (AdQualityController.getStore(controller) != null) {
                MainThreadPoster.postIfOffMainThread(new StoreEntryTask(AdQualityController.getStore(controller), name, CacheEntry.ReportMode.DEFAULT));
            }
            HashMap values = AdQualityController.initStringMap(controller);
            // Records the innermost cause's toString under key in the map returned by
            // initStringMap, replacing any earlier value for that key.
            values.put(this.key, rootCause(th).toString());
            byte errorTagKey = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 53);
            long threadTime = SystemClock.currentThreadTimeMillis();
            int errorTagLength = 17 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            Object[] errorTag = new Object[1];
            getOrientation(errorTagKey, "", errorTagLength, errorTag);
            String intern = ((String) errorTag[0]).intern();
            StringBuilder errorBuilder = new StringBuilder();
            long threadTime1 = SystemClock.currentThreadTimeMillis();
            byte errorMessageKey = (byte) (98 - (threadTime1 < -1L ? -1 : threadTime1 == -1L ? 0 : 1));
            int errorMessageLength = 25 - View.combineMeasuredStates(0, 0);
            Object[] errorMessage = new Object[1];
            getOrientation(errorMessageKey, "", errorMessageLength, errorMessage);
            // Logs through logThrowable with all three flags true: DebugLogger gets the message
            // and then the throwable on a separate line, and the sink gets the report with z2 set.
            logThrowable(intern, OutlinedCalls.append((String) errorMessage[0], errorBuilder, name), th, true, true, true);
        }
    }

    /**
     * Same unchecked rethrow helper as CrashHandler's; rethrowCause is built on it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static WeakReference<AdEventDispatcher> logSinkRef;
    public static int sequenceA = 0;
    public static int sequenceB = 1;
    public static final int[] keys = {-2123062802, -288739161, -1879417771, 2030277293, -204704072, 1897616176, 134318389, -431850842, 814838183, -1932880120, 295754330, -851121737, -783581900, -1905290865, -1597954184, 349466774, 2135632, -1630884453};
    public static int sequenceC = 0;
    public static int sequenceD = 1;

    /**
     * Decodes the encoded int pairs into a string of the given length and stores it in result[0].
     */
    public static void decodeString(int length, int[] encoded, Object[] result) {
        // Output holds two chars per int, so encoded.length * 2 must be at least length; two ints
        // give four chars.
        BlockCipher state = new BlockCipher();
        char[] block = new char[4];
        char[] chars = new char[encoded.length * 2];
        int[] keySource = keys;
        // Each of the 18 entries of keys goes through method n, found by reflection and cached in
        // ReflectionCache.methodCache under a fixed id.
        int[] firstPassKeys = new int[18];
        for (int i = 0; i < 18; i++) {
            int value;
            try {
                Map map = ReflectionCache.methodCache;
                Object method = map.get(122833333);
                if (method == null) {
                    int touchSlop = ViewConfiguration.getWindowTouchSlop() >> 8;
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) ReflectionCache.loadClass(touchSlop, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), 41 - Color.blue(0))).getMethod("n", int.class);
                    map.put(122833333, method);
                }
                value = (Integer) ((Method) method).invoke(null, keySource[i]);
            } catch (Throwable th) {
                throw rethrowCause(th);
            }
            firstPassKeys[i] = value;
        }
        int[] roundKeys = new int[18];
        int[] decodedKeys = new int[18];
        int index = 0;
        // Runs until all 18 slots are filled; because some counter values repeat a slot, the
        // number of passes depends on the shared counter's value on entry.
        while (index < 18) {
            int counter = sequenceC + 97;
            sequenceD = counter % 128;
            int value;
            try {
                Map map = ReflectionCache.methodCache;
                Object method = map.get(122833333);
                if (method == null) {
                    if (counter % 2 == 0) {
                        int blue = Color.blue(0);
                        char fadeDuration = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(blue, fadeDuration, 41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getMethod("n", int.class);
                    } else {
                        method = ((Class) ReflectionCache.loadClass(48 - AndroidCharacter.getMirror('0'), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("n", int.class);
                    }
                    map.put(122833333, method);
                }
                value = (Integer) ((Method) method).invoke(null, keySource[index]);
            } catch (Throwable th) {
                throw rethrowCause(th);
            }
            decodedKeys[index] = value;
            // An even counter fills the same slot again
            if (counter % 2 != 0) {
                index++;
            }
            sequenceC = (sequenceD + 71) % 128;
        }
        System.arraycopy(decodedKeys, 0, roundKeys, 0, 18);
        state.index = 0;
        // Each pass consumes one pair of ints, so encoded needs an even length; state.index is
        // advanced by the method invoked at the end of the pass, since nothing else in the loop
        // changes it.
        while (state.index < encoded.length) {
            sequenceC = (sequenceD + 67) % 128;
            int position = state.index;
            int first = encoded[position];
            block[0] = (char) (first >> 16);
            block[1] = (char) first;
            int second = encoded[position + 1];
            block[2] = (char) (second >> 16);
            block[3] = (char) second;
            // Splitting into 16-bit halves and joining them again gives back the original ints, so
            // left equals encoded[position] and right equals encoded[position + 1].
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            BlockCipher.mixKeys(roundKeys);
            // Sixteen Feistel rounds: left is XORed with the round key and substituted, method k
            // derives a new value from it and the state, and the halves shift so the old right
            // becomes the new left.
            for (int round = 0; round < 16; round++) {
                int substituted = BlockCipher.substitute(state.left ^= roundKeys[round]);
                int value;
                try {
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(10695560);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classIndex = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        char keyCode = (char) KeyEvent.keyCodeFromString("");
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classIndex, keyCode, 42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getMethod("k", Object.class, int.class, Object.class, Object.class);
                        map.put(10695560, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, state, substituted, state, state);
                } catch (Throwable th) {
                    throw rethrowCause(th);
                }
                state.left = state.right;
                state.right = value;
            }
            int left = state.left;
            int right = state.right;
            // After the rounds, the halves are swapped once more and XORed with round keys 16 and
            // 17.
            int newRight = left ^ roundKeys[16];
            state.right = newRight;
            int newLeft = right ^ roundKeys[17];
            state.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            BlockCipher.mixKeys(roundKeys);
            // state.index counts ints, two per block, so doubling it gives the char offset: the
            // block at index 2 fills chars 4 to 7.
            int offset = state.index * 2;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
            try {
                Map map = ReflectionCache.methodCache;
                Object method = map.get(1365438799);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getTouchSlop() >> 8, (char) (android.os.Process.myTid() >> 22), 41 - Color.argb(0, 0, 0, 0))).getMethod("m", Object.class, Object.class);
                    map.put(1365438799, method);
                }
                ((Method) method).invoke(null, state, state);
            } catch (Throwable th) {
                throw rethrowCause(th);
            }
        }
        // Only the first length chars are kept, dropping the rest of the last block; with two ints
        // and length 1, three of the four chars are discarded.
        result[0] = new String(chars, 0, length);
    }

    /**
     * Always returns null. Checked bit by bit, the selector expression equals i + i2 for any i3.
     * logError's -1811451310 and 1811451311 sum to 1 and take the Throwable branch, while
     * logWarning's pair sums to 0 and takes the string branch, where objArr[3] is an optional
     * string.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        // The arguments select between the string-message path and the throwable path
        if ((~(i | ~i2) | ~(i2 | i3)) * 302 + (~(~i | i2 | i3) * -604 + ((~(~i3 | ~i | i2) | ~(i | i2 | i3)) * -302 + (i2 * -301 + i * 303))) != 1) {
            // These casts sit outside the try, so a non-String entry throws to the caller instead
            // of being swallowed.
            String suffix = "";
            String str11 = (String) objArr[0];
            String str12 = (String) objArr[1];
            String str13 = (String) objArr[2];
            String str14 = (String) objArr[3];
            sequenceB = (sequenceA + 61) % 128;
            String str;
            AdEventDispatcher adEventDispatcher;
            try {
                // An empty or null third string ends the call before anything is logged.
                if (TextUtils.isEmpty(str13)) {
                    return null;
                }
                Object[] decoded = new Object[1];
                decodeString(KeyEvent.normalizeMetaState(0) + 1, new int[]{-1660922997, -689211925}, decoded);
                // str joins the third string, a built fragment and the tag; it is both logged and
                // sent to the sink.
                str = str13 + ((String) decoded[0]).intern() + str11;
                Object[] decoded2 = new Object[1];
                decodeString(11 - TextUtils.getOffsetBefore("", 0), new int[]{2009242760, 868084551, -1565485380, -54289440, -1676319177, 1885044562}, decoded2);
                String message = ((String) decoded2[0]).intern() + str;
                Object[] decoded3 = new Object[1];
                decodeString(13 - TextUtils.getOffsetBefore("", 0), new int[]{62335012, -1398598591, -1042050036, 1212264164, -1842455572, -1879134712, 196344964, 19685538}, decoded3);
                DebugLogger.dispatch(new Object[]{str11, message + ((String) decoded3[0]).intern(), Boolean.FALSE}, -2057200567, 2057200570, (int) System.currentTimeMillis());
                // A null fourth string leaves the suffix empty, so only the message appears on the
                // second debug line.
                if (str14 != null) {
                    Object[] decoded4 = new Object[1];
                    decodeString(View.MeasureSpec.getMode(0) + 1, new int[]{-1291166370, -1620418359}, decoded4);
                    suffix = ((String) decoded4[0]).intern() + str14;
                }
                DebugLogger.dispatch(new Object[]{str11, str12 + suffix, Boolean.FALSE}, -2057200567, 2057200570, (int) System.currentTimeMillis());
                // A cleared or missing sink ends the call after the DebugLogger output; any
                // failure up to this point also returns null quietly.
                adEventDispatcher = logSinkRef.get();
                if (adEventDispatcher == null) {
                    return null;
                }
            } catch (Throwable th) {
                return null;
            }
            int i4 = sequenceB + 55;
            sequenceA = i4 % 128;
            int i5 = i4 % 2;
            try {
                // Sink errors are swallowed, so a failing sink never reaches the caller that is
                // logging.
                adEventDispatcher.sendEventWithoutFlag(str11, str12, str, str14);
                if (i5 != 0) {
                    int i6 = 8 / 0;
                }
            } catch (Throwable th) {
            }
        } else {
            String str15 = (String) objArr[0];
            String str16 = (String) objArr[1];
            String str17 = (String) objArr[2];
            Throwable th2 = (Throwable) objArr[3];
            int i7 = sequenceA;
            sequenceB = (i7 + 15) % 128;
            try {
                // The Throwable branch calls logInternal with z false, so this path writes nothing
                // to DebugLogger and only the sink receives the report.
                logInternal(str15, str16, str17, th2, null, false, false, false);
                sequenceB = (sequenceA + 77) % 128;
            } catch (Throwable th3) {
            }
            sequenceB = (sequenceA + 15) % 128;
        }
        return null;
    }

    /**
     * z adds a DebugLogger line and widens str3 with a fragment and the tag before forwarding; z2
     * is passed to the sink as a Boolean, and z3 goes only to DebugLogger.
     */
    public static void logInternal(String str, String str2, String str3, Throwable th, JSONObject jSONObject, boolean z, boolean z2, boolean z3) {
        String str4;
        if (z) {
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] decoded = new Object[1];
                decodeString(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1, new int[]{-1660922997, -689211925}, decoded);
                str4 = str3 + ((String) decoded[0]).intern() + str;
                Object[] decoded2 = new Object[1];
                decodeString(ExpandableListView.getPackedPositionType(0L) + 7, new int[]{-1664237595, 551697295, 1930394125, -221954651}, decoded2);
                String message = str2 + ((String) decoded2[0]).intern() + str4;
                Object[] decoded3 = new Object[1];
                decodeString(1 - (ViewConfiguration.getFadingEdgeLength() >> 16), new int[]{-200674281, -267931171}, decoded3);
                DebugLogger.log(str, message + ((String) decoded3[0]).intern(), th, z3);
                sequenceA = (sequenceB + 39) % 128;
            } catch (Throwable unused) {
                // A failure while building or writing the debug line returns before the sink step
                // is reached.
                return;
            }
        } else {
            str4 = str3;
        }
        try {
            AdEventDispatcher adEventDispatcher = logSinkRef.get();
            if (adEventDispatcher == null) {
                return;
            }
            // Log.getStackTraceString returns an empty string for a null throwable, so calls
            // without a throwable still send a string.
            String stackTraceString = Log.getStackTraceString(th);
            // The last argument is the sink's identity hash code, obtained through a reflective
            // call to System.identityHashCode.
            AdEventDispatcher.dispatchReflective(new Object[]{adEventDispatcher, str, str2, str4, stackTraceString, jSONObject, Boolean.valueOf(z2)}, -1260838682, 1260838682, ((Integer) System.class.getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, adEventDispatcher)).intValue());
            sequenceB = (sequenceA + 47) % 128;
        } catch (Throwable unused2) {
        }
    }

    /**
     * The selector pair sums to 1, so dispatch takes the Throwable branch and the report goes only
     * to the sink.
     */
    public static void logError(String str, String str2, String str3, Throwable th) {
        dispatch(new Object[]{str, str2, str3, th}, -1811451310, 1811451311, (int) System.currentTimeMillis());
    }

    /**
     * The parity of the shared counter decides whether z2 is true when passed on; any failure is
     * swallowed.
     */
    public static void logException(String str, String str2, Throwable th, boolean z) {
        int i = sequenceA + 11;
        sequenceB = i % 128;
        int i2 = i % 2;
        try {
            if (i2 == 0) {
                logExceptionInternal(str, str2, th, z, true);
            } else {
                logExceptionInternal(str, str2, th, z, false);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * The selector pair sums to 0, so dispatch takes the string branch, with str4 as the optional
     * suffix.
     */
    public static void logWarning(String str, String str2, String str3, String str4) {
        int i = sequenceB + 89;
        sequenceA = i % 128;
        int i2 = i % 2;
        try {
            if (i2 != 0) {
                dispatch(new Object[]{str, str2, str3, str4}, -1869889941, 1869889941, (int) System.currentTimeMillis());
                throw null;
            }
            dispatch(new Object[]{str, str2, str3, str4}, -1869889941, 1869889941, (int) System.currentTimeMillis());
        } catch (Throwable th) {
            return;
        }
        int i3 = sequenceB + 121;
        sequenceA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Held weakly, so the sink can be collected once nothing else references it; after that, and
     * before the first call while logSinkRef is null, the forwarding steps end in their null
     * checks or catch blocks and only DebugLogger output remains.
     */
    public static void setLogSink(AdEventDispatcher adEventDispatcher) {
        logSinkRef = new WeakReference<>(adEventDispatcher);
        sequenceB = (sequenceA + 69) % 128;
    }

    /**
     * Follows getCause to the innermost throwable: a RuntimeException wrapping a causeless
     * IOException yields the IOException, and a throwable without a cause is returned as is.
     */
    public static Throwable rootCause(Throwable th) {
        while (th.getCause() != null) {
            int i = sequenceB + 77;
            sequenceA = i % 128;
            if (i % 2 != 0) {
                th.getCause();
                throw null;
            }
            th = th.getCause();
            sequenceB = (sequenceA + 59) % 128;
        }
        return th;
    }

    /**
     * z chooses between one DebugLogger call that carries the throwable and a dispatch of the
     * message followed, when th is non-null, by a separate line with the throwable. In both cases
     * the sink then gets the report, with a fragment prefixed to the tag as its third string.
     */
    public static void logThrowable(String str, String str2, Throwable th, boolean z, boolean z2, boolean z3) {
        sequenceA = (sequenceB + 17) % 128;
        try {
            if (!z) {
                DebugLogger.log(str, str2, th, z3);
            } else {
                DebugLogger.dispatch(new Object[]{str, str2, Boolean.valueOf(z3)}, -2057200567, 2057200570, (int) System.currentTimeMillis());
                if (th != null) {
                    Object[] decoded = new Object[1];
                    decodeString(7 - TextUtils.indexOf("", '0', 0), new int[]{-1017635433, 1195861544, -1962447565, -1093646502}, decoded);
                    DebugLogger.log(str, ((String) decoded[0]).intern(), th, z3);
                    sequenceB = (sequenceA + 75) % 128;
                }
            }
            Object[] decoded2 = new Object[1];
            decodeString(TextUtils.indexOf("", "", 0) + 10, new int[]{232167602, 1925635151, 1108803648, -73313152, -917292177, -1031187978}, decoded2);
            StringBuilder sb = new StringBuilder();
            sb.append(((String) decoded2[0]).intern());
            sb.append(str);
            logInternal(str, str2, sb.toString(), th, null, false, z2, z3);
            sequenceA = (sequenceB + 119) % 128;
        } catch (Throwable unused) {
        }
    }

    /**
     * Parity of the shared counter picks either sink-only forwarding with z2 true, or a
     * DebugLogger line plus forwarding with z2 false; the JSON object goes to the sink unchanged.
     */
    public static void logWithJson(String str, String str2, String str3, Throwable th, JSONObject jSONObject, boolean z) {
        int i = sequenceA + 101;
        sequenceB = i % 128;
        int i2 = i % 2;
        try {
            if (i2 == 0) {
                logInternal(str, str2, str3, th, jSONObject, false, true, z);
            } else {
                logInternal(str, str2, str3, th, jSONObject, true, false, z);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Fixes z3 to false for logThrowable and swallows any failure it raises.
     */
    public static void logExceptionInternal(String str, String str2, Throwable th, boolean z, boolean z2) {
        int i = sequenceA + 83;
        sequenceB = i % 128;
        int i2 = i % 2;
        try {
            logThrowable(str, str2, th, z, z2, false);
        } catch (Throwable unused) {
            return;
        }
        int i3 = sequenceA + 95;
        sequenceB = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    // Rethrows the cause of a reflective failure, or the failure itself when it has none
    private static RuntimeException rethrowCause(Throwable th) {
        Throwable cause = th.getCause();
        return sneakyThrow(cause != null ? cause : th);
    }
}
