/*
 * Implements a comparison node that tests strings with equals, other objects by reference
 * identity, and a numeric comparison result for zero. operator() turns a fixed char literal into a
 * working array through n_2.ﾇ. It then rewrites every char from index 4 on: each is xored with one
 * of the first four chars and passed with its offset to helper p, and helper q is called after
 * each char. The first four chars are dropped from the returned, interned string.
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.bridge.*;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class ev extends ComparisonExpression {
    public static int m;
    public static int n = 1;

    @Override
    public final boolean compareStrings(String left, String right) {
        n = (m + 39) % 128;
        // String.equals is used, so a null left argument throws NullPointerException and a null
        // right argument gives false.
        boolean equals = left.equals(right);
        int counter = n + 53;
        m = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return equals;
    }

    @Override
    public final boolean compareObjects(Object left, Object right) {
        int value = ev.m;
        n = (value + 43) % 128;
        // This is reference identity: two distinct but equal strings give false.
        if (left == right) {
            value += 121;
            n = value % 128;
            return true;
        }
        return false;
    }

    @Override
    public final boolean compareResult(int value) {
        int counter = m + 27;
        int next = counter % 128;
        n = next;
        if (counter % 2 == 0) {
            int trap = 46 / 0;
            if (value != 0) {
                return false;
            }
        } else if (value != 0) {
            return false;
        }
        next += 35;
        m = next % 128;
        return true;
    }

    // Decodes the obfuscated text of this node through reflectively resolved helpers.
    @Override
    public final String operator() {
        try {
            m = (n + 123) % 128;
            // indexOf of an empty string within an empty string is 0, so key is 1.
            int key = 1 - TextUtils.indexOf("", "");
            char[] encoded = "\u311a\u3127\u5e95\u8396\u1300\uc955".toCharArray();
            n_2 state = new n_2();
            char[] decoded = n_2.ﾇ(8214004838166271997L, encoded, key);
            // Indices 0 to 3 act as a repeating key, so rewriting starts at index 4.
            state.ﾇ = 4;
            while (true) {
                // The loop reads its cursor from state.ﾇ but never advances it, so progress
                // depends on helper q.
                int cursor = state.ﾇ;
                if (cursor >= decoded.length) {
                    break;
                }
                int offset = state.ｋ = cursor - 4;
                // Each char is xored with key char cursor % 4. Cursor 6 uses decoded[2] with
                // offset 2, and cursor 9 uses decoded[1] with offset 5.
                long mixed = decoded[cursor] ^ decoded[cursor % 4];
                long position = offset;
                Throwable error;
                step: {
                    Map cache;
                    char value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = -1640549586706888894L;
                        args[1] = position;
                        args[0] = mixed;
                        cache = b_2.乁;
                        // The cache map fetched here is reused for the q lookup below.
                        Object method = cache.get(983860882);
                        if (method == null) {
                            int defaultSize = View.getDefaultSize(0, 0);
                            char zero = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) b_2.ﾒ(defaultSize, zero,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40);
                            Class[] paramTypes = new Class[3];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            method = owner.getMethod("p", paramTypes);
                            cache.put(983860882, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    decoded[cursor] = value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(-2082235053);
                        if (method == null) {
                            method = ((Class) b_2.ﾒ(TextUtils.getOffsetAfter("", 0),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (android.os.Process.myPid() >> 22) + 41)).getMethod("q", Object.class, Object.class);
                            cache.put(-2082235053, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Reaching this point means both helper calls succeeded, so the error
                        // handling is skipped.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // A reflection failure carries the helper's exception as its cause, and that cause
                // is rethrown in preference.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four key chars, so an array of exactly four chars yields an empty string.
            String result = ((String) (new Object[]{new String(decoded, 4, decoded.length - 4)})[0]).intern();
            n = (m + 77) % 128;
            return result;
        } catch (Throwable failure) {
            // Passes the failure on unchanged through the unchecked rethrow helper.
            throw rethrow$(failure);
        }
    }

    public ev(AbstractStep first, AbstractStep second, Source origin) {
        super(first, second, origin);
    }

    /**
     * Erasure makes the cast to T unchecked, so any throwable leaves without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
