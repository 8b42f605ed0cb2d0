/*
 * Reacts to one broadcast Intent. doWork stops unless the action equals an expected string, logs
 * the match, then posts at most one follow-up task through MainThreadPoster. A true boolean extra
 * selects IdentityHashTask; otherwise NetworkChangeReceiver.isConnected on the stored context
 * selects ReleaseTask when offline and TaskStarter when online. Every literal compared or logged
 * is built at run time by resolveString, which uses two helper methods found by reflection and
 * cached. Any Exception in doWork is reported through ErrorReporter and not rethrown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class IntentHandlerTask extends SafeRunnable {
    public static int stateA;
    public static int stateD = 1;
    public static int stateC;
    public static int stateB = 1;
    public final NetworkChangeReceiver helper;
    /**
     * The broadcast being handled; its action and boolean extra decide which branch doWork takes.
     */
    public final Intent intent;
    /**
     * Used in doWork only for the connectivity check.
     */
    public final Context context;

    // Decodes the obfuscated string str with the given key into arr[0].
    public static void resolveString(int i, String str, Object[] arr) {
        try {
            stateC = (stateB + 57) % 128;
            char[] charArray = str.toCharArray();
            DecodeState3 decodeState3 = new DecodeState3();
            // prepare builds the working array from a fixed key and the caller's i. The first four
            // slots serve as a repeating mask and are left out of the result.
            char[] cArr = DecodeState3.prepare(1434540506667916884L, charArray, i);
            decodeState3.cursor = 4;
            stateB = (stateC + 13) % 128;
            while (true) {
                // The loop ends only when cursor reaches the array end. Nothing here advances
                // cursor except the second reflected call, which receives the state object.
                int cursor = decodeState3.cursor;
                if (cursor >= cArr.length) {
                    break;
                }
                stateC = (stateB + 93) % 128;
                // offset is the position inside the payload, that is cursor minus the four mask
                // slots. For cursor 6, offset is 2 and the mask slot is 6 % 4 = 2.
                int offset = decodeState3.lastOffset = cursor - 4;
                long j = cArr[cursor] ^ cArr[cursor % 4];
                long j2 = offset;
                Throwable th;
                decode: {
                    Map map;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = -8418041568886780181L;
                        args[1] = j2;
                        args[0] = j;
                        // Each helper method is looked up by reflection once and cached in
                        // ReflectionCache.methodCache under a fixed integer key, so later calls
                        // skip the lookup.
                        map = ReflectionCache.methodCache;
                        Object method = map.get(983860882);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class cls = (Class) ReflectionCache.findClass(1 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1),
                                    (char) TextUtils.indexOf("", "", 0, 0), 40 - ImageFormat.getBitsPerPixel(0));
                            Class[] clsArr = new Class[3];
                            Class<Long> longClass = long.class;
                            clsArr[0] = longClass;
                            clsArr[1] = longClass;
                            clsArr[2] = longClass;
                            method = cls.getMethod("", clsArr);
                            map.put(983860882, method);
                        }
                        // The first helper maps the masked char, its payload offset and a constant
                        // to the decoded char, which overwrites that slot in place.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        th = e;
                        break decode;
                    }
                    cArr[cursor] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState3;
                        args[0] = decodeState3;
                        Object method = map.get(-2082235053);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.findClass(1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1),
                                    41 - View.combineMeasuredStates(0, 0))).getMethod("", Object.class, Object.class);
                            map.put(-2082235053, method);
                        }
                        ((Method) method).invoke(null, args);
                        // After the second helper has run on the state, continue re-reads cursor
                        // for the next slot.
                        continue;
                    } catch (Throwable e) {
                        th = e;
                    }
                }
                // Reflective calls fail with a wrapper, so the underlying cause is rethrown when
                // there is one, else the throwable itself. The outer catch passes it on unchanged.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Only slots from index 4 onward form the string placed in arr[0].
            arr[0] = new String(cArr, 4, cArr.length - 4);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public IntentHandlerTask(NetworkChangeReceiver networkChangeReceiver, Intent intent, Context context) {
        this.helper = networkChangeReceiver;
        this.intent = intent;
        this.context = context;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.SafeRunnable
    public final void doWork() {
        Intent intent = this.intent;
        handled: {
            try {
                // A null action makes equals throw a NullPointerException, which the catch below
                // reports like any other failure.
                String action = intent.getAction();
                float minVolume = AudioTrack.getMinVolume();
                int i = minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1);
                Object[] objArr = new Object[1];
                resolveString(i, "", objArr);
                // An intent with any other action ends the task with no log and no follow-up.
                if (!action.equals(((String) objArr[0]).intern())) {
                    return;
                }
                String tag = NetworkChangeReceiver.getTag();
                int myTid = android.os.Process.myTid() >> 22;
                Object[] objArr2 = new Object[1];
                resolveString(myTid, "", objArr2);
                DebugLogger.log(tag, ((String) objArr2[0]).intern());
                int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                Object[] objArr3 = new Object[1];
                resolveString(packedPositionType, "", objArr3);
                // The extra is read with a default of false, so an intent without it falls through
                // to the connectivity check.
                if (intent.getBooleanExtra(((String) objArr3[0]).intern(), false)) {
                    String tag2 = NetworkChangeReceiver.getTag();
                    float minVolume2 = AudioTrack.getMinVolume();
                    int i2 = minVolume2 > 0.0f ? 1 : (minVolume2 == 0.0f ? 0 : -1);
                    Object[] objArr4 = new Object[1];
                    resolveString(i2, "", objArr4);
                    DebugLogger.log(tag2, ((String) objArr4[0]).intern());
                    // This branch takes priority: network state is not consulted when the extra is
                    // true.
                    MainThreadPoster.postIfOffMainThread(new IdentityHashTask(this));
                    break handled;
                }
                // Connectivity is queried at run time with the stored context, not taken from the
                // intent.
                if (!NetworkChangeReceiver.isConnected(this.context)) {
                    MainThreadPoster.postIfOffMainThread(new ReleaseTask(this));
                    return;
                }
                MainThreadPoster.postIfOffMainThread(new TaskStarter(this));
            } catch (Exception e) {
                String tag3 = NetworkChangeReceiver.getTag();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int i3 = (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) - 1;
                Object[] objArr5 = new Object[1];
                resolveString(i3, "", objArr5);
                // The failure is logged with the receiver's tag and the false flag and is not
                // rethrown.
                ErrorReporter.logException(tag3, ((String) objArr5[0]).intern(), e, false);
                return;
            }
            int i4 = stateA + 67;
            stateD = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 59 / 0;
            }
            return;
        }
        stateA = (stateD + 123) % 128;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. Callers write
        // throw sneakyThrow(th) only to satisfy the compiler.
        throw (T) thrown;
    }
}
