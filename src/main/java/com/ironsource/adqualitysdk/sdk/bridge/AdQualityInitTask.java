/*
 * Runs one ad network record through the ad quality controller as a SafeRunnable task. doWork
 * fetches a JSONObject entry via AdQualityController.dispatch, flags it, files it in the
 * controller's SDK info map under the record's store config, and then takes one of four branches.
 * The branches are chosen by the record's network type, placement loadability and a second
 * dispatch check. Keys and log text come from decodeChars and decodeSegment, which share the
 * static flowIndex/flowSeed counters and cache reflected helpers in ReflectionCache.methodCache.
 * reportFailure posts a VERBOSE store entry and logs the throwable together with the placement.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public final class AdQualityInitTask extends SafeRunnable {
    /**
     * Shared by both decoders, which reassign these with "% 128", so after the first update each
     * holds a value in 0..127; in decodeChars their parity picks which path fills each reversed
     * char.
     */
    public static int flowIndex;
    public static int flowSeed = 1;
    public final String endpoint;
    public final String placement;
    /**
     * The controller this task reads and writes: SDK info map, store, connector list, init
     * listener and the loadability check.
     */
    public final AdQualityController sessionStore;
    public final AdRecord adRecord;

    public AdQualityInitTask(AdQualityController sdkCache, AdRecord adRecord, String placement, String apiEndpoint) {
        this.sessionStore = sdkCache;
        this.adRecord = adRecord;
        this.placement = placement;
        this.endpoint = apiEndpoint;
    }

    /**
     * Order matters: the entry is stored before any branch runs, branches 2 and 4 then put extra
     * keys into that same entry object, and one key is removed after whichever branch ran.
     */
    @Override
    public final void doWork() {
        try {
            Object[] dispatchArgs = new Object[2];
            AdQualityController sessionStore = this.sessionStore;
            dispatchArgs[0] = sessionStore;
            AdRecord adRecord = this.adRecord;
            dispatchArgs[1] = adRecord;
            // The controller dispatch receives [controller, record] plus two fixed selector ints
            // and the current time cast to int; the result is cast straight to JSONObject, so any
            // other type throws ClassCastException.
            JSONObject entry = (JSONObject) AdQualityController.dispatch(dispatchArgs, -1441438307, 1441438316, (int) System.currentTimeMillis());
            int flagLength = TextUtils.getCapsMode("", 0, 0) + 2;
            float minVolume = AudioTrack.getMinVolume();
            Object[] flagKey = new Object[1];
            // The shift argument maps the sign of the minimum volume to -1, 0 or 1 and adds 2; for
            // example, a minimum volume of 0.0 gives 2.
            decodeChars(flagLength, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2, true,
                    126 - ExpandableListView.getPackedPositionChild(0L), "", flagKey);
            entry.put(((String) flagKey[0]).intern(), true);
            // The entry is filed under the record's store config before the branch runs, so a
            // later lookup by that config sees the flags added below.
            AdQualityController.getSdkInfoMap(sessionStore).put(adRecord.getStoreConfig(), entry);
            String networkType = adRecord.getNetworkType();
            long uptimeMillis = SystemClock.uptimeMillis();
            // The length is 9 minus the sign of the uptime, which gives 8 for any positive uptime.
            int typeLength = 9 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] objArr = new Object[1];
            decodeSegment(typeLength, "", objArr);
            // An exact match between the decoded text and the record's network type selects the
            // first branch; a null network type never matches because equals(null) is false.
            boolean equals = ((String) objArr[0]).intern().equals(networkType);
            String placement = this.placement;
            if (equals) {
                int tagLength = TextUtils.indexOf("", "", 0, 0) + 16;
                int tagShift = TextUtils.getCapsMode("", 0, 0) + 10;
                int tagBase = TextUtils.lastIndexOf("", '0', 0) + 120;
                Object[] tagOut = new Object[1];
                decodeChars(tagLength, tagShift, false, tagBase, "", tagOut);
                String tag = ((String) tagOut[0]).intern();
                // The log prefix comes from AdRecord.runTasks on the record; its last argument is
                // an Integer obtained reflectively for the record and then unboxed.
                StringBuilder append = new StringBuilder().append((String) AdRecord.runTasks(new Object[]{adRecord}, -1388582175, 1388582177,
                        ((Integer) System.class.getMethod("", new Class[]{Object.class}).invoke(null, adRecord)).intValue()));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int messageLength = 23 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                int messageShift = (KeyEvent.getMaxKeyCode() >> 16) + 9;
                int messageBase = TextUtils.indexOf("", '0', 0) + 113;
                Object[] messageOut = new Object[1];
                decodeChars(messageLength, messageShift, false, messageBase, "", messageOut);
                Logger.logDebug(tag, append.append(((String) messageOut[0]).intern()).toString());
                MainThreadPoster.postIfOffMainThread(new CallbackDispatchTask(AdQualityController.getStore(sessionStore), placement, CacheEntry.StateCallback.DEFAULT));
            } else if (AdQualityController.isAdLoadable(sessionStore, placement)) {
                int tagLength = TextUtils.getOffsetBefore("", 0) + 16;
                int tagShift = 10 - Color.red(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int tagBase = 119 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] tagOut = new Object[1];
                decodeChars(tagLength, tagShift, false, tagBase, "", tagOut);
                String tag = ((String) tagOut[0]).intern();
                StringBuilder append = new StringBuilder().append((String) AdRecord.runTasks(new Object[]{adRecord}, -1388582175, 1388582177,
                        ((Integer) System.class.getMethod("", new Class[]{Object.class}).invoke(null, adRecord)).intValue()));
                float complexToFloat = TypedValue.complexToFloat(0);
                int messageLength = 39 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] messageOut = new Object[1];
                decodeSegment(messageLength, "", messageOut);
                Logger.logDebug(tag, append.append(((String) messageOut[0]).intern()).toString());
                // This posts the same DEFAULT callback as the first branch; the difference is that
                // this branch then marks the entry with an extra true flag.
                MainThreadPoster.postIfOffMainThread(new CallbackDispatchTask(AdQualityController.getStore(sessionStore), placement, CacheEntry.StateCallback.DEFAULT));
                int keyLength = KeyEvent.getDeadChar(0, 0) + 3;
                int keyShift = TextUtils.getOffsetBefore("", 0) + 3;
                float complexToFloat1 = TypedValue.complexToFloat(0);
                int keyBase = 121 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
                Object[] keyOut = new Object[1];
                decodeChars(keyLength, keyShift, true, keyBase, "", keyOut);
                entry.put(((String) keyOut[0]).intern(), true);
            } else if ((Boolean) AdQualityController.dispatch(new Object[]{adRecord, networkType}, 230051853, -230051853, (int) System.currentTimeMillis())) {
                // An ErrorReportTask wrapping this task is sent to a background thread, and the
                // record is queued in the controller's connector list.
                MainThreadPoster.postToBackgroundThreadInternal(new Object[]{new ErrorReportTask(this)}, 1142194109, -1142194109, (int) System.currentTimeMillis());
                AdQualityController.getConnectorList(sessionStore).add(adRecord);
            } else {
                // Fallback when no earlier check passed: the entry is flagged false, a QUIET store
                // entry is posted, an error is logged and the init listener is told initialisation
                // failed.
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int keyLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2;
                int keyShift = AndroidCharacter.getMirror('0') - 45;
                int keyBase = View.MeasureSpec.getSize(0) + 133;
                Object[] keyOut = new Object[1];
                decodeChars(keyLength, keyShift, true, keyBase, "", keyOut);
                entry.put(((String) keyOut[0]).intern(), false);
                // QUIET mode here, compared with VERBOSE in reportFailure, is what separates this
                // handled outcome from a thrown failure.
                MainThreadPoster.postIfOffMainThread(new StoreEntryTask(AdQualityController.getStore(sessionStore), placement, CacheEntry.ReportMode.QUIET));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int tagLength = 17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int tagShift = Drawable.resolveOpacity(0, 0) + 10;
                int tagBase = 118 - MotionEvent.axisFromString("");
                Object[] tagOut = new Object[1];
                decodeChars(tagLength, tagShift, false, tagBase, "", tagOut);
                String tag = ((String) tagOut[0]).intern();
                StringBuilder sb = new StringBuilder().append(this.endpoint);
                int logLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
                Object[] logOut = new Object[1];
                decodeSegment(logLength, "", logOut);
                // The log line is the endpoint followed by decoded text; the throwable argument is
                // null because no exception occurred on this path.
                ErrorLogger.logThrowable(tag, com.google.android.gms.internal.ads.OutlinedCalls.append(sb, (String) logOut[0]), null, true, true, true);
                ISAdQualityInitListener initListener = sessionStore.getInitListener();
                ISAdQualityInitError adNetworkVersionNotSupported = ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET;
                StringBuilder sb2 = new StringBuilder().append((String) AdRecord.runTasks(new Object[]{adRecord}, -1388582175, 1388582177,
                        ((Integer) System.class.getMethod("", new Class[]{Object.class}).invoke(null, adRecord)).intValue()));
                int separatorLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13;
                Object[] separatorOut = new Object[1];
                decodeSegment(separatorLength, "", separatorOut);
                StringBuilder append3 = sb2.append(((String) separatorOut[0]).intern()).append(adRecord.getNetworkType());
                int suffixLength = 38 - Color.red(0);
                int suffixShift = (ViewConfiguration.getLongPressTimeout() >> 16) + 3;
                int suffixBase = 112 - TextUtils.getOffsetAfter("", 0);
                Object[] suffixOut = new Object[1];
                decodeChars(suffixLength, suffixShift, false, suffixBase, "", suffixOut);
                // The failure message is built as the record prefix, a decoded separator, the
                // network type and a decoded suffix, and is sent with
                // AD_NETWORK_VERSION_NOT_SUPPORTED_YET.
                initListener.adQualitySdkInitFailed(adNetworkVersionNotSupported, append3.append(((String) suffixOut[0]).intern()).toString());
            }
            // This runs after whichever branch completed, so the key is removed from the entry
            // that was already stored in the SDK info map.
            int removeLength = 2 - Drawable.resolveOpacity(0, 0);
            int removeShift = 2 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int removeBase = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126;
            Object[] removeOut = new Object[1];
            decodeChars(removeLength, removeShift, true, removeBase, "", removeOut);
            entry.remove(((String) removeOut[0]).intern());
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Posts a VERBOSE store entry for the placement, then logs the throwable with a decoded
     * message followed by the placement.
     */
    @Override
    public final void reportFailure(Throwable e) {
        String placement = this.placement;
        MainThreadPoster.postIfOffMainThread(new StoreEntryTask(AdQualityController.getStore(this.sessionStore), placement, CacheEntry.ReportMode.VERBOSE));
        int tagLength = 16 - KeyEvent.getDeadChar(0, 0);
        int tagShift = 10 - (android.os.Process.myPid() >> 22);
        int tagBase = KeyEvent.keyCodeFromString("") + 119;
        Object[] tagOut = new Object[1];
        decodeChars(tagLength, tagShift, false, tagBase, "", tagOut);
        String intern = ((String) tagOut[0]).intern();
        StringBuilder sb = new StringBuilder();
        int messageLength = 29 - (ViewConfiguration.getTouchSlop() >> 8);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int messageShift = 8 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int messageBase = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 116;
        Object[] messageOut = new Object[1];
        decodeChars(messageLength, messageShift, false, messageBase, "", messageOut);
        // Unlike the fallback log in doWork, this call passes the actual throwable so it is
        // reported with the message.
        ErrorLogger.logThrowable(intern, sb.append(((String) messageOut[0]).intern()).append(placement).toString(), e, true, true, true);
    }

    // Decodes an obfuscated string: per-char mapping, optional rotation by keyLen and optional reversal; result goes to out[0].
    public static void decodeChars(int len, int keyLen, boolean reverse, int base, String encoded, Object[] out) {
        try {
            // Only branch choice reads these counters; the mapped characters do not depend on
            // them.
            flowSeed = (flowIndex + 87) % 128;
            char[] source = encoded.toCharArray();
            flowIndex = (flowSeed + 47) % 128;
            CharCursor cursor = new CharCursor();
            // The source is indexed up to len - 1, so encoded must hold at least len characters,
            // or the read throws ArrayIndexOutOfBoundsException.
            char[] chars = new char[len];
            cursor.position = 0;
            Throwable error;
            decode:
            while (true) {
                // cursor.position is never incremented in this method; the loop relies on the
                // reflected (Object, Object) helper called after each character to advance it.
                int index = cursor.position;
                if (index >= len) {
                    // This is a left rotation by keyLen, which must not exceed len. For example,
                    // len 5, keyLen 2 and "abcde": copy[0..2) goes to chars[3..5) and copy[2..5)
                    // goes to chars[0..3), giving "cdeab".
                    if (keyLen > 0) {
                        cursor.shift = keyLen;
                        char[] copy = new char[len];
                        System.arraycopy(chars, 0, copy, 0, len);
                        int shift = cursor.shift;
                        System.arraycopy(copy, 0, chars, len - shift, shift);
                        int rest = cursor.shift;
                        System.arraycopy(copy, rest, chars, 0, len - rest);
                    }
                    // Optional reversal into a fresh array; as in the main loop, position is
                    // advanced only by the reflected cursor helper after each write.
                    if (reverse) {
                        int step = flowIndex + 105;
                        flowSeed = step % 128;
                        char[] reversed;
                        if (step % 2 == 0) {
                            reversed = new char[len];
                        } else {
                            reversed = new char[len];
                        }
                        cursor.position = 0;
                        while (true) {
                            int position = cursor.position;
                            if (position >= len) {
                                flowIndex = (flowSeed + 9) % 128;
                                chars = reversed;
                                break;
                            }
                            int branch = flowSeed + 99;
                            flowIndex = branch % 128;
                            if (branch % 2 != 0) {
                                reversed[position] = chars[(len >>> position) + 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Map cache = ReflectionCache.methodCache;
                                    // Helper methods are looked up once by integer key and kept in
                                    // ReflectionCache.methodCache, so later calls reuse the cached
                                    // Method and skip class resolution.
                                    Object method = cache.get(-1658588331);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.classFor(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                41 - ExpandableListView.getPackedPositionType(0L)))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(-1658588331, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                            } else {
                                // This path mirrors the string: position 0 takes chars[len - 1],
                                // position 1 takes chars[len - 2], and so on.
                                reversed[position] = chars[len - position - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(-1658588331);
                                    if (method == null) {
                                        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                                        char blue = (char) Color.blue(0);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = ((Class) ReflectionCache.classFor(normalizeMetaState, blue,
                                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(-1658588331, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                            }
                        }
                    }
                    // The result is built only after the optional rotation and reversal, so both
                    // steps act on mapped characters.
                    String result = new String(chars);
                    flowIndex = (flowSeed + 109) % 128;
                    out[0] = result;
                    return;
                }
                // Each char first holds base plus the source char, and cursor.current records the
                // source char; the reflected mapping below then replaces it.
                char shifted = chars[index] = (char) (base + (cursor.current = source[index]));
                Map cache;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = 287397436;
                    args[0] = (int) shifted;
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(-730692012);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.classFor(TextUtils.getTrimmedLength(""), (char) View.resolveSize(0, 0),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = target.getMethod("", types);
                        cache.put(-730692012, method);
                    }
                    // The mapping helper takes the shifted char as an int plus a fixed second int
                    // and returns a Character, which is unboxed into mapped.
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                chars[index] = mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = cache.get(-1658588331);
                    if (method == null) {
                        int blue = Color.blue(0);
                        char opacity = (char) Drawable.resolveOpacity(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.classFor(blue, opacity, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-1658588331, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Any reflection failure ends the loop; an InvocationTargetException is unwrapped to
            // its cause, and any other error is thrown as is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes an obfuscated string two chars at a time in 16 rounds; the first `length` chars go to outArr[0].
    public static void decodeSegment(int length, String encoded, Object[] outArr) {
        try {
            flowIndex = (flowSeed + 99) % 128;
            char[] source = encoded.toCharArray();
            PairCursor cursor = new PairCursor();
            // The buffer matches the source length, but only the first length chars are returned,
            // so length must not exceed source.length.
            char[] result = new char[source.length];
            cursor.position = 0;
            char[] pair = new char[2];
            blocks:
            while (true) {
                int index = cursor.position;
                if (index >= source.length) {
                    break;
                }
                flowSeed = (flowIndex + 81) % 128;
                // Characters are read in pairs, so source must have even length, or the read of
                // index + 1 throws on the final char.
                pair[0] = source[index];
                index++;
                pair[1] = source[index];
                // depContext starts at 58224 and drops by 40503 in each of the 16 rounds (17721
                // after one round, then -22782), so it feeds a different value into every round.
                int depContext = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        // Each round first recomputes the second char from the first, then
                        // recomputes the first from the new second; both use left shift 4,
                        // unsigned right shift 5 and depContext through the reflected four-int
                        // helper.
                        char second = pair[1];
                        char first = pair[0];
                        Map cache;
                        char mixedSecond;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 40002;
                            args[2] = first >>> 5;
                            args[1] = first + depContext ^ (first << 4) + (char) (int) (50143 ^ 0x77233348d27aa80cL);
                            args[0] = (int) second;
                            cache = ReflectionCache.methodCache;
                            Object method = cache.get(-952725446);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.classFor(Color.alpha(0),
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41);
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = target.getMethod("", types);
                                cache.put(-952725446, method);
                            }
                            mixedSecond = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        pair[1] = mixedSecond;
                        char firstChar = pair[0];
                        char mixedFirst;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 58615;
                            args[2] = mixedSecond >>> 5;
                            args[1] = mixedSecond + depContext ^ (mixedSecond << 4) + (char) (int) (56839 ^ 0x77233348d27aa80cL);
                            args[0] = (int) firstChar;
                            Object method = cache.get(-952725446);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.classFor(Color.green(0),
                                        (char) (-1 - android.os.Process.getGidForName("")),
                                        View.MeasureSpec.getMode(0) + 41);
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = target.getMethod("", types);
                                cache.put(-952725446, method);
                            }
                            mixedFirst = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        pair[0] = mixedFirst;
                        depContext -= 40503;
                        round++;
                        continue;
                    }
                    // After 16 rounds the pair is written back at position and position + 1; the
                    // reflected cursor helper is relied on to move position on to the next pair.
                    int position = cursor.position;
                    result[position] = pair[0];
                    result[position + 1] = pair[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1234941609);
                        if (method == null) {
                            int green = Color.green(0);
                            char bits = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.classFor(green, bits,
                                    42 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1234941609, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    flowIndex = (flowSeed + 73) % 128;
                    continue blocks;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The returned string is cut to length, so padding chars beyond it in the last pair
            // are dropped.
            outArr[0] = new String(result, 0, length);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged; the
        // RuntimeException return type lets callers write "throw rethrow$(...)" so the compiler
        // treats the line as terminal.
        throw (T) thrown;
    }
}
