/*
 * Handles the result string of a StorageFacade lookup by sending an event through the host
 * ConfigManager's EventController. If the result is empty or null, a decoded key and value are
 * first stored with putAsync. The event then carries a label, the AdQualityController, the empty
 * flag and the config payload. Two flags on the host CallbackTask2 decide whether a label is
 * included and whether a default event follows. decodeText builds every event and storage string
 * from its arguments, and two static counters are stepped modulo 128 along the way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class MessageDispatcher implements StorageFacade.ResultCallback {
    /**
     * Static counters stepped modulo 128 on some paths of onResult, so their values stay in
     * 0..127.
     */
    public static int counterSeed = 1;
    public static int stateCounter;

    /**
     * Must be set before onResult runs. Its host, flags and label decide what is stored and what
     * is sent.
     */
    public CallbackTask2 host;

    @Override
    public final void onResult(String str) {
        // TextUtils.isEmpty treats null and "" alike, so a missing stored value and an empty one
        // take the same path.
        boolean zIsEmpty = TextUtils.isEmpty(str);
        CallbackTask2 callbackTask2 = this.host;
        if (zIsEmpty) {
            counterSeed = (stateCounter + 63) % 128;
            ConfigManager configManager = callbackTask2.host;
            int i = ConfigManager.counterA;
            ConfigManager.counterB = (i + 41) % 128;
            StorageFacade storageFacade = configManager.storage;
            ConfigManager.counterB = (i + 19) % 128;
            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L) + 14;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i2 = (globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1)) + 12;
            int edgeSlop = 263 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] objArr = new Object[1];
            // The first decodeText argument is the output length. getPackedPositionGroup(0L) is 0,
            // so this key has 14 chars.
            decodeText(packedPositionGroup, i2, false, edgeSlop, "", objArr);
            String strIntern = ((String) objArr[0]).intern();
            int maximumFlingVelocity = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
            int iIndexOf = TextUtils.indexOf((CharSequence) "", "", 0) + 5;
            int threadPriority = 267 - ((android.os.Process.getThreadPriority(0) + 20) >> 6);
            Object[] objArr2 = new Object[1];
            decodeText(maximumFlingVelocity, iIndexOf, true, threadPriority, "", objArr2);
            // The storage write is issued before the event is built, so it happens whether or not
            // the event send later fails.
            storageFacade.putAsync(strIntern, ((String) objArr2[0]).intern());
        }
        EventController eventControllerEventControllerOf = ConfigManager.eventControllerOf(callbackTask2.host);
        int offsetBefore = 7 - TextUtils.getOffsetBefore("", 0);
        float fLength = PointF.length(0.0f, 0.0f);
        int i3 = (fLength > 0.0f ? 1 : (fLength == 0.0f ? 0 : -1)) + 4;
        int iIndexOf2 = 271 - TextUtils.indexOf((CharSequence) "", (CharSequence) "");
        Object[] objArr3 = new Object[1];
        decodeText(offsetBefore, i3, true, iIndexOf2, "", objArr3);
        String strIntern2 = ((String) objArr3[0]).intern();
        // label stays null unless flagA is set. With flagA, a non-null host label is used;
        // otherwise a decoded fallback is used.
        String str2 = null;
        if (callbackTask2.flagA) {
            String str3 = callbackTask2.label;
            if (str3 != null) {
                str2 = str3;
                stateCounter = (counterSeed + 109) % 128;
            } else {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int i4 = (packedPositionForGroup < 0 ? -1 : (packedPositionForGroup == 0 ? 0 : 1)) + 4;
                int iIndexOf3 = 3 - TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0, 0);
                int modifierMetaStateMask = 272 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] objArr4 = new Object[1];
                decodeText(i4, iIndexOf3, false, modifierMetaStateMask, "", objArr4);
                str2 = ((String) objArr4[0]).intern();
                stateCounter = (counterSeed + 51) % 128;
            }
        }
        ConfigManager configManager2 = callbackTask2.host;
        AdQualityController controller = ConfigManager.qualityControllerOf(configManager2);
        new AppContextHelper(ConfigManager.appContextOf(configManager2));
        ConfigManager.appContextOf(configManager2);
        // zIsEmpty is passed into the payload, so the event can reflect whether the storage lookup
        // came back empty.
        eventControllerEventControllerOf.sendEvent(strIntern2, EventPayloads.buildPayload(str2, controller, zIsEmpty, ConfigManager.payloadOf(configManager2)));
        // With flagB set, a default event is sent from the same EventController after the main
        // one.
        if (callbackTask2.flagB) {
            stateCounter = (counterSeed + 77) % 128;
            if (stateCounter % 2 != 0) {
                ConfigManager.eventControllerOf(callbackTask2.host).sendDefaultEvent();
                int i5 = 7 / 0;
            } else {
                ConfigManager.eventControllerOf(callbackTask2.host).sendDefaultEvent();
            }
        }
    }

    /**
     * Writes to objArr[0] a string of length i built from the chars of str. Each char is offset by
     * i3 and then mapped through a static method, loaded by reflection, that takes the char code
     * and a fixed int. After all i chars are built, a positive i2 rotates the result left by i2
     * and z reverses it. str must hold at least i chars and i2 must not exceed i; otherwise an
     * array index exception escapes through rethrow.
     */
    public static void decodeText(int i, int i2, boolean z, int i3, String str, Object[] objArr) {
        try {
            char[] charArray = str.toCharArray();
            Cursor2 cursor2 = new Cursor2();
            char[] cArr = new char[i];
            // cursor2.index is advanced only by the reflected call that receives the cursor twice.
            // The loop depends on that call to reach i.
            cursor2.index = 0;
            Throwable error;
            decode:
            while (true) {
                int i4 = cursor2.index;
                if (i4 >= i) {
                    if (i2 > 0) {
                        // rotate the decoded characters by the given offset
                        cursor2.offset = i2;
                        char[] cArr2 = new char[i];
                        System.arraycopy(cArr, 0, cArr2, 0, i);
                        int offset = cursor2.offset;
                        // For i = 5, offset 2 and "abcde", this copy puts "ab" at the end and the
                        // next copy puts "cde" in front, giving "cdeab".
                        System.arraycopy(cArr2, 0, cArr, i - offset, offset);
                        int offset2 = cursor2.offset;
                        System.arraycopy(cArr2, offset2, cArr, 0, i - offset2);
                    }
                    if (z) {
                        // reverse the decoded characters
                        char[] cArr2 = new char[i];
                        // Reset to 0 because the main loop left the index at i.
                        cursor2.index = 0;
                        while (true) {
                            int i5 = cursor2.index;
                            if (i5 >= i) {
                                cArr = cArr2;
                                break;
                            }
                            // Reads from the already rotated array, so "cdeab" becomes "baedc".
                            cArr2[i5] = cArr[i - i5 - 1];
                            try {
                                Object[] objArr2 = {cursor2, cursor2};
                                Map map = ReflectionCache.cache;
                                Integer numValueOf = Integer.valueOf(-1658588331);
                                Object obj = map.get(numValueOf);
                                if (obj == null) {
                                    int defaultSize = View.getDefaultSize(0, 0);
                                    int iIndexOf = TextUtils.indexOf((CharSequence) "", "");
                                    int scrollBarFadeDuration = 41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    Method method = ((Class) ReflectionCache.loadClass(defaultSize, (char) iIndexOf, scrollBarFadeDuration)).getMethod("", Object.class, Object.class);
                                    map.put(numValueOf, method);
                                    obj = method;
                                }
                                ((Method) obj).invoke(null, objArr2);
                            } catch (Throwable th) {
                                error = th;
                                break decode;
                            }
                        }
                    }
                    objArr[0] = new String(cArr);
                    return;
                }
                // cursor2.current keeps the raw input char. The stored value is that char plus i3,
                // cut to 16 bits by the char cast.
                char c = cArr[i4] = (char) (i3 + (cursor2.current = charArray[i4]));
                Map map;
                char charValue;
                try {
                    Object[] objArr2 = {Integer.valueOf(c), 287397518};
                    map = ReflectionCache.cache;
                    Integer numValueOf = Integer.valueOf(-730692012);
                    Object obj = map.get(numValueOf);
                    if (obj == null) {
                        int scrollBarSize = ViewConfiguration.getScrollBarSize() >> 8;
                        int red = Color.red(0);
                        int windowTouchSlop = 41 + (ViewConfiguration.getWindowTouchSlop() >> 8);
                        Class[] clsArr = new Class[2];
                        clsArr[0] = Integer.TYPE;
                        clsArr[1] = Integer.TYPE;
                        Method method = ((Class) ReflectionCache.loadClass(scrollBarSize, (char) red, windowTouchSlop)).getMethod("", clsArr);
                        map.put(numValueOf, method);
                        obj = method;
                    }
                    charValue = ((Character) ((Method) obj).invoke(null, objArr2)).charValue();
                } catch (Throwable th2) {
                    error = th2;
                    break;
                }
                // The mapped char replaces the offset char written just above.
                cArr[i4] = charValue;
                try {
                    Object[] objArr3 = {cursor2, cursor2};
                    Integer numValueOf2 = Integer.valueOf(-1658588331);
                    Object obj2 = map.get(numValueOf2);
                    if (obj2 == null) {
                        int edgeSlop = ViewConfiguration.getEdgeSlop() >> 16;
                        int metaState = KeyEvent.normalizeMetaState(0);
                        int tid = (android.os.Process.myTid() >> 22) + 41;
                        Method method2 = ((Class) ReflectionCache.loadClass(edgeSlop, (char) metaState, tid)).getMethod("", Object.class, Object.class);
                        map.put(numValueOf2, method2);
                        obj2 = method2;
                    }
                    ((Method) obj2).invoke(null, objArr3);
                } catch (Throwable th3) {
                    error = th3;
                    break;
                }
            }
            // Failures from reflective invoke arrive wrapped, so the cause is thrown when present
            // and the caller sees the underlying exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th4) {
            throw rethrow(th4);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
