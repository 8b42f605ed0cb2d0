/*
 * Keeps a weak-keyed map from View to WeakReference and reports each put as an event before the
 * entry is stored. put first builds a 17-character table and a shift value through reflective
 * methods cached in ReflectionCache.methods. It then assembles an event name from the byte array
 * and that table, and dispatches it with the view and the reference through EventDispatcher. Only
 * then does the inherited put store the pair. A failure in any reflective step is rethrown
 * undeclared, unwrapped to its cause when one exists. The static flowIndex and flowCounter are
 * plain shared fields that put, stepFlow and asEvent all change.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * NativeAd ファクトリー。
 *
 * WeakHashMap を拡張し、View → WeakReference のマッピングを管理する。
 * put() 時にイベントを通知する。
 */
public final class NativeAdFactory extends WeakHashMap implements AdEvent {
    // 制御フロー用の状態
    public static int flowCounter;
    public static int flowIndex = 1;
    public static final char[] encodedChars = {};
    public final AdObjectRegistry registry;
    /**
     * Passed to EventDispatcher with every event that put raises.
     */
    public final CallContext context;

    public NativeAdFactory(AdObjectRegistry registry, WeakHashMap source, CallContext context) {
        // WeakHashMap's copy constructor adds the entries of source through putAll, which calls
        // the overridden put before registry and context are assigned.
        super(source);
        this.registry = registry;
        this.context = context;
    }

    /**
     * Advances both counters in a fixed order: flowCounter becomes (flowIndex + 111) mod 128, then
     * flowIndex becomes (flowCounter + 57) mod 128. For example, from flowIndex 1, flowCounter
     * becomes 112 and flowIndex becomes 169 mod 128 = 41.
     */
    public final void stepFlow() {
        int state = (flowCounter = (flowIndex + 111) % 128) + 57;
        flowIndex = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    @Override
    public Object put(Object key, Object value) {
        try {
            int state = flowIndex = (flowCounter + 69) % 128;
            // Unless the key is a View and the value a WeakReference, the cast throws
            // ClassCastException, which the outer catch rethrows.
            View view = (View) key;
            WeakReference reference = (WeakReference) value;
            flowCounter = (state + 103) % 128;
            // offset is 127 whenever getKeyRepeatDelay is below 65536, because the shift by 16
            // then yields zero. It is added to every byte before that byte indexes the table.
            int offset = 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            byte[] bytes = ""
                    .getBytes("ISO-8859-1");
            DecodeCursor cursor = new DecodeCursor();
            // Gets one character for each encodedChars entry, each produced by the cached
            // reflective method.
            char[] table = new char[17];
            int i = 0;
            Throwable failure;
            // イベント名を復号してから通知する
            while (true) {
                if (i < 17) {
                    char encoded = encodedChars[i];
                    char decoded;
                    try {
                        Object[] callArgs = {(int) encoded};
                        Map cache = ReflectionCache.methods;
                        // Method objects are cached under integer keys, so the class lookup and
                        // getMethod run only when the slot is still empty.
                        Object method = cache.get(122475841);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0), (char) View.MeasureSpec.getMode(0),
                                    41 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", int.class);
                            cache.put(122475841, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    table[i] = decoded;
                    i++;
                    continue;
                }
                int shift;
                try {
                    Object[] callArgs = {343349587};
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(122565214);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 1,
                                (char) View.combineMeasuredStates(0, 0),
                                (byte) KeyEvent.getModifierMetaStateMask() + 42)).getMethod("", int.class);
                        cache.put(122565214, method);
                    }
                    // shift is subtracted from every table character when the name is assembled.
                    shift = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // The name gets one character per byte. Only the reflective call that receives the
                // cursor changes its position, and the loop ends once position reaches limit.
                char[] name = new char[cursor.limit = bytes.length];
                cursor.position = 0;
                while (true) {
                    int position = cursor.position;
                    int end = cursor.limit;
                    if (position >= end) {
                        // The event is dispatched before the map is updated, so it fires while the
                        // entry for this view has not yet been stored.
                        String eventName = ((String) (new Object[]{new String(name)})[0]).intern();
                        Object[] eventArgs = {view, reference};
                        EventDispatcher.dispatchEvent(this, context, eventName, eventArgs);
                        // Returns the reference previously mapped to this view, or null, as
                        // WeakHashMap.put does.
                        WeakReference previous = (WeakReference) super.put(view, reference);
                        int next = flowIndex;
                        int step = next + 13;
                        flowCounter = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                        next += 85;
                        flowCounter = next % 128;
                        return previous;
                    }
                    end--;
                    // Bytes are read from the back. With limit 5 and position 0, byte index 4 is
                    // used, offset is added to it, and shift is subtracted from the table
                    // character it selects.
                    name[position] = (char) (table[bytes[end - position] + offset] - shift);
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = cursor;
                        callArgs[0] = cursor;
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(-1176441533);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0),
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 41))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1176441533, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                }
                break;
            }
            // Reached only after a reflective step has failed. A wrapping exception is replaced by
            // its cause, so the underlying error is what propagates.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, checked or not, so put keeps Map's signature with
            // no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object asEvent() {
        int state = flowIndex + 91;
        flowCounter = state % 128;
        int parity = state % 2;
        stepFlow();
        if (parity != 0) {
            int trap = 15 / 0;
        }
        int next = flowIndex + 75;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
