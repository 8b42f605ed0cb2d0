/*
 * Wraps a Bridge delegate as a Function: invoke passes the argument list to the delegate's call
 * and returns the result unchanged when it is a ValueWrapper, or a StringExpression on the
 * odd-parity path. Any other result is turned into a message made of a 32-char prefix and the
 * result's text, and handed to delegate.process. The prefix comes from a fixed char array,
 * processed two chars at a time through 16 rounds whose helpers are looked up reflectively and
 * cached in ReflectionCache.cache under integer keys. The static branchSeed and branchState
 * counters, and Bridge's counters of the same names, are advanced modulo 128 on every call, and
 * their parity picks the branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class EvaluatedFunction implements Function {
    /**
     * Shared by all instances and kept in 0..127 by each % 128 update; its parity, together with
     * branchState, chooses paths in invoke.
     */
    public static int branchSeed;
    public static int branchState = 1;
    /**
     * Must be set before invoke runs, because invoke dereferences it for both call and process
     * without a null check.
     */
    public Bridge delegate;

    @Override
    public final Object invoke(List args) {
        try {
            // Chained update: branchState becomes (branchSeed + 87) % 128, then branchSeed becomes
            // that value plus 61, mod 128. For example, starting from branchSeed 0, branchState is
            // 87 and branchSeed is 148 % 128 = 20.
            branchSeed = ((branchState = (branchSeed + 87) % 128) + 61) % 128;
            // Advances Bridge's counters, not this class's, and the parity of the sum decides the
            // check that follows the delegate call.
            int counter = Bridge.branchSeed + 121;
            Bridge.branchState = counter % 128;
            int parity = counter % 2;
            Bridge delegate = this.delegate;
            // The delegate produces the value, and everything after this point only inspects its
            // type.
            Object result = delegate.call(args);
            if (parity == 0) {
                int trap = 79 / 0;
            }
            // A ValueWrapper skips all message handling and goes straight to the final counter
            // update and return.
            if (!(result instanceof ValueWrapper)) {
                int next = branchSeed + 93;
                branchState = next % 128;
                if (next % 2 == 0) {
                    boolean isString = result instanceof StringExpression;
                    throw null;
                }
                // On this path a StringExpression result also falls through to the return, while
                // any other type, null included, becomes a message.
                if (!(result instanceof StringExpression)) {
                    StringBuilder builder = new StringBuilder();
                    // MeasureSpec.getSize(0) is 0, so exactly the first 32 chars of the processed
                    // buffer are used as the message prefix.
                    int messageLength = View.MeasureSpec.getSize(0) + 32;
                    char[] encrypted = ""
                            .toCharArray();
                    // cursor.position marks the pair being processed; a reflected helper advances
                    // it after each pair, not this loop.
                    BlockCursor cursor = new BlockCursor();
                    char[] decrypted = new char[encrypted.length];
                    cursor.position = 0;
                    char[] block = new char[2];
                    // Decrypts the message two chars at a time in 16 rounds
                    blocks: while (true) {
                        int position = cursor.position;
                        // Ends once every pair is done. position + 1 is read without a bound
                        // check, so the input length must be even.
                        if (position >= encrypted.length) {
                            break;
                        }
                        block[0] = encrypted[position];
                        position++;
                        block[1] = encrypted[position];
                        // The round constant starts at 58224 and drops by 40503 each round, so it
                        // is 17721 after one round and -22782 after two; int arithmetic lets it go
                        // negative freely.
                        int sum = 58224;
                        int round = 0;
                        Throwable failure;
                        // Each of the 16 passes first replaces block[1] using block[0], then
                        // replaces block[0] using the new block[1].
                        while (true) {
                            if (round < 16) {
                                char second = block[1];
                                char first = block[0];
                                Map map;
                                char mixedSecond;
                                try {
                                    Object[] params = new Object[4];
                                    params[3] = 38283;
                                    params[2] = first >>> 5;
                                    // Java binds + before ^, so this is (first + sum) XOR ((first
                                    // << 4) + constant), paired with first >>> 5 and the old
                                    // second half.
                                    params[1] = first + sum ^ (first << 4) + (char) (int) (53652 ^ 0x77233348d27aa80cL);
                                    params[0] = (int) second;
                                    // The reflected helper is looked up once and stored in the
                                    // shared cache. Both half-rounds use the same key, so after
                                    // the first lookup every later one hits the cache.
                                    map = ReflectionCache.cache;
                                    Object method = map.get(-952725446);
                                    if (method == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        // The arguments come from platform calls with constant
                                        // inputs; elapsedRealtime is positive on a running device,
                                        // which makes the first argument 0.
                                        Class target = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                                : elapsedRealtime == 0L ? 0 : 1) - 1,
                                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                ImageFormat.getBitsPerPixel(0) + 42);
                                        Class[] parameterTypes = new Class[4];
                                        Class<Integer> intType = int.class;
                                        parameterTypes[0] = intType;
                                        parameterTypes[1] = intType;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        method = target.getMethod("", parameterTypes);
                                        map.put(-952725446, method);
                                    }
                                    // Static invocation (null receiver), with the result unboxed
                                    // as a Character.
                                    mixedSecond = (Character) ((Method) method).invoke(null, params);
                                } catch (Throwable thrown) {
                                    // Any reflective failure leaves the round loop with failure
                                    // set, and the code after the pair loop rethrows it.
                                    failure = thrown;
                                    break;
                                }
                                block[1] = mixedSecond;
                                char firstChar = block[0];
                                char mixedFirst;
                                try {
                                    Object[] params = new Object[4];
                                    params[3] = 48316;
                                    params[2] = mixedSecond >>> 5;
                                    params[1] = mixedSecond + sum
                                            ^ (mixedSecond << 4) + (char) (int) (58887 ^ 0x77233348d27aa80cL);
                                    params[0] = (int) firstChar;
                                    Object method = map.get(-952725446);
                                    if (method == null) {
                                        int blue = Color.blue(0);
                                        char emptyIndex = (char) TextUtils.indexOf("", "", 0);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class target = (Class) ReflectionCache.loadClass(blue, emptyIndex,
                                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40);
                                        Class[] parameterTypes = new Class[4];
                                        Class<Integer> intType = int.class;
                                        parameterTypes[0] = intType;
                                        parameterTypes[1] = intType;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        method = target.getMethod("", parameterTypes);
                                        map.put(-952725446, method);
                                    }
                                    mixedFirst = (Character) ((Method) method).invoke(null, params);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                                block[0] = mixedFirst;
                                // Lowers the constant only after both halves are updated, so both
                                // half-rounds of one pass share the same sum.
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            // After 16 rounds the pair is written back at the same offset it was
                            // read from, so the output has the input's layout.
                            int written = cursor.position;
                            decrypted[written] = block[0];
                            decrypted[written + 1] = block[1];
                            try {
                                Object[] params = new Object[2];
                                // The cursor is passed as both arguments to the helper that moves
                                // position on; continue blocks then starts the next pair.
                                params[1] = cursor;
                                params[0] = cursor;
                                Map map = ReflectionCache.cache;
                                Object method = map.get(-1234941609);
                                if (method == null) {
                                    int black = Color.rgb(0, 0, 0) + 16777216;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass(black,
                                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                            41 - KeyEvent.keyCodeFromString("")))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-1234941609, method);
                                }
                                ((Method) method).invoke(null, params);
                                continue blocks;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                            break;
                        }
                        // Reflection wraps helper exceptions, so the cause is rethrown when
                        // present and the wrapper itself only when there is none.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // The message is the 32-char prefix followed by the result through
                    // StringBuilder.append(Object), which writes "null" for a null result.
                    String message = builder.append(((String) (new Object[]{new String(decrypted, 0, messageLength)})[0]).intern()).append(result)
                            .toString();
                    // Another Bridge counter step; both parity branches hand the same message to
                    // delegate.process.
                    int nextState = Bridge.branchState + 7;
                    Bridge.branchSeed = nextState % 128;
                    if (nextState % 2 != 0) {
                        delegate.process(message);
                        throw null;
                    }
                    delegate.process(message);
                    throw null;
                }
            }
            // Final update on the return path: for example, a branchState of 87 gives branchSeed
            // (87 + 53) % 128 = 12.
            branchSeed = (branchState + 53) % 128;
            return result;
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves invoke as is through rethrow.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
