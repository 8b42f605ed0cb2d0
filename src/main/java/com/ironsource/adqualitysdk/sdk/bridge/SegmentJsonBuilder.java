/*
 * Collects the user-set fields of an ad-quality segment into a JSON object and passes it to an
 * event controller under an event name. Each JSON key and the event name come from decodeString,
 * which fills a one-element out array instead of returning a value. sendSegment starts from the
 * segment's custom data, then adds only the fields that differ from their "unset" sentinels. The
 * static counters are shared by every instance and advance on each call; their parity picks
 * between alternative branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON representation of a user segment and hands it to the event sender.
 */
public final class SegmentJsonBuilder {

    // Flow-control counters used by sendSegment
    public static int sendState;
    /**
     * Kept in 0..127 by the mod-128 updates in sendSegment; the parity of the sum computed from
     * these decides which key-decoding branch runs.
     */
    public static int sendToggle = 1;
    // Flow-control counters used by decodeString
    public static int decodeState;
    /**
     * Advanced mod 128 by decodeString on each call, so it stays in 0..127 and carries over
     * between calls and instances.
     */
    public static int decodeToggle = 1;

    /**
     * Set once by the constructor; every built segment is delivered through its sendEvent.
     */
    public final EventController sender;

    /**
     * Decodes an obfuscated string and stores the result in {@code out[0]}.
     */
    public static void decodeString(char seed, int offset, String keyText, String data, Object[] out) {
        try {
            decodeState = ((decodeToggle = (decodeState + 97) % 128) + 107) % 128;
            char[] dataChars = data.toCharArray();
            char[] keyChars = keyText.toCharArray();
            decodeState = (decodeToggle + 83) % 128;
            char[] tableChars = "".toCharArray();
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            // Works on copies so the caller's key and table text are untouched when key[0] and
            // later slots are overwritten.
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            key[0] ^= seed;
            table[2] += (char) offset;
            int length = dataChars.length;
            char[] result = new char[length];
            // The reflective step methods read and advance this same CipherState, so position must
            // start at 0 before the loop.
            state.position = 0;
            decodeState = (decodeToggle + 57) % 128;
            // One iteration per data character; result has the same length as data.
            while (state.position < length) {
                try {
                    // The cipher steps live in other classes and are resolved reflectively, then cached
                    Map methodCache = ReflectionCache.methodCache;
                    Object[] stateArgs = {state};
                    // Each reflective Method is looked up once and stored in the shared cache
                    // under a fixed integer key, so later calls and later characters skip class
                    // resolution.
                    Object tableIndexMethod = methodCache.get(844572084);
                    if (tableIndexMethod == null) {
                        tableIndexMethod = ((Class) ReflectionCache.resolveClass(48 - AndroidCharacter.getMirror('0'),
                                (char) ExpandableListView.getPackedPositionType(0L),
                                41 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", Object.class);
                        methodCache.put(844572084, tableIndexMethod);
                    }
                    // tableIndex and keyIndex come from the state object, so they depend on the
                    // current position and on earlier steps.
                    int tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, stateArgs);
                    Object[] keyIndexArgs = {state};
                    Object keyIndexMethod = methodCache.get(-204678676);
                    if (keyIndexMethod == null) {
                        keyIndexMethod = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getPressedStateDuration() >> 16,
                                (char) ExpandableListView.getPackedPositionType(0L), Color.green(0) + 41))
                                .getMethod("", Object.class);
                        methodCache.put(-204678676, keyIndexMethod);
                    }
                    int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);

                    // Cycles through the first four key slots, so the key must hold at least four
                    // characters; for example, position 5 reads key[1]. The product stays within
                    // int, since 65535 * 32718 = 2,144,174,130.
                    int mixedKey = key[state.position % 4] * 32718;
                    char tableChar = table[tableIndex];
                    Object[] stepArgs = {state, mixedKey, (int) tableChar};
                    Object stepMethod = methodCache.get(786100179);
                    if (stepMethod == null) {
                        Class stepClass = (Class) ReflectionCache.resolveClass(View.MeasureSpec.getMode(0),
                                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                41 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        stepMethod = stepClass.getMethod("", new Class[]{Object.class, int.class, int.class});
                        methodCache.put(786100179, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);

                    int mixedKeyChar = key[keyIndex] * 32718;
                    char currentTableChar = table[tableIndex];
                    Object[] mixArgs = {mixedKeyChar, (int) currentTableChar};
                    Object mixMethod = methodCache.get(1393811622);
                    if (mixMethod == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // elapsedRealtime is normally positive, so the sign term is 1 and the
                        // first argument is 0.
                        Class mixClass = (Class) ReflectionCache.resolveClass(1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (AndroidCharacter.getMirror('0') - 48), 40 - TextUtils.indexOf("", '0'));
                        mixMethod = mixClass.getMethod("", new Class[]{int.class, int.class});
                        methodCache.put(1393811622, mixMethod);
                    }
                    char mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);

                    // Feeding the mixed value back into the table makes each later character
                    // depend on all earlier ones, so the characters must be processed in order.
                    table[keyIndex] = mixed;
                    char keyChar = key[keyIndex] = state.keyChar;
                    int position = state.position;
                    // XORs the data character with the updated key character and two fixed masks,
                    // and the char cast keeps only the low 16 bits.
                    result[position] = (char) (int) ((long) (keyChar ^ dataChars[position]) ^ (int) (-919218910 ^ 0xa5335e13c935d522L)
                            ^ (char) (int) (32975 ^ 0xa5335e13c935d522L));
                    // Advanced only after the output slot is written, so the step methods in the
                    // next iteration see the new position.
                    state.position = position + 1;
                } catch (Throwable thrown) {
                    // Unwrap reflective invocation failures
                    Throwable cause = thrown.getCause();
                    // Reflective invoke wraps failures of the called method; rethrowing the cause
                    // surfaces the original exception instead of the wrapper.
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Built only after every position is filled; any failure inside the loop leaves out[0]
            // unset.
            String decoded = new String(result);
            int next = decodeState + 9;
            decodeToggle = next % 128;
            if (next % 2 == 0) {
                int trap = 92 / 0;
                out[0] = decoded;
                return;
            }
            out[0] = decoded;
        } catch (Throwable thrown) {
            // Routes every failure, checked or not, out of the method unchanged, without declaring
            // it.
            throw rethrow(thrown);
        }
    }

    /**
     * Sends a segment set by the user of the SDK
     *
     * @param segment a segment set by the user of the SDK to send
     */
    public final void sendSegment(ISAdQualitySegment segment) {
        sendToggle = (sendState + 109) % 128;
        char seed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        // Pressed-state duration is a small millisecond value, so shifting it right by 16 gives 0
        // and the offset stays 78440916.
        int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 78440916;
        Object[] out = new Object[1];
        decodeString(seed, offset, "", "", out);
        // intern returns the canonical instance, so repeated sends reuse one String for the event
        // name.
        String eventName = ((String) out[0]).intern();
        // Starts from a copy of the custom-data map, so the segment's own map is not changed. A
        // built-in field whose key matches a custom entry overwrites that entry.
        JSONObject json = new JSONObject(segment.getCustomData());
        try {
            // Null or empty names are skipped.
            if (!TextUtils.isEmpty(segment.getName())) {
                int next = sendToggle + 39;
                sendState = next % 128;
                String nameKey;
                if (next % 2 != 0) {
                    char nameSeed = (char) (56724 / TextUtils.getOffsetBefore("", 0));
                    int nameOffset = TextUtils.getOffsetAfter("", 0);
                    Object[] nameOut = new Object[1];
                    decodeString(nameSeed, nameOffset, "", "", nameOut);
                    nameKey = ((String) nameOut[0]).intern();
                } else {
                    char nameSeed = (char) (TextUtils.getOffsetBefore("", 0) + 56724);
                    int nameOffset = TextUtils.getOffsetAfter("", 0);
                    Object[] nameOut = new Object[1];
                    decodeString(nameSeed, nameOffset, "", "", nameOut);
                    nameKey = ((String) nameOut[0]).intern();
                }
                json.put(nameKey, segment.getName());
            }
            // -1 marks an unset age; any other value, including 0, is written.
            if (segment.getAge() != -1) {
                sendState = (sendToggle + 89) % 128;
                char ageSeed = (char) (31029 - TextUtils.getOffsetAfter("", 0));
                int ageOffset = Process.myTid() >> 22;
                Object[] ageOut = new Object[1];
                decodeString(ageSeed, ageOffset, "", "", ageOut);
                json.put(((String) ageOut[0]).intern(), segment.getAge());
            }
            if (!TextUtils.isEmpty(segment.getGender())) {
                sendToggle = (sendState + 37) % 128;
                char genderSeed = (char) (50989 - KeyEvent.getDeadChar(0, 0));
                int genderOffset = Drawable.resolveOpacity(0, 0);
                Object[] genderOut = new Object[1];
                decodeString(genderSeed, genderOffset, "", "", genderOut);
                json.put(((String) genderOut[0]).intern(), segment.getGender());
            }
            if (segment.getLevel() != -1) {
                char levelSeed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 25086);
                int levelOffset = TextUtils.indexOf("", '0', 0) + 1;
                Object[] levelOut = new Object[1];
                decodeString(levelSeed, levelOffset, "", "", levelOut);
                json.put(((String) levelOut[0]).intern(), segment.getLevel());
            }
            // A null holder means "not set"; otherwise the current value of the AtomicBoolean is
            // read at the time of sending.
            if (segment.getIsPaying() != null) {
                int next = sendState + 51;
                sendToggle = next % 128;
                String payingKey;
                AtomicBoolean isPaying;
                if (next % 2 == 0) {
                    char payingSeed = (char) (39971 % (KeyEvent.getMaxKeyCode() << 60));
                    int payingOffset = ViewConfiguration.getKeyRepeatTimeout() % 101;
                    Object[] payingOut = new Object[1];
                    decodeString(payingSeed, payingOffset, "", "", payingOut);
                    payingKey = ((String) payingOut[0]).intern();
                    isPaying = segment.getIsPaying();
                } else {
                    char payingSeed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 39971);
                    int payingOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                    Object[] payingOut = new Object[1];
                    decodeString(payingSeed, payingOffset, "", "", payingOut);
                    payingKey = ((String) payingOut[0]).intern();
                    isPaying = segment.getIsPaying();
                }
                json.put(payingKey, isPaying.get());
            }
            // Exact comparison with the -1.0 sentinel, so only that value is skipped.
            if (segment.getInAppPurchasesTotal() != -1.0) {
                char purchasesSeed = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 52035);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Thread CPU time is non-negative, so the comparison yields 1 and the offset is
                // -263531627.
                int purchasesOffset = -263531626 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                Object[] purchasesOut = new Object[1];
                decodeString(purchasesSeed, purchasesOffset, "", "", purchasesOut);
                json.put(((String) purchasesOut[0]).intern(), segment.getInAppPurchasesTotal());
            }
            // A creation date of 0 is treated as unset and left out.
            if (segment.getUserCreationDate() != 0L) {
                char creationSeed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 16314);
                int creationOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                Object[] creationOut = new Object[1];
                decodeString(creationSeed, creationOffset, "", "", creationOut);
                json.put(((String) creationOut[0]).intern(), segment.getUserCreationDate());
            }
        } catch (JSONException e) {
            // A field that cannot be written stops collection; what was gathered so far is still sent
        }
        // Runs even after a JSONException, so the event always carries the custom data plus
        // whatever fields were added before the failure.
        sender.sendEvent(eventName, json);
        int next = sendState + 109;
        sendToggle = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Constructor
     *
     * @param sender an instance of the event sender
     */
    public SegmentJsonBuilder(EventController sender) {
        // The controller is not checked here; a null sender fails only when sendSegment reaches
        // sendEvent.
        this.sender = sender;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T means the compiler does not require callers to declare the
        // checked exception. The RuntimeException return type lets callers write "throw
        // rethrow(t)" so their control flow still compiles.
        throw (T) thrown;
    }
}
