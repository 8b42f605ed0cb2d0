/*
 * Builds one analytics event from a name, a base payload and optional extras, then hands the
 * finished payload off for reporting. doWork gets each JSON key and name it needs from decode,
 * which rebuilds a string from ENCODED_CHARS. It does this through helper methods that are looked
 * up by reflection and cached in RuntimeLookup.methodCache. The EventGenerator session supplies
 * the sequence counter, the per-name event count and the final buildPayload step. The result is
 * wrapped in an EventReporter and passed to MainThreadPoster.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

/**
 * Unit of work whose inputs are all fixed at construction, so doWork reads only final fields plus
 * the shared static counters below.
 */
public final class PayloadTask extends Task {

    /**
     * Static counters shared by every instance; doWork rewrites them modulo 128 on each run, and
     * the bucket-level fallback branch is chosen from their parity.
     */
    public static int childBytesPerSec = 1;
    public static int cpuIdleTime = 0;
    /**
     * Source table for decode: a call reads entries offset through offset+length-1, so those
     * indexes must lie inside this array.
     */
    public static final char[] ENCODED_CHARS = {};
    public final EventGenerator session;
    public final String eventName;
    public final JSONObject extras;
    public final EventGenerator.EventCallback listener;
    /**
     * Passed straight to session.buildPayload as its second argument.
     */
    public final boolean includeDefaults;
    /**
     * Never changed here: doWork adds its keys to the object returned by
     * JsonMerger.copyJsonObjectPlain(payload).
     */
    public final JSONObject payload;

    public PayloadTask(EventGenerator session, String eventName,
                       JSONObject payload, JSONObject extras,
                       boolean includeDefaults, EventGenerator.EventCallback listener) {
        this.session = session;
        this.eventName = eventName;
        this.payload = payload;
        this.extras = extras;
        this.includeDefaults = includeDefaults;
        this.listener = listener;
    }

    /**
     * Decodes {@code length} characters of {@link #ENCODED_CHARS} starting at {@code offset}
     * and stores the resulting string in {@code result[0]}.
     */
    public static void decode(int length, int offset, char key, Object[] result) {
        // Every failure path leaves the loop with error set; the code after the loop then rethrows
        // it, so decode either fills result[0] or throws.
        try {
            // Shared cursor for both passes; the loops never increment state.index themselves and
            // rely on the reflective advance call to move it, so each pass ends only when that
            // call pushes it to length.
            DecoderState state = new DecoderState();
            long[] decoded = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    // Second pass: the first pass has filled decoded, and here each long is
                    // narrowed to a char.
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        int charIndex = state.index;
                        if (charIndex >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each decoded long.
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            Map cache = RuntimeLookup.methodCache;
                            // Each helper method is resolved once per integer id and then reused
                            // from the shared cache, so later decode calls skip the reflective
                            // lookup.
                            Object advance = cache.get(518145355);
                            if (advance == null) {
                                int offsetBefore = TextUtils.getOffsetBefore("", 0);
                                char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                advance = ((Class) RuntimeLookup.resolveClass(offsetBefore, classKey,
                                        42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(518145355, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                // First pass: each source character goes through the lookup method and then the
                // mix method before it is stored in decoded[index].
                char encodedChar = ENCODED_CHARS[offset + index];
                Map cache;
                long charValue;
                try {
                    Object[] charArgs = {(int) encodedChar};
                    cache = RuntimeLookup.methodCache;
                    Object lookup = cache.get(122535423);
                    if (lookup == null) {
                        lookup = ((Class) RuntimeLookup.resolveClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                                (char) KeyEvent.normalizeMetaState(0), TextUtils.indexOf("", "", 0, 0) + 41))
                                .getMethod("", int.class);
                        cache.put(122535423, lookup);
                    }
                    charValue = (Long) ((Method) lookup).invoke(null, charArgs);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                long position = state.index;
                long mixed;
                try {
                    Object[] mixArgs = new Object[4];
                    // The mix method takes (long, long, long, int): the looked-up char value, the
                    // current position, a fixed constant and the caller's key.
                    mixArgs[3] = (int) key;
                    mixArgs[2] = 4299155056805288345L;
                    mixArgs[1] = position;
                    mixArgs[0] = charValue;
                    Object mix = cache.get(860552902);
                    if (mix == null) {
                        Class owner = (Class) RuntimeLookup.resolveClass(ViewConfiguration.getPressedStateDuration() >> 16,
                                (char) TextUtils.getOffsetAfter("", 0), 41 - TextUtils.getOffsetBefore("", 0));
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        mix = owner.getMethod("", parameterTypes);
                        cache.put(860552902, mix);
                    }
                    mixed = (Long) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                decoded[index] = mixed;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advance = cache.get(518145355);
                    if (advance == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        advance = ((Class) RuntimeLookup.resolveClass((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                (char) Color.blue(0), 41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(518145355, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is unwrapped and thrown when present, and the wrapper only when there is none.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            // Rethrows unchanged, so checked exceptions leave doWork and decode without a throws
            // clause.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void doWork() {
        try {
            childBytesPerSec = ((cpuIdleTime + 59) % 128);
            int trackedLength = 12 - TextUtils.lastIndexOf("", '0');
            int trackedOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
            char trackedKey = (char) (android.os.Process.getGidForName("") + 21160);
            Object[] trackedName = new Object[1];
            // Decodes the name of the one event type whose occurrences are counted in
            // session.eventCount.
            decode(trackedLength, trackedOffset, trackedKey, trackedName);
            String trackedEvent = ((String) trackedName[0]).intern();
            String eventName = this.eventName;
            boolean tracked = eventName.equals(trackedEvent);
            EventGenerator session = this.session;
            if (tracked) {
                int flow = EventGenerator.cursorB = (EventGenerator.cursorA + 21) % 128;
                session.eventCount++;
                int next = flow + 95;
                EventGenerator.cursorA = next % 128;
                if (next % 2 == 0) {
                    int unused = 67 / 0;
                }
            }
            int sequenceFlow = EventGenerator.cursorA = (EventGenerator.cursorB + 17) % 128;
            // Read before nextCounter runs, so the payload records the counter value from before
            // this event's call.
            int sentCount = session.counter;
            EventGenerator.cursorB = (sequenceFlow + 37) % 128;
            EventGenerator.nextCounter(new Object[]{session}, 1031632121, -1031632121, (int) System.currentTimeMillis());
            // Keys are added to this result, not to the payload field.
            JSONObject eventPayload = JsonMerger.copyJsonObjectPlain(this.payload);
            int nameKeyLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4;
            int nameKeyOffset = (ViewConfiguration.getTapTimeout() >> 16) + 13;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char nameKeyKey = (char) (36255 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            Object[] nameKey = new Object[1];
            decode(nameKeyLength, nameKeyOffset, nameKeyKey, nameKey);
            // Stores the event name under a decoded key.
            eventPayload.put(((String) nameKey[0]).intern(), eventName);
            int countKeyLength = (KeyEvent.getMaxKeyCode() >> 16) + 2;
            int countKeyOffset = 17 - (ViewConfiguration.getPressedStateDuration() >> 16);
            char countKeyKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
            Object[] countKey = new Object[1];
            decode(countKeyLength, countKeyOffset, countKeyKey, countKey);
            // Stores the sentCount captured above under another decoded key.
            eventPayload.put(((String) countKey[0]).intern(), sentCount);
            int defaultLength = 9 - TextUtils.indexOf("", "", 0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int defaultOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18;
            char defaultKey = (char) (TextUtils.indexOf("", '0') + 482);
            Object[] defaultLevel = new Object[1];
            decode(defaultLength, defaultOffset, defaultKey, defaultLevel);
            // Starting bucket level, taken from the decoded table; it stands when extras is null.
            String bucketLevel = ((String) defaultLevel[0]).intern();
            String key;
            if (this.extras != null) {
                key = JsonKeys.ACHIEVEMENT_KEY;
                // With extras present, its achievement value replaces the decoded default;
                // optString returns an empty string when the key is missing, which then triggers
                // the fallback below.
                bucketLevel = this.extras.optString(key);
                key = JsonKeys.FBTID;
                // A missing fbtid yields null, and org.json's put with a null value removes the
                // key, so eventPayload never carries a stale fbtid from the copied payload.
                String fbtid = this.extras.optString(key, (String) null);
                eventPayload.put(key, fbtid);
            }

            // Empty or null bucket level: one of two decoded fallbacks is used, chosen by the
            // parity of childBytesPerSec+31, which also becomes the new cpuIdleTime.
            if (TextUtils.isEmpty(bucketLevel)) {
                int flow = (childBytesPerSec + 31);
                cpuIdleTime = (flow % 128);
                Object fallback;
                if (flow % 2 != 0) {
                    int length = TextUtils.getOffsetBefore("", 0) * 5;
                    int offset = 123 >> View.MeasureSpec.getSize(1);
                    char fallbackKey = (char) (112 / AndroidCharacter.getMirror('.'));
                    Object[] decoded = new Object[1];
                    decode(length, offset, fallbackKey, decoded);
                    fallback = decoded[0];
                } else {
                    int length = TextUtils.getOffsetBefore("", 0) + 4;
                    int offset = View.MeasureSpec.getSize(0) + 28;
                    char fallbackKey = (char) (48 - AndroidCharacter.getMirror('0'));
                    Object[] decoded = new Object[1];
                    decode(length, offset, fallbackKey, decoded);
                    fallback = decoded[0];
                }
                bucketLevel = ((String) fallback).intern();
            }

            key = JsonKeys.BUCKET_LEVEL;
            eventPayload.put(key, bucketLevel);
            // The initial bucket level is written only when the copied payload lacks it, so a
            // value already present is kept and the current level is recorded only on first sight.
            if (!eventPayload.has(JsonKeys.INITIAL_BUCKET_LEVEL)) {
                eventPayload.put(JsonKeys.INITIAL_BUCKET_LEVEL, bucketLevel);
            }

            int flagLength = 7 - TextUtils.getOffsetBefore("", 0);
            int flagOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 32;
            char flagKey = (char) (58045 - TextUtils.getTrimmedLength(""));
            Object[] flagEvent = new Object[1];
            decode(flagLength, flagOffset, flagKey, flagEvent);
            // flagged is true only when the event name equals one more decoded name; it becomes
            // buildPayload's last argument.
            boolean flagged = eventName.equals(((String) flagEvent[0]).intern());
            JSONObject payload = session.buildPayload(eventPayload, this.includeDefaults, true, flagged);
            // The posted EventReporter holds this task and the built payload, so the listener and
            // event fields stay reachable from it.
            MainThreadPoster.postIfOffMainThread(new EventReporter(this, payload));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased generic cast lets a checked throwable pass as unchecked, and the
        // RuntimeException return type lets callers write throw sneakyThrow(t) as a statement that
        // ends the block.
        throw (T) thrown;
    }
}
