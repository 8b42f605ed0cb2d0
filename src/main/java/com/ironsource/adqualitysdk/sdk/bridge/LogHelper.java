package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class LogHelper {
    public static char[] table;
    public static int lastSeed;
    public static int nextSeedB;
    public static int nextSeedA;
    public static int currentSeed;

    static {
        currentSeed = 1;
        nextSeedA = 1;
        initTable();
        currentSeed = (lastSeed + 73) % 128;
    }

    public static void decodeString(int[] indices, String secret, Object[] out) {
        try {
            nextSeedB = (nextSeedA + 91) % 128;
            byte[] keyBytes = secret.getBytes("");
            IndexHolder indexHolder = new IndexHolder();

            int offset = indices[0];
            int length = indices[1];
            int shift = indices[2];
            int salt = indices[3];

            char[] working = table;
            Throwable failure;
            decode: {
                if (working != null) {
                    int size = working.length;
                    char[] decoded = new char[size];
                    for (int i = 0; i < size; i++) {
                        char encoded = working[i];
                        char value;
                        try {
                            Object[] callArgs = {(int) encoded};
                            // Reflective lookups are cached by id
                            Map cache = StringFog.methodCache;
                            Object method = cache.get(123012079);
                            if (method == null) {
                                int trimmedLength = TextUtils.getTrimmedLength("");
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) StringFog.loadClass(trimmedLength,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41))
                                        .getMethod("", int.class);
                                cache.put(123012079, method);
                            }
                            value = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decoded[i] = value;
                    }
                    working = decoded;
                }

                char[] view = new char[length];
                System.arraycopy(working, offset, view, 0, length);
                if (keyBytes != null) {
                    int seedStep = nextSeedB + 113;
                    nextSeedA = seedStep % 128;
                    char[] output;
                    char previous;
                    if (seedStep % 2 == 0) {
                        output = new char[length];
                        indexHolder.index = 1;
                        previous = '\u0001';
                    } else {
                        output = new char[length];
                        indexHolder.index = 0;
                        previous = '\0';
                    }
                    while (true) {
                        int index = indexHolder.index;
                        if (index >= length) {
                            view = output;
                            break;
                        }
                        if (keyBytes[index] == 1) {
                            char current = view[index];
                            char value;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Map cache = StringFog.methodCache;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class owner = (Class) StringFog.loadClass(
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            KeyEvent.getDeadChar(0, 0) + 41);
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = owner.getMethod("", paramTypes);
                                    cache.put(-1475644584, method);
                                }
                                value = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            output[index] = value;
                        } else {
                            char current = view[index];
                            char value;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Map cache = StringFog.methodCache;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    Class owner = (Class) StringFog.loadClass(
                                            ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                                            (char) TextUtils.indexOf("", ""),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 41);
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = owner.getMethod("", paramTypes);
                                    cache.put(1186866459, method);
                                }
                                value = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            output[index] = value;
                        }
                        previous = output[indexHolder.index];
                        // Advances the holder's index
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = indexHolder;
                            callArgs[0] = indexHolder;
                            Map cache = StringFog.methodCache;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                method = ((Class) StringFog.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                                        (char) (android.os.Process.myTid() >> 22), View.MeasureSpec.getMode(0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                if (salt > 0) {
                    char[] tmp = new char[length];
                    System.arraycopy(view, 0, tmp, 0, length);
                    int split = length - salt;
                    System.arraycopy(tmp, 0, view, split, salt);
                    System.arraycopy(tmp, salt, view, 0, split);
                }
                if (shift > 0) {
                    indexHolder.index = 0;
                    while (true) {
                        int index = indexHolder.index;
                        if (index >= length) {
                            break;
                        }
                        view[index] -= shift;
                        index++;
                        indexHolder.index = index;
                    }
                }
                out[0] = new String(view);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void logError(String message, String payload, Throwable throwable) {
        StringBuilder tag = new StringBuilder();
        int[] indices = {};
        Object[] out = new Object[1];
        decodeString(indices, "", out);
        ErrorReporter.logWithJson(com.google.android.gms.internal.ads.OutlinedCalls.append((String) out[0], tag, message), payload,
                Integer.toHexString(payload.hashCode()), throwable, null, false);
        currentSeed = (lastSeed + 97) % 128;
    }

    public static void initTable() {
        table = new char[]{};
    }

    public static void logErrorChecked(String message, String payload, Throwable throwable) {
        int seedStep = lastSeed + 81;
        currentSeed = seedStep % 128;
        int parity = seedStep % 2;
        logError(message, payload, throwable);
        if (parity == 0) {
            int unused = 63 / 0;
        }
        currentSeed = (lastSeed + 75) % 128;
    }

    public static void logDebug(String message, String payload) {
        StringBuilder tag = new StringBuilder();
        int[] indices = {};
        Object[] out = new Object[1];
        decodeString(indices, "", out);
        Logger.logDebug(tag.append(((String) out[0]).intern()).append(message).toString(), payload);
        lastSeed = (currentSeed + 117) % 128;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
