/*
 * Keeps one hub per process that maps each registered broadcast receiver to its intent filters and
 * each action string to a list of entries, built on the application context. Callers get the hub
 * through getInstance and then switch it with start, enable or disable; disable also unregisters
 * each receiver it holds. dispatchIntent reads the intent's action, type, scheme and flags while
 * holding the receivers lock, logs verbose details when asked, and looks up the entries for the
 * action. Static counters are advanced modulo 128 by several methods, and two static decoders
 * build log text from keys that initKeys sets.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class BroadcastHub {

    /**
     * 64-bit key set by initKeys; decodeText XORs it with a constant for DecodeState3.prepare and
     * passes it unchanged to the reflective call for each character.
     */
    public static long keyMask;
    /**
     * Int key set by initKeys and passed with each character to the first reflective call in
     * decodeString.
     */
    public static int key;
    /**
     * slot, counter, cursor and phase are rolling counters kept in 0..127 by their "% 128"
     * updates; cursor and phase start at 1.
     */
    public static int slot;
    public static int counter;
    public static int cursor = 1;
    public static int phase = 1;

    /**
     * Created lazily on the first getInstance call and guarded by lock.
     */
    public static BroadcastHub instance;
    public static final Object lock;

    /**
     * While false, dispatchIntent returns false before reading the intent; start and enable set it
     * true, and disable sets it false.
     */
    public boolean enabled = true;
    public final Context context;
    /**
     * Also serves as the monitor that dispatchIntent, disable and unregisterReceiver lock, so
     * lookups and removals do not interleave.
     */
    public final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> receivers = new HashMap<>();
    /**
     * unregisterReceiver drops an action's key once its list is empty.
     */
    public final HashMap<String, ArrayList<Object>> actionReceivers = new HashMap<>();
    public final ArrayList<Object> pending = new ArrayList<>();

    static {
        // Sets the keys before anything else in the initializer, so they hold their values by the
        // time the decoders run.
        initKeys();
        ViewConfiguration.getKeyRepeatTimeout();
        android.os.Process.getThreadPriority(0);
        View.MeasureSpec.getMode(0);
        lock = new Object();
        // With the starting cursor of 1, next is 80, so slot becomes 80 and the odd branch is not
        // taken.
        int next = cursor + 79;
        slot = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public static void initKeys() {
        key = 287397508;
        keyMask = -9220881029616989019L;
    }

    public static BroadcastHub getInstance(Context context) {
        // The context travels in a one-element array; obtainInstance reads only that element and
        // ignores the three int arguments.
        return (BroadcastHub) obtainInstance(new Object[]{context}, 1836101044, -1836101044, (int) System.currentTimeMillis());
    }

    /**
     * Singleton pattern
     */
    public static Object obtainInstance(Object[] objArr, int i, int i2, int i3) {
        Context context = (Context) objArr[0];
        BroadcastHub current;
        // Creation happens under lock, so concurrent first calls still build a single hub.
        synchronized (lock) {
            if (instance == null) {
                // Only the first caller's context is used, through its application context; later
                // calls get the existing hub whatever context they pass.
                instance = new BroadcastHub(context.getApplicationContext());
            }
            current = instance;
        }
        return current;
    }

    public final boolean dispatchIntent(Intent intent) {
        // The decoder arguments come from platform calls with fixed results: getAbsoluteGravity(0,
        // 0) is 0, giving a length of 21, and the default scroll bar fade duration shifted right
        // by 16 is 0, giving a shift of 8.
        int tagLength = 21 - Gravity.getAbsoluteGravity(0, 0);
        int tagShift = 8 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int tagOffset = 268 - MotionEvent.axisFromString("");
        Object[] tagOut = new Object[1];
        decodeString(tagLength, tagShift, tagOffset, "", tagOut);
        // The tag is decoded before the enabled check, so decoding runs on every call, including
        // calls on a disabled hub.
        String tag = ((String) tagOut[0]).intern();
        if (!this.enabled) {
            return false;
        }
        synchronized (this.receivers) {
            intent.getAction();
            // Resolves the MIME type through the content resolver; here it is used only in the
            // debug log line.
            String strResolveTypeIfNeeded = intent.resolveTypeIfNeeded(this.context.getContentResolver());
            intent.getData();
            String scheme = intent.getScheme();
            intent.getCategories();
            // Flag value 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION; when the sender sets it, the type,
            // scheme, intent and matched list are logged at verbose level.
            boolean debugLog = (intent.getFlags() & 8) != 0;
            if (debugLog) {
                StringBuilder sb = new StringBuilder();
                Object[] prefixOut = new Object[1];
                decodeString(AndroidCharacter.getMirror('0') - 33, 12 - View.combineMeasuredStates(0, 0),
                        314 - AndroidCharacter.getMirror('0'), "", prefixOut);
                sb.append(((String) prefixOut[0]).intern()).append(strResolveTypeIfNeeded);
                Object[] schemeOut = new Object[1];
                decodeText(TextUtils.getTrimmedLength(""), "", schemeOut);
                sb.append(((String) schemeOut[0]).intern()).append(scheme);
                Object[] intentOut = new Object[1];
                decodeText(Color.alpha(0), "", intentOut);
                sb.append(((String) intentOut[0]).intern()).append(intent);
                Log.v(tag, sb.toString());
            }
            // The lookup uses only the action; type, scheme and categories take no part in
            // choosing the list here.
            ArrayList<Object> arrayList = this.actionReceivers.get(intent.getAction());
            if (arrayList != null) {
                if (debugLog) {
                    StringBuilder sb2 = new StringBuilder();
                    Object[] listOut = new Object[1];
                    decodeString(13 - TextUtils.indexOf("", ""), Color.blue(0) + 3,
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 259, "", listOut);
                    Log.v(tag, sb2.append(((String) listOut[0]).intern()).append(arrayList).toString());
                }
                if (arrayList.size() > 0) {
                    com.google.android.gms.internal.ads.OutlinedCalls.checkElement(arrayList.get(0));
                    if (!debugLog) {
                        throw null;
                    }
                    Object[] matchOut = new Object[1];
                    decodeText(ViewConfiguration.getKeyRepeatDelay() >> 16, "", matchOut);
                    ((String) matchOut[0]).intern();
                    throw null;
                }
            }
        }
        // Reached when no list exists for the action or the list is empty, so such intents report
        // that nothing was delivered.
        return false;
    }

    // Lets the hub pass intents on again.
    public final synchronized void start() {
        // Unlike enable, this leaves the static counters unchanged.
        this.enabled = true;
    }

    public final synchronized void disable() {
        // Example: with slot 80, cursor becomes (80 + 49) % 128 = 1, and later slot becomes (1 +
        // 57) % 128 = 58.
        cursor = (slot + 49) % 128;
        // Cleared before receivers are removed, so a dispatch that checks the flag from here on
        // returns false at once.
        this.enabled = false;
        synchronized (this.receivers) {
            // Iterates over a copy of the keys because unregisterReceiver removes entries from
            // receivers; walking the live key set while removing would throw
            // ConcurrentModificationException.
            Iterator it = new HashMap<>(this.receivers).keySet().iterator();
            while (it.hasNext()) {
                unregisterReceiver((BroadcastReceiver) it.next());
            }
        }
        slot = (cursor + 57) % 128;
    }

    public final void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        synchronized (this.receivers) {
            // A receiver that was never registered, or was already removed, gives null here and
            // the method returns, so repeated calls do no harm.
            ArrayList<IntentFilter> arrayListRemove = this.receivers.remove(broadcastReceiver);
            if (arrayListRemove == null) {
                return;
            }
            for (int i = 0; i < arrayListRemove.size(); i++) {
                IntentFilter intentFilter = arrayListRemove.get(i);
                // Each action of each filter the receiver was registered with is checked in the
                // per-action map.
                for (int i2 = 0; i2 < intentFilter.countActions(); i2++) {
                    String action = intentFilter.getAction(i2);
                    ArrayList<Object> arrayList = this.actionReceivers.get(action);
                    if (arrayList != null) {
                        if (arrayList.size() > 0) {
                            com.google.android.gms.internal.ads.OutlinedCalls.checkElement(arrayList.get(0));
                            throw null;
                        }
                        // Removing empty lists keeps actionReceivers free of keys that would match
                        // an action but deliver nothing.
                        if (arrayList.size() <= 0) {
                            this.actionReceivers.remove(action);
                        }
                    }
                }
            }
        }
    }

    public final synchronized void enable() {
        // Example: with slot 0, cursor becomes 99 and slot becomes (99 + 53) % 128 = 24.
        int next = cursor = (slot + 99) % 128;
        this.enabled = true;
        slot = (next + 53) % 128;
    }

    public BroadcastHub(Context context) {
        this.context = context;
        // The handler is bound to the main looper and given this hub; the constructor keeps no
        // field for it.
        new EventMessageHandler(this, context.getMainLooper());
    }

    /**
     * Decodes an obfuscated string into out[0].
     */
    public static void decodeString(int n, int i, int arg2, String cipherText, Object[] out) {
        // Works in three stages: each of n characters is offset by arg2 and passed with key
        // through a method resolved by reflection; the buffer is then rotated left by i when i is
        // positive; finally it is reversed into the result.
        try {
            char[] chars = cipherText.toCharArray();
            CharCursor cursor = new CharCursor();
            char[] buffer = new char[n];
            cursor.position = 0;
            // Nothing in this loop changes cursor.position except the second reflective call,
            // which receives cursor, so that call must advance it for the loop to end.
            while (cursor.position < n) {
                counter = (phase + 125) % 128;
                int idx = cursor.position;
                char arg = buffer[idx] = (char) (arg2 + (cursor.current = chars[idx]));
                int keyArg = key;
                Map cache;
                try {
                    cache = ClassResolver.methods;
                    // Resolved methods are cached in ClassResolver.methods under fixed int keys,
                    // so each is looked up once and reused by later calls; the second and third
                    // loops share key -1658588331.
                    Object method = cache.get(-730692012);
                    if (method == null) {
                        Class target = (Class) ClassResolver.resolveClass(KeyEvent.getDeadChar(0, 0),
                                (char) (android.os.Process.getGidForName("") + 1), 41 - KeyEvent.keyCodeFromString(""));
                        method = target.getMethod("", int.class, int.class);
                        cache.put(-730692012, method);
                    }
                    buffer[idx] = (Character) ((Method) method).invoke(null, new Object[]{(int) arg, keyArg});
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException that reflection adds, so the exception
                    // from the invoked method surfaces itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object method = cache.get(-1658588331);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                (char) TextUtils.indexOf("", "", 0, 0), 41 - View.MeasureSpec.getSize(0)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, new Object[]{cursor, cursor});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotation example with n = 5, i = 2 and buffer ABCDE: the first copy puts AB at
            // positions 3 and 4, the second puts CDE at 0 to 2, giving CDEAB; i must not exceed n
            // or arraycopy throws.
            if (i > 0) {
                phase = (counter + 85) % 128;
                cursor.shift = i;
                char[] temp = new char[n];
                System.arraycopy(buffer, 0, temp, 0, n);
                System.arraycopy(temp, 0, buffer, n - cursor.shift, cursor.shift);
                System.arraycopy(temp, cursor.shift, buffer, 0, n - cursor.shift);
                counter = (phase + 13) % 128;
            }
            char[] result = new char[n];
            cursor.position = 0;
            while (cursor.position < n) {
                // Reverses the buffer: result[0] takes buffer[n - 1], so CDEAB becomes BAEDC.
                result[cursor.position] = buffer[(n - cursor.position) - 1];
                try {
                    Map cache = ClassResolver.methods;
                    Object method = cache.get(-1658588331);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // Thread CPU time is never negative, so the comparison yields 1 and first
                        // is 0.
                        int first = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                        char second = (char) (TextUtils.indexOf("", '0', 0) + 1);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ClassResolver.resolveClass(first, second,
                                41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, new Object[]{cursor, cursor});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            // Rethrows whatever was caught unchanged, checked exceptions included, without
            // wrapping it.
            throw sneakyThrow(t);
        }
    }

    /**
     * Decodes an obfuscated string into out[0].
     */
    public static void decodeText(int length, String cipherText, Object[] out) {
        try {
            // Fills a buffer through DecodeState3.prepare, whose first four slots act as keys:
            // each later slot is XORed with the key at pos % 4 and passed with its index and
            // keyMask to a reflective method that gives the output character.
            int current = counter;
            int probe = current + 85;
            phase = probe % 128;
            if (probe % 2 == 0) {
                throw null;
            }
            current += 37;
            phase = current % 128;
            char[] chars = cipherText.toCharArray();
            phase = (counter + 37) % 128;
            DecodeState3 state = new DecodeState3();
            char[] buffer = DecodeState3.prepare(keyMask ^ 0x98c59936b5d190bfL, chars, length);
            // Starts at 4 so the four key slots themselves are not decoded.
            state.position = 4;
            // As in decodeString, only the reflective call that receives state can move
            // state.position, so it must advance it for the loop to end.
            while (state.position < buffer.length) {
                counter = (phase + 79) % 128;
                int pos = state.position;
                int index = state.index = pos - 4;
                // Example: at pos 6, buffer[6] is XORed with buffer[2] and the index passed on is
                // 2.
                long mixed = buffer[pos] ^ buffer[pos % 4];
                long offset = index;
                long mask = keyMask;
                Map cache;
                try {
                    cache = ClassResolver.methods;
                    Object method = cache.get(983860882);
                    if (method == null) {
                        Class target = (Class) ClassResolver.resolveClass(ViewConfiguration.getScrollBarSize() >> 8,
                                (char) (android.os.Process.myTid() >> 22), Color.green(0) + 41);
                        method = target.getMethod("", long.class, long.class, long.class);
                        cache.put(983860882, method);
                    }
                    buffer[pos] = (Character) ((Method) method).invoke(null, new Object[]{mixed, offset, mask});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object method = cache.get(-2082235053);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass(View.MeasureSpec.getMode(0),
                                (char) TextUtils.getOffsetAfter("", 0), TextUtils.lastIndexOf("", '0') + 42))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-2082235053, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The four key slots are left out, so the string has buffer.length - 4 characters.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable leaves unchanged; the RuntimeException
     * return type lets callers write "throw sneakyThrow(t)" so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
