/*
 * Accepts custom mediation revenue from the app, checks it and, when it passes, posts a
 * RevenueTask to a background thread; each rejected case instead writes one decoded tag and
 * message through DebugLogger. The shared static dispatch routine serves two jobs, chosen by its
 * integer arguments: it either reads the reporter's reportingEnabled flag or runs that validation
 * for reportRevenue. Log text and mediation network names are rebuilt at run time by decodeString
 * and decodeWide from keys set in initKeys, using helper methods found through ClassResolver and
 * kept in its methodCache. Static counters are rewritten modulo 128 in most methods and shared by
 * every instance and thread, and their parity chooses branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

/**
 * Each instance holds one controller and one enable flag; all decoding state and the branch
 * counters are static.
 */
public final class RevenueReporter {
    /**
     * Set once in the constructor; final, so the lifecycle listener and getDispatcher always see
     * the same controller.
     */
    public final AdQualityController dispatcher;
    /**
     * Starts false by Java default; only setReportingEnabled writes it, and the read branch of
     * dispatch returns it boxed.
     */
    public boolean reportingEnabled;
    /**
     * mixIndex and scratchIndex are the counters that decodeString and decodeWide update; each
     * write takes a sum modulo 128, so with non-negative inputs they stay in 0..127. mixIndex
     * starts at 1.
     */
    public static int mixIndex = 1;
    /**
     * Folded into every element that decodeWide produces; assigned by initKeys.
     */
    public static long seedLong;
    /**
     * Starts at 0; decodeString reads it first to pick its opening branch.
     */
    public static int scratchIndex = 0;
    /**
     * Passed through the cached single-int helper in decodeString to give tableSeed, the row width
     * for table lookups.
     */
    public static char seedChar;
    /**
     * guardIndex and guardCounter are the counters used outside the decoders, by dispatch,
     * getNetworkName, buildRevenueJson and the two accessors.
     */
    public static int guardIndex;
    /**
     * Substitution table that decodeString remaps character by character before each use; assigned
     * by initKeys.
     */
    public static char[] charTable;
    /**
     * Starts at 1, which the static block uses to derive guardIndex.
     */
    public static int guardCounter = 1;

    static {
        // Must run before anything else in this block so that seedChar, charTable and seedLong are
        // set before the first decode.
        initKeys();
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getTouchSlop();
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.lastIndexOf("", '0');
        ExpandableListView.getPackedPositionGroup(0L);
        // With guardCounter at its initial 1, this gives guardIndex (1 + 57) % 128 = 58.
        guardIndex = (guardCounter + 57) % 128;
    }

    /* 建立物件後註冊監聽器 */
    public RevenueReporter(AdQualityController dispatcher) {
        // Assigned before the listener is built and registered, so the field is already set by the
        // time the reporter is handed to ActivityTracker.
        this.dispatcher = dispatcher;
        ActivityLifecycleCallbacks2 listener = new ActivityLifecycleCallbacks2(this);
        // Registration happens inside the constructor, so the reporter is reachable from
        // ActivityTracker before the constructor returns.
        ActivityTracker.getInstance().addListener(listener);
    }

    /** 回報自訂的 Ad Revenue 物件
     * @param customRevenue 自訂的 Ad Revenue 物件
     **/
    public final void reportRevenue(ISAdQualityCustomMediationRevenue customRevenue) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // dispatch expects the reporter in slot 0 and the revenue object in slot 1.
        Object[] args = {this, customRevenue};
        Class[] parameterTypes = {Object.class};
        // dispatch's selector reduces to opcode + operand whatever the salt; here -902399040 +
        // 902399041 = 1, which picks the validation branch. The salt is the Integer returned by a
        // static System method looked up reflectively with one Object parameter and called with
        // this reporter.
        dispatch(args, -902399040, 902399041, (Integer) System.class.getMethod("", parameterTypes).invoke(null, this));
    }

    /* 依參數讀取回報狀態，或檢查自訂 revenue 後排入背景工作 */
    public static Object dispatch(Object[] args, int opcode, int operand, int salt) {
        int notOperand = ~operand;
        int mixed = ~(operand | (~salt | opcode));
        Boolean result = null;
        // This expression equals opcode + operand for every salt: 471·(a+b) − 470·(a|b) is
        // a+b+470·(a&b), and per bit the second OR term exceeds the first by exactly a&b, which
        // cancels the rest. A sum other than 1 takes the branch that returns reportingEnabled; a
        // sum of exactly 1 validates and schedules the revenue, then returns null.
        if ((~(opcode | notOperand | salt) | mixed) * 470
                + ((~(~opcode | notOperand) | ~(notOperand | salt) | mixed) * -470 + ((opcode | operand) * -470 + (operand * 471 + opcode * 471))) != 1) {
            RevenueReporter reporter = (RevenueReporter) args[0];
            int counter = guardCounter + 113;
            int next = counter % 128;
            guardIndex = next;
            int parity = counter % 2;
            // The flag is read before both parity checks, but it is stored into result only after
            // they pass.
            boolean enabled = reporter.reportingEnabled;
            if (parity != 0) {
                throw new NullPointerException();
            }
            next += 93;
            guardCounter = next % 128;
            if (next % 2 == 0) {
                throw new NullPointerException();
            }
            // Autoboxed to Boolean; this is the only path that returns a non-null value.
            result = enabled;
        } else {
            RevenueReporter reporter = (RevenueReporter) args[0];
            // Slot 1 must hold an ISAdQualityCustomMediationRevenue or the cast throws
            // ClassCastException; a null is allowed and skips all the work below.
            ISAdQualityCustomMediationRevenue revenue = (ISAdQualityCustomMediationRevenue) args[1];
            guardCounter = (guardIndex + 99) % 128;
            // getClass throws NullPointerException when args[0] is null, before any revenue check
            // runs.
            reporter.getClass();
            guardCounter = (guardIndex + 115) % 128;
            // The label lets the unsupported ad type path leave with break report, which skips the
            // scheduling but still reaches the final counter update.
            report: {
                if (revenue != null) {
                    // Only strictly negative revenue is rejected, so 0.0 passes; a NaN revenue
                    // also passes, because NaN < 0.0 is false.
                    if (revenue.getRevenue() < 0.0) {
                        guardCounter = (guardIndex + 57) % 128;
                        // Rejection log for negative revenue: the tag and the message are each
                        // decoded with a key and a length derived from platform calls, then
                        // interned.
                        byte tagKey = (byte) (126 - View.resolveSize(0, 0));
                        float maxVolume = AudioTrack.getMaxVolume();
                        int tagLength = 33 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        Object[] tagOut = new Object[1];
                        decodeString(tagKey, "", tagLength, tagOut);
                        String tag = ((String) tagOut[0]).intern();
                        byte messageKey = (byte) (59 - MotionEvent.axisFromString(""));
                        int messageLength = android.os.Process.getGidForName("") + 68;
                        Object[] messageOut = new Object[1];
                        decodeString(messageKey, "", messageLength, messageOut);
                        DebugLogger.log(tag, ((String) messageOut[0]).intern());
                    } else {
                        // The network is read only after the revenue has passed the sign check.
                        ISAdQualityMediationNetwork mediationNetwork = revenue.getMediationNetwork();
                        guardIndex = (guardCounter + 101) % 128;
                        int hasNetwork;
                        // The && short-circuits, so a null network never reaches getNetworkName; a
                        // network for which getNetworkName returns an empty string also counts as
                        // missing.
                        if (mediationNetwork != null && !TextUtils.isEmpty(getNetworkName(mediationNetwork))) {
                            guardIndex = (guardCounter + 19) % 128;
                            hasNetwork = 1;
                        } else {
                            hasNetwork = 0;
                        }
                        // hasNetwork ^ 1 is 0 when a network was found, so this branch runs for 1,
                        // and the else branch logs a missing-network message for 0.
                        if ((hasNetwork ^ 1) != 1) {
                            ISAdQualityAdType adType = revenue.getAdType();
                            int counter = guardCounter;
                            guardIndex = (counter + 29) % 128;
                            // INTERSTITIAL, VIDEO and REWARDED_VIDEO go straight to scheduling;
                            // any other type must equal REWARDED or it is logged and dropped. A
                            // null ad type fails all four comparisons and is dropped the same way.
                            if (adType != ISAdQualityAdType.INTERSTITIAL && adType != ISAdQualityAdType.VIDEO
                                    && adType != ISAdQualityAdType.REWARDED_VIDEO) {
                                counter += 59;
                                guardIndex = counter % 128;
                                if (adType != ISAdQualityAdType.REWARDED) {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    byte tagKey = (byte) (125 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                    int tagLength = Color.rgb(0, 0, 0) + 16777248;
                                    Object[] tagOut = new Object[1];
                                    decodeString(tagKey, "", tagLength, tagOut);
                                    String tag = ((String) tagOut[0]).intern();
                                    // The message for an unsupported type comes from decodeWide
                                    // rather than decodeString, so it takes an int key and no
                                    // length.
                                    int messageKey = View.combineMeasuredStates(0, 0) + 45757;
                                    Object[] messageOut = new Object[1];
                                    decodeWide(messageKey, "", messageOut);
                                    DebugLogger.log(tag, ((String) messageOut[0]).intern());
                                    break report;
                                }
                            }
                            int next = guardIndex + 117;
                            guardCounter = next % 128;
                            if (next % 2 == 0) {
                                throw new NullPointerException();
                            }
                            // Validated revenue is handed, together with its reporter, to a
                            // RevenueTask that is posted to the background thread; the value from
                            // AbstractSdkController.getInstance().getFlags() is the second
                            // argument of the delayed post.
                            MainThreadPoster.postToBackgroundThreadDelayed(new RevenueTask(reporter, revenue), AbstractSdkController.getInstance().getFlags());
                        } else {
                            // Missing-network log, decoded the same way as the other rejection
                            // messages.
                            byte tagKey = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 127);
                            int tagLength = 32 - TextUtils.indexOf("", "", 0);
                            Object[] tagOut = new Object[1];
                            decodeString(tagKey, "", tagLength, tagOut);
                            String tag = ((String) tagOut[0]).intern();
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            byte messageKey = (byte) (64 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                            int messageLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 62;
                            Object[] messageOut = new Object[1];
                            decodeString(messageKey, "", messageLength, messageOut);
                            DebugLogger.log(tag, ((String) messageOut[0]).intern());
                        }
                    }
                }
            }
            // Runs after every validation outcome, a null revenue included, and its parity decides
            // whether dispatch returns or throws NullPointerException.
            int next = guardCounter + 1;
            guardIndex = next % 128;
            if (next % 2 != 0) {
                throw new NullPointerException();
            }
        }
        // null on the validation path, a Boolean on the read path.
        return result;
    }

    /**
     * The cast to the type parameter is unchecked, so any Throwable, checked or not, leaves as the
     * same object without a throws clause; the RuntimeException return type only lets callers
     * write throw rethrow(x), so the compiler treats the statement as terminating.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /* 解碼字串，結果寫入 output[0] */
    public static void decodeString(byte seedOffset, String cipherText, int length, Object[] output) {
        try {
            // The parity of scratchIndex + 59 decides whether decoding proceeds; mixIndex takes
            // the sum modulo 128.
            int headerIndex = scratchIndex + 59;
            mixIndex = headerIndex % 128;
            if (headerIndex % 2 == 0) {
                cipherText.toCharArray();
                throw new NullPointerException();
            }

            // Characters are read from this array by position, two at a time, up to length.
            char[] ciphertextChars = cipherText.toCharArray();
            // CharState carries pos, the current pair in ch1 and ch2, and the ref and acc fields
            // that are read after each helper call.
            CharState state = new CharState();
            // Local copy: the remapped table below replaces only activeTable, and the static
            // charTable keeps what initKeys set.
            char[] activeTable = charTable;
            Throwable failure;

            decode: {
                if (activeTable != null) {
                    int tableIndex = scratchIndex + 11;
                    mixIndex = tableIndex % 128;
                    int tableLength;
                    char[] expandedTable;
                    int start;
                    // Counter parity picks whether remapping starts at index 0 or 1; with start 1,
                    // slot 0 of expandedTable keeps the char default of zero.
                    if (tableIndex % 2 == 0) {
                        tableLength = activeTable.length;
                        expandedTable = new char[tableLength];
                        start = 1;
                    } else {
                        tableLength = activeTable.length;
                        expandedTable = new char[tableLength];
                        start = 0;
                    }

                    // Runs on every decodeString call, so the table is remapped each time rather
                    // than kept between calls.
                    for (int index = start; index < tableLength; index++) {
                        char base = activeTable[index];
                        char mapped;
                        try {
                            Object[] callArgs = {(int) base};
                            // Helper lookups are memoised in ClassResolver.methodCache under a
                            // fixed int key: the first call resolves the class and method and
                            // stores them, and later calls reuse them. Key 122714169 is shared
                            // with the seed lookup below, so whichever runs first fills it.
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(122714169);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve(ViewConfiguration.getTouchSlop() >> 8,
                                        (char) View.resolveSize(0, 0), TextUtils.lastIndexOf("", '0') + 42))
                                        .getMethod("", int.class);
                                cache.put(122714169, method);
                            }
                            // Each table entry is replaced by the Character the helper returns for
                            // its int value.
                            mapped = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            // Any failure, including an InvocationTargetException wrapping the
                            // helper's own exception, is kept in failure, and break decode jumps
                            // to the unwrapping code after the block.
                            failure = thrown;
                            break decode;
                        }
                        expandedTable[index] = mapped;
                    }

                    activeTable = expandedTable;
                }

                char tableSeed;
                try {
                    Object[] callArgs = {(int) seedChar};
                    Map cache = ClassResolver.methodCache;
                    Object method = cache.get(122714169);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                (char) View.combineMeasuredStates(0, 0), 41 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("", int.class);
                        cache.put(122714169, method);
                    }
                    // tableSeed is the row width of activeTable: the lookups computed here index
                    // row * tableSeed + column.
                    tableSeed = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }

                // Sized to length, not to cipherText's length; the odd char and every pair write
                // into it before the final XOR.
                char[] workingBuffer = new char[length];
                int adjustedLength;
                // An odd length leaves the last char without a partner, so it is set apart before
                // the pair loop.
                if (length % 2 != 0) {
                    int oddIndex = mixIndex + 41;
                    scratchIndex = oddIndex % 128;
                    if (oddIndex % 2 != 0) {
                        adjustedLength = length + 110;
                        workingBuffer[adjustedLength] = (char) (ciphertextChars[adjustedLength] / seedOffset);
                    } else {
                        // For length 7 this gives adjustedLength 6: the pairs 0-1, 2-3 and 4-5 run
                        // in the loop, and char 6 is decoded here by subtracting seedOffset.
                        adjustedLength = length - 1;
                        workingBuffer[adjustedLength] = (char) (ciphertextChars[adjustedLength] - seedOffset);
                    }
                } else {
                    adjustedLength = length;
                }

                if (adjustedLength > 1) {
                    mixIndex = (scratchIndex + 5) % 128;
                    // state.pos drives the loop and, together with ch1 and ch2, is passed into the
                    // helpers below.
                    state.pos = 0;

                    while (true) {
                        int pos = state.pos;
                        if (pos >= adjustedLength) {
                            break;
                        }
                        scratchIndex = (mixIndex + 49) % 128;
                        char first = ciphertextChars[pos];
                        state.ch1 = first;
                        int nextPos = pos + 1;
                        char second = ciphertextChars[nextPos];
                        state.ch2 = second;

                        // Two equal chars bypass the table and are each shifted down by
                        // seedOffset.
                        if (first == second) {
                            workingBuffer[pos] = (char) (first - seedOffset);
                            workingBuffer[nextPos] = (char) (second - seedOffset);
                        } else {
                            Map cache;
                            int match;
                            try {
                                // The helper receives state many times along with tableSeed and
                                // returns an int; the fields ref1, ref2, acc1 and acc2 used below
                                // are read only after this call.
                                Object[] callArgs = {state, state, (int) tableSeed, state, state, (int) tableSeed,
                                        state, state, (int) tableSeed, state, state, (int) tableSeed, state};
                                cache = ClassResolver.methodCache;
                                Object method = cache.get(-707600991);
                                if (method == null) {
                                    int keyCode = KeyEvent.keyCodeFromString("");
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class target = (Class) ClassResolver.resolve(keyCode,
                                            (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41);
                                    Class[] parameterTypes = {Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class};
                                    method = target.getMethod("", parameterTypes);
                                    cache.put(-707600991, method);
                                }
                                match = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }

                            int ref1 = state.ref1;
                            // Three cases follow. If match equals ref1, a second helper supplies
                            // the first index. Otherwise, if acc2 equals ref2, both columns are
                            // wrapped before lookup. In the remaining case the columns are
                            // crossed: acc2 is paired with ref1 and ref2 with acc1.
                            if (match == ref1) {
                                mixIndex = (scratchIndex + 21) % 128;
                                int altIndex;
                                try {
                                    Object[] callArgs = {state, state, (int) tableSeed, (int) tableSeed, state, state,
                                            (int) tableSeed, (int) tableSeed, state, (int) tableSeed, state};
                                    Object method = cache.get(1018245111);
                                    if (method == null) {
                                        Class target = (Class) ClassResolver.resolve(ViewConfiguration.getEdgeSlop() >> 16,
                                                (char) View.combineMeasuredStates(0, 0), 41 - Color.green(0));
                                        Class[] parameterTypes = {Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class};
                                        method = target.getMethod("", parameterTypes);
                                        cache.put(1018245111, method);
                                    }
                                    altIndex = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                // The second char comes from row ref2, column ref1; for example,
                                // ref2 2, ref1 3 and tableSeed 10 give index 23.
                                int lookup2 = state.ref2 * tableSeed + state.ref1;
                                int current = state.pos;
                                workingBuffer[current] = activeTable[altIndex];
                                workingBuffer[current + 1] = activeTable[lookup2];
                            } else {
                                int acc2 = state.acc2;
                                int ref2 = state.ref2;
                                if (acc2 == ref2) {
                                    // Both columns go through wrapIndex with tableSeed before use,
                                    // and the results are written back into state.acc1 and
                                    // state.ref1.
                                    int acc1 = state.acc1 = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(state.acc1, tableSeed, 1,
                                            tableSeed);
                                    int derivedRef1 = state.ref1 = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(ref1, tableSeed, 1,
                                            tableSeed);
                                    int current = state.pos;
                                    workingBuffer[current] = activeTable[acc2 * tableSeed + acc1];
                                    workingBuffer[current + 1] = activeTable[ref2 * tableSeed + derivedRef1];
                                    scratchIndex = (mixIndex + 17) % 128;
                                } else {
                                    // For example, acc2 1, ref1 4, ref2 2, acc1 5 and tableSeed 10
                                    // give indexes 14 and 25.
                                    int secondLookup = ref2 * tableSeed + state.acc1;
                                    int current = state.pos;
                                    workingBuffer[current] = activeTable[acc2 * tableSeed + ref1];
                                    workingBuffer[current + 1] = activeTable[secondLookup];
                                }
                            }
                        }

                        // Advances by a whole pair; the loop ends once pos reaches adjustedLength.
                        state.pos += 2;
                    }
                }

                // The XOR covers the full length, so the odd trailing char set apart earlier is
                // included.
                for (int decrypt = 0; decrypt < length; decrypt++) {
                    workingBuffer[decrypt] ^= 0x359a;
                }

                output[0] = new String(workingBuffer);
                return;
            }
            // Helpers are called through Method.invoke, which wraps their exceptions in
            // InvocationTargetException; throwing the cause surfaces the helper's own exception,
            // and the outer catch passes it through rethrow.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /* 解碼字串，結果寫入 out[0] */
    public static void decodeWide(int hdr, String cipherText, Object[] out) {
        try {
            int counter = mixIndex;
            int probe = counter + 49;
            scratchIndex = probe % 128;
            if (probe % 2 != 0) {
                throw new NullPointerException();
            }
            counter += 73;
            scratchIndex = counter % 128;
            char[] cipherChars = cipherText.toCharArray();
            // cursorKey carries the key and the current position into the helpers; it starts with
            // key hdr and pos 0.
            DecodeKeyCursor cursorKey = new DecodeKeyCursor();
            cursorKey.key = hdr;
            int length = cipherChars.length;
            // One long per input char, so the decoded string has the same length as cipherText.
            long[] buffer = new long[length];
            cursorKey.pos = 0;
            Throwable failure;

            // First pass: each char is mixed with cursorKey by one helper, combined with seedLong
            // and stored, then a second helper is called with cursorKey. Nothing in this method
            // increments pos, so the loop relies on that call to move cursorKey.pos forward.
            while (true) {
                int pos = cursorKey.pos;
                if (pos >= cipherChars.length) {
                    char[] decoded = new char[length];
                    // Second pass: pos is reset, each stored long is narrowed to its low 16 bits
                    // as a char, the same advancing helper runs between chars, and the finished
                    // String goes to out[0].
                    cursorKey.pos = 0;
                    while (true) {
                        int index = cursorKey.pos;
                        if (index >= cipherChars.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        decoded[index] = (char) (int) buffer[index];
                        try {
                            Object[] callArgs = {cursorKey, cursorKey};
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(-453221336);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0),
                                        (char) (AndroidCharacter.getMirror('0') - 48),
                                        View.resolveSizeAndState(0, 0, 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-453221336, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        scratchIndex = (mixIndex + 79) % 128;
                    }
                    break;
                }

                int branch = mixIndex + 25;
                scratchIndex = branch % 128;
                // Counter parity picks one of two ways to fold seedLong into the helper's result;
                // both branches then call the same advancing helper, continuing on success and
                // breaking on failure.
                if (branch % 2 != 0) {
                    char value = cipherChars[pos];
                    Map cache;
                    long mixedValue;
                    try {
                        Object[] callArgs = {(int) value, cursorKey, cursorKey};
                        cache = ClassResolver.methodCache;
                        Object method = cache.get(-897560928);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(ViewConfiguration.getTapTimeout() >> 16,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 41 - Color.green(0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(-897560928, method);
                        }
                        mixedValue = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // With the seedLong set by initKeys the quotient is 0, because its magnitude
                    // is below the divisor and Java division truncates toward zero, so this branch
                    // stores mixedValue as it is.
                    buffer[pos] = seedLong / 7246822268456379374L + mixedValue;
                    try {
                        Object[] callArgs = {cursorKey, cursorKey};
                        Object method = cache.get(-453221336);
                        if (method == null) {
                            int touchSlop = ViewConfiguration.getTouchSlop() >> 8;
                            char pressTimeout = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ClassResolver.resolve(touchSlop, pressTimeout,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 41))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    char value = cipherChars[pos];
                    Map cache;
                    long mixedValue;
                    try {
                        Object[] callArgs = {(int) value, cursorKey, cursorKey};
                        cache = ClassResolver.methodCache;
                        Object method = cache.get(-897560928);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(-16777216 - Color.rgb(0, 0, 0),
                                    (char) (-1 - MotionEvent.axisFromString("")),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 41))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(-897560928, method);
                        }
                        mixedValue = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // This branch depends on every bit of seedLong, unlike the division branch,
                    // which adds nothing with the current seed.
                    buffer[pos] = mixedValue ^ (seedLong ^ 0x6491e27535bba3eeL);
                    try {
                        Object[] callArgs = {cursorKey, cursorKey};
                        Object method = cache.get(-453221336);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(KeyEvent.getMaxKeyCode() >> 16,
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-453221336, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // Same unwrapping as in decodeString: a helper failure surfaces as its cause when
            // Method.invoke wrapped it.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /* 回傳物件所屬網路名稱
     @param network 中介網路物件*/
    public static String getNetworkName(ISAdQualityMediationNetwork network) {
        // An entry parity check on guardIndex + 63 decides whether the lookup runs at all.
        int counter = guardIndex + 63;
        guardCounter = counter % 128;
        if (counter % 2 == 0) {
            throw new NullPointerException();
        }

        // Constants are compared by identity, so a null network matches none of the branches and
        // falls through to the empty string at the end. Each branch derives its decode key, and
        // for decodeString its length, from platform calls folded into fixed numbers.
        if (network == ISAdQualityMediationNetwork.ADMOB) {
            byte key = (byte) (65 - Color.red(0));
            int size = ViewConfiguration.getMinimumFlingVelocity() >> 16;
            int offset = 5 - size;
            Object[] out = new Object[1];
            decodeString(key, "", offset, out);
            return ((String) out[0]).intern();
        }

        if (network == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            byte key = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 111);
            long ts = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset = (ts < 0L) ? -1 : (ts == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decodeString(key, "", 8 + offset, out);
            return ((String) out[0]).intern();
        }

        // HELIUM, LEVEL_PLAY and MAX use decodeWide with an int key; the other networks use
        // decodeString with a byte key and a length.
        if (network == ISAdQualityMediationNetwork.HELIUM) {
            int key = 45179 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] out = new Object[1];
            decodeWide(key, "", out);
            String name = ((String) out[0]).intern();
            // The counter update after decoding also decides by parity whether the name is
            // returned.
            int next = guardIndex + 81;
            guardCounter = next % 128;
            if (next % 2 == 0) {
                throw new NullPointerException();
            }
            return name;
        }

        if (network == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            int key = 32688 + TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] out = new Object[1];
            decodeWide(key, "", out);
            String name = ((String) out[0]).intern();
            int next = guardCounter + 19;
            guardIndex = next % 128;
            if (next % 2 != 0) {
                throw new NullPointerException();
            }
            return name;
        }

        if (network == ISAdQualityMediationNetwork.MAX) {
            int key = 26627 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] out = new Object[1];
            decodeWide(key, "", out);
            return ((String) out[0]).intern();
        }

        if (network == ISAdQualityMediationNetwork.UNITY) {
            int size = ViewConfiguration.getEdgeSlop() >> 16;
            long time = SystemClock.currentThreadTimeMillis();
            int offset = (time < -1L) ? -1 : (time == -1L ? 0 : 1);
            Object[] out = new Object[1];
            decodeString((byte) (12 + size), "", 7 + offset, out);
            return ((String) out[0]).intern();
        }

        if (network == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            int size = ViewConfiguration.getLongPressTimeout() >> 16;
            float vol = AudioTrack.getMinVolume();
            int offset = (vol > 0.0F) ? 1 : (vol == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodeString((byte) (45 - size), "", 12 + offset, out);
            return ((String) out[0]).intern();
        }

        if (network == ISAdQualityMediationNetwork.OTHER) {
            float val = TypedValue.complexToFloat(0);
            int offset = (val > 0.0F) ? 1 : (val == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodeString((byte) (75 + offset), "", 5 + Color.argb(0, 0, 0, 0), out);
            return ((String) out[0]).intern();
        }

        // Unlisted constants and a null network end here; dispatch treats an empty result as a
        // missing network and logs it instead of scheduling.
        return "";
    }

    /* 將 1 個 ISAdQualityCustomMediationRevenue 物件以網路名稱以及 revenue 方式轉成 JSON
     @param customRevenue 要被轉為 JSON 的 ISAdQualityCustomMediationRevenue 物件*/
    public static JSONObject buildRevenueJson(ISAdQualityCustomMediationRevenue customRevenue) {
        // A null customRevenue fails at getRevenue, and the resulting NullPointerException leaves
        // through rethrow, like any failure in the steps below.
        try {
            Object[] hashArgs = new Object[1];
            Object[] callArgs = new Object[2];
            // The record is filled in place: enabled is set to true, the score comes from the
            // revenue and the name from getNetworkName. Its JSON form is returned after
            // InfoRecord.dispatchCall has run on it with the placement.
            InfoRecord record = new InfoRecord();
            callArgs[0] = record;
            record.setEnabled(true);
            double revenueValue = customRevenue.getRevenue();
            // There is no sign check here; unlike dispatch, this method still records a negative
            // revenue.
            record.setScore(Double.valueOf(revenueValue));

            // A network missing from getNetworkName's list gives an empty name rather than an
            // exception.
            String networkName = getNetworkName(customRevenue.getMediationNetwork());
            record.setName(networkName);

            String placementId = customRevenue.getPlacement();
            // callArgs holds the record in slot 0 and the placement in slot 1, the order in which
            // dispatchCall receives them.
            callArgs[1] = placementId;
            hashArgs[0] = record;
            Class[] parameterTypes = {Object.class};
            // The fourth dispatchCall argument is the Integer from a static System method found
            // reflectively and invoked with the record.
            int has = ((Integer) System.class.getMethod("", parameterTypes).invoke(null, hashArgs)).intValue();

            InfoRecord.dispatchCall(callArgs, 148794035, -148794034, has);
            JSONObject json = record.toJson();
            // Counter update only; the JSON is already built.
            guardIndex = (guardCounter + 105) % 128;
            return json;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /* 設定是否啟用回報
     @param enabled true -> 啟用 false -> 停用*/
    public static void setReportingEnabled(RevenueReporter reporter, boolean enabled) {
        // The flag is written before the parity check, so the change stands even when the call
        // then throws.
        int current = guardIndex;
        guardCounter = (current + 19) % 128;
        reporter.reportingEnabled = enabled;
        int updated = current + 115;
        guardCounter = updated % 128;
        if (updated % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Static read of reporter.dispatcher, which the constructor sets before it registers the
     * lifecycle listener.
     */
    public static AdQualityController getDispatcher(RevenueReporter reporter) {
        int current = guardCounter + 7;
        guardIndex = current % 128;
        int parity = current % 2;
        AdQualityController result = reporter.dispatcher;
        if (parity != 0) {
            int trap = 75 / 0;
        }
        return result;
    }

    /**
     * Sets the three decoding inputs: seedChar for tableSeed, charTable for decodeString's lookups
     * and seedLong for decodeWide. The static initializer calls it, and calling it again resets
     * the fields to the same values.
     */
    public static void initKeys() {
        seedChar = '\uad00';
        charTable = new char[]{};
        seedLong = -3732176236231734009L;
    }
}
