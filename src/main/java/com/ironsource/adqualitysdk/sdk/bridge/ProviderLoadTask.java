package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class ProviderLoadTask extends SafeRunnable {
    public final ActivityLifecycleTracker2 holder;
    public static int stateA;
    public static int stateB;
    public static final char[] encodedChars;

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes an obfuscated string into out[0].
    public static void decodeString(int[] params, String flags, Object[] out) {
        try {
            byte[] flagBytes = flags.getBytes("");
            IndexHolder indexHolder = new IndexHolder();
            int start = params[0];
            int decodedLength = params[1];
            int shift = params[2];
            int step = params[3];
            char[] source = encodedChars;
            char[] tempChars = new char[48];
            stateA = (stateB + 91) % 128;
            int idx = 0;
            Throwable error;
            decoding:
            while (true) {
                if (idx < 48) {
                    char encodedChar = source[idx];
                    char decoded;
                    try {
                        Object[] args = {(int) encodedChar};
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(123012079);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass(
                                    1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    View.combineMeasuredStates(0, 0) + 41)).getMethod("", int.class);
                            cache.put(123012079, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    tempChars[idx] = decoded;
                    idx++;
                    continue;
                }
                char[] encoded = new char[decodedLength];
                System.arraycopy(tempChars, start, encoded, 0, decodedLength);
                if (flagBytes != null) {
                    int guard = stateB + 11;
                    stateA = guard % 128;
                    char[] result;
                    char prevChar;
                    if (guard % 2 != 0) {
                        result = new char[decodedLength];
                        indexHolder.index = 1;
                        prevChar = '\u0001';
                    } else {
                        result = new char[decodedLength];
                        indexHolder.index = 0;
                        prevChar = '\0';
                    }
                    while (true) {
                        int currentIdx = indexHolder.index;
                        if (currentIdx >= decodedLength) {
                            encoded = result;
                            break;
                        }
                        int branchGuard = stateA + 91;
                        stateB = branchGuard % 128;
                        if (branchGuard % 2 == 0 ? flagBytes[currentIdx] == 1 : flagBytes[currentIdx] == 1) {
                            char currentChar = encoded[currentIdx];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prevChar;
                                args[0] = (int) currentChar;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    int timeoutBits = ViewConfiguration.getLongPressTimeout() >> 16;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class loaded = (Class) ReflectionCache.loadClass(timeoutBits,
                                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                            41 - TextUtils.getOffsetBefore("", 0));
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = loaded.getMethod("", paramTypes);
                                    cache.put(-1475644584, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decoding;
                            }
                            result[currentIdx] = decoded;
                        } else {
                            char currentChar = encoded[currentIdx];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prevChar;
                                args[0] = (int) currentChar;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass(Color.alpha(0),
                                            (char) (android.os.Process.myPid() >> 22),
                                            Drawable.resolveOpacity(0, 0) + 41);
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = loaded.getMethod("", paramTypes);
                                    cache.put(1186866459, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decoding;
                            }
                            result[currentIdx] = decoded;
                        }
                        prevChar = result[indexHolder.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexHolder;
                            args[0] = indexHolder;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() >> 16,
                                        (char) Color.blue(0), Color.red(0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decoding;
                        }
                    }
                }
                if (step > 0) {
                    char[] copy = new char[decodedLength];
                    System.arraycopy(encoded, 0, copy, 0, decodedLength);
                    int rest = decodedLength - step;
                    System.arraycopy(copy, 0, encoded, rest, step);
                    System.arraycopy(copy, step, encoded, 0, rest);
                    stateA = (stateB + 63) % 128;
                }
                char[] result = new char[decodedLength];
                indexHolder.index = 0;
                while (true) {
                    int position = indexHolder.index;
                    if (position >= decodedLength) {
                        break;
                    }
                    int reverseGuard = stateA + 87;
                    stateB = reverseGuard % 128;
                    if (reverseGuard % 2 == 0) {
                        result[position] = encoded[(decodedLength - position) % 1];
                    } else {
                        result[position] = encoded[decodedLength - position - 1];
                        position++;
                    }
                    indexHolder.index = position;
                }
                if (shift > 0) {
                    stateB = (stateA + 101) % 128;
                    indexHolder.index = 0;
                    while (true) {
                        int position = indexHolder.index;
                        if (position >= decodedLength) {
                            break;
                        }
                        result[position] -= params[2];
                        position++;
                        indexHolder.index = position;
                    }
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Resolves the tracked class by name and posts the follow-up task; logs when the class is missing.
    @Override
    public final void doWork() {
        Object[] args = new Object[1];
        ActivityLifecycleTracker2 holder = this.holder;
        args[0] = holder;
        try {
            ActivityLifecycleTracker2.TrackerConfig trackerConfig = (ActivityLifecycleTracker2.TrackerConfig) ActivityLifecycleTracker2.dispatch(args, 1140075141, -1140075134, (int) System.currentTimeMillis());
            int guard = ActivityLifecycleTracker2.TrackerConfig.guardIndexAlt + 35;
            ActivityLifecycleTracker2.TrackerConfig.guardIndex = guard % 128;
            if (guard % 2 != 0) {
                String key = trackerConfig.key;
                throw null;
            }
            Class trackedClass = Class.forName(trackerConfig.key);
            int counterGuard = ActivityLifecycleTracker2.guardCounterAlt + 47;
            ActivityLifecycleTracker2.guardCounter = counterGuard % 128;
            if (counterGuard % 2 != 0) {
                holder.trackedClass = trackedClass;
                int i = 31 / 0;
            } else {
                holder.trackedClass = trackedClass;
            }
            MainThreadPoster.postIfOffMainThread(new WrapperTask(this));
            return;
        } catch (ClassNotFoundException e) {
            Object[] tagOut = new Object[1];
            decodeString(new int[]{}, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            StringBuilder stringBuilder = new StringBuilder();
            Object[] part = new Object[1];
            decodeString(new int[]{}, "", part);
            stringBuilder.append(((String) part[0]).intern());
            ActivityLifecycleTracker2.TrackerConfig trackerConfig = (ActivityLifecycleTracker2.TrackerConfig) ActivityLifecycleTracker2.dispatch(new Object[]{holder}, 1140075141, -1140075134, (int) System.currentTimeMillis());
            int guard = ActivityLifecycleTracker2.TrackerConfig.guardIndexAlt + 35;
            ActivityLifecycleTracker2.TrackerConfig.guardIndex = guard % 128;
            int parity = guard % 2;
            String key = trackerConfig.key;
            if (parity != 0) {
                throw null;
            }
            stringBuilder.append(key);
            part = new Object[1];
            decodeString(new int[]{}, "", part);
            DebugLogger.log(tag, stringBuilder.append(((String) part[0]).intern()).append(e.getLocalizedMessage()).toString());
            return;
        }
    }

    static {
        stateA = 0;
        stateB = 1;
        encodedChars = new char[]{};
    }

    public ProviderLoadTask(ActivityLifecycleTracker2 activityLifecycleTracker) {
        this.holder = activityLifecycleTracker;
    }
}
