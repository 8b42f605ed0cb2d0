package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.ads.r2_2;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ErrorReporter extends SafeRunnable {
    public static int cursor;
    public static int logger = 1;
    public static final char[] previousIndex = {};

    public final AdQualityController reporter;

    public final String name;
    public final Context context;
    public final String key;
    public final List handlers;
    public final SafeRunnable baseReporter;

    public ErrorReporter(final AdQualityController reporter, final String name, final Context context, final String key, final List handlers, final RetryLoadTask baseReporter) {
        this.reporter = reporter;
        this.name = name;
        this.context = context;
        this.key = key;
        this.handlers = handlers;
        this.baseReporter = baseReporter;
    }

    // Decodes an obfuscated string and stores the result in objArr[0].
    public static void getOrientation(byte b, String str, int i, Object[] objArr) {
        try {
            char[] charArray = str.toCharArray();
            DecodeState6 decodeState6 = new DecodeState6();
            char[] cArr = previousIndex;
            cursor = (logger + 9) % 128;
            char[] cArr2 = new char[16];
            for (int position = 0; position < 16; position++) {
                Object[] args = {(int) cArr[position]};
                Map map = ReflectionCache.cache;
                Object method = map.get(122714169);
                if (method == null) {
                    int indexOf = TextUtils.indexOf("", "", 0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) ReflectionCache.resolveClass(indexOf,
                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41)).getMethod("", int.class);
                    map.put(122714169, method);
                }
                cArr2[position] = (Character) ((Method) method).invoke(null, args);
            }
            char columns;
            {
                Object[] args = {44290};
                Map map = ReflectionCache.cache;
                Object method = map.get(122714169);
                if (method == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) ReflectionCache.resolveClass(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16), KeyEvent.getDeadChar(0, 0) + 41))
                            .getMethod("", int.class);
                    map.put(122714169, method);
                }
                columns = (Character) ((Method) method).invoke(null, args);
            }
            char[] cArr3 = new char[i];
            int pairLength;
            if (i % 2 != 0) {
                int counter = cursor + 53;
                logger = counter % 128;
                if (counter % 2 == 0) {
                    pairLength = i + 63;
                    cArr3[pairLength] = (char) (charArray[pairLength] - b);
                } else {
                    pairLength = i - 1;
                    cArr3[pairLength] = (char) (charArray[pairLength] - b);
                }
            } else {
                pairLength = i;
            }
            if (pairLength > 1) {
                logger = (cursor + 69) % 128;
                decodeState6.position = 0;
                while (decodeState6.position < pairLength) {
                    int first = decodeState6.position;
                    char c4 = charArray[first];
                    decodeState6.charA = c4;
                    int second = first + 1;
                    char c3 = charArray[second];
                    decodeState6.charB = c3;
                    if (c4 == c3) {
                        cArr3[first] = (char) (c4 - b);
                        cArr3[second] = (char) (c3 - b);
                    } else {
                        Map map = ReflectionCache.cache;
                        Object[] objArr3 = {decodeState6, decodeState6, (int) columns, decodeState6, decodeState6, (int) columns,
                                decodeState6, decodeState6, (int) columns, decodeState6, decodeState6, (int) columns, decodeState6};
                        Object method = map.get(-707600991);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.resolveClass(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (android.os.Process.myPid() >> 22),
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40))
                                    .getMethod("", Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                            map.put(-707600991, method);
                        }
                        int resultKey = (Integer) ((Method) method).invoke(null, objArr3);
                        int keyA = decodeState6.keyA;
                        if (resultKey == keyA) {
                            Object[] objArr4 = {decodeState6, decodeState6, (int) columns, (int) columns, decodeState6, decodeState6,
                                    (int) columns, (int) columns, decodeState6, (int) columns, decodeState6};
                            Object method2 = map.get(1018245111);
                            if (method2 == null) {
                                method2 = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        41 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                        .getMethod("", Object.class, Object.class, int.class, int.class, Object.class, Object.class,
                                                int.class, int.class, Object.class, int.class, Object.class);
                                map.put(1018245111, method2);
                            }
                            int intValue = (Integer) ((Method) method2).invoke(null, objArr4);
                            int i8 = decodeState6.stride * columns + decodeState6.keyA;
                            int target = decodeState6.position;
                            cArr3[target] = cArr2[intValue];
                            cArr3[target + 1] = cArr2[i8];
                        } else {
                            int rowA = decodeState6.rowA;
                            int stride = decodeState6.stride;
                            if (rowA == stride) {
                                int counter = cursor = (logger + 41) % 128;
                                int offsetA = decodeState6.offsetA = r2_2.i(decodeState6.offsetA, columns, 1, columns);
                                int newKeyA = decodeState6.keyA = r2_2.i(keyA, columns, 1, columns);
                                int target = decodeState6.position;
                                cArr3[target] = cArr2[rowA * columns + offsetA];
                                cArr3[target + 1] = cArr2[stride * columns + newKeyA];
                                logger = (counter + 51) % 128;
                            } else {
                                int i12 = stride * columns + decodeState6.offsetA;
                                int i13 = decodeState6.position;
                                cArr3[i13] = cArr2[rowA * columns + keyA];
                                cArr3[i13 + 1] = cArr2[i12];
                            }
                        }
                    }
                    decodeState6.position += 2;
                }
            }
            for (int position = 0; position < i; position++) {
                cArr3[position] ^= 0x359a;
            }
            objArr[0] = new String(cArr3);
        } catch (Throwable e) {
            // Reflection failures surface their underlying cause.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @Override
    public final void doWork() {
        byte tagKey = (byte) (53 - View.getDefaultSize(0, 0));
        float length = PointF.length(0.0F, 0.0F);
        int tagLength = 16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] tag = new Object[1];
        getOrientation(tagKey, "", tagLength, tag);
        String tagText = ((String) tag[0]).intern();
        StringBuilder builder = new StringBuilder();
        byte messageKey = (byte) (6 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        int messageLength = ExpandableListView.getPackedPositionGroup(0L) + 23;
        Object[] message = new Object[1];
        getOrientation(messageKey, "", messageLength, message);
        StringBuilder messageBuilder = builder.append(((String) message[0]).intern());
        String name = this.name;
        Logger.log(tagText, messageBuilder.append(name).toString());
        try {
            AdQualityController.dispatch(new Object[]{this.reporter, this.context, this.key, this.name, this.handlers, this.baseReporter}, -498965720, 498965727, (int) System.currentTimeMillis());
        } catch (Throwable th) {
            AdQualityController controller = this.reporter;
            if (AdQualityController.getStore(controller) != null) {
                MainThreadPoster.postIfOffMainThread(new StoreEntryTask(AdQualityController.getStore(controller), name, CacheEntry.ReportMode.DEFAULT));
            }
            HashMap values = AdQualityController.getStringValuesOf(controller);
            values.put(this.key, ErrorLogger.rootCause(th).toString());
            byte errorTagKey = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 53);
            long threadTime = SystemClock.currentThreadTimeMillis();
            int errorTagLength = 17 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            Object[] errorTag = new Object[1];
            getOrientation(errorTagKey, "", errorTagLength, errorTag);
            String intern = ((String) errorTag[0]).intern();
            StringBuilder errorBuilder = new StringBuilder();
            long threadTime1 = SystemClock.currentThreadTimeMillis();
            byte errorMessageKey = (byte) (98 - (threadTime1 < -1L ? -1 : threadTime1 == -1L ? 0 : 1));
            int errorMessageLength = 25 - View.combineMeasuredStates(0, 0);
            Object[] errorMessage = new Object[1];
            getOrientation(errorMessageKey, "", errorMessageLength, errorMessage);
            ErrorLogger.logThrowable(intern, r2_2.o((String) errorMessage[0], errorBuilder, name), th, true, true, true);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
