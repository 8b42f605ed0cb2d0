/*
 * Task that forwards an ISAdQualitySegment to the ConfigManager's segment builder when reporting
 * is enabled, and logs through DebugLogger when it is not. The log tag and text come from decode.
 * decode fills a 25-char lookup table, then maps each input byte, read from last to first, through
 * that table. The methods decode uses are resolved by reflection once and kept in
 * ReflectionCache.methodCache under fixed int keys, so later calls reuse them. doWork also
 * advances ConfigManager's shared cursorA/cursorB counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import java.lang.reflect.Method;
import java.util.Map;

public final class SegmentReporter extends Task {

    public static final char[] keyChars = {};
    /**
     * The config whose isEnabled result and segmentBuilder decide what doWork does.
     */
    public final ConfigManager reportState;
    public final ISAdQualitySegment segment;

    // Decodes an obfuscated string into out[0].
    public static void decode(int offset, String value,
                              Object[] out) {
        try {
            byte[] bytes = value.getBytes("");
            CharBuffer2 charBuffer = new CharBuffer2();
            char[] table = new char[25];
            // The loop first fills table[0..24]. Only when index reaches 25 does it switch to
            // decoding the bytes, and that branch either returns or throws.
            int index = 0;
            while (true) {

                if (index >= 25) {
                    Map map = ReflectionCache.methodCache;
                    // On a cache miss, the class comes from ReflectionCache.resolveClass, and its
                    // int-taking method is fetched and stored under this key.
                    Object method = map.get(122565214);
                    if (method == null) {
                        method = ((Class) ReflectionCache
                                .resolveClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        41 + (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(
                                                0.0f, 0.0f) == 0.0f ? 0 : -1)))).getMethod("",
                                        Integer.TYPE);
                        map.put(122565214, method);
                    }
                    // This int is subtracted from every table entry during mapping.
                    int intValue = ((Integer) ((Method) method).invoke(null, 343349659)).intValue();
                    // The output has one char per input byte. Position and length live in
                    // charBuffer so that the reflective step can read and update them.
                    char[] chars = new char[charBuffer.length = bytes.length];
                    charBuffer.position = 0;
                    while (true) {

                        if (charBuffer.position >= charBuffer.length) {

                            out[0] = new String(chars);
                            return;
                        } else {
                            // Bytes are read from the end, so the output is reversed. For three
                            // bytes, position 0 reads bytes[2], position 1 reads bytes[1] and
                            // position 2 reads bytes[0]. b + offset must fall in 0..24, or the
                            // index error is caught and rethrown.
                            byte b = bytes[(charBuffer.length - charBuffer.position) - 1];
                            chars[charBuffer.position] = (char) (table[b + offset] - intValue);
                            Map stepMap = ReflectionCache.methodCache;
                            Object step = stepMap.get(-1176441533);
                            // The step method takes two Objects and is cached like the others. It
                            // is the only thing that moves charBuffer.position, so the loop ends
                            // only if the step advances it.
                            if (step == null) {
                                step = ((Class) ReflectionCache.resolveClass(
                                        1 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack
                                                .getMaxVolume() == 0.0f ? 0 : -1)),
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        41 - TextUtils.indexOf("", ""))).getMethod("",
                                        Object.class, Object.class);
                                stepMap.put(-1176441533, step);
                            }
                            ((Method) step).invoke(null, charBuffer, charBuffer);
                        }
                    }
                } else {
                    char keyChar = keyChars[index];
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(122475841);
                    if (method == null) {
                        method = ((Class) ReflectionCache
                                .resolveClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) Color.green(0),
                                        41 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod(
                                "", Integer.TYPE);
                        map.put(122475841, method);
                    }
                    // Each key char is mapped through the cached int-to-Character method into the
                    // table.
                    table[index] = ((Character) ((Method) method).invoke(null, (int) keyChar)).charValue();
                    index++;
                }
            }
        } catch (Throwable cause) {
            // Method.invoke wraps failures in InvocationTargetException, so the cause is rethrown
            // when present to surface the real error. Otherwise the caught throwable itself is
            // rethrown, unchecked in both cases.
            Throwable exception = cause.getCause();
            if (exception != null) {
                throw rethrow(exception);
            }
            throw rethrow(cause);
        }
    }

    public SegmentReporter(ConfigManager state, ISAdQualitySegment segment) {
        this.reportState = state;
        this.segment = segment;
    }

    @Override
    public void doWork() {
        ConfigManager state = this.reportState;
        // cursorA becomes (cursorB + 117) mod 128, then (cursorB + 89) mod 128. For example,
        // cursorB 50 gives 39 and then 11.
        ConfigManager.cursorA = (ConfigManager.cursorB + 117) % 128;
        boolean enabled = state.isEnabled();
        int next = ConfigManager.cursorB + 89;
        ConfigManager.cursorA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // When reporting is disabled, nothing is sent. A tag and a message are decoded, interned
        // and logged instead.
        if (!enabled) {
            int packedPositionChild =
                    126 - ExpandableListView.getPackedPositionChild(0L);
            Object[] objArr = new Object[1];
            decode(packedPositionChild, "", objArr);
            String intern = ((String) objArr[0]).intern();
            int blue = Color.blue(0) + 127;
            Object[] objArr2 = new Object[1];
            decode(blue, "", objArr2);
            DebugLogger.log(intern, ((String) objArr2[0]).intern());
            return;
        }
        // cursorA becomes (cursorB + 101) mod 128, then cursorB becomes (cursorA + 71) mod 128.
        // The same pair repeats inside the if.
        ConfigManager.cursorA = (ConfigManager.cursorB + 101) % 128;
        SegmentJsonBuilder serializer = state.segmentBuilder;
        ConfigManager.cursorB = (ConfigManager.cursorA + 71) % 128;
        // A null segmentBuilder drops the segment without any log.
        if (serializer != null) {
            ConfigManager.cursorA = (ConfigManager.cursorB + 101) % 128;
            ConfigManager.cursorB = (ConfigManager.cursorA + 71) % 128;
            serializer.sendSegment(this.segment);
        }
    }

    /**
     * The same unchecked rethrow as in the other tasks; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
