/*
 * Runs a task for an AdQualityInitTask that refreshes the ad record, hands a CallbackDispatchTask
 * to MainThreadPoster and logs an info line. A separate failure path takes a Throwable, sets a
 * flag to false in the SDK info JSON kept for the record's store config and hands a StoreEntryTask
 * to MainThreadPoster. It then logs an error that carries the Throwable, followed by a debug line.
 * Log tags and message fragments come from decodeString, which uses the shared static sequence
 * counters and caches reflective helpers in ReflectionCache. Checked exceptions from either path
 * are rethrown unchanged through sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorReportTask extends SafeRunnable {
    /**
     * Sequence counters shared by all calls to decodeString; each update is taken modulo 128, so
     * both stay in 0..127.
     */
    public static int sequenceState = 0;
    public static int sequenceStateNext = 1;

    /**
     * The init task whose session store, ad record and placement both doWork and reportFailure
     * read.
     */
    public final AdQualityInitTask stateHolder;

    public ErrorReportTask(AdQualityInitTask holder) {
        this.stateHolder = holder;
    }

    // Decodes an obfuscated string and stores the result in resultHolder[0].
    public static void decodeString(char xorKey, int durationMask, String keyFormat, String packedHex, Object[] resultHolder) {
        try {
            // Worked example from the initial values: sequenceStateNext 1 gives sequenceState (1 +
            // 69) % 128 = 70, then step 70 + 111 = 181 and sequenceStateNext 181 % 128 = 53.
            sequenceState = (sequenceStateNext + 69) % 128;
            char[] dataChars = packedHex.toCharArray();
            char[] keyStream1 = keyFormat.toCharArray();
            int step = sequenceState + 111;
            sequenceStateNext = step % 128;
            if (step % 2 == 0) {
                "".toCharArray();
                throw null;
            }
            char[] keyStream2 = "".toCharArray();
            DecodeState dState = new DecodeState();
            int k1Len = keyStream1.length;
            char[] k1Copy = new char[k1Len];
            int k2Len = keyStream2.length;
            char[] k2Copy = new char[k2Len];
            // The keys are worked on as copies, so the changes below affect only this call.
            System.arraycopy(keyStream1, 0, k1Copy, 0, k1Len);
            System.arraycopy(keyStream2, 0, k2Copy, 0, k2Len);
            // Mixing xorKey into the first key character and durationMask into the other key means
            // the same data string gives different output for different caller arguments.
            k1Copy[0] = (char) (k1Copy[0] ^ xorKey);
            k2Copy[2] = (char) (k2Copy[2] + durationMask);
            int dataLength = dataChars.length;
            char[] out = new char[dataLength];
            dState.index = 0;
            // dState.index is the position of the character being produced; the reflective helpers
            // read it and the loop advances it by one per character.
            while (dState.index < dataLength) {
                sequenceStateNext = (sequenceState + 33) % 128;
                try {
                    // Reflective helpers are looked up once and cached by id.
                    Object[] idxArgs = {dState};
                    // Each helper Method is resolved once through ReflectionCache.findClass and
                    // stored in methodCache under a fixed integer id, so later iterations and
                    // calls skip the class and method lookup.
                    Method idxMethodA = (Method) ReflectionCache.methodCache.get(844572084);
                    if (idxMethodA == null) {
                        idxMethodA = ((Class) ReflectionCache.findClass(-1 - android.os.Process.getGidForName(""), (char) Drawable.resolveOpacity(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 41)).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(844572084, idxMethodA);
                    }
                    // idxA and idxB are indices computed from dState by the two cached helpers,
                    // and they select which key slots are read and overwritten in this iteration.
                    int idxA = ((Integer) idxMethodA.invoke(null, idxArgs)).intValue();
                    Object[] idxArgs2 = {dState};
                    Method idxMethodB = (Method) ReflectionCache.methodCache.get(-204678676);
                    if (idxMethodB == null) {
                        idxMethodB = ((Class) ReflectionCache.findClass(ExpandableListView.getPackedPositionType(0L), (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 41 - View.getDefaultSize(0, 0))).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-204678676, idxMethodB);
                    }
                    int idxB = ((Integer) idxMethodB.invoke(null, idxArgs2)).intValue();
                    int mod = k1Copy[dState.index % 4] * '\u7fce';
                    char aligned = k2Copy[idxA];
                    Object[] hashArgs = {dState, mod, (int) aligned};
                    Method hashMethod = (Method) ReflectionCache.methodCache.get(786100179);
                    if (hashMethod == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        long elapsed = SystemClock.elapsedRealtime();
                        Class<?> cls = (Class) ReflectionCache.findClass(1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1), 41 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        hashMethod = cls.getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(786100179, hashMethod);
                    }
                    // The three-argument helper is called only for its effect on dState; its
                    // result is ignored, and dState.value is read from it below.
                    hashMethod.invoke(null, hashArgs);
                    int mod2 = k1Copy[idxB] * '\u7fce';
                    char aligned2 = k2Copy[idxA];
                    Object[] hashArgs2 = {mod2, (int) aligned2};
                    Method hashMethod2 = (Method) ReflectionCache.methodCache.get(1393811622);
                    if (hashMethod2 == null) {
                        hashMethod2 = ((Class) ReflectionCache.findClass(View.MeasureSpec.getMode(0), (char) Drawable.resolveOpacity(0, 0), View.MeasureSpec.getSize(0) + 41)).getMethod("", Integer.TYPE, Integer.TYPE);
                        ReflectionCache.methodCache.put(1393811622, hashMethod2);
                    }
                    char nextKey = ((Character) hashMethod2.invoke(null, hashArgs2)).charValue();
                    // Writing the new key character back means each output position depends on the
                    // keys left by every earlier position, so the characters must be produced
                    // strictly in order.
                    k2Copy[idxB] = nextKey;
                    // The character used for this position is dState.value, which is also stored
                    // into k1Copy[idxB] for later positions.
                    char keyChar = k1Copy[idxB] = dState.value;
                    int position = dState.index;
                    // Each output character is the key character XORed with the matching data
                    // character and then with two fixed constant masks.
                    out[position] = (char) (int) ((long) (keyChar ^ dataChars[position]) ^ (int) (-2053213050 ^ 0xa5335e13c935d522L) ^ (char) (int) (54562 ^ 0xa5335e13c935d522L));
                    dState.index = position + 1;
                } catch (Throwable e) {
                    // Reflective calls wrap a helper's exception in an InvocationTargetException,
                    // so the cause is rethrown when there is one, letting callers see the helper's
                    // own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result is handed back through the one-element holder, because the method returns
            // nothing.
            resultHolder[0] = new String(out);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void reportFailure(Throwable error) {
        try {
            AdQualityInitTask holder = this.stateHolder;
            try {
                // Fetches the JSON info object stored for the ad record's store config and sets
                // false under a key built by decodeString; a JSONException here is only logged,
                // and the rest of the report still runs.
                JSONObject sdkInfo = (JSONObject) AdQualityController.getSdkInfoMap(holder.sessionStore).get(holder.adRecord.getStoreConfig());
                Object[] keyHolder = new Object[1];
                decodeString((char) (KeyEvent.keyCodeFromString("") + 14411), TextUtils.getOffsetAfter("", 0), "", "", keyHolder);
                sdkInfo.put(((String) keyHolder[0]).intern(), false);
            } catch (JSONException e) {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] errorTagHolder = new Object[1];
                decodeString((char) (18454 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)), KeyEvent.normalizeMetaState(0), "", "", errorTagHolder);
                String errorTag = ((String) errorTagHolder[0]).intern();
                Object[] errorMessageHolder = new Object[1];
                decodeString((char) (21941 - android.os.Process.getGidForName("")), ViewConfiguration.getTapTimeout() >> 16, "", "", errorMessageHolder);
                // Logs the JSON failure through logErrorQuiet with a tag and a message, each built
                // by decodeString.
                Logger.logErrorQuiet(errorTag, ((String) errorMessageHolder[0]).intern(), e);
            }

            // Builds a StoreEntryTask for the session's RequestTracker and the placement with
            // ReportMode.DEFAULT, and hands it to MainThreadPoster.postIfOffMainThread rather than
            // running it here.
            RequestTracker requestTracker = AdQualityController.getStore(holder.sessionStore);
            CacheEntry.ReportMode reportMode = CacheEntry.ReportMode.DEFAULT;
            StoreEntryTask createEntry = new StoreEntryTask(
                    requestTracker,
                    holder.placement,
                    reportMode);
            MainThreadPoster.postIfOffMainThread(createEntry);

            float minVolume = AudioTrack.getMinVolume();
            Object[] tagHolder = new Object[1];
            decodeString((char) (18454 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), android.os.Process.myTid() >> 22, "", "", tagHolder);
            String tag = ((String) tagHolder[0]).intern();
            // The error message is a prefix, then the String that AdRecord.runTasks returns for
            // the ad record, then a suffix; the two fixed parts come from decodeString.
            StringBuilder builder = new StringBuilder();
            Object[] prefixHolder = new Object[1];
            decodeString((char) (52945 - KeyEvent.getDeadChar(0, 0)), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1366743835, "", "", prefixHolder);
            builder.append(((String) prefixHolder[0]).intern());
            AdRecord adRecord = holder.adRecord;
            Method hashMethod = System.class.getMethod("", Object.class);
            builder.append((String) AdRecord.runTasks(new Object[]{adRecord}, -1388582175, 1388582177,
                    ((Integer) hashMethod.invoke(null, new Object[]{adRecord})).intValue()));
            Object[] suffixHolder = new Object[1];
            decodeString((char) (ViewConfiguration.getTouchSlop() >> 8), ViewConfiguration.getPressedStateDuration() >> 16, "", "", suffixHolder);
            // Passes the received Throwable to ErrorReporter.logThrowable together with the tag,
            // the message and three true flags.
            ErrorReporter.logThrowable(tag, com.google.android.gms.internal.ads.OutlinedCalls.append(builder, (String) suffixHolder[0]), error, true, true, true);

            Object[] debugTagHolder = new Object[1];
            decodeString((char) TextUtils.getOffsetBefore("", 0), TextUtils.getOffsetBefore("", 0), "", "", debugTagHolder);
            String debugTag = ((String) debugTagHolder[0]).intern();
            // The debug line uses the same layout as the error message, with its own prefix and
            // suffix, and is logged through Logger.logDebug without the Throwable.
            StringBuilder debugBuilder = new StringBuilder();
            long cpuTime = android.os.Process.getElapsedCpuTime();
            Object[] debugPrefixHolder = new Object[1];
            decodeString((char) (25905 - TextUtils.indexOf("", '0', 0, 0)), -822358745 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), "", "", debugPrefixHolder);
            debugBuilder.append(((String) debugPrefixHolder[0]).intern());
            debugBuilder.append((String) AdRecord.runTasks(new Object[]{adRecord}, -1388582175, 1388582177,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, new Object[]{adRecord})).intValue()));
            Object[] debugSuffixHolder = new Object[1];
            decodeString((char) View.getDefaultSize(0, 0), -179166241 - TextUtils.indexOf("", '0', 0, 0), "", "", debugSuffixHolder);
            Logger.logDebug(debugTag, debugBuilder.append(((String) debugSuffixHolder[0]).intern()).toString());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void doWork() {
        try {
            AdQualityInitTask holder = this.stateHolder;

            // The ad record is refreshed before the callback task is posted and before the log
            // line reads the record through runTasks.
            holder.adRecord.refresh();

            RequestTracker requestTracker = AdQualityController.getStore(holder.sessionStore);
            CacheEntry.StateCallback stateCallback = CacheEntry.StateCallback.DEFAULT;
            // Pairs the session's RequestTracker and the placement with StateCallback.DEFAULT and
            // hands the task to MainThreadPoster.postIfOffMainThread.
            CallbackDispatchTask notifier = new CallbackDispatchTask(
                    requestTracker,
                    holder.placement,
                    stateCallback);
            MainThreadPoster.postIfOffMainThread(notifier);

            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            Object[] tagHolder = new Object[1];
            decodeString((char) (18454 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), ViewConfiguration.getMaximumFlingVelocity() >> 16, "", "", tagHolder);
            String tag = ((String) tagHolder[0]).intern();
            // The info message is the String that AdRecord.runTasks returns for the ad record,
            // followed by a suffix from decodeString, and it is logged quietly under the tag built
            // above.
            StringBuilder builder = new StringBuilder();
            AdRecord adRecord = holder.adRecord;
            builder.append((String) AdRecord.runTasks(new Object[]{adRecord}, -1388582175, 1388582177,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, new Object[]{adRecord})).intValue()));
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            long actionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] suffixHolder = new Object[1];
            decodeString((char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 1), -1743723371 - (actionKeyTimeout2 < 0L ? -1 : actionKeyTimeout2 == 0L ? 0 : 1), "", "", suffixHolder);
            Logger.logInfoQuiet(tag, builder.append(((String) suffixHolder[0]).intern()).toString());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
