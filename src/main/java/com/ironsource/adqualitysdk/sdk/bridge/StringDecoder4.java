package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public class StringDecoder4 extends BaseChain {
    public static int nextState;
    public static int state = 1;
    public static int nextDecodeState;
    public static int decodeState = 1;
    public static final char[] ISO88591EncodingService = {'\u9151'};
    public final AbstractStep delegate;

    /**
     * Decodes a string from the packed character table.
     * params: offset, length, delta subtracted from every char, rotation.
     */
    public static void decode(int[] params, Object[] out) {
        try {
            byte[] flags = "".getBytes("ISO-8859-1");
            nextDecodeState = (decodeState + 51) % 128;
            IntHolder cursor = new IntHolder();
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = ISO88591EncodingService;
            int step = decodeState + 107;
            nextDecodeState = step % 128;
            char[] buffer = new char[1];
            char seed = table[0];
            Throwable failure;
            decoding: {
                char decodedSeed;
                try {
                    Object[] args = {(int) seed};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(123012079);
                    if (method == null) {
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)
                                - 1, (char) View.resolveSizeAndState(0, 0, 0), View.combineMeasuredStates(0, 0) + 41))
                                .getMethod("", int.class);
                        cache.put(123012079, method);
                    }
                    decodedSeed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                buffer[0] = decodedSeed;
                char[] result = new char[length];
                System.arraycopy(buffer, offset, result, 0, length);
                if (flags != null) {
                    int branch = nextDecodeState + 97;
                    decodeState = branch % 128;
                    char[] decoded;
                    char previous;
                    if (branch % 2 == 0) {
                        decoded = new char[length];
                        cursor.value = 1;
                        previous = '\u0001';
                    } else {
                        decoded = new char[length];
                        cursor.value = 0;
                        previous = '\0';
                    }
                    // each char is decoded together with the previously decoded one
                    while (true) {
                        int index = cursor.value;
                        if (index >= length) {
                            result = decoded;
                            break;
                        }
                        if (flags[index] == 1) {
                            char current = result[index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    int cacheShift = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                                    char gravity = (char) Gravity.getAbsoluteGravity(0, 0);
                                    float complex = TypedValue.complexToFloat(0);
                                    Class target = (Class) ReflectionCache.loadClass(cacheShift, gravity,
                                            41 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = target.getMethod("", types);
                                    cache.put(-1475644584, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            decoded[index] = value;
                        } else {
                            char current = result[index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", ""),
                                            (char) View.MeasureSpec.getSize(0), View.MeasureSpec.getMode(0) + 41);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = target.getMethod("", types);
                                    cache.put(1186866459, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            decoded[index] = value;
                            decodeState = (nextDecodeState + 33) % 128;
                        }
                        previous = decoded[cursor.value];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                int opacity = Drawable.resolveOpacity(0, 0);
                                char size = (char) View.resolveSize(0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(opacity, size,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                }
                // rotate the data left by the given amount
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                if (delta > 0) {
                    cursor.value = 0;
                    while (true) {
                        int index = cursor.value;
                        if (index >= length) {
                            break;
                        }
                        result[index] -= params[2];
                        index++;
                        cursor.value = index;
                    }
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        int step = state + 23;
        nextState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        AbstractStep delegate = this.delegate;
        if (delegate != null) {
            StringBuilder builder = new StringBuilder().append(delegate);
            int[] params = {};
            Object[] out = new Object[1];
            decode(params, out);
            String text = com.google.android.gms.internal.ads.OutlinedCalls.append(builder, (String) out[0]);
            int next = nextState + 37;
            state = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return text;
        }
        int[] params = {};
        Object[] out = new Object[1];
        decode(params, out);
        return ((String) out[0]).intern();
    }

    public StringDecoder4(AbstractStep step) {
        this.delegate = step;
    }

    @Override
    public boolean equals(Object obj) {
        int step = state + 69;
        nextState = step % 128;
        if (step % 2 != 0) {
            int ignored = 61 / 0;
            if (this == obj) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            AbstractStep other = ((StringDecoder4) obj).delegate;
            AbstractStep own = this.delegate;
            if (own != null) {
                nextState = (state + 91) % 128;
                return own.equals(other);
            }
            if (other == null) {
                state = (nextState + 119) % 128;
                return true;
            }
            return false;
        }
        nextState = (state + 67) % 128;
        return false;
    }

    @Override
    public int hashCode() {
        AbstractStep delegate = this.delegate;
        if (delegate != null) {
            int step = nextState + 113;
            state = step % 128;
            int parity = step % 2;
            int hash = delegate.hashCode();
            if (parity == 0) {
                int ignored = 88 / 0;
            }
            return hash;
        }
        state = (nextState + 63) % 128;
        return 0;
    }

    @Override
    public ValueWrapper evaluate(Context2 request, CoreTracker session) {
        int current = state;
        nextState = (current + 105) % 128;
        AbstractStep delegate = this.delegate;
        if (delegate != null) {
            current += 61;
            nextState = current % 128;
            return delegate.resolveChain(request, session);
        }
        ValueWrapper result = new ValueWrapper(null);
        int step = nextState + 71;
        state = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
