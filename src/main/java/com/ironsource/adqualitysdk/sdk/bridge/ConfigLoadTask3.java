/*
 * Runs as a background task that reads up to limit stored strings from the dispatcher, parses each
 * as JSON and turns it into an AdItem, then posts the list through MainThreadPoster. Entries that
 * fail to parse are logged and skipped, so the list can be shorter than the stored map, or empty.
 * If the task itself fails, reportFailure posts an EmptyListTask instead. The key names and log
 * texts used along the way come from decode, which builds each string from a character table
 * through reflectively resolved methods cached in ReflectionCache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.ads.OutlinedCalls;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public final class ConfigLoadTask3 extends Task {
    /**
     * Upper bound passed to getMap when reading stored entries.
     */
    public final int limit;
    /**
     * Not read in this class; ListUpdateTask and EmptyListTask receive this task and can reach it
     * from there.
     */
    public final RequestDispatcher.ListListener callback;
    public final RequestDispatcher store;
    /**
     * cycle and Backpack are static, so every call of decode on any thread reads and rewrites the
     * same two counters.
     */
    public static int cycle = 0;
    public static int Backpack = 1;
    public static final char[] alphabet = {};

    public ConfigLoadTask3(RequestDispatcher requestDispatcher, int limit, RequestDispatcher.ListListener listListener) {
        this.store = requestDispatcher;
        this.limit = limit;
        this.callback = listListener;
    }

    @Override
    public final void doWork() {
        ArrayList arrayList = new ArrayList();
        Object[] keyOut = new Object[1];
        decode(true, new int[]{}, "", keyOut);
        String key = ((String) keyOut[0]).intern();
        // Only the map's values are used; each value is one stored JSON string, and the keys are
        // ignored.
        for (String str : RequestDispatcher.getDispatcher(this.store).getMap(RequestDispatcher.buildUrl(this.store, key), this.limit).values()) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                Object[] payloadOut = new Object[1];
                decode(false, new int[]{}, "", payloadOut);
                // getJSONObject throws when the field is missing or not an object, which sends the
                // entry to the catch block below.
                JSONObject payload = jSONObject.getJSONObject(((String) payloadOut[0]).intern());
                Object[] idOut = new Object[1];
                decode(true, new int[]{}, "", idOut);
                // optString never throws for a missing field, so only the nested object decides
                // whether an entry is kept.
                arrayList.add(new AdItem(payload, jSONObject.optString(((String) idOut[0]).intern())));
            } catch (Exception e) {
                String tag = (String) RequestDispatcher.buildKey(new Object[]{this.store}, -1803157756, 1803157757, (int) System.currentTimeMillis());
                Object[] sourceOut = new Object[1];
                decode(true, new int[]{}, "", sourceOut);
                String source = ((String) sourceOut[0]).intern();
                StringBuilder builder = new StringBuilder();
                Object[] messageOut = new Object[1];
                decode(false, new int[]{}, "", messageOut);
                Logger.logErrorMessage(tag, source, OutlinedCalls.append((String) messageOut[0], builder, str), true);
            }
        }
        // Posted after the loop, so the list is complete and no longer changed by this task when
        // it is handed over.
        MainThreadPoster.postIfOffMainThread(new ListUpdateTask(this, arrayList));
    }

    @Override
    public final void reportFailure(Throwable th) {
        super.reportFailure(th);
        // After the base handling, an EmptyListTask is posted, so a failed load is still followed
        // by a task on the same path as a successful one.
        MainThreadPoster.postIfOffMainThread(new EmptyListTask(this));
    }

    // Decodes an obfuscated string from the alphabet table into out[0].
    public static void decode(boolean reverse, int[] params, String flagsText, Object[] out) {
        try {
            byte[] flags = flagsText.getBytes("");
            IndexHolder holder = new IndexHolder();
            // params holds four values in order: start in the table, result length, shift amount
            // and rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = alphabet;
            // Only the shared counters change here; the parity of Backpack + 73 picks which branch
            // fills each table slot below.
            cycle = (Backpack + 109) % 128;
            // The table always has 69 slots, so the source array must hold at least 69 characters
            // and offset + length must not exceed 69.
            char[] table = new char[69];
            int pos = 0;
            Throwable error;
            decoding:
            while (true) {
                if (pos < 69) {
                    int step = Backpack + 73;
                    cycle = step % 128;
                    if (step % 2 != 0) {
                        char raw = source[pos];
                        char mapped;
                        try {
                            Object[] args = {(int) raw};
                            Map map = ReflectionCache.methods;
                            // Resolved methods are cached under fixed integer keys, so reflection
                            // lookup happens once per key and later calls reuse the stored Method.
                            Object method = map.get(123012079);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("", ""),
                                        (char) (-1 - android.os.Process.getGidForName("")),
                                        40 - TextUtils.indexOf("", '0'))).getMethod("", int.class);
                                map.put(123012079, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // A failed lookup or invocation is kept in error and ends the table
                            // loop, which leads to the rethrow after the labelled block.
                            error = e1;
                            break;
                        }
                        // Each source character is replaced by the character the resolved
                        // one-argument method returns for it.
                        table[pos] = mapped;
                        pos %= 1;
                    } else {
                        char raw = source[pos];
                        char mapped;
                        try {
                            Object[] args = {(int) raw};
                            Map map = ReflectionCache.methods;
                            Object method = map.get(123012079);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.resolveClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        AndroidCharacter.getMirror('0') - 7)).getMethod("", int.class);
                                map.put(123012079, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                        table[pos] = mapped;
                        // Both branches store the same mapped character; they differ only in the
                        // arguments used to resolve the method on a cache miss.
                        pos++;
                    }
                    continue;
                }
                char[] chars = new char[length];
                // Only the slice from offset to offset + length of the mapped table forms the
                // result.
                System.arraycopy(table, offset, chars, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    holder.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = holder.index;
                        if (position >= length) {
                            chars = decoded;
                            break;
                        }
                        // A flag byte of 1 selects one two-argument method and any other value
                        // selects the other; both receive the current character and the previously
                        // produced one.
                        if (flags[position] == 1) {
                            char current = chars[position];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map map = ReflectionCache.methods;
                                Object method = map.get(-1475644584);
                                if (method == null) {
                                    int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                                    char seedChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class owner = (Class) ReflectionCache.resolveClass(resolveSizeAndState, seedChar,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    map.put(-1475644584, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                // A failure in this inner loop leaves the whole labelled block,
                                // not just the inner loop.
                                break decoding;
                            }
                            decoded[position] = mapped;
                        } else {
                            char current = chars[position];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map map = ReflectionCache.methods;
                                Object method = map.get(1186866459);
                                if (method == null) {
                                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class owner = (Class) ReflectionCache.resolveClass(makeMeasureSpec,
                                            (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 41);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    map.put(1186866459, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decoding;
                            }
                            decoded[position] = mapped;
                        }
                        // The character just produced becomes the second argument for the next
                        // position, so each output character depends on the one before it.
                        previous = decoded[holder.index];
                        // Nothing else in this loop changes holder.index, so the loop relies on
                        // this call to move it forward and to end.
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Map map = ReflectionCache.methods;
                            Object method = map.get(-811294887);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(android.os.Process.myPid() >> 22, (char) Color.green(0),
                                        41 - Color.green(0))).getMethod("", Object.class, Object.class);
                                map.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decoding;
                        }
                    }
                }
                int index;
                if (rotation > 0) {
                    Backpack = (cycle + 37) % 128;
                    char[] copy = new char[length];
                    index = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Rotates left by rotation: with length 5 and rotation 2, split is 3 and
                    // "abcde" becomes "cdeab".
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    index = 0;
                }
                // Reversal runs after rotation, so "cdeab" would become "baedc"; the order of
                // these steps decides the result.
                if (reverse) {
                    Backpack = (cycle + 99) % 128;
                    char[] reversed = new char[length];
                    while (true) {
                        holder.index = index;
                        index = holder.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                    }
                    chars = reversed;
                }
                // Each character is lowered by params[2], the same value as shift; with a shift of
                // 3, 'd' becomes 'a'.
                if (shift > 0) {
                    int shiftIndex = 0;
                    while (true) {
                        holder.index = shiftIndex;
                        shiftIndex = holder.index;
                        if (shiftIndex >= length) {
                            break;
                        }
                        chars[shiftIndex] -= params[2];
                        shiftIndex++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps exceptions thrown by the invoked method, so the cause is
            // rethrown when present to surface the underlying exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves decode unwrapped through sneakyThrow, although
            // the method declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass without a throws clause; the declared
        // return type only allows the call to be written as a throw.
        throw (T) thrown;
    }
}
