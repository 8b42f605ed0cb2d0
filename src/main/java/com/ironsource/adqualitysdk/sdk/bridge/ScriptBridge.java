/*
 * Script calls are turned into a configured ScriptBridge. DispatchFunction receives each call's
 * name and arguments, matches the name against a string produced by decodeString or decryptWords,
 * and stores the first argument in either an Owner.Builder or an ActionRule.Collector, returning
 * itself so calls can be chained. One name ends the chain: it builds the collector into an
 * ActionRule, stores it in the bridge and returns the bridge. resolve then hands a Query, together
 * with the stored keyword list and mode, to the builder's buildDefault. Methods reached by
 * reflection are looked up once and kept in ReflectionCache.cache under fixed integer keys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class ScriptBridge {
    /**
     * Passed unchanged as the last argument of buildDefault; DispatchFunction fills it from its
     * constructor's type parameter.
     */
    public int mode;
    /**
     * Keyword list given to the DispatchFunction constructor, handed to buildDefault on every
     * resolve.
     */
    public List arguments;
    /**
     * Builder that the setter-style dispatch calls accumulate into; resolve reads it, so it must
     * be non-null before resolve is called.
     */
    public Owner.Builder settings;
    /**
     * Null until DispatchFunction's building branch assigns collector.build() to it.
     */
    public ActionRule store;

    /**
     * Returns the rule as it stands, so it gives null if the building call has not yet run.
     */
    public final ActionRule getStore() {
        return store;
    }

    /**
     * Each call delegates afresh to the builder with the current arguments and mode; a bridge
     * whose settings was never assigned throws NullPointerException here.
     */
    public final Owner resolve(Query query) {
        return settings.buildDefault(query, arguments, mode);
    }

    /**
     * Invokable that accepts a chain of named script calls, one per invoke, and collects their
     * arguments into its own bridge and collector until the building call returns the bridge.
     */
    public static final class DispatchFunction extends ArgumentReader implements Invokable {
        /**
         * Static counters shared by every instance; each update takes a sum modulo 128, so they
         * stay in 0..127, and their parity picks branches in several places.
         */
        public static int indexA = 1;
        public static int indexB;
        public static int indexC = 1;
        public static int indexD;

        /**
         * Key characters assigned in initKeys and read by decodeString; keyC and keyA are mixed
         * into the round value, while keyD and keyB are passed as the fourth reflective argument.
         */
        public static char keyA;

        public static char keyB;

        public static char keyC;

        public static char keyD;

        /**
         * Stored words that decryptWords decodes into its round keys; initKeys assigns it and its
         * length sets the size of the key array.
         */
        public static int[] cipherWords;

        /**
         * Must run before either decoding method, since both read these fields; the static
         * initializer calls it first for that reason.
         */
        public static void initKeys() {
            keyC  = '\u21b0' ;
            keyB  = '\ub340' ;
            keyD  = '\u4480' ;
            keyA  = '\uabfe' ;
            cipherWords = new int[] {  } ;
        }

        // Reflective targets are looked up once and cached by key in ReflectionCache.cache.
        public static void decodeString(int inputLength , java.lang.String inputString , java.lang.Object[] result) {
            try {
                int next = indexC + 117;
                indexB = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                // The holder object carries the pair index so that the reflective call at the end
                // of each pass can move it forward.
                char[] inputChars = inputString . toCharArray () ;
                IntHolder indexHolder = new IntHolder () ;
                char[] outputChars = new char[inputChars.length] ;
                indexHolder . index = ( 0 ) ;
                char[] tmpChars = new char[2] ;
                while (indexHolder . index < inputChars . length) {
                    indexB  = ( indexC + 75 ) % 128 ;
                    tmpChars [ 0 ] = inputChars [ indexHolder . index ] ;
                    tmpChars [ 1 ] = inputChars [ 1 + indexHolder . index ] ;
                    // Starts at 0xe370 and drops by 0x9e37 after every round without masking; the
                    // second round uses 58224 - 40503 = 17721, and after 16 rounds the value is
                    // negative.
                    int sum = 0xe370 ;
                    // The header's update clause changes sum while i is advanced at the bottom of
                    // the body, so each round uses sum before it is lowered.
                    for ( int i = 0 ; i < 16 ; sum -= 0x9e37 ) {
                        indexB  = ( indexC + 35 ) % 128 ;
                        char second = tmpChars [ 1 ] ;
                        char first = tmpChars [ 0 ] ;
                        // Java gives + higher precedence than ^, so this is (first + sum) ^
                        // ((first << 4) + k), where k is the low 16 bits of keyC XOR the long
                        // constant.
                        int mixed = first + sum ^ (first << 4) + (char) (int) (keyC ^ 0x77233348d27aa80cL);
                        // first is a char and never negative, so >>> and >> give the same result
                        // here.
                        int shifted = first >>> 5;
                        char key = keyD;
                        char newSecond;
                        try {
                            // Argument order is second character, mixed value, shifted value, key;
                            // the method found by reflection returns the new second character,
                            // which is unboxed through a Character cast.
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) key;
                            callArgs[2] = shifted;
                            callArgs[1] = mixed;
                            callArgs[0] = (int) second;
                            // The same cache key is used in the second half-round, so whichever
                            // lookup runs first fills the entry and later lookups skip loadClass.
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-952725446);
                            if (method == null) {
                                int typeId = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                // The loadClass arguments are computed from platform calls at the
                                // moment of lookup, which happens only while the entry is missing.
                                Class type = (Class) ReflectionCache.loadClass(typeId,
                                        (char) ((threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1) - 1), Color.green(0) + 41);
                                // Looked up by name and four int parameters, then invoked with a
                                // null receiver, so the target must be static.
                                method = type.getMethod("", int.class, int.class, int.class, int.class);
                                cache.put(-952725446, method);
                            }
                            newSecond = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        tmpChars [ 1 ] = newSecond ;
                        char current = tmpChars [ 0 ] ;
                        // Same shape as the first half but built from the freshly computed second
                        // character, so the two halves must stay in this order.
                        int mixedBack = newSecond + sum ^ (newSecond << 4) + (char) (int) (keyA ^ 0x77233348d27aa80cL);
                        int shiftedBack = newSecond >>> 5;
                        char keyBack = keyB;
                        char newFirst;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) keyBack;
                            callArgs[2] = shiftedBack;
                            callArgs[1] = mixedBack;
                            callArgs[0] = (int) current;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-952725446);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        41 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                method = type.getMethod("", int.class, int.class, int.class, int.class);
                                cache.put(-952725446, method);
                            }
                            newFirst = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        tmpChars [ 0 ] = newFirst ;
                        i ++ ;
                    }
                    // The finished pair replaces the input pair at the same index, so input and
                    // output stay aligned one to one.
                    outputChars [ indexHolder . index ] = tmpChars [ 0 ] ;
                    outputChars [ 1 + indexHolder . index ] = tmpChars [ 1 ] ;
                    // Nothing else in the loop changes indexHolder.index, so this call is what
                    // advances to the next pair, and the loop ends only because of it.
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = indexHolder;
                        callArgs[0] = indexHolder;
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(-1234941609);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(-1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) View.resolveSize(0, 0), Gravity.getAbsoluteGravity(0, 0) + 41))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1234941609, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    indexB  = ( indexC + 17 ) % 128 ;
                }
                // Cuts the decoded characters to the requested length, so any padding beyond
                // inputLength is dropped.
                result [ 0 ] = new java.lang.String (outputChars , 0 , inputLength) ;
            } catch (Throwable thrown) {
                // Any failure, checked or not, leaves this method as an undeclared throwable
                // through sneakyThrow.
                throw sneakyThrow(thrown);
            }
        }
        /**
         * Decrypts 64-bit blocks made of two consecutive ints with a Feistel structure: 16 rounds,
         * each XORing the left half with a subkey, passing it through BlockCipher.encrypt and a
         * reflective combine, then swapping halves, followed by a final swap with subkeys 16 and
         * 17. encryptedWords must have even length, because each block reads position and position
         * + 1, and the decoded key set needs at least 18 entries. Each input word yields two
         * output characters, and the result is cut to outputLen characters.
         */
        public static void decryptWords(int outputLen , int[] encryptedWords , Object[] result) {
            try {
                BlockCipher cipher = new BlockCipher () ;
                char[] block      = new char[4];
                // Two characters per input word: a block of two words fills four slots starting at
                // counter * 2.
                char[] outputBlocks = new char[encryptedWords.length * 2];
                int[] words = cipherWords;

                // Decode stored words
                if (words != null) {
                    // Every stored word is passed through the same reflective int-to-int method,
                    // cached under key 122833333, before it can serve as a key.
                    int[] decoded = new int[words.length];
                    for (int i = 0; i < decoded.length; i++) {
                        int word = words[i];
                        int value;
                        try {
                            Object[] callArgs = {word};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(122833333);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        40 - TextUtils.lastIndexOf("", '0', 0))).getMethod("", int.class);
                                cache.put(122833333, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i] = value;
                    }
                    indexC  = ( indexB + 35 ) % 128 ;
                    words = decoded;
                }

                // Sized from the decoded stored words; System.arraycopy below fills exactly that
                // many entries.
                int[] keys = new int[words.length];
                // Decodes the stored words a second time through the same cached method; these
                // values are the ones copied into keys.
                int[] source = cipherWords;
                if (source != null) {
                    int next = indexC + 53;
                    indexB = next % 128;
                    int parity = next % 2;
                    int sourceLength = source.length;
                    int[] decoded = new int[sourceLength];
                    int i = 0;
                    while (i < sourceLength) {
                        int step = indexC + 5;
                        indexB = step % 128;
                        if (step % 2 != 0) {
                            int word = source[i];
                            int value;
                            try {
                                Object[] callArgs = {word};
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(122833333);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (char) TextUtils.getOffsetBefore("", 0),
                                            Drawable.resolveOpacity(0, 0) + 41)).getMethod("", int.class);
                                    cache.put(122833333, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[i] = value;
                            i <<= 1;
                        } else {
                            int word = source[i];
                            int value;
                            try {
                                Object[] callArgs = {word};
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(122833333);
                                if (method == null) {
                                    int typeId = TextUtils.lastIndexOf("", '0') + 1;
                                    char variant = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(typeId, variant,
                                            41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class);
                                    cache.put(122833333, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[i] = value;
                            i++;
                        }
                    }
                    source = decoded;
                }

                // words and source both come from cipherWords, so they have the same length and
                // the copy fills keys completely.
                System.arraycopy(source , 0 , keys , 0 , words.length);

                // Init cipher state holder
                cipher.counter = ( 0);
                indexB  = ( indexC + 71 ) % 128 ;
                while (cipher.counter < encryptedWords.length) {
                    int position = cipher.counter;
                    // Read the first 32-bit word
                    block[0] = (char) (encryptedWords[position] >> 16);
                    block[1] = (char) encryptedWords[position];
                    // Read the second 32-bit word
                    block[2] = (char) (encryptedWords[1 + position] >> 16);
                    block[3] = (char) encryptedWords[1 + position];
                    // Rebuilds the words from the unsigned halves, giving back the original value:
                    // for -1 the halves are 0xFFFF and 0xFFFF, and (0xFFFF << 16) + 0xFFFF is
                    // again -1.
                    cipher.left = (block[0] << 16) + block[1];
                    cipher.right = (block[2] << 16) + block[3];

                    // 16 rounds
                    BlockCipher.expandKey(keys);
                    for (int i = 0; i < 16; i++) {
                        indexB  = ( indexC + 7 ) % 128 ;
                        // The compound assignment stores left XOR keys[i] into cipher.left before
                        // encrypt sees it, so the reflective call below reads the XORed left from
                        // the holder.
                        int mixed = BlockCipher.encrypt(cipher . left ^= keys [ i ]);
                        int value;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = cipher;
                            callArgs[2] = cipher;
                            // The holder is passed three times along with the encrypted value; the
                            // int returned becomes the next right half.
                            callArgs[1] = mixed;
                            callArgs[0] = cipher;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(10695560);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""),
                                        (char) TextUtils.indexOf("", ""), 41 - View.resolveSize(0, 0)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                cache.put(10695560, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Standard Feistel swap: the old right becomes the left and the combined
                        // value becomes the right for the next round.
                        cipher . left = cipher.right;
                        cipher.right = value;
                    }
                    int left = cipher.left;
                    int right = cipher.right;
                    // Undoes the swap of the last round while applying the two final subkeys: the
                    // left half goes to the right with keys[16], and the right half goes to the
                    // left with keys[17].
                    int newRight = left ^ keys[16];
                    cipher.right = newRight;
                    int newLeft = right ^ keys[17];
                    cipher.left = newLeft;
                    // Save values altering order
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;

                    BlockCipher.expandKey(keys);
                    // Write output values
                    int offset = cipher.counter * 2;
                    outputBlocks [ offset ] = block [ 0 ] ;
                    outputBlocks [ 1 + offset ] = block [ 1 ] ;
                    outputBlocks [ 2 + offset ] = block [ 2 ] ;
                    outputBlocks [ 3 + offset ] = block [ 3 ] ;
                    // The only change to cipher.counter inside the loop, so this call moves to the
                    // next block and ends the loop.
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = cipher;
                        callArgs[0] = cipher;
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(1365438799);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                    (char) (MotionEvent.axisFromString("") + 1),
                                    TextUtils.getOffsetBefore("", 0) + 41))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(1365438799, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // Cuts the decrypted characters to outputLen, which must not exceed twice the
                // number of input words.
                result[0] = new String(outputBlocks, 0, outputLen);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        static {
            // Assigns the key fields before any call can reach decodeString or decryptWords.
            initKeys();
            ViewConfiguration.getScrollDefaultDelay();
            TextUtils.indexOf("", '0', 0);
            ViewConfiguration.getGlobalActionKeyTimeout();
            Color.blue(0);
            ViewConfiguration.getEdgeSlop();
            View.combineMeasuredStates(0, 0);
            View.getDefaultSize(0, 0);
            Color.alpha(0);
            AndroidCharacter.getMirror('0');
            View.getDefaultSize(0, 0);
            TextUtils.lastIndexOf("", '0');
            SystemClock.elapsedRealtime();
            TextUtils.lastIndexOf("", '0', 0, 0);
            SystemClock.currentThreadTimeMillis();
            ViewConfiguration.getMaximumFlingVelocity();
            KeyEvent.getDeadChar(0, 0);
            int next = indexA + 51;
            indexD = next % 128;
            if (next % 2 != 0) {
                int guard = 10 / 0;
            }
        }

        /**
         * Gathers the type, kind and class filters and the action; it becomes the bridge's
         * ActionRule only when the building call runs.
         */
        public final ActionRule.Collector collector;

        /**
         * Each function owns one bridge, filled by the constructor and setter calls and handed out
         * by the building call.
         */
        public final ScriptBridge bridge = new ScriptBridge();

        /**
         * Sets up a fresh builder and collector, so separate DispatchFunction instances never
         * share configuration.
         */
        public DispatchFunction(List<String>
                                 keywords, int type) {
            bridge.settings = new Owner.Builder();
            bridge.arguments = keywords;
            bridge.mode = type;
            collector = new ActionRule.Collector();
        }

        @Override
        public final Object invoke(String methodName, List<Object> args, CallContext location) {
            // 65535 is the largest char value and means no match; no case handles it, so it ends
            // at the final return null.
            char index = 65535;
            int i = methodName.hashCode();
            if (i != -1930334554) {
                if (i != -1826216039) {
                    if (i != -994397843) {
                        if (i != -941967812) {
                            if (i != -770599694) {
                                if (i != -235079533) {
                                    if (i != -213689933) {
                                        if (i != 94094958) {
                                            if (i != 841006591) {
                                                if (i != 902024524) {
                                                    if (i != 923334616) {
                                                        if (i != 1080975014) {
                                                            if (i != 1083215325) {
                                                                if (i != 1202614773) {
                                                                    if (i != 1689765750) {
                                                                        if (i != 1766229249) {
                                                                            index = 65535;
                                                                        } else {
                                                                            int[] inputArr = {};
                                                                            int inputLength = 25 - MotionEvent.axisFromString("");
                                                                            Object[] output = new Object[1];
                                                                            decryptWords(inputLength, inputArr, output);
                                                                            // The equality check is what confirms the match; the
                                                                            // intern call does not change what equals compares.
                                                                            if (methodName.equals(((String)output[0]).intern())) {
                                                                                indexD = ((indexA + 107)  %  128);
                                                                                index = 1;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        int inputLength = View.MeasureSpec.getMode(0) + 28;
                                                                        Object[] output = new Object[1];
                                                                        decodeString(inputLength, "",
                                                                                output);
                                                                        if (methodName.equals(((String)output[0]).intern())) {
                                                                            indexD = ((indexA + 93)  %  128);
                                                                            index = 4;
                                                                        }
                                                                    }
                                                                } else {
                                                                    int inputLength = 21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                                                    Object[] output = new Object[1];
                                                                    decodeString(inputLength, "",
                                                                            output);
                                                                    if (methodName.equals(((String)output[0]).intern())) {
                                                                        index = 2;
                                                                    }
                                                                }
                                                            } else {
                                                                int inputLength = View.getDefaultSize(0, 0) + 16;
                                                                Object[] output = new Object[1];
                                                                decodeString(inputLength, "",
                                                                        output);
                                                                if (methodName.equals(((String)output[0]).intern())) {
                                                                    index = 11;
                                                                }
                                                            }
                                                        } else {
                                                            int inputLength = Color.alpha(0) + 22;
                                                            Object[] output = new Object[1];
                                                            decodeString(inputLength, "",
                                                                    output);
                                                            if (methodName.equals(((String)output[0]).intern())) {
                                                                index = 9;
                                                            }
                                                        }
                                                    } else {
                                                        int inputLength = View.MeasureSpec.getSize(0) + 17;
                                                        Object[] output = new Object[1];
                                                        decodeString(inputLength, "",
                                                                output);
                                                        if (methodName.equals(((String)output[0]).intern())) {
                                                            indexA = ((indexD + 79)  %  128);
                                                            index = 14;
                                                        }
                                                    }
                                                } else {
                                                    int inputLength = (ViewConfiguration.getTapTimeout() >> 16) + 10;
                                                    Object[] output = new Object[1];
                                                    decodeString(inputLength, "",
                                                            output);
                                                    if (methodName.equals(((String)output[0]).intern())) {
                                                        index = 13;
                                                    }
                                                }
                                            } else {
                                                int inputLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 25;
                                                Object[] output = new Object[1];
                                                decodeString(inputLength, "",
                                                        output);
                                                if (methodName.equals(((String)output[0]).intern())) {
                                                    indexA = ((indexD + 57)  %  128);
                                                    index = 8;
                                                }
                                            }
                                        } else {
                                            int[] inputArr = {-567614673, 982720927, 1825481773, 1988145454};
                                            int inputLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                                            Object[] output = new Object[1];
                                            decryptWords(inputLength, inputArr, output);
                                            if (methodName.equals(((String)output[0]).intern())) {
                                                int next = indexD + 73;
                                                indexA = next % 128;
                                                if (next % 2 == 0) {
                                                    index = 126;
                                                } else {
                                                    index = 15;
                                                }
                                            }
                                        }
                                    } else {
                                        int[] inputArr = {};
                                        int inputLength = 23 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                        Object[] output = new Object[1];
                                        decryptWords(inputLength, inputArr, output);
                                        if (methodName.equals(((String)output[0]).intern())) {
                                            index = 5;
                                        }
                                    }
                                } else {
                                    int inputLength = 17 - TextUtils.indexOf("", '0');
                                    Object[] output = new Object[1];
                                    decodeString(inputLength, "",
                                            output);
                                    if (methodName.equals(((String)output[0]).intern())) {
                                        index = 10;
                                    }
                                }
                            } else {
                                int inputLength = TextUtils.indexOf("", "", 0, 0) + 19;
                                Object[] output = new Object[1];
                                decodeString(inputLength, "",
                                        output);
                                if (methodName.equals(((String)output[0]).intern())) {
                                    int next = indexD + 71;
                                    indexA = next % 128;
                                    if (next % 2 == 0) {
                                        index = 1;
                                    } else {
                                        index = 0;
                                    }
                                }
                            }
                        } else {
                            int inputLength = 18 - ExpandableListView.getPackedPositionType(0L);
                            Object[] output = new Object[1];
                            decodeString(inputLength, "",
                                    output);
                            if (methodName.equals(((String)output[0]).intern())) {
                                index = 3;
                            }
                        }
                    } else {
                        long uptime = SystemClock.uptimeMillis();
                        int inputLength = 19 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                        Object[] output = new Object[1];
                        decodeString(inputLength, "",
                                output);
                        if (methodName.equals(((String)output[0]).intern())) {
                            index = 6;
                        }
                    }
                } else {
                    int[] inputArr = {};
                    long elapsed = SystemClock.elapsedRealtime();
                    int inputLength = 11 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                    Object[] output = new Object[1];
                    decryptWords(inputLength, inputArr, output);
                    if (methodName.equals(((String)output[0]).intern())) {
                        int next = indexD + 57;
                        indexA = next % 128;
                        if (next % 2 == 0) {
                            index = 10;
                        } else {
                            index = 12;
                        }
                    }
                }
            } else {
                int[] inputArr = {};
                int inputLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15;
                Object[] output = new Object[1];
                decryptWords(inputLength, inputArr, output);
                if (methodName.equals(((String)output[0]).intern())) {
                    index = 7;
                }
            }
            // Local references to the per-instance state that the cases below update.
            ActionRule.Collector collector = this.collector;
            ScriptBridge bridge = this.bridge;
            if (index == 0) {
                // Integer settings for size, count and depth bounds go to the builder; only the
                // argument at position 0 is read.
                bridge.settings.setMinSize(ArgumentReader.getTypedArg(args, 0, Integer.class));
                return this;
            } else if (index == 1) {
                bridge.settings.setMinCount(ArgumentReader.getTypedArg(args, 0, Integer.class));
                return this;
            } else if (index == 2) {
                // Boolean flags for unlimited size, minimum, count and depth, and the enabled
                // switch, are passed as Boolean objects from the argument list.
                bridge.settings.setUnlimitedSize(
                        ArgumentReader.getTypedArg(args, 0, Boolean.class));
                return this;
            } else if (index == 3) {
                bridge.settings.setMaxCount(ArgumentReader.getTypedArg(args, 0, Integer.class));
                return this;
            } else if (index == 4) {
                bridge.settings.setMinDepth(ArgumentReader.getTypedArg(args, 0, Integer.class));
                return this;
            } else if (index == 5) {
                bridge.settings.setUnlimitedMin(
                        ArgumentReader.getTypedArg(args, 0, Boolean.class));
                return this;
            } else if (index == 6) {
                bridge.settings.setMaxSize(ArgumentReader.getTypedArg(args, 0, Integer.class));
                int next = indexA + 53;
                indexD = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return this;
            } else if (index == 7) {
                bridge.settings.setUnlimitedCount(
                        ArgumentReader.getTypedArg(args, 0, Boolean.class));
                return this;
            } else if (index == 8) {
                bridge.settings.setMaxDepth(ArgumentReader.getTypedArg(args, 0, Integer.class));
                return this;
            } else if (index == 9) {
                bridge.settings.setUnlimitedDepth(
                        ArgumentReader.getTypedArg(args, 0, Boolean.class));
                return this;
            } else if (index == 10) {
                bridge.settings.setEnabled(ArgumentReader.getTypedArg(args, 0, Boolean.class));
                return this;
            } else if (index == 11) {
                // Filter cases go to the collector rather than the builder, so they affect only
                // the ActionRule built at the end.
                collector.filterByType(ArgumentReader.getTypedArg(args, 0, Class.class));
                return this;
            } else if (index == 12) {
                collector.filterByKind(ArgumentReader.getTypedArg(args, 0, Class.class));
                return this;
            } else if (index == 13) {
                collector.filterByClass(ArgumentReader.getTypedArg(args, 0, Class.class));
                return this;
            } else if (index == 14) {
                // The same DataSource goes to both the collector, as its action, and the builder,
                // as its tag, so rule and builder refer to one object.
                DataSource arg = ArgumentReader.getTypedArg(args, 0, DataSource.class);
                collector.withAction(arg);
                bridge.settings.setTag(arg);
                return this;
            } else if (index != 15) {
                return null;
            }
            int next = indexA + 43;
            indexD = next % 128;
            if (next % 2 != 0) {
                bridge.store = collector.build();
                throw null;
            }
            // Builds from the collector as it stands; the collector is not reset, so calling this
            // name again builds from every filter added so far.
            bridge.store = collector.build();
            int after = indexD + 87;
            indexA = after % 128;
            if (after % 2 == 0) {
                int guard = 34 / 0;
            }
            // Returns the bridge rather than this, which ends the chain; callers then use getStore
            // or resolve on the result.
            return bridge;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the throwable leaves with its real type, and
            // the RuntimeException return type lets callers write throw sneakyThrow(e) to end the
            // path for the compiler.
            throw (T) thrown;
        }
    }
}
