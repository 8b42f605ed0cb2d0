/*
 * Holds one device's identity values: a token, advertising id, device id and its type, two
 * tracking flags, a property map and a ready flag. The constructor builds the first token by
 * passing key characters through helper methods found by reflection and cached in
 * ReflectionCache.methodCache, then mixes, rotates and shifts the result before setting defaults.
 * Every accessor also moves two shared static counters, positionCounter and sequenceCounter, and
 * each new value is taken modulo 128. The device id type and the ad tracking flag are read through
 * the static dispatch method, which picks the field from its integer arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class DeviceInfo {

    /**
     * Source characters for the constructor, which reads indices 0 through 6 and turns each one
     * into a decoded character.
     */
    public static final char[] keyChars = "".toCharArray();
    /**
     * Shared by all instances and rewritten by every accessor, together with sequenceCounter, as
     * (other counter + constant) % 128, so both stay within 0 to 127.
     */
    public static int positionCounter = 0;
    public static int sequenceCounter = 1;


    /**
     * First set by the constructor from the decoded characters and later replaced through
     * setToken; the two methods are synchronized on the instance.
     */
    public String token;

    public String adId;
    /**
     * The constructor sets this to true, and it is read back through dispatch rather than
     * directly.
     */
    public boolean adTrackingLimited;
    public String deviceId = "";
    public boolean trackingEnabled;
    public ISAdQualityDeviceIdType deviceIdType;

    /**
     * The constructor makes an empty HashMap; setProperties stores the caller's map reference as
     * it is.
     */
    public Map properties;
    /**
     * False after construction; only updateReady changes it, based on counter parity.
     */
    public boolean ready;

    public DeviceInfo() {
        try {
            int[] params = {};
            // Per-position selector for the mixing pass: a 1 picks one helper, any other value
            // picks the other.
            byte[] flags = "".getBytes("ISO-8859-1");
            // Shared with a reflective helper that moves cursor.position forward during the mixing
            // pass.
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = DeviceInfo.keyChars;
            // Sized to seven, which matches the bound of the character loop below.
            char[] decoded = new char[7];
            int index = 0;
            Throwable error;
            // Decodes the initial token through reflectively resolved helpers.
            decode: while (true) {
                if (index < 7) {
                    char sourceChar = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) sourceChar};
                        Map cache = ReflectionCache.methodCache;
                        // Each helper Method is looked up once, cached under a fixed integer key,
                        // and reused on later calls without repeating the reflection.
                        Object method = cache.get(123012079);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(View.resolveSizeAndState(0, 0, 0),
                                    (char) TextUtils.indexOf("", ""),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41)).getMethod("", int.class);
                            cache.put(123012079, method);
                        }
                        // The static helper maps one source character to one decoded character;
                        // any failure leaves the labelled loop and is rethrown below.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    decoded[index] = charValue;
                    index++;
                    continue;
                }
                // Copies length characters starting at offset out of the seven decoded ones, so
                // offset + length must not be more than 7.
                char[] chunk = new char[length];
                System.arraycopy(decoded, offset, chunk, 0, length);
                if (flags != null) {
                    char[] mixed = new char[length];
                    cursor.position = 0;
                    // Starts at NUL; after each position the mixed output is fed back as previous,
                    // so each character depends on the one before it.
                    char previous = '\0';
                    while (true) {
                        int position = cursor.position;
                        if (position >= length) {
                            chunk = mixed;
                            break;
                        }
                        // Both helpers take (current, previous) and return the mixed character;
                        // flags only decides which cached helper is used.
                        if (flags[position] == 1) {
                            char current = chunk[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1475644584);
                                if (method == null) {
                                    int doubleTapShift = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class type = (Class) ReflectionCache.resolveClass(doubleTapShift,
                                            (char) (1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            41 - View.resolveSizeAndState(0, 0, 0));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod("", parameterTypes);
                                    cache.put(-1475644584, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mixed[position] = charValue;
                        } else {
                            char current = chunk[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(1186866459);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0') + 1,
                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            Color.argb(0, 0, 0, 0) + 41);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod("", parameterTypes);
                                    cache.put(1186866459, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mixed[position] = charValue;
                        }
                        previous = mixed[cursor.position];
                        // The inner loop has no increment of its own and ends only once
                        // cursor.position reaches length, so its progress depends on this helper
                        // changing the cursor.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-811294887);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.resolveClass(
                                        1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        (android.os.Process.myPid() >> 22) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                }
                // Rotates left by rotation places; for example with "abcde" and rotation 2, split
                // is 3, "ab" moves to the end and "cde" to the front, giving "cdeab". This needs
                // rotation to be no more than length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chunk, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chunk, split, rotation);
                    System.arraycopy(copy, rotation, chunk, 0, split);
                }
                if (shift > 0) {
                    cursor.position = 0;
                    while (true) {
                        int position = cursor.position;
                        if (position >= length) {
                            break;
                        }
                        // params[2] is the same value as shift; char subtraction wraps around
                        // modulo 65536.
                        chunk[position] -= params[2];
                        position++;
                        cursor.position = position;
                    }
                }
                // Interning makes equal tokens share one String instance; the defaults below are
                // set only after decoding succeeds.
                token = ((String) (new Object[]{new String(chunk)})[0]).intern();
                this.adTrackingLimited = true;
                adId = "";
                this.trackingEnabled = false;
                properties = new HashMap<>();
                ready = false;
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present to bring out the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions leave the constructor without a throws clause.
            throw rethrow(undeclared);
        }
    }


    public final synchronized void setToken(String token) {
        int sequence = DeviceInfo.sequenceCounter;
        this.token = token;
        // For example, with sequenceCounter at 1, positionCounter becomes 38.
        positionCounter = (sequence + 37) % 128;
    }
    public final synchronized String getToken() {
        int next = positionCounter + 1;
        // sequenceCounter becomes positionCounter + 1 modulo 128, and the token is returned when
        // that sum is odd; for example positionCounter 38 gives 39, which is odd.
        sequenceCounter = next % 128;
        if (next % 2 != 0) {
            return token;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getAdId() {
        int position = DeviceInfo.positionCounter;
        // The field is read before the counter update, so the value returned does not depend on
        // the counter.
        String adId = this.adId;
        int next = position + 51;
        sequenceCounter = next % 128;
        if (next % 2 == 0) {
            int unused = 15 / 0;
        }
        return adId;
    }
    public final void setAdId(String adId) {
        int sequence = DeviceInfo.sequenceCounter;
        this.adId = adId;
        // positionCounter becomes sequenceCounter + 35 modulo 128.
        positionCounter = (sequence + 35) % 128;
    }

    public final String getDeviceId() {
        int next = sequenceCounter + 19;
        int position = next % 128;
        positionCounter = position;
        if (next % 2 != 0) {
            throw null;
        }
        String deviceId = this.deviceId;
        // For example, sequenceCounter 1 gives next 20 (even), positionCounter 20, and then
        // sequenceCounter (20 + 105) % 128 = 125.
        position += 105;
        sequenceCounter = position % 128;
        return deviceId;
    }
    public final void setDeviceId(String deviceId) {
        int next = sequenceCounter + 99;
        int position = next % 128;
        positionCounter = position;
        int parity = next % 2;
        // The new id is stored before the parity check, so it is kept on both paths.
        this.deviceId = deviceId;
        if (parity != 0) {
            throw null;
        }
        position += 85;
        sequenceCounter = position % 128;
    }

    public final void setDeviceIdType(ISAdQualityDeviceIdType deviceIdType) {
        int position = DeviceInfo.positionCounter;
        // Assigned before the counter check, like setDeviceId.
        this.deviceIdType = deviceIdType;
        int next = position + 43;
        sequenceCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final ISAdQualityDeviceIdType getDeviceIdType() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Object[] args = {this};
        Class[] parameterTypes = {Object.class};
        // The first two arguments add up to 0, which is not 1, so dispatch returns deviceIdType;
        // the identity hash passed as the third argument does not change the result.
        return (ISAdQualityDeviceIdType) dispatch(args, 1631789831, -1631789831,
                ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
    }


    public final void setAdTrackingLimited(boolean adTrackingLimited) {
        int sequence = DeviceInfo.sequenceCounter;
        this.adTrackingLimited = adTrackingLimited;
        positionCounter = (sequence + 33) % 128;
    }

    public final boolean isAdTrackingLimited() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Object[] args = {this};
        Class[] parameterTypes = {Object.class};
        // The first two arguments add up to 1, so dispatch returns the adTrackingLimited field,
        // which is unboxed here.
        return (Boolean) dispatch(args, -1977276405, 1977276406,
                ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
    }

    public final void setTrackingEnabled(boolean trackingEnabled) {
        int next = positionCounter + 15;
        int sequence = next % 128;
        sequenceCounter = sequence;
        int parity = next % 2;
        // The flag is stored before either parity check.
        this.trackingEnabled = trackingEnabled;
        if (parity == 0) {
            throw null;
        }
        sequence += 53;
        positionCounter = sequence % 128;
        if (sequence % 2 != 0) {
            throw null;
        }
    }
    public final boolean isTrackingEnabled() {
        int sequence = DeviceInfo.sequenceCounter;
        boolean enabled = this.trackingEnabled;
        int next = sequence + 83;
        // positionCounter becomes sequenceCounter + 83 modulo 128; the field is read first.
        positionCounter = next % 128;
        if (next % 2 != 0) {
            int i = 47 / 0;
        }
        return enabled;
    }

    public final boolean isReady() {
        int next = sequenceCounter + 45;
        positionCounter = next % 128;
        boolean ready;
        if (next % 2 != 0) {
            // Both branches read the same field, so the result depends only on ready.
            ready = this.ready;
            int i = 13 / 0;
        } else {
            ready = this.ready;
        }
        return ready;
    }

    public final void updateReady() {
        int sequence = DeviceInfo.sequenceCounter;
        int next = sequence + 13;
        positionCounter = next % 128;
        // ready is true exactly when sequenceCounter + 13 is even, that is, when sequenceCounter
        // is odd; for example 1 gives 14, so ready is true, and positionCounter then ends at (1 +
        // 7) % 128 = 8.
        this.ready = next % 2 == 0;
        sequence += 7;
        positionCounter = sequence % 128;
    }

    public final Map<String, String> getProperties() {
        int next = positionCounter + 77;
        int sequence = next % 128;
        sequenceCounter = sequence;
        if (next % 2 == 0) {
            throw null;
        }
        // This returns the stored map itself, so changes made by the caller show up in this
        // instance.
        Map properties = this.properties;
        sequence += 59;
        positionCounter = sequence % 128;
        return properties;
    }
    public final void setProperties(Map<String, String> properties) {
        // Chained assignment: for example, positionCounter 0 gives sequenceCounter 49, and then
        // positionCounter (49 + 69) % 128 = 118.
        int sequence = sequenceCounter = (positionCounter + 49) % 128;
        this.properties = properties;
        positionCounter = (sequence + 69) % 128;
    }

    // Returns either the device id type or the ad tracking flag, selected by the arguments.
    public static Object dispatch(Object[] objArr, int first, int second, int third) {
        int notSecond = ~second;
        int mixed = ~(~third | second);
        int notFirst = ~first;
        Object methodInvoked;
        // With int wraparound this expression equals first + second: the terms built from third
        // cancel, and the rest comes to 2(first&second) + (first&~second) + (second&~first). A sum
        // of 1 picks adTrackingLimited, and any other sum picks deviceIdType.
        if ((~(notFirst | notSecond) | mixed) * 970 + (~(second | notFirst) * 1940
                + ((~(notSecond | first) | mixed) * -970 + (second * 971 + first * -1939))) != 1) {
            // objArr[0] must be a DeviceInfo; a different type causes a ClassCastException.
            DeviceInfo info = (DeviceInfo) objArr[0];
            int position = positionCounter = (DeviceInfo.sequenceCounter + 23) % 128;
            methodInvoked = info.deviceIdType;
            DeviceInfo.sequenceCounter = (position + 97) % 128;
        } else {
            DeviceInfo info = (DeviceInfo) objArr[0];
            int sequence = DeviceInfo.sequenceCounter;
            int next = sequence + 49;
            positionCounter = next % 128;
            int parity = next % 2;
            boolean fieldValue = info.adTrackingLimited;
            if (parity != 0) {
                throw null;
            }
            sequence += 25;
            positionCounter = sequence % 128;
            if (sequence % 2 != 0) {
                throw null;
            }
            methodInvoked = fieldValue;
        }

        return methodInvoked;
    }

    /**
     * The cast to T is erased, so the original throwable leaves unchanged while the compiler
     * treats it as unchecked; the RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
