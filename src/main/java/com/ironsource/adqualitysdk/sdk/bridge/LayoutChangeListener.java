/*
 * Reacts to layout changes by asking its tracker to collect items for the target, and stops early
 * when nothing is collected. When the tracker finds a view for the target and the tracker config
 * is disabled, the listener removes itself from that view, yet the current call still goes on. The
 * collected list is then processed, and its first element is reported with an empty JSON object.
 * Failures are logged through ErrorLogger with two messages built by decodeString, which rewrites
 * characters through reflectively found methods cached in ReflectionCache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * Supplies collection, view lookup, processing and reporting. It must be set before the first
     * callback, or the call fails into the catch block.
     */
    public BaseTracker helper;
    /**
     * The same target is passed to every tracker call, from collection through to reporting.
     */
    public Object target;
    public static int counterA;
    public static int counterB = 1;

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        try {
            ArrayList arrayList = new ArrayList();
            // collect fills the list in place. An empty result ends the callback with no
            // processing or reporting.
            this.helper.collect(this.target, arrayList);
            if (arrayList.isEmpty()) {
                return;
            }
            // findView may return null, and then the detach step is skipped while processing still
            // continues.
            View aventador = this.helper.findView(this.target);
            if (aventador != null) {
                int i9 = BaseTracker.seedA + 5;
                BaseTracker.seedB = i9 % 128;
                if (i9 % 2 != 0) {
                    throw null;
                }
                // The listener stays attached while the tracker config is enabled
                if (!this.helper.config.enabled) {
                    int i10 = counterB + 85;
                    counterA = i10 % 128;
                    if (i10 % 2 != 0) {
                        // Detaching affects only later layout passes. This call still continues to
                        // processing and reporting below.
                        aventador.removeOnLayoutChangeListener(this);
                        int i11 = 99 / 0;
                    } else {
                        aventador.removeOnLayoutChangeListener(this);
                    }
                }
            }
            BaseTracker.seedB = (BaseTracker.seedA + 71) % 128;
            // process runs before report. report receives only element 0, which exists because the
            // empty case returned earlier.
            this.helper.process(arrayList, this.target);
            BaseTracker.seedB = (BaseTracker.seedA + 115) % 128;
            // A fresh empty JSONObject is passed on each report.
            this.helper.report(new JSONObject(), arrayList.get(0), this.target);
        } catch (Throwable e) {
            // Failures from the tracker calls are caught here and passed to ErrorLogger with false
            // as the last argument, so they do not propagate to the view.
            Object[] objArr = new Object[1];
            decodeString((KeyEvent.getMaxKeyCode() >> 16) + 1, "", objArr);
            String s = ((String) objArr[0]).intern();
            Object[] objArr2 = new Object[1];
            decodeString(1 - TextUtils.indexOf("", ""), "", objArr2);
            ErrorLogger.log(s, ((String) objArr2[0]).intern(), e, false);
            return;
        }
        // Reached only on the success path, because the early empty-list return and the catch
        // block both skip it.
        counterB = (counterA + 45) % 128;
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it. The unchecked cast to T satisfies
     * the compiler, and the RuntimeException return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    // Decodes an encoded string and stores the result in objArr[0].
    public static void decodeString(int i, String str, Object[] objArr) {
        // Any failure, including one unwrapped from reflection, leaves objArr[0] unset and escapes
        // through rethrow.
        try {
            char[] cArr = str.toCharArray();
            DecodeState3 decodeState3 = new DecodeState3();
            // The first four chars of the returned buffer act as a key, so the loop starts at
            // cursor 4 and rewrites only the chars after them.
            char[] b = DecodeState3.decodeChars(31531043596147309L, cArr, i);
            decodeState3.cursor = 4;
            while (true) {
                int i3 = decodeState3.cursor;
                if (i3 >= b.length) {
                    break;
                }
                // index is the output position, so cursor 6 gives index 2. Each char is XORed with
                // the key char at cursor mod 4, here b[2], before the reflective step.
                int index = decodeState3.index = i3 - 4;
                long c = b[i3] ^ b[i3 % 4];
                try {
                    Object[] objArr2 = new Object[3];
                    objArr2[2] = -7442870840395068718L;
                    objArr2[1] = (long) index;
                    objArr2[0] = c;
                    // Each reflected Method is looked up once per integer key and stored in
                    // ReflectionCache's map, so later calls skip forName and getMethod.
                    Map map = ReflectionCache.methodCache;
                    Object obj = map.get(983860882);
                    if (obj == null) {
                        Class cls = (Class) ReflectionCache.forName(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                (char) KeyEvent.normalizeMetaState(0),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41);
                        obj = cls.getMethod("", long.class, long.class, long.class);
                        map.put(983860882, obj);
                    }
                    // The first method returns the rewritten char, which is stored in place. The
                    // loop never increments cursor itself, so it ends only when the second call
                    // moves cursor past the buffer length.
                    b[i3] = (Character) ((Method) obj).invoke(null, objArr2);
                    Object[] objArr3 = new Object[2];
                    objArr3[1] = decodeState3;
                    objArr3[0] = decodeState3;
                    Object obj2 = map.get(-2082235053);
                    if (obj2 == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        obj2 = ((Class) ReflectionCache.forName(1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) Color.argb(0, 0, 0, 0),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41))
                                .getMethod("", Object.class, Object.class);
                        map.put(-2082235053, obj2);
                    }
                    ((Method) obj2).invoke(null, objArr3);
                } catch (Throwable th) {
                    // Reflection wraps callee failures in InvocationTargetException, so the cause
                    // is rethrown when present to surface the original error.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The four key chars are dropped from the result.
            objArr[0] = new String(b, 4, b.length - 4);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
