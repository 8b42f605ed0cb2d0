/*
 * Shifts timestamps inside a JSON payload by a per-tracker amount and records which shift was
 * applied, with every JSON key name decoded at run time from the static tables. checkIdentity
 * routes through checkAndSave, which calls saveTo only when isValid finds neither of its two
 * marker keys and cachedFlag is set. saveTo chooses between lastSeenTime and offsetMillis using
 * version and isWithinTolerance, writes the adjusted time, then passes the same choice to
 * putElapsed and putOffset. decodeBlocks and decodeChars build strings through helper methods
 * loaded reflectively and cached in ReflectionLoader.methodCache. Static counters shared by all
 * instances are stepped modulo 128 across these calls, and the static block fills the tables
 * before any decoding.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances hold the per-payload times, while the encoded tables and counters are static and
 * shared by every instance, with no locking around them.
 */
public final class TimestampTracker {
    /**
     * Compared with the payload's version field, which is read with a default of 1, to choose
     * saveTo's path.
     */
    public int version;
    /**
     * Together with endTime this gives the local span that isWithinTolerance compares against the
     * payload's own span.
     */
    public long startTime;
    public long endTime;
    /**
     * Set by the non-JSON branch of checkAndSave, and added to payload times when saveTo takes the
     * lastSeenTime path.
     */
    public long lastSeenTime;
    /**
     * Added to payload times when saveTo takes the offset path, and also written into the payload
     * on that path.
     */
    public long offsetMillis;
    /**
     * Must be non-null for checkAndSave to call saveTo, because saveTo unboxes it; when it is
     * false, saveTo also writes an extra boolean field.
     */
    public Boolean cachedFlag;
    /**
     * These counters are stepped modulo 128 across the methods, and their parity picks between
     * alternative branches in several places.
     */
    public static int sequence = 1;
    public static int previousSequence;
    public static int nextSequence;
    public static int lastSequence = 1;
    /**
     * Filled by initTables; decodeChars reads slices of it by offset and length, so offset plus
     * length must stay within its 28 entries.
     */
    public static char[] encodedChars;
    /**
     * Passed to the reflected step in decodeChars along with each char's position and the caller's
     * key.
     */
    public static long seedKey;
    /**
     * Holds eighteen entries: decodeBlocks uses one per round for its 16 rounds and applies the
     * last two after the rounds.
     */
    public static int[] keyTable;

    // Depending on the mixed arguments, either updates the JSON payload or stores lastSeenTime.
    public static Object checkAndSave(Object[] args, int first, int second, int third) {
        // The whole condition reduces to first + second. Checking each of the eight bit patterns
        // of first, second and third, the weighted terms sum to the bit of first plus the bit of
        // second, so third cancels out. With checkIdentity's 708268056 and -708268056 the sum is
        // 0, which is not 1, so the JSON branch runs. A pair that sums to 1 takes the else branch.
        int notThird = ~third;
        int notFirst = ~first;
        int notSecond = ~second;
        int notFirstOrNotSecond = notFirst | notSecond;
        int notThirdOrNotSecond = notThird | notSecond;
        Object result;
        if ((~(first | second | third) | (~(notThirdOrNotSecond | first) | ~(notFirstOrNotSecond | third))) * 192
                + ((~notThirdOrNotSecond | ~notFirstOrNotSecond) * -384
                + ((~(notFirst | second) | notThird) * -192 + (second * 193 + first * 193))) != 1) {
            // In the JSON branch, args holds the tracker and the payload, and the result is TRUE
            // only when saveTo returned normally.
            TimestampTracker tracker = (TimestampTracker) args[0];
            JSONObject data = (JSONObject) args[1];
            int counter = previousSequence + 47;
            sequence = counter % 128;
            if (counter % 2 == 0) {
                isValid(data);
                throw null;
            }
            handled: {
                // Saving happens only when neither marker key from isValid is present and
                // cachedFlag is set. Once saveTo has written the marker it adds on the offset
                // path, later calls return FALSE instead of shifting the payload a second time.
                if (!isValid(data) && tracker.cachedFlag != null) {
                    try {
                        tracker.saveTo(data);
                    } catch (Exception e) {
                        int tagLength = View.MeasureSpec.getSize(0) + 21;
                        int tagOffset = -1 - ExpandableListView.getPackedPositionChild(0L);
                        char tagKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Object[] tagOut = new Object[1];
                        decodeChars(tagLength, tagOffset, tagKey, tagOut);
                        String tag = ((String) tagOut[0]).intern();
                        // Seven encrypted int pairs; decodeBlocks yields two chars per int, and
                        // messageLength keeps only the leading chars.
                        int[] encodedMessage = {-1407583354, -762439016, 47303909, -1234262659, -2013216410, 1130167333,
                                1261363144, 999023320, 781176278, 1400822550, -1530093413, -1874648782, -1799225355,
                                1033311840};
                        int messageLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 25;
                        Object[] messageOut = new Object[1];
                        decodeBlocks(messageLength, encodedMessage, messageOut);
                        ErrorReporter.logException(tag, ((String) messageOut[0]).intern(), e, false);
                        break handled;
                    }
                    previousSequence = (sequence + 9) % 128;
                    return Boolean.TRUE;
                }
            }
            result = Boolean.FALSE;
        } else {
            // In the else branch, args[1] may be any Number; its long value becomes lastSeenTime
            // and is returned boxed as the result.
            TimestampTracker tracker = (TimestampTracker) args[0];
            long value = ((Number) args[1]).longValue();
            int current = previousSequence;
            sequence = (current + 65) % 128;
            tracker.lastSeenTime = value;
            sequence = (current + 15) % 128;
            result = value;
        }
        return result;
    }

    /**
     * Returns true when the payload holds either of two decoded keys, the first taken from an int
     * pair and the second from the char table.
     */
    public static boolean isValid(JSONObject data) {
        previousSequence = (sequence + 115) % 128;
        int[] encoded = {515522656, -18783418};
        int length = 3 - View.MeasureSpec.getMode(0);
        Object[] out = new Object[1];
        decodeBlocks(length, encoded, out);
        // The second key is decoded and checked only when the first one is missing.
        if (!data.has(((String) out[0]).intern())) {
            sequence = (previousSequence + 91) % 128;
            int otherLength = View.getDefaultSize(0, 0) + 3;
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int otherOffset = 25 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
            char key = (char) View.MeasureSpec.getSize(0);
            Object[] otherOut = new Object[1];
            decodeChars(otherLength, otherOffset, key, otherOut);
            if (!data.has(((String) otherOut[0]).intern())) {
                return false;
            }
        }
        int counter = previousSequence + 19;
        sequence = counter % 128;
        if (counter % 2 == 0) {
            int unused = 86 / 0;
        }
        return true;
    }

    /**
     * Mutates data in place. Callers must make sure cachedFlag is non-null, because it is unboxed
     * after the adjusted time is written.
     */
    public final void saveTo(JSONObject data) {
        long adjustedTime;
        boolean usedOffset;
        try {
            chosen: {
                int versionLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3;
                int versionOffset = 21 - TextUtils.getTrimmedLength("");
                char versionKey = (char) TextUtils.indexOf("", "");
                Object[] versionOut = new Object[1];
                decodeChars(versionLength, versionOffset, versionKey, versionOut);
                // A differing version, together with spans that disagree by more than 10, selects
                // the lastSeenTime path. A matching version, or a missing field (which reads as 1
                // and matches version 1), or agreeing spans select the offset path.
                // isWithinTolerance runs only when the versions differ.
                if (data.optInt(((String) versionOut[0]).intern(), 1) != version && !isWithinTolerance(data)) {
                    int[] encoded = {1567846392, -589736817};
                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int length = 4 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodeBlocks(length, encoded, out);
                    // The base time comes from the same encoded pair that isWithinTolerance reads
                    // first. A missing field reads as 0, so adjustedTime then equals lastSeenTime
                    // alone.
                    adjustedTime = data.optLong(((String) out[0]).intern()) + this.lastSeenTime;
                    int putLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3;
                    int putOffset = 23 - TextUtils.indexOf("", '0');
                    char putKey = (char) (48 - AndroidCharacter.getMirror('0'));
                    Object[] putOut = new Object[1];
                    decodeChars(putLength, putOffset, putKey, putOut);
                    // Records lastSeenTime under a key decoded from the same table slice that
                    // isValid checks second, whenever the global action-key timeout is positive.
                    data.put(((String) putOut[0]).intern(), this.lastSeenTime);
                    usedOffset = false;
                    break chosen;
                }
                int[] encoded = {-455126164, -1486207508};
                int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2;
                Object[] out = new Object[1];
                decodeBlocks(length, encoded, out);
                // The base time comes from the pair that isWithinTolerance subtracts. For example,
                // a field of 1000 with offsetMillis 250 gives 1250.
                adjustedTime = data.optLong(((String) out[0]).intern()) + offsetMillis;
                int[] putEncoded = {515522656, -18783418};
                long uptime = SystemClock.uptimeMillis();
                int putLength = 4 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                Object[] putOut = new Object[1];
                decodeBlocks(putLength, putEncoded, putOut);
                // This pair and length match isValid's first key, since uptimeMillis is positive,
                // so the payload is marked for later isValid calls.
                data.put(((String) putOut[0]).intern(), offsetMillis);
                sequence = (previousSequence + 5) % 128;
                usedOffset = true;
            }
            // Both paths write the shifted value under the same constant key before the optional
            // fields.
            data.put(JsonKeys.ADJUSTED_TIME, adjustedTime);
            // Unboxes cachedFlag; when it is false, a boolean is added under a decoded key, with
            // its value picked by the parity of the shared counter.
            if (!cachedFlag) {
                int counter = previousSequence + 63;
                sequence = counter % 128;
                if (counter % 2 == 0) {
                    int[] encoded = {-1575342527, -1163461438};
                    int length = 2 - TextUtils.lastIndexOf("", '\u0015', 0, 1);
                    Object[] out = new Object[1];
                    decodeBlocks(length, encoded, out);
                    data.put(((String) out[0]).intern(), true);
                } else {
                    int[] encoded = {-1575342527, -1163461438};
                    int length = TextUtils.lastIndexOf("", '0', 0, 0) + 4;
                    Object[] out = new Object[1];
                    decodeBlocks(length, encoded, out);
                    data.put(((String) out[0]).intern(), false);
                }
            }
            // Both helpers receive the path choice, so their shifts use the same source as
            // adjustedTime.
            putElapsed(data, usedOffset);
            putOffset(data, usedOffset);
        } catch (JSONException ignored) {
            return;
        }
        int counter = sequence + 5;
        previousSequence = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Runs the JSON branch of checkAndSave for this tracker and returns whether saveTo completed.
     * The identity hash passed third has no effect on the branch. Any throwable from the
     * reflective call is rethrown unchanged through sneakyThrow.
     */
    public final boolean checkIdentity(JSONObject data) {
        try {
            Object[] args = {this, data};
            Class[] parameterTypes = {Object.class};
            return (Boolean) checkAndSave(args, 708268056, -708268056,
                    (Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Compares the tracker's span, endTime minus startTime, with the payload's span between two
     * decoded fields, and accepts a difference of at most 10 in either direction.
     */
    public final boolean isWithinTolerance(JSONObject data) {
        previousSequence = (sequence + 55) % 128;
        long localSpan = endTime - startTime;
        int[] firstEncoded = {1567846392, -589736817};
        int firstLength = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] firstOut = new Object[1];
        decodeBlocks(firstLength, firstEncoded, firstOut);
        long firstValue = data.optLong(((String) firstOut[0]).intern());
        int[] secondEncoded = {-455126164, -1486207508};
        int secondLength = 1 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] secondOut = new Object[1];
        decodeBlocks(secondLength, secondEncoded, secondOut);
        // Example: startTime 1000 and endTime 1500 give a span of 500, and payload fields 2005 and
        // 1500 give 505. The gap of 5 is within 10, so the result is true. Missing fields read as
        // 0.
        if (Math.abs(localSpan - (firstValue - data.optLong(((String) secondOut[0]).intern()))) <= 10L) {
            sequence = (previousSequence + 109) % 128;
            return true;
        }
        int counter = previousSequence + 115;
        sequence = counter % 128;
        if (counter % 2 == 0) {
            int unused = 14 / 0;
        }
        return false;
    }

    /**
     * Shifts one optional payload field in place and does nothing when that field is absent.
     */
    public final void putElapsed(JSONObject data, boolean usedOffset) {
        int[] encoded = {-316802450, -256527555};
        int length = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out = new Object[1];
        decodeBlocks(length, encoded, out);
        if (data.has(((String) out[0]).intern())) {
            long elapsedTime;
            // On the offset path, the new value comes from a different field plus offsetMillis.
            // Otherwise the field itself is shifted by lastSeenTime; for example, 400 with
            // lastSeenTime 100 becomes 500.
            if (usedOffset) {
                sequence = (previousSequence + 57) % 128;
                int[] otherEncoded = {-287592224, 771784898};
                int otherLength = 3 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] otherOut = new Object[1];
                decodeBlocks(otherLength, otherEncoded, otherOut);
                elapsedTime = data.optLong(((String) otherOut[0]).intern()) + offsetMillis;
                previousSequence = (sequence + 15) % 128;
            } else {
                int[] sameEncoded = {-316802450, -256527555};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // elapsedRealtime is positive, so this length is 3, matching the key checked
                // above.
                int sameLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2;
                Object[] sameOut = new Object[1];
                decodeBlocks(sameLength, sameEncoded, sameOut);
                elapsedTime = data.optLong(((String) sameOut[0]).intern()) + this.lastSeenTime;
            }
            try {
                int[] putEncoded = {-316802450, -256527555};
                int putLength = (ViewConfiguration.getScrollBarSize() >> 8) + 3;
                Object[] putOut = new Object[1];
                decodeBlocks(putLength, putEncoded, putOut);
                // A JSONException from put is swallowed, which leaves the field unchanged.
                data.put(((String) putOut[0]).intern(), elapsedTime);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Updates one value inside a nested payload object, and returns without change when that
     * object is missing or is not a JSON object.
     */
    public final void putOffset(JSONObject data, boolean usedOffset) {
        int counter = sequence + 41;
        previousSequence = counter % 128;
        try {
            JSONObject nested;
            // The counter's parity selects either a 7-char or a 9-char key, both decoded from the
            // same six encrypted ints.
            if (counter % 2 != 0) {
                int[] encoded = {-1079838563, 2066755947, -1044719729, 2124988460, 157183524, 89268865};
                int length = 7 >> Color.alpha(0);
                Object[] out = new Object[1];
                decodeBlocks(length, encoded, out);
                nested = data.optJSONObject(((String) out[0]).intern());
                if (nested == null) {
                    return;
                }
            } else {
                int[] encoded = {-1079838563, 2066755947, -1044719729, 2124988460, 157183524, 89268865};
                int length = Color.alpha(0) + 9;
                Object[] out = new Object[1];
                decodeBlocks(length, encoded, out);
                nested = data.optJSONObject(((String) out[0]).intern());
                if (nested == null) {
                    return;
                }
            }
            Long savedValue = null;
            // Each path reads its own stored value, and only positive values are shifted. A
            // missing field, which optLong reads as 0, therefore leaves the nested object
            // untouched.
            if (!usedOffset) {
                int length = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                int offset = 27 - ExpandableListView.getPackedPositionType(0L);
                char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                Object[] out = new Object[1];
                decodeChars(length, offset, key, out);
                long storedValue = nested.optLong(((String) out[0]).intern());
                if (storedValue > 0L) {
                    sequence = (previousSequence + 79) % 128;
                    // Example: a stored value of 1200 with lastSeenTime 300 gives 1500.
                    savedValue = storedValue + this.lastSeenTime;
                }
            } else {
                sequence = (previousSequence + 1) % 128;
                int[] encoded = {475967025, -1356359528};
                int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
                Object[] out = new Object[1];
                decodeBlocks(length, encoded, out);
                long storedValue = nested.optLong(((String) out[0]).intern());
                if (storedValue > 0L) {
                    savedValue = storedValue + offsetMillis;
                }
            }
            // The shifted value is written under a one-char key taken from the end of the char
            // table; savedValue stays null when no positive value was found.
            if (savedValue != null) {
                int length = 1 - TextUtils.indexOf("", "");
                int offset = 27 - (ViewConfiguration.getScrollBarSize() >> 8);
                char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                Object[] out = new Object[1];
                decodeChars(length, offset, key, out);
                nested.put(((String) out[0]).intern(), savedValue);
            }
        } catch (JSONException ignored) {
        }
    }

    // Decrypts pairs of packed ints with the round keys into a string of the given length.
    public static void decodeBlocks(int length, int[] encoded, Object[] out) {
        // Each pair of ints forms one block split into left and right halves, and each block
        // yields four chars. Because every step reads a pair, encoded.length must be even, and
        // length must not exceed twice encoded.length.
        try {
            BlockCipher state = new BlockCipher();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            int[] keys = keyTable;
            Throwable failure;
            failed: {
                // Each key table entry is passed through the reflected static method "n". This
                // first pass is used only for its length, which sizes roundKeys.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] transformed = new int[keyCount];
                    int index = 0;
                    while (index < keyCount) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionLoader.methodCache;
                            // Each reflected method is looked up once per id and stored in
                            // ReflectionLoader.methodCache, so later calls skip loadClass and
                            // getMethod.
                            Object method = cache.get(122833333);
                            if (method == null) {
                                method = ((Class) ReflectionLoader.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                        (char) (-16777216 - Color.rgb(0, 0, 0)), TextUtils.indexOf("", '0', 0) + 42))
                                        .getMethod("n", int.class);
                                cache.put(122833333, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failure leaves the labelled block and reaches the unwrapping and
                            // rethrow below.
                            failure = thrown;
                            break failed;
                        }
                        transformed[index] = value;
                        index++;
                        nextSequence = (lastSequence + 119) % 128;
                    }
                    keys = transformed;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = keyTable;
                // The second pass through "n" produces the values that are actually copied into
                // roundKeys.
                if (source != null) {
                    int sourceCount = source.length;
                    int[] transformed = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        nextSequence = (lastSequence + 47) % 128;
                        int key = source[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionLoader.methodCache;
                            Object method = cache.get(122833333);
                            if (method == null) {
                                method = ((Class) ReflectionLoader.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) Color.argb(0, 0, 0, 0), 41 - KeyEvent.getDeadChar(0, 0)))
                                        .getMethod("n", int.class);
                                cache.put(122833333, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        transformed[index] = value;
                    }
                    source = transformed;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.index = 0;
                lastSequence = (nextSequence + 111) % 128;
                // state.index changes only inside the reflected "m" call at the end of each block,
                // so the loop depends on that call to move to the next pair.
                blocks: while (true) {
                    int blockIndex = state.index;
                    if (blockIndex < encoded.length) {
                        int firstWord = encoded[blockIndex];
                        char firstHigh = block[0] = (char) (firstWord >> 16);
                        char firstLow = block[1] = (char) firstWord;
                        blockIndex++;
                        int secondWord = encoded[blockIndex];
                        char secondHigh = block[2] = (char) (secondWord >> 16);
                        char secondLow = block[3] = (char) secondWord;
                        // Splitting each word into chars and adding the halves back gives the
                        // original int, since the low half is unsigned.
                        state.left = (firstHigh << 16) + firstLow;
                        state.right = (secondHigh << 16) + secondLow;
                        // Each block brackets its 16 rounds with two reverseKeys calls on the same
                        // array.
                        BlockCipher.reverseKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            // Each round masks the left half with the next round key and feeds it
                            // through roundFunction. The reflected "k" combines that result with
                            // the state into the new right half, while the old right half becomes
                            // the new left.
                            int mixed = BlockCipher.roundFunction(state.left ^= roundKeys[round]);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map cache = ReflectionLoader.methodCache;
                                Object method = cache.get(10695560);
                                if (method == null) {
                                    int offsetBefore = TextUtils.getOffsetBefore("", 0);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionLoader.loadClass(offsetBefore,
                                            (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                            KeyEvent.getDeadChar(0, 0) + 41))
                                            .getMethod("k", Object.class, int.class, Object.class, Object.class);
                                    cache.put(10695560, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        int left = state.left;
                        int right = state.right;
                        // After the 16 rounds, the halves are swapped and masked with entries 16
                        // and 17, then split into four chars.
                        int newRight = left ^ roundKeys[16];
                        state.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipher.reverseKeys(roundKeys);
                        // state.index counts ints at two chars each, so the pair starting at index
                        // i fills chars 2i through 2i+3.
                        int charIndex = state.index * 2;
                        chars[charIndex] = block[0];
                        chars[charIndex + 1] = block[1];
                        chars[charIndex + 2] = block[2];
                        chars[charIndex + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionLoader.methodCache;
                            Object method = cache.get(1365438799);
                            if (method == null) {
                                method = ((Class) ReflectionLoader.loadClass(ExpandableListView.getPackedPositionType(0L),
                                        (char) (TextUtils.lastIndexOf("", '0') + 1), Color.alpha(0) + 41))
                                        .getMethod("m", Object.class, Object.class);
                                cache.put(1365438799, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // The output is cut to length, dropping the unused chars of the last block.
                    // For example, one pair gives four chars, and length 3 keeps the first three.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflective failures arrive wrapped, so the cause is rethrown when there is one and
            // the failure itself otherwise; sneakyThrow lets checked types escape without a throws
            // clause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a slice of the encoded char table into a string.
    public static void decodeChars(int length, int offset, char key, Object[] out) {
        // The first pass turns length table chars into longs through the reflected "d" and "c"
        // steps, and the second pass narrows each long to a char. The cursor moves only through
        // the reflected "i" calls, which both loops rely on to reach length.
        try {
            DecodeByteCursor cursor = new DecodeByteCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                int position = cursor.index;
                if (position >= length) {
                    char[] chars = new char[length];
                    // The cursor is reset here because the first pass left it at length.
                    cursor.index = 0;
                    while (true) {
                        int charPosition = cursor.index;
                        if (charPosition >= length) {
                            String result = new String(chars);
                            int counter = lastSequence + 31;
                            nextSequence = counter % 128;
                            if (counter % 2 != 0) {
                                throw null;
                            }
                            out[0] = result;
                            return;
                        }
                        // Only the low 16 bits of each decoded long survive this narrowing.
                        chars[charPosition] = (char) (int) decoded[charPosition];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ReflectionLoader.methodCache;
                            Object method = cache.get(518145355);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionLoader.loadClass(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                        41 - KeyEvent.getDeadChar(0, 0))).getMethod("i", Object.class, Object.class);
                                cache.put(518145355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int counter = lastSequence + 107;
                nextSequence = counter % 128;
                if (counter % 2 != 0) {
                    char encoded = encodedChars[offset >>> position];
                    Map cache;
                    long decodedChar;
                    try {
                        Object[] args = {(int) encoded};
                        cache = ReflectionLoader.methodCache;
                        Object method = cache.get(122535423);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass(TextUtils.getCapsMode("", 0, 0),
                                    (char) TextUtils.getCapsMode("", 0, 0),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41)).getMethod("d", int.class);
                            cache.put(122535423, method);
                        }
                        decodedChar = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long index = cursor.index;
                    long seed = seedKey;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = decodedChar;
                        Object method = cache.get(860552902);
                        if (method == null) {
                            Class loaded = (Class) ReflectionLoader.loadClass(Color.red(0),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 42);
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = loaded.getMethod("c", parameterTypes);
                            cache.put(860552902, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    decoded[position] = value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = cache.get(518145355);
                        if (method == null) {
                            int first = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                            char second = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionLoader.loadClass(first, second,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 41))
                                    .getMethod("i", Object.class, Object.class);
                            cache.put(518145355, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    // Reads table entries from offset to offset + length - 1. For example, offset
                    // 21 and length 3 read entries 21, 22 and 23.
                    char encoded = encodedChars[offset + position];
                    Map cache;
                    long decodedChar;
                    try {
                        Object[] args = {(int) encoded};
                        cache = ReflectionLoader.methodCache;
                        Object method = cache.get(122535423);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass(-1 - TextUtils.indexOf("", '0', 0),
                                    (char) (android.os.Process.getGidForName("") + 1), Color.rgb(0, 0, 0) + 16777257))
                                    .getMethod("d", int.class);
                            cache.put(122535423, method);
                        }
                        decodedChar = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // The cursor position, seedKey and the caller's key are passed, together with
                    // the char's intermediate value, to the reflected "c" step.
                    long index = cursor.index;
                    long seed = seedKey;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = decodedChar;
                        Object method = cache.get(860552902);
                        if (method == null) {
                            Class loaded = (Class) ReflectionLoader.loadClass(android.os.Process.getThreadPriority(0) + 20 >> 6,
                                    (char) TextUtils.getOffsetBefore("", 0),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 41);
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = loaded.getMethod("c", parameterTypes);
                            cache.put(860552902, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    decoded[position] = value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = cache.get(518145355);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass(ViewConfiguration.getWindowTouchSlop() >> 8,
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    AndroidCharacter.getMirror('0') - 7)).getMethod("i", Object.class, Object.class);
                            cache.put(518145355, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // Failures are unwrapped and rethrown the same way as in decodeBlocks.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    static {
        // The tables must exist before any decode call, so they are filled first in the static
        // initializer.
        initTables();
        TextUtils.indexOf("", "", 0, 0);
        android.os.Process.myTid();
        Drawable.resolveOpacity(0, 0);
        sequence = (previousSequence + 1) % 128;
    }

    /**
     * Assigns the char table, the seed and the 18 round keys that every decode call reads; calling
     * it again replaces them with the same values.
     */
    public static void initTables() {
        encodedChars = new char[]{'\u0d7e', '\u0b4b', '\u0157', '\u1f57', '\u1579', '\u1376', '\u297b', '\u277f',
                '\u3d1a', '\u3b31', '\u3103', '\u4f1c', '\u4529', '\u432a', '\u5928', '\u573d', '\u6dc4', '\u6bcb',
                '\u61c0', '\u7fd7', '\u75f8', '\u0d59', '\u0b4b', '\u015e', '\u0d5e', '\u0b51', '\u0155', '\u0d5e'};
        seedKey = -2202730881412297950L;
        keyTable = new int[]{-1222884560, 1203414869, 1891674895, -112118272, -1044195779, 245793605, 1697473517,
                -1939834426, -1545287330, 826192939, 1325701993, 1781736445, 2081914022, 847352114, 2027968269,
                -1068105293, 883979722, -1617563308};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged even when it is a checked
        // type. The declared return type lets callers write throw sneakyThrow(...), although the
        // method never returns.
        throw (T) thrown;
    }

}
