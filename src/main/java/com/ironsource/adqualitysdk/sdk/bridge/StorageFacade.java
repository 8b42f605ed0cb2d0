/*
 * Wraps an EncryptedStorage built from a context and two strings, and offers synchronous reads and
 * writes alongside asynchronous variants that post task objects to one shared background
 * HandlerThread. decryptInto turns character data into a string through a per-character loop whose
 * three transform steps are methods resolved via ReflectionCache once and then kept in its
 * methodCache under fixed integer keys. getBackgroundHandler uses decryptInto to name that thread
 * and creates it only once, under the class lock. getInt and loadAsync pass through dispatch,
 * which either reads an int directly or posts a StringLookupTask, and saveWithTimestamp stores a
 * value plus a current-time entry under a key built by decodeName.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class StorageFacade {

    /**
     * Created on the first getBackgroundHandler call and then reused by every StorageFacade, so
     * all asynchronous tasks run in order on one thread.
     */
    public static Handler backgroundHandler;
    public static int cursorA;
    public static int cursorB = 1;
    public static int cursorC;
    public static int cursorD = 1;
    /**
     * Every read, write and removal of this facade goes through this store.
     */
    public final EncryptedStorage storage;

    // Decodes the given character data into out[0]; each transform step is resolved reflectively and cached.
    public static void decryptInto(char id, int salt, String data, String stored, Object[] out) {
        try {
            int counter = cursorC + 73;
            cursorD = counter % 128;
            if (counter % 2 == 0) {
                int unused = 85 / 0;
            }
            // One output character is produced per character of stored, so the result is as long
            // as stored.
            char[] cipher = stored.toCharArray();
            int next = cursorD = (cursorC + 25) % 128;
            cursorC = (next + 37) % 128;
            char[] encoded = data.toCharArray();
            cursorC = (cursorD + 21) % 128;
            char[] garbageSource = "".toCharArray();
            DecodeState state = new DecodeState();
            int encodedLength = encoded.length;
            // Working copies, mutated during the loop so that each step feeds the next one.
            char[] encoded2 = new char[encodedLength];
            int garbageLength = garbageSource.length;
            char[] garbage2 = new char[garbageLength];
            System.arraycopy(encoded, 0, encoded2, 0, encodedLength);
            System.arraycopy(garbageSource, 0, garbage2, 0, garbageLength);
            // The id character is mixed into the first working character before any step runs, so
            // the same data with a different id decodes differently.
            encoded2[0] ^= id;
            garbage2[2] += (char) salt;
            int length = cipher.length;
            char[] decoded = new char[length];
            // state.index drives the loop: each pass writes decoded[index] and then advances it by
            // one.
            state.index = 0;
            while (state.index < length) {
                cursorD = (cursorC + 121) % 128;
                Throwable failure;
                failed: {
                    Map methodCache;
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] stateArgs = {state};
                        methodCache = ReflectionCache.methodCache;
                        // Looked up in the shared cache by a fixed key; on a miss the Method is
                        // resolved once through ReflectionCache.resolveClass and stored, so later
                        // passes and calls skip reflection.
                        Object method = methodCache.get(844572084);
                        if (method == null) {
                            int classIndex = -1 - TextUtils.indexOf("", '0');
                            char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.resolveClass(classIndex, classKey,
                                    40 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                    .getMethod("", Object.class);
                            methodCache.put(844572084, method);
                        }
                        // The first step returns an index into garbage2, and the second returns an
                        // index into encoded2 that is used for reading and writing further down.
                        firstIndex = (Integer) ((Method) method).invoke(null, stateArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = methodCache.get(-204678676);
                        if (secondMethod == null) {
                            secondMethod = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getWindowTouchSlop() >> 8,
                                    (char) Drawable.resolveOpacity(0, 0), 41 - (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("", Object.class);
                            methodCache.put(-204678676, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // Reads position index % 4, cycling through the first four working characters,
                    // so data needs at least four characters once stored is four or longer, or
                    // this indexing throws.
                    int mixedKey = encoded2[state.index % 4] * 32718;
                    char garbageChar = garbage2[firstIndex];
                    try {
                        Object[] stepArgs = new Object[3];
                        stepArgs[2] = (int) garbageChar;
                        stepArgs[1] = mixedKey;
                        stepArgs[0] = state;
                        Object method = methodCache.get(786100179);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class stepClass = (Class) ReflectionCache.resolveClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    41 - KeyEvent.normalizeMetaState(0));
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = stepClass.getMethod("", parameterTypes);
                            methodCache.put(786100179, method);
                        }
                        ((Method) method).invoke(null, stepArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    int secondKey = encoded2[secondIndex] * 32718;
                    char secondGarbage = garbage2[firstIndex];
                    char charValue;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) secondGarbage;
                        mixArgs[0] = secondKey;
                        Object method = methodCache.get(1393811622);
                        if (method == null) {
                            Class mixClass = (Class) ReflectionCache.resolveClass(TextUtils.getCapsMode("", 0, 0),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0)), -16777175 - Color.rgb(0, 0, 0));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = mixClass.getMethod("", parameterTypes);
                            methodCache.put(1393811622, method);
                        }
                        // The mix step's character result is written back into garbage2 at
                        // secondIndex, changing what later passes read.
                        charValue = (Character) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    garbage2[secondIndex] = charValue;
                    // The state's seed is written into encoded2 at secondIndex, feeding later
                    // passes, and the same value masks this output character.
                    char seed = encoded2[secondIndex] = (char) state.seed;
                    int position = state.index;
                    // The output character is the seed XOR the stored character XOR fixed constant
                    // masks, narrowed to 16 bits.
                    decoded[position] = (char) (int) (seed ^ cipher[position] ^ 0x1ddb1c90362c9df3L
                            ^ (int) (-919218910 ^ 0xa5335e13c935d522L) ^ (char) (int) (54562 ^ 0xa5335e13c935d522L));
                    state.index = position + 1;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Results are passed out through out[0] instead of a return value.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // Rethrows whatever escaped, checked exceptions included, without declaring them.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The result is the StringCodec form of raw with a suffix from decryptInto appended;
     * saveWithTimestamp uses it to build the key for its time entry.
     */
    public static String decodeName(String raw) {
        StringBuilder builder = StringCodec.encode(raw);
        char id = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int salt = Color.rgb(0, 0, 0) - 131863828;
        Object[] out = new Object[1];
        decryptInto(id, salt, "", "", out);
        String decodeName = com.google.android.gms.internal.ads.OutlinedCalls.append(builder, (String) out[0]);
        int counter = cursorB + 99;
        cursorA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return decodeName;
    }

    public static void checkInstance(StorageFacade facade) {
        cursorA = (cursorB + 123) % 128;
        // Called only for its null check: a null facade makes this throw NullPointerException.
        facade.getClass();
        int current = cursorA;
        int counter = current + 117;
        cursorB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        current += 91;
        cursorB = current % 128;
    }

    // The arithmetic on the three selector values picks either the synchronous int lookup or the asynchronous string lookup.
    public static Object dispatch(Object[] args, int selector, int complement, int salt) {
        // Example: selector 0, complement 0 and salt 0 give -754 + 0 + 754 + 0 + 0 = 0, which is
        // not 1 and so picks the synchronous int read.
        int notSelector = ~selector;
        int mixed = notSelector | complement;
        int notSalt = ~salt;
        Integer result = null;
        if ((notSelector | notSalt) * 754 + ((~(selector | notSalt | complement) | ~(mixed | salt)) * -754
                + ((~mixed | ~(notSelector | salt) | ~(complement | salt)) * -754 + (complement * -753 + selector * 755))) != 1) {
            // Any result other than 1 reads an int from storage and returns it boxed; a result of
            // 1 posts a StringLookupTask and returns null, and the value reaches the
            // ResultCallback later from the background thread.
            StorageFacade facade = (StorageFacade) args[0];
            String key = (String) args[1];
            cursorB = (cursorA + 9) % 128;
            int value = facade.storage.getInt(key);
            int counter = cursorA + 77;
            cursorB = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            result = value;
        } else {
            StorageFacade facade = (StorageFacade) args[0];
            String key = (String) args[1];
            ResultCallback callback = (ResultCallback) args[2];
            getBackgroundHandler().post(new StringLookupTask(facade, key, callback));
            int counter = cursorA + 45;
            cursorB = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
        }
        return result;
    }

    /**
     * Runs on the caller's thread and returns the decrypted string directly.
     */
    public final String load(String decrypt) {
        int counter = cursorA + 33;
        cursorB = counter % 128;
        int parity = counter % 2;
        EncryptedStorage storage = this.storage;
        if (parity == 0) {
            storage.getDecryptedString(decrypt);
            throw null;
        }
        String decrypt2 = storage.getDecryptedString(decrypt);
        cursorB = (cursorA + 123) % 128;
        return decrypt2;
    }

    public final int getInt(String formatted) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, formatted};
        Class[] parameterTypes = {Object.class};
        // The salt comes from a reflective call on System with this facade; the call relies on
        // dispatch taking the int branch, because the null returned by the other branch would
        // throw NullPointerException when unboxed.
        return ((Integer) dispatch(args, -894031167, 894031167,
                ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue())).intValue();
    }

    public final void remove(String formatted) {
        cursorA = (cursorB + 65) % 128;
        // Synchronous, unlike put and putAsync, which only queue their writes.
        this.storage.removeValue(formatted);
        cursorA = (cursorB + 93) % 128;
    }

    public final void put(String entry, String value) {
        // Only queues a PairCallTask on the background thread, so the value may not be stored yet
        // when this returns.
        getBackgroundHandler().post(new PairCallTask(entry, value, this));
        cursorA = (cursorB + 27) % 128;
    }

    public final HashMap<String, String> getMap(String value, int flags) {
        cursorB = (cursorA + 83) % 128;
        // Synchronous read on the caller's thread; the flags are passed through unchanged.
        HashMap<String, String> decryptedMap = this.storage.getDecryptedMap(value, flags);
        int counter = cursorA + 33;
        cursorB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return decryptedMap;
    }

    public final void putAsync(String identifier, String convert) {
        // Queued on the same background thread as put, so the two kinds of writes run in the order
        // they were posted.
        getBackgroundHandler().post(new StoreValueTask(identifier, convert, this));
        int counter = cursorB + 89;
        cursorA = counter % 128;
        if (counter % 2 != 0) {
            int unused = 5 / 0;
        }
    }

    public final void loadAsync(String input, ResultCallback consumer) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, input, consumer};
        Class[] parameterTypes = {Object.class};
        // Returns at once; the looked-up string arrives through consumer.onResult.
        dispatch(args, 2005710951, -2005710950,
                ((Integer) System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
    }

    public final void save(String entry, String data) {
        int counter = cursorB + 83;
        cursorA = counter % 128;
        int parity = counter % 2;
        // Writes directly on the caller's thread, not through the background handler.
        this.storage.putEncrypted(entry, data);
        if (parity != 0) {
            int unused = 24 / 0;
        }
        cursorA = (cursorB + 95) % 128;
    }

    public StorageFacade(Context appContext, String nonce, String key) {
        this.storage = new EncryptedStorage(appContext, nonce, key);
    }

    /**
     * The class lock makes creation happen only once; getLooper waits until the new thread's
     * looper exists, so the handler is usable as soon as it is returned.
     */
    public static Handler getBackgroundHandler() {
        Handler handler;
        synchronized (StorageFacade.class) {
            if (backgroundHandler == null) {
                char id = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15714);
                int salt = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1306501144;
                Object[] out = new Object[1];
                decryptInto(id, salt, "",
                        "",
                        out);
                // The thread name is decoded by decryptInto and interned.
                String threadName = ((String) out[0]).intern();
                HandlerThread handlerThread = new HandlerThread(threadName);
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                backgroundHandler = new Handler(looper);
            }
            handler = backgroundHandler;
        }
        return handler;
    }

    /**
     * Stores the value under get, then stores the current time in milliseconds as a decimal
     * string, for example 12345 as "12345", under the key decodeName derives from get.
     */
    public final void saveWithTimestamp(String get, String exists) {
        int counter = cursorB + 87;
        cursorA = counter % 128;
        int parity = counter % 2;
        save(get, exists);
        String decrypt = decodeName(get);
        if (parity != 0) {
            save(decrypt, Long.toString(System.currentTimeMillis()));
            throw null;
        }
        save(decrypt, Long.toString(System.currentTimeMillis()));
        cursorA = (cursorB + 41) % 128;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface Tag {
    }

    /**
     * Receives the string produced by an asynchronous lookup started through loadAsync.
     */
    public interface ResultCallback {
        void onResult(String value);
    }
}
