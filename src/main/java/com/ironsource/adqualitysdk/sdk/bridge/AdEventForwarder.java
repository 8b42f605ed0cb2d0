/*
 * Wraps a full-screen ad callback so each lifecycle event goes first to a dispatcher and then to
 * the wrapped callback. Each callback decodes its event name from the shared byte table through
 * decodeText and interns it. It then calls dispatcher.invoke with this forwarder, the stored
 * CallContext, that name and the event's arguments. These are empty except for the AdError on a
 * show failure. Only after that call returns does a non-null delegate get the same event.
 * decodeText resolves helper methods by reflection and caches them, and the static counters are
 * shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Extends FullScreenContentCallback so it can be registered wherever that callback type is
 * expected, and implements AdEvent to expose the callback it wraps.
 */
public final class AdEventForwarder extends FullScreenContentCallback implements AdEvent {
    
    /**
     * Each callback and decodeText advance these four counters. They start at 0 or 1 and are only
     * ever set to (counter + positive constant) % 128, so they stay between 0 and 127. Being
     * static, they are shared by every instance without synchronization.
     */
    public static int cycleA = 0;
    
    public static int cycleB = 1;
    
    public static int cycleC = 0;
    
    public static int cycleD = 1;
    
    /**
     * Source bytes for decodeText. The copy loops read its first 245 entries, so it must hold at
     * least that many, and each decode reads downward from a cursor derived from its seeds.
     */
    public static final byte[] encryptedPayload = {90, -7, -28, -20, -7, -98, -61, -120, -28, -1, -22, -18, -49, -122, -1, -106, -50,
            -82, -25, -26, -56, -101, -14, -17, -98, -108, -6, -25, -14, -99, -38, -118, -98, 60, -70, -25, -3, -98,
            -23, -1, -30, -15, -82, -7, -28, -20, -7, -98, -61, -120, -28, -1, -22, -18, -49, -122, -1, -106, -50, 80,
            -52, -37, -77, -52, -75, -26, -97, -37, -62, -79, -59, -46, -83, -62, -67, -27, -96, -75, -92, -38, -51,
            -33, -91, -31, -111, -75, 3, -127, -38, -64, -75, -68, -62, -39, -44, -123, -52, -37, -77, -52, -75, -26,
            -97, -37, -62, -79, -59, -46, -83, -62, -67, -27, 95, -107, -124, -52, -107, -54, -69, 32, -124, -97, -50,
            -102, -17, -14, -97, -62, -70, -15, -54, -63, -97, -103, -53, -55, -103, -80, -1, -66, 46, -54, 92, -34,
            -121, -111, -54, -59, -97, -122, -19, -38, -107, -124, -52, -107, -54, -69, 32, -124, -97, -50, -102, -17,
            -14, -97, -62, -70, -81, -119, -64, -80, -50, -40, -67, -52, -51, -30, -93, -19, -99, -119, 15, -115, -58,
            -52, -119, -80, -50, -59, 40, -103, -64, -57, -65, -64, -119, -6, -109, -57, -50, -67, -39, -34, -95, -50,
            -79, -7, -96, -44, -45, -95, -45, -46, -114, -12, -120, -8, -44, 22, -24, -95, -85, -44, -33, -87, -96, -73,
            -28, -81, -82, -58, -81, -44, -123, -6, -82, -87, -40, -92, -71, -52, -87, -36, -124};
    
    /**
     * Receives every event first, as invoke(forwarder, context, name, args).
     */
    public final ViewFinder dispatcher;
    
    /**
     * Passed unchanged to every dispatcher call.
     */
    public final CallContext bridgeContext;
    
    /**
     * Gets each event after the dispatcher. It may be null, and then events reach only the
     * dispatcher.
     */
    public final FullScreenContentCallback delegate;
    
    public AdEventForwarder(ViewFinder invoker, FullScreenContentCallback delegate, CallContext context) {
        this.dispatcher = invoker;
        this.delegate = delegate;
        this.bridgeContext = context;
    }
    
    @Override
    public final Object getDelegate() {
        // Returns the callback given to the constructor, possibly null, and also advances the
        // shared counters.
        int start = cycleA;
        int counter = start + 103;
        cycleB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        cycleB = (start + 23) % 128;
        return delegate;
    }
    
    // Decodes an obfuscated string from encryptedPayload into rv[0].
    public static void decodeText(short shift, byte mask, int offsetSeed, int lengthSeed, int cursorSeed, Object[] rv) {
        try {
            // DecodeState carries the cursor, the loop index and the previous and current
            // characters between this method and the reflective helper "f".
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            Throwable error;
            decode:
            {
                int byteCount;
                try {
                    Object[] args = new Object[2];
                    args[1] = 1798721657;
                    args[0] = lengthSeed;
                    // Each helper Method is looked up once per integer key and stored in
                    // ReflectionCache.methodCache, and later calls reuse the cached entry.
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1903297911);
                    if (method == null) {
                        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                        char tapTimeout = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // On a cache miss, ReflectionCache.resolveClass supplies the owning class.
                        // Its three arguments are fixed offsets adjusted by system queries.
                        Class owner = (Class) ReflectionCache.resolveClass(packedPositionType, tapTimeout,
                                42 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        method = owner.getMethod("g", int.class, int.class);
                        cache.put(-1903297911, method);
                    }
                    // Helper "g" turns lengthSeed into the character count. A result of -1 selects
                    // the fallback path, which takes the count from the byte table instead.
                    byteCount = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                int fallback;
                if (byteCount == -1) {
                    cycleC = ((cycleD = (cycleC + 53) % 128) + 125) % 128;
                    fallback = 1;
                } else {
                    fallback = 0;
                }
                byte[] cipher = encryptedPayload;
                // Fallback path: runs each of the first 245 source bytes through helper "h", then
                // asks "g" for a table index and derives the count from the byte stored at that
                // index.
                if (fallback != 0) {
                    cycleC = (cycleD + 89) % 128;
                    
                    byte[] buf = new byte[245];
                    
                    for (int i = 0; i < 245; i++) {
                        byte cipherByte = cipher[i];
                        byte plainByte;
                        try {
                            Object[] args = {(int) cipherByte};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(122654587);
                            if (method == null) {
                                int capsMode = TextUtils.getCapsMode("", 0, 0);
                                char scrollBarSize = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.resolveClass(capsMode, scrollBarSize,
                                        42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                        .getMethod("h", int.class);
                                cache.put(122654587, method);
                            }
                            plainByte = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        buf[i] = plainByte;
                    }
                    cycleC = (cycleD + 123) % 128;
                    
                    int payloadIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 744224359;
                        args[0] = cursorSeed;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1903297911);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                    (char) Color.green(0), 41 - KeyEvent.getDeadChar(0, 0));
                            method = owner.getMethod("g", int.class, int.class);
                            cache.put(-1903297911, method);
                        }
                        payloadIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    // The count is truncated to a byte, so it lies between -128 and 127.
                    byteCount = (byte) ((byte) (int) (cipher[payloadIndex] ^ 0x6fa2494f6b365056L)
                            + (int) (1798721657 ^ 0x6fa2494f6b365056L));
                }
                
                // A count of zero or less skips decoding, and rv[0] receives whatever the builder
                // holds, which is nothing.
                if (byteCount > 0) {
                    // The cursor points at the last source byte to read, and the loop below moves
                    // it down one byte per character. fallback adds 1 when the count came from the
                    // table.
                    state.cursor = cursorSeed + byteCount - 2 + (int) (744224359 ^ 0x6fa2494f6b365056L) + fallback;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = 215301789;
                        args[1] = offsetSeed;
                        args[0] = state;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-2107390936);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass(KeyEvent.keyCodeFromString(""),
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16), 41 - Color.blue(0));
                            method = owner.getMethod("f", Object.class, int.class, int.class, Object.class);
                            cache.put(-2107390936, method);
                        }
                        // Helper "f" gets the state, offsetSeed and the builder. Its result is
                        // used as the StringBuilder that state.current is appended to, which makes
                        // it the first character.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous seeds the running sum that each following character builds on.
                    state.previous = state.current;
                    
                    byte[] buf = new byte[245];
                    
                    for (int i = 0; i < 245; ++i) {
                        cycleD = (cycleC + 27) % 128;
                        buf[i] = (byte) (int) (cipher[i] ^ 0x6fa2494f6b365056L);
                    }
                    cycleD = (cycleC + 93) % 128;
                    
                    // The index starts at 1 because the first character is already appended, so
                    // the loop adds byteCount - 1 more. For example, a count of 4 appends
                    // characters at indices 1, 2 and 3.
                    int index = 1;
                    while (true) {
                        state.index = index;
                        if (state.index >= byteCount) {
                            break;
                        }
                        byte cipherByte = (byte) (int) (cipher[state.cursor--] ^ 0x6fa2494f6b365056L);
                        // Each character is the previous one plus the source byte after adding
                        // shift and xoring mask, both byte-truncated. For example, previous 97,
                        // byte 10, shift 5 and mask 0 give 97 + 15 = 112. The char cast wraps
                        // negative sums.
                        builder.append(state.current = (char) (state.previous + ((byte) (cipherByte + shift) ^ mask)));
                        state.previous = state.current;
                        index = state.index + 1;
                    }
                }
                
                // rv is an out-parameter, and callers read the decoded String from rv[0].
                rv[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is rethrown when present. Otherwise the reflective failure itself is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows checked throwables without declaring them, so callers see the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }
    
    
    @Override
    public void onAdDismissedFullScreenContent() {
        Object[] rv = new Object[1];
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The shift, mask and three seeds are fixed offsets adjusted by system queries, and
        // together they pick the name this callback decodes.
        decodeText((short) (-51 - (ViewConfiguration.getTouchSlop() >> 8)), (byte) (-107 - TextUtils.indexOf("", '0', 0)), -1742958212 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), Color.red(0) - 48, -1215145409 - Color.rgb(0, 0, 0), rv);
        // intern returns the canonical instance, so equal event names reach the dispatcher as the
        // same String object.
        String eventName = ((String) rv[0]).intern();
        
        // The dispatcher runs before the delegate, so an exception thrown here keeps the delegate
        // from seeing the event.
        this.dispatcher.invoke(this, this.bridgeContext, eventName, new Object[]{});
        
        // The delegate is optional, and null ends the event at the dispatcher.
        FullScreenContentCallback callback = this.delegate;
        if (callback != null) {
            cycleA = (cycleB + 91) % 128;
            callback.onAdDismissedFullScreenContent();
            cycleB = (cycleA + 67) % 128;
        }
    }
    
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Object[] rv = new Object[1];
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decodeText((short) (-57 - Gravity.getAbsoluteGravity(0, 0)), (byte) (Color.red(0) + 112), -1742958213 - KeyEvent.getDeadChar(0, 0), (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 49, -1198368305 - (ViewConfiguration.getJumpTapTimeout() >> 16), rv);
        String eventName = ((String) rv[0]).intern();
        
        // The AdError is the only argument, and it is passed to the dispatcher and the delegate
        // alike.
        this.dispatcher.invoke(this, this.bridgeContext, eventName, new Object[]{adError});
        
        FullScreenContentCallback callback = this.delegate;
        if (callback != null) {
            int counter = cycleB + 15;
            cycleA = counter % 128;
            int parity = counter % 2;
            callback.onAdFailedToShowFullScreenContent(adError);
            if (parity != 0) {
                throw null;
            }
        }
        int counter = cycleB + 65;
        cycleA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }
    
    @Override
    public void onAdClicked() {
        cycleA = (cycleB + 45) % 128;
        Object[] rv = new Object[1];
        float maxVolume = AudioTrack.getMaxVolume();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Same decode-dispatch-forward sequence as the other callbacks, with the arguments for the
        // click event.
        decodeText((short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 62), (byte) (61 - (byte) KeyEvent.getModifierMetaStateMask()), -1742958213 - (ViewConfiguration.getFadingEdgeLength() >> 16), (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 48, -1198368096 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), rv);
        String eventName = ((String) rv[0]).intern();
        
        this.dispatcher.invoke(this, this.bridgeContext, eventName, new Object[]{});
        
        FullScreenContentCallback callback = this.delegate;
        if (callback != null) {
            int counter = cycleA + 23;
            cycleB = counter % 128;
            int parity = counter % 2;
            callback.onAdClicked();
            if (parity == 0) {
                throw null;
            }
        }
        int counter = cycleB + 1;
        cycleA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }
    
    @Override
    public void onAdImpression() {
        cycleA = (cycleB + 55) % 128;
        Object[] rv = new Object[1];
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        decodeText((short) (-60 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), (byte) (92 - TextUtils.getCapsMode("", 0, 0)), (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 1742958212, -48 - KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getScrollBarSize() >> 8) - 1198368137, rv);
        String eventName = ((String) rv[0]).intern();
        // No arguments accompany an impression.
        this.dispatcher.invoke(this, this.bridgeContext, eventName, new Object[]{});
        
        FullScreenContentCallback callback = this.delegate;
        if (callback != null) {
            cycleB = (cycleA + 13) % 128;
            callback.onAdImpression();
        }
    }
    
    @Override
    public void onAdShowedFullScreenContent() {
        cycleA = (cycleB + 27) % 128;
        Object[] rv = new Object[1];
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decodeText((short) (-61 - TextUtils.indexOf("", '0', 0, 0)), (byte) (88 - View.getDefaultSize(0, 0)), -1742958213 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), Color.green(0) - 48, TextUtils.indexOf("", "", 0, 0) - 1198368246, rv);
        String eventName = ((String) rv[0]).intern();
        
        // The dispatcher again sees the event before the delegate.
        this.dispatcher.invoke(this, this.bridgeContext, eventName, new Object[]{});
        
        FullScreenContentCallback callback = this.delegate;
        if (callback != null) {
            int counter = cycleA + 105;
            cycleB = counter % 128;
            int parity = counter % 2;
            callback.onAdShowedFullScreenContent();
            if (parity == 0) {
                int crash = 38 / 0;
            }
        }
        int counter = cycleB + 75;
        cycleA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }
    
    /**
     * The unchecked cast to T lets the compiler accept throwing any Throwable. The declared
     * RuntimeException is never returned and only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
