package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class AdsConfigProvider implements KeySource {
    public static final char[] emptyChars = {};
    public static int cursor;
    public static int seed = 1;
    public static int stateIndex;
    public static int offset = 1;

    @Override // com.ironsource.adqualitysdk.sdk.bridge.KeySource
    public final StringPairs.Credentials getCredentials() {
        int[] params = {};
        Object[] out = new Object[1];
        decrypt(false, params, "", out);
        String first = ((String) out[0]).intern();
        int[] params2 = {};
        Object[] out2 = new Object[1];
        decrypt(true, params2, "", out2);
        String second = ((String) out2[0]).intern();
        StringPairs.Credentials credentials = new StringPairs.Credentials(first, second);
        int parity = seed + 95;
        stateIndex = parity % 128;
        if (parity % 2 != 0) {
            int trap = 78 / 0;
        }
        return credentials;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.KeySource
    public final String getKey() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] types = {Object.class};
        return (String) decodeString(args, -544753433, 544753433,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.KeySource
    public final String getName() {
        int parity = seed + 99;
        stateIndex = parity % 128;
        Object decoded;
        if (parity % 2 != 0) {
            int[] params = {};
            Object[] out = new Object[1];
            decrypt(true, params, "", out);
            decoded = out[0];
        } else {
            int[] params = {};
            Object[] out = new Object[1];
            decrypt(false, params, "", out);
            decoded = out[0];
        }
        String decode = ((String) decoded).intern();
        int parity2 = seed + 91;
        stateIndex = parity2 % 128;
        if (parity2 % 2 != 0) {
            throw null;
        }
        return decode;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.KeySource
    public final Class getTargetClass() {
        stateIndex = (seed + 97) % 128;
        return MobileAds.class;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.KeySource
    public final AdapterBase getAdapter() {
        int parity = seed + 57;
        stateIndex = parity % 128;
        int branch = parity % 2;
        variant:
        {
            fallback:
            {
                enabledCheck:
                {
                    try {
                        if (branch != 0) {
                            boolean enabled = Prode.isEnabled();
                            int trap = 34 / 0;
                            if (enabled) {
                                break enabledCheck;
                            }
                        } else if (Prode.isEnabled()) {
                            break enabledCheck;
                        }
                        // The variant holder is used when the looked-up class is present
                        int[] params = {};
                        Object[] out = new Object[1];
                        decrypt(false, params, "", out);
                        Class.forName(((String) out[0]).intern());
                        break variant;
                    } catch (Throwable th) {
                        break fallback;
                    }
                }
                int next = stateIndex + 95;
                seed = next % 128;
                if (next % 2 != 0) {
                    break variant;
                }
            }
            Object shared = AdMobAdapter.sharedState;
            int[] params = {};
            Object[] out = new Object[1];
            decrypt(false, params, "", out);
            String name = ((String) out[0]).intern();
            AdMobAdapter configHolder = new AdMobAdapter(name);
            stateIndex = (seed + 55) % 128;
            return configHolder;
        }
        char marker = ((AdMobAdapter.Variant) null).marker;
        int[] params = {};
        Object[] out = new Object[1];
        decrypt(false, params, "", out);
        String name = ((String) out[0]).intern();
        return new AdMobAdapter.Variant(name);
    }

    // Rebuilds a string from the character table, masked by the given bytes,
    // then rotated, reversed and shifted as the parameters say.
    public static void decrypt(boolean reverse, int[] params, String mask, Object[] out) {
        try {
            offset = ((cursor = (offset + 9) % 128) + 15) % 128;
            byte[] bytes = mask.getBytes("");
            DecodeCursor state = new DecodeCursor();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = emptyChars;
            char[] decoded = new char[98];
            for (int index = 0; index < 98; index++) {
                char raw = table[index];
                char charValue;
                try {
                    Object[] args = {(int) raw};
                    Map map = ReflectionCache.cache;
                    Object method = map.get(123012079);
                    if (method == null) {
                        int resolveSize = View.resolveSize(0, 0);
                        char keyCode = (char) KeyEvent.keyCodeFromString("");
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(resolveSize, keyCode,
                                41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("", int.class);
                        map.put(123012079, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decoded[index] = charValue;
            }
            char[] chars = new char[length];
            System.arraycopy(decoded, start, chars, 0, length);
            if (bytes != null) {
                int parity = offset + 33;
                cursor = parity % 128;
                char[] result;
                char previous;
                if (parity % 2 != 0) {
                    result = new char[length];
                    state.position = 0;
                    previous = '\u0001';
                } else {
                    result = new char[length];
                    state.position = 0;
                    previous = '\0';
                }
                while (true) {
                    int position = state.position;
                    if (position >= length) {
                        chars = result;
                        break;
                    }
                    if (bytes[position] == 1) {
                        int parity2 = offset + 49;
                        cursor = parity2 % 128;
                        if (parity2 % 2 != 0) {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Map map = ReflectionCache.cache;
                                Object method = map.get(-1475644584);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(Color.alpha(0),
                                            (char) ExpandableListView.getPackedPositionType(0L),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 41);
                                    method = cls.getMethod("", int.class, int.class);
                                    map.put(-1475644584, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            result[position] = charValue;
                            int trap = 90 / 0;
                        } else {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Map map = ReflectionCache.cache;
                                Object method = map.get(-1475644584);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0),
                                            (char) TextUtils.getTrimmedLength(""), 41 - Color.blue(0));
                                    method = cls.getMethod("", int.class, int.class);
                                    map.put(-1475644584, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            result[position] = charValue;
                        }
                        offset = (cursor + 101) % 128;
                    } else {
                        char current = chars[position];
                        char charValue;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Map map = ReflectionCache.cache;
                            Object method = map.get(1186866459);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        41 - (KeyEvent.getMaxKeyCode() >> 16));
                                method = cls.getMethod("", int.class, int.class);
                                map.put(1186866459, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        result[position] = charValue;
                    }
                    previous = result[state.position];
                    try {
                        Object[] args = {state, state};
                        Map map = ReflectionCache.cache;
                        Object method = map.get(-811294887);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass(1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0')), TextUtils.indexOf("", "", 0) + 41))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-811294887, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.position = 0;
                while (state.position < length) {
                    reversed[state.position] = chars[length - state.position - 1];
                    state.position++;
                }
                offset = (cursor + 49) % 128;
                chars = reversed;
            }
            if (shift > 0) {
                state.position = 0;
                while (state.position < length) {
                    chars[state.position] -= shift;
                    state.position++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static Object decodeString(Object[] args, int low, int high, int hash) {
        AdsConfigProvider provider = (AdsConfigProvider) args[0];
        int parity = seed + 93;
        stateIndex = parity % 128;
        Object decoded;
        if (parity % 2 != 0) {
            int[] params = {};
            Object[] out = new Object[1];
            decrypt(true, params, "", out);
            decoded = out[0];
        } else {
            int[] params = {};
            Object[] out = new Object[1];
            decrypt(false, params, "", out);
            decoded = out[0];
        }
        return ((String) decoded).intern();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
