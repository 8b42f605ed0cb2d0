/*
 * Connects the Chartboost SDK to AdapterBase in three ways: findClass resolves requested names to
 * Chartboost classes, getHandlers returns a map of named handler objects bound to this adapter,
 * and attachAdapter replaces the registered Chartboost delegate with a DelegateBridge that wraps
 * it. Several operations go through dispatch, which picks a case from the sum of two integer
 * arguments. Map keys and expected class names are rebuilt at run time by decryptString or
 * decryptStringPair. Those two methods recompute characters through static helper methods that are
 * resolved reflectively once and cached in MethodCache.methods. The static fields toggle and
 * counter are stepped mod 128 on most calls, and several methods branch on the parity of such a
 * sum.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.chartboost.sdk.CBImpressionActivity;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostActivity;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.InPlay.CBInPlay;
import com.chartboost.sdk.Networking.requests.models.MediationModel;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.callbacks.DismissibleAdCallback;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.callbacks.StartCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class ChartboostAdapter extends AdapterBase {
    public static int cursor;
    public static int cursorIndex;
    public static long cipherKey;
    public static int stepCounter;
    public static int stepIndex;
    /**
     * Key for decryptString. It is XORed with a fixed long before the whole-buffer decode and is
     * passed unchanged to the per-character helper. initKeys assigns it.
     */
    public static long stringKey;
    /**
     * One of four char keys read by decryptStringPair's sixteen rounds. The two add keys are XORed
     * with a long constant and cut to their low sixteen bits before use. The two mix keys are
     * passed to the helper as ints.
     */
    public static char secondAddKey;
    public static char secondMixKey;
    public static char firstAddKey;
    public static char firstMixKey;
    /**
     * A rolling pair with toggle. Most methods set one of them to the other plus a constant, mod
     * 128, which keeps both between 0 and 127. Several methods branch on the parity of such a sum.
     */
    public static int counter;
    /**
     * decodeCounter and decodeToggle are a second mod-128 pair that only the two decode methods
     * touch. No shown code branches on them.
     */
    public static int decodeCounter;
    public static int decodeToggle;
    public static int toggle;

    static {
        // Both toggles start at 1 rather than the default 0, before any method runs.
        toggle = 1;
        decodeToggle = 1;
        // The keys are set here in the static initializer, so they are in place before any decode
        // call, including the ones made by getHandlers, findClass and getSdkVersion.
        initKeys();
        // Framework calls whose results are not used
        ViewConfiguration.getScrollBarSize();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getTapTimeout();
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf("", "");
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.getTrimmedLength("");
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getLongPressTimeout();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getScrollBarSize();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        Color.blue(0);
        View.MeasureSpec.getMode(0);
        ExpandableListView.getPackedPositionChild(0L);
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getPressedStateDuration();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.getOffsetBefore("", 0);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        PointF.length(0.0F, 0.0F);
        android.os.Process.myTid();
        TextUtils.indexOf("", '0');
        TextUtils.lastIndexOf("", '0', 0, 0);
        // counter still holds its default 0 here, so toggle becomes (0 + 33) % 128 = 33.
        toggle = (counter + 33) % 128;
    }

    /**
     * Writes its result into result[0] instead of returning it, so callers pass a one-element
     * array. The input is first decoded as a whole, and then every character from index 4 on is
     * rebuilt one at a time. The first four characters are dropped from the output. Any failure,
     * checked or not, leaves through sneakyThrow.
     */
    public static void decryptString(int seed, String encoded, Object[] result) {
        try {
            decodeToggle = ((decodeCounter = (decodeToggle + 123) % 128) + 45) % 128;
            char[] chars = encoded.toCharArray();
            DecodeState3 state = new DecodeState3();
            // The whole buffer is decoded with the seed and with stringKey XORed with a fixed
            // constant. The per-character pass below uses stringKey without that XOR.
            char[] decoded = DecodeState3.decode(stringKey ^ 0x98c59936b5d190bfL, chars, seed);
            // The first four decoded characters act as a repeating mask and are never rewritten,
            // so the walk starts after them.
            state.position = 4;
            while (state.position < decoded.length) {
                int index = state.position;
                int offset = state.offset = index - 4;
                // index % 4 cycles through the mask. For index 6 the character is XORed with
                // decoded[2], and for index 9 with decoded[1].
                long mixed = decoded[index] ^ decoded[index % 4];
                // offset counts from zero at the first output character, so index 4 gives offset
                // 0.
                long position = offset;
                long key = stringKey;
                Map methods;
                char value;
                // Decodes one character through a reflectively resolved helper
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    // Each helper is looked up once and stored in the shared MethodCache.methods
                    // map under an integer key. Later characters and later calls reuse the cached
                    // Method, so the lookup below runs only when the key is missing.
                    methods = MethodCache.methods;
                    Object method = methods.get(983860882);
                    if (method == null) {
                        Class owner = (Class) MethodCache.loadClass(ViewConfiguration.getEdgeSlop() >> 16,
                                (char) TextUtils.getTrimmedLength(""), KeyEvent.normalizeMetaState(0) + 41);
                        Class[] types = new Class[3];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        // The helper takes three long parameters, matching the three boxed longs
                        // in args. It is invoked as a static method with a null receiver.
                        method = owner.getMethod("", types);
                        methods.put(983860882, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps any exception from the helper in an
                    // InvocationTargetException, and throwing its cause surfaces the original
                    // exception. A throwable without a cause, such as a lookup failure, is
                    // rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The character is written back in place. Later positions still read the unchanged
                // mask from slots 0 to 3.
                decoded[index] = value;
                // Advances the decoding state
                try {
                    // The loop body never changes state.position itself. Leaving the loop depends
                    // on this helper, which gets the state object in both argument slots, moving
                    // the position forward.
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = methods.get(-2082235053);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass(-1 - MotionEvent.axisFromString(""),
                                (char) (ViewConfiguration.getTapTimeout() >> 16),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 41))
                                .getMethod("", Object.class, Object.class);
                        methods.put(-2082235053, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The output skips the four mask characters. A decoded array of 10 characters yields a
            // 6-character string.
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Like decryptString, it returns its result through result[0]. Characters are taken two at a
     * time, and each pair goes through sixteen mixing rounds before it is stored at the same
     * positions. length then trims the decoded buffer.
     */
    public static void decryptStringPair(int length, String encoded, Object[] result) {
        try {
            decodeCounter = (decodeToggle + 73) % 128;
            char[] chars = encoded.toCharArray();
            PairDecodeState state = new PairDecodeState();
            char[] decoded = new char[chars.length];
            state.position = 0;
            char[] pair = new char[2];
            while (state.position < chars.length) {
                // Each pass reads the characters at position and at position + 1 as one pair.
                int index = state.position;
                pair[0] = chars[index];
                index++;
                pair[1] = chars[index];
                // sum starts at 58224 and drops by 40503 per round. It is 17721 after the first
                // round and 58224 − 16 × 40503 = −589824 after the last, so each round mixes with
                // a different value.
                int sum = 58224;
                // Sixteen rounds over each pair of characters
                for (int round = 0; round < 16; round++) {
                    decodeToggle = (decodeCounter + 3) % 128;
                    char second = pair[1];
                    char first = pair[0];
                    // Java binds + tighter than ^, so this is (first + sum) XOR ((first << 4) +
                    // key). Here key is the low sixteen bits of firstAddKey XORed with the long
                    // constant.
                    int firstMixed = first + sum ^ (first << 4) + (char) (int) (firstAddKey ^ 0x77233348d27aa80cL);
                    int firstShifted = first >>> 5;
                    char firstKey = firstMixKey;
                    Map methods;
                    char value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = firstShifted;
                        args[1] = firstMixed;
                        // The helper gets the character being replaced, the two mixed values and
                        // the mix key, all as ints, and returns the new character.
                        args[0] = (int) second;
                        methods = MethodCache.methods;
                        Object method = methods.get(-952725446);
                        if (method == null) {
                            Class owner = (Class) MethodCache.loadClass(-1 - TextUtils.lastIndexOf("", '0'),
                                    (char) TextUtils.getOffsetBefore("", 0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 41);
                            Class[] types = new Class[4];
                            Class<Integer> intType = int.class;
                            types[0] = intType;
                            types[1] = intType;
                            types[2] = intType;
                            types[3] = intType;
                            method = owner.getMethod("", types);
                            methods.put(-952725446, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second character is replaced before the first is recomputed. The first
                    // character's update in the same round therefore already uses the new second
                    // value.
                    pair[1] = value;
                    char other = pair[0];
                    int secondMixed = value + sum ^ (value << 4) + (char) (int) (secondAddKey ^ 0x77233348d27aa80cL);
                    int secondShifted = value >>> 5;
                    char secondKey = secondMixKey;
                    char otherValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = secondShifted;
                        args[1] = secondMixed;
                        args[0] = (int) other;
                        // Both halves of a round use the same cache key, so one cached Method
                        // serves both updates.
                        Object method = methods.get(-952725446);
                        if (method == null) {
                            Class owner = (Class) MethodCache.loadClass(ViewConfiguration.getDoubleTapTimeout() >> 16,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    KeyEvent.normalizeMetaState(0) + 41);
                            Class[] types = new Class[4];
                            Class<Integer> intType = int.class;
                            types[0] = intType;
                            types[1] = intType;
                            types[2] = intType;
                            types[3] = intType;
                            method = owner.getMethod("", types);
                            methods.put(-952725446, method);
                        }
                        otherValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = otherValue;
                    sum -= 40503;
                }
                // The finished pair goes back to the two indexes it was read from, so decoded
                // lines up with the input character for character.
                int position = state.position;
                decoded[position] = pair[0];
                decoded[position + 1] = pair[1];
                // Advances the decoding state
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Map methods = MethodCache.methods;
                    Object method = methods.get(-1234941609);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        // This follows the same caching pattern as the other helpers: the owner
                        // class and method are resolved once and stored under their own key.
                        method = ((Class) MethodCache.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                41 - TextUtils.getOffsetAfter("", 0))).getMethod("", Object.class, Object.class);
                        methods.put(-1234941609, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decodeCounter = (decodeToggle + 55) % 128;
            }
            // Only the first length characters become the string. For example, length 5 over 6
            // decoded characters drops the last one. A length larger than the buffer makes the
            // String constructor throw, and sneakyThrow passes that on.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the SDK's static instance field untyped, stepping toggle and counter around the
     * read.
     */
    public static Object getSdkInstance() {
        toggle = (counter + 5) % 128;
        com.chartboost.sdk.impl.a_2 instance = com.chartboost.sdk.g.d;
        int branch = toggle + 125;
        counter = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
        return instance;
    }

    /**
     * Sets the keys read by decryptString and decryptStringPair. It runs from the static
     * initializer.
     */
    public static void initKeys() {
        stringKey = -8030493604537973934L;
        firstAddKey = '\u0ca3';
        secondMixKey = '\uac8a';
        firstMixKey = '\uf6f4';
        secondAddKey = '\u19b1';
    }

    /**
     * Returns whatever delegate is currently registered with Chartboost, untyped. attachAdapter
     * wraps this value before replacing it.
     */
    public static Object getDelegate() {
        toggle = (counter + 61) % 128;
        com.chartboost.sdk.a_2 delegate = Chartboost.getDelegate();
        int branch = counter + 29;
        toggle = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
        return delegate;
    }

    /**
     * Reports the Chartboost web view setting after stepping counter from toggle.
     */
    public static boolean isWebViewEnabled() {
        int branch = toggle + 33;
        counter = branch % 128;
        if (branch % 2 != 0) {
            Chartboost.isWebViewEnabled();
            throw null;
        }
        return Chartboost.isWebViewEnabled();
    }

    /**
     * Builds a DelegateBridge over the adapter, the given delegate and the call context by routing
     * through dispatch. The selector there is count + level, which here is -839893065 + 839893067
     * = 2. The fourth argument has no effect on the choice.
     */
    public static DelegateBridge inject(ChartboostAdapter chartboostAdapter, ChartboostDelegate chartboostDelegate,
            CallContext callContext) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        counter = (toggle + 65) % 128;
        Object[] args = {chartboostAdapter, chartboostDelegate, callContext};
        Class[] types = {Object.class};
        DelegateBridge delegateBridge = (DelegateBridge) dispatch(args, -839893065, 839893067,
                ((Integer) System.class.getMethod("", types).invoke(null, chartboostAdapter)).intValue());
        int branch = toggle + 79;
        counter = branch % 128;
        if (branch % 2 != 0) {
            int unused = 2 / 0;
        }
        return delegateBridge;
    }

    /**
     * Installs a delegate on Chartboost through dispatch case 1, since 2089150785 + (-2089150784)
     * = 1. The current time passed as the key does not change which case runs.
     */
    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        int branch = counter + 109;
        toggle = branch % 128;
        int parity = branch % 2;
        Object[] args = {chartboostDelegate};
        long currentTimeMillis = System.currentTimeMillis();
        if (parity == 0) {
            dispatch(args, 2089150785, -2089150784, (int) currentTimeMillis);
            throw null;
        }
        dispatch(args, 2089150785, -2089150784, (int) currentTimeMillis);
        counter = (toggle + 79) % 128;
    }

    /**
     * The two constants cancel to 0, which no case matches. dispatch falls to its default, and
     * readAppName reads the name from the CBInPlay.
     */
    public static String getAppName(CBInPlay cBInPlay) {
        counter = (toggle + 57) % 128;
        String appName = (String) dispatch(new Object[]{cBInPlay}, -733615922, 733615922, (int) System.currentTimeMillis());
        counter = (toggle + 13) % 128;
        return appName;
    }

    /**
     * Target of dispatch's default branch. args[0] must be a CBInPlay, or the cast throws
     * ClassCastException.
     */
    public static String readAppName(Object[] args) {
        CBInPlay cBInPlay = (CBInPlay) args[0];
        int branch = toggle + 83;
        counter = branch % 128;
        int parity = branch % 2;
        String appName = cBInPlay.getAppName();
        if (parity != 0) {
            int unused = 45 / 0;
        }
        toggle = (counter + 79) % 128;
        return appName;
    }

    /**
     * Unlike getAppName, this calls its helper directly rather than through dispatch.
     */
    public static String getLocation(CBInPlay cBInPlay) {
        counter = (toggle + 87) % 128;
        String location = getPlayLocation(cBInPlay);
        counter = (toggle + 27) % 128;
        return location;
    }

    /**
     * Reads the location straight from the CBInPlay.
     */
    public static String getPlayLocation(CBInPlay cBInPlay) {
        int branch = counter + 19;
        toggle = branch % 128;
        if (branch % 2 == 0) {
            cBInPlay.getLocation();
            throw null;
        }
        String location = cBInPlay.getLocation();
        toggle = (counter + 17) % 128;
        return location;
    }

    /**
     * Returns the handler map from dispatch case 3, since 723091055 − 723091052 = 3. Checked
     * exceptions from the reflective call are rethrown unchecked through sneakyThrow.
     */
    @Override
    public final Map getHandlers() {
        try {
            Object[] args = {this};
            Class[] types = {Object.class};
            return (Map) dispatch(args, 723091055, -723091052,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps the delegate currently on Chartboost in a DelegateBridge (dispatch case 2) and
     * installs the bridge (case 1). The delegate must be read before the bridge is installed. In
     * the reverse order, getDelegate would return the bridge itself, and the bridge would wrap
     * itself.
     */
    public final void attachAdapter(CallContext callContext) {
        try {
            int branch = counter + 53;
            toggle = branch % 128;
            if (branch % 2 != 0) {
                Object[] args = new Object[1];
                Object[] injectArgs = {this, (ChartboostDelegate) getDelegate(), callContext};
                Class[] types = {Object.class};
                args[0] = (DelegateBridge) dispatch(injectArgs, -839893065, 839893067,
                        ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
                dispatch(args, 2089150785, -2089150784, (int) System.currentTimeMillis());
                toggle = (counter + 79) % 128;
                return;
            }
            Object[] args = new Object[1];
            Object[] injectArgs = {this, (ChartboostDelegate) getDelegate(), callContext};
            Class[] types = {Object.class};
            args[0] = (DelegateBridge) dispatch(injectArgs, -839893065, 839893067,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
            dispatch(args, 2089150785, -2089150784, (int) System.currentTimeMillis());
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The id is handed unchanged to AdapterBase.
     */
    public ChartboostAdapter(String id) {
        super(id);
    }

    /**
     * Runs one of four actions chosen by count and level, with objArr carrying the arguments.
     * Depending on the case it returns null, a DelegateBridge, the handler map or an app name.
     */
    public static Object dispatch(Object[] objArr, int count, int level, int key) {
        int notLevel = ~level;
        int notKey = ~key;
        // Selects the operation from the three integer arguments
        int selector = (~(count | level | key) | (~(~count | notLevel) | ~(notLevel | notKey))) * 676
                + ((~(notLevel | count) | ~(notKey | count)) * 676 + ((count | key | notLevel) * -676 + (level * -675 + count * 677)));
        Object result;
        switch (selector) {
            case 1: {
                // Case 1 replaces the delegate registered with Chartboost and returns null.
                ChartboostDelegate chartboostDelegate = (ChartboostDelegate) objArr[0];
                counter = (toggle + 121) % 128;
                Chartboost.setDelegate(chartboostDelegate);
                counter = (toggle + 11) % 128;
                result = null;
                break;
            }
            case 2: {
                // Case 2 wraps the delegate and context in a new DelegateBridge. Nothing is
                // registered here.
                ChartboostAdapter chartboostAdapter = (ChartboostAdapter) objArr[0];
                ChartboostDelegate chartboostDelegate = (ChartboostDelegate) objArr[1];
                CallContext callContext = (CallContext) objArr[2];
                DelegateBridge delegateBridge = new DelegateBridge(chartboostAdapter, chartboostDelegate, callContext);
                toggle = (counter + 93) % 128;
                result = delegateBridge;
                break;
            }
            case 3: {
                ChartboostAdapter chartboostAdapter = (ChartboostAdapter) objArr[0];
                // Case 3 builds nine handler objects, all bound to the same adapter, keyed by
                // names decoded at run time and interned. HashMap keeps only the last value put
                // under equal keys.
                HashMap hashMap = new HashMap<>();
                Object[] objArr2 = new Object[1];
                // Color.green(0) is 0, so the seed here is 1.
                decryptString(1 - Color.green(0), "", objArr2);
                hashMap.put(((String) objArr2[0]).intern(), new ScriptFunction(chartboostAdapter));
                Object[] objArr3 = new Object[1];
                decryptString(TextUtils.getTrimmedLength("") + 1, "", objArr3);
                hashMap.put(((String) objArr3[0]).intern(), new ValueFunction(chartboostAdapter));
                Object[] objArr4 = new Object[1];
                decryptString((ViewConfiguration.getTapTimeout() >> 16) + 1, "", objArr4);
                hashMap.put(((String) objArr4[0]).intern(), new ChartboostObjectProvider(chartboostAdapter));
                Object[] objArr5 = new Object[1];
                // For the pair decoder, the first argument is the output length, not a seed. Here
                // it is 26, because View.getDefaultSize returns its first argument, 0, when the
                // measure spec 0 is unspecified.
                decryptStringPair(26 - View.getDefaultSize(0, 0), "", objArr5);
                hashMap.put(((String) objArr5[0]).intern(), new ChartboostDelegateCommand(chartboostAdapter));
                Object[] objArr6 = new Object[1];
                decryptStringPair(21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "", objArr6);
                hashMap.put(((String) objArr6[0]).intern(), new ChartboostListenerBinder(chartboostAdapter));
                Object[] objArr7 = new Object[1];
                decryptString(View.resolveSize(0, 0) + 1, "", objArr7);
                hashMap.put(((String) objArr7[0]).intern(), new ConsentStateProvider(chartboostAdapter));
                Object[] objArr8 = new Object[1];
                decryptString(View.resolveSize(0, 0) + 1, "", objArr8);
                hashMap.put(((String) objArr8[0]).intern(), new InPlayFunction(chartboostAdapter));
                Object[] objArr9 = new Object[1];
                decryptString(TextUtils.indexOf("", "", 0, 0) + 1, "", objArr9);
                hashMap.put(((String) objArr9[0]).intern(), new RewardHandler(chartboostAdapter));
                // The sign of uptime since boot is 1 whenever uptime is positive. That gives this
                // decode the same seed of 1 as the calls above.
                long uptimeMillis = SystemClock.uptimeMillis();
                int uptimeSign = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                Object[] objArr10 = new Object[1];
                decryptString(uptimeSign, "", objArr10);
                hashMap.put(((String) objArr10[0]).intern(), new BooleanInstanceCheck(chartboostAdapter));
                counter = (toggle + 59) % 128;
                result = hashMap;
                break;
            }
            // Any selector other than 1, 2 and 3, including 0 from getAppName, reads the app name
            // from objArr[0].
            default:
                result = readAppName(objArr);
                break;
        }
        return result;
    }

    /**
     * Maps a requested name to a Chartboost class, or to DelegateBridge, in two steps. The first
     * switch turns the name into an index, and the second turns the index into a class. A name
     * with no match, or an index with no case, yields null.
     */
    @Override
    public final Class findClass(String name) {
        int branch = counter + 13;
        toggle = branch % 128;
        int parity = branch % 2;
        int hashCode;
        if (parity == 0) {
            hashCode = name.hashCode();
            int unused = 74 / 0;
        } else {
            hashCode = name.hashCode();
        }
        // Resolves the requested name to an index, confirmed against the decoded name
        int index = -1;
        // hashCode only narrows the choice. Each case then decodes the expected name and compares
        // it with equals, so a different name that shares the hash keeps index -1.
        switch (hashCode) {
            case -1602236458: {
                Object[] objArr = new Object[1];
                decryptString(-TextUtils.lastIndexOf("", '0'), "", objArr);
                // intern returns the canonical copy of the decoded name, and equals compares
                // contents either way.
                if (name.equals(((String) objArr[0]).intern())) {
                    int next = counter + 35;
                    toggle = next % 128;
                    // The index here depends on the parity of counter + 35 at call time, and
                    // toggle is updated as a side effect.
                    index = next % 2 == 0 ? 109 : 6;
                }
                break;
            }
            case -1251618628: {
                Object[] objArr = new Object[1];
                decryptStringPair(Color.green(0) + 24, "", objArr);
                if (name.equals(((String) objArr[0]).intern())) {
                    index = 17;
                }
                break;
            }
            case -921117961: {
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] objArr = new Object[1];
                decryptString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1, "", objArr);
                if (name.equals(((String) objArr[0]).intern())) {
                    index = 1;
                }
                break;
            }
            case -869710636: {
                Object[] objArr = new Object[1];
                decryptString(-TextUtils.indexOf("", '0', 0, 0), "", objArr);
                if (name.equals(((String) objArr[0]).intern())) {
                    index = 0;
                }
                break;
            }
            case -513187163: {
                Object[] objArr = new Object[1];
                decryptString(TextUtils.getOffsetAfter("", 0) + 1, "", objArr);
                if (name.equals(((String) objArr[0]).intern())) {
                    index = 2;
                }
                break;
            }
            case -416101408: {
                Object[] objArr = new Object[1];
                decryptString(KeyEvent.normalizeMetaState(0) + 1, "", objArr);
                if (name.equals(((String) objArr[0]).intern())) {
                    int next = counter + 53;
                    toggle = next % 128;
                    index = next % 2 == 0 ? 69 : 7;
                }
                break;
            }
            case -371244199: {
                Object[] objArr = new Object[1];
                // View.resolveSizeAndState(0, 0, 0) returns 0 for an unspecified spec, so this
                // decode asks for 11 characters.
                decryptStringPair(11 - View.resolveSizeAndState(0, 0, 0), "", objArr);
                if (name.equals(((String) objArr[0]).intern())) {
                    index = 4;
                }
                break;
            }
            case -352872024: {
                Object[] objArr = new Object[1];
                decryptStringPair(KeyEvent.getDeadChar(0, 0) + 10, "", objArr);
                if (name.equals(((String) objArr[0]).intern())) {
                    int next = counter + 17;
                    toggle = next % 128;
                    index = next % 2 != 0 ? 12 : 8;
                }
                break;
            }
            case -305846637: {
                Object[] objArr = new Object[1];
                decryptString(View.resolveSizeAndState(0, 0, 0) + 1, "", objArr);
                if (name.equals(((String) objArr[0]).intern())) {
                    index = 15;
                }
                break;
            }
            case -221039695: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] objArr = new Object[1];
                decryptStringPair(21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), "", objArr);
                if (name.equals(((String) objArr[0]).intern())) {
                    index = 14;
                }
                break;
            }
            case -174936018: {
                Object[] objArr = new Object[1];
                decryptStringPair(8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "", objArr);
                if (name.equals(((String) objArr[0]).intern())) {
                    index = 11;
                }
                break;
            }
            case 2115: {
                Object[] objArr = new Object[1];
                decryptString(ExpandableListView.getPackedPositionType(0L) + 1, "", objArr);
                if (name.equals(((String) objArr[0]).intern())) {
                    index = 9;
                }
                break;
            }
            case 296803428: {
                Object[] objArr = new Object[1];
                decryptStringPair(ExpandableListView.getPackedPositionType(0L) + 21, "", objArr);
                if (name.equals(((String) objArr[0]).intern())) {
                    index = 13;
                }
                break;
            }
            case 544981520: {
                Object[] objArr = new Object[1];
                decryptString(Gravity.getAbsoluteGravity(0, 0) + 1, "", objArr);
                if (name.equals(((String) objArr[0]).intern())) {
                    toggle = (counter + 25) % 128;
                    index = 18;
                }
                break;
            }
            case 604162924: {
                Object[] objArr = new Object[1];
                // Gravity.getAbsoluteGravity(0, 0) is 0, so the expected name is 46 characters
                // long. Its index 8 can also come from the case for -352872024.
                decryptStringPair(46 - Gravity.getAbsoluteGravity(0, 0), "", objArr);
                if (name.equals(((String) objArr[0]).intern())) {
                    index = 8;
                }
                break;
            }
            case 650412337: {
                Object[] objArr = new Object[1];
                decryptStringPair(View.getDefaultSize(0, 0) + 14, "", objArr);
                if (name.equals(((String) objArr[0]).intern())) {
                    index = 5;
                }
                break;
            }
            case 753858215: {
                Object[] objArr = new Object[1];
                decryptString(TextUtils.getOffsetBefore("", 0) + 1, "", objArr);
                if (name.equals(((String) objArr[0]).intern())) {
                    index = 16;
                }
                break;
            }
            case 769047372: {
                Object[] objArr = new Object[1];
                decryptStringPair(12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "", objArr);
                if (name.equals(((String) objArr[0]).intern())) {
                    toggle = ((counter = (toggle + 75) % 128) + 31) % 128;
                    index = 10;
                }
                break;
            }
            case 1443881784: {
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] objArr = new Object[1];
                decryptStringPair((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 8, "", objArr);
                if (name.equals(((String) objArr[0]).intern())) {
                    index = 3;
                }
                break;
            }
            default:
                break;
        }
        // Indexes 7 and 8 share the legacy CBImpressionActivity, and 17 and 18 share the one in
        // the view package. Together with index 1, three different classes named
        // CBImpressionActivity can be returned, told apart by package.
        switch (index) {
            case 0:
                return ChartboostActivity.class;
            case 1:
                return CBImpressionActivity.class;
            case 2:
                return Chartboost.class;
            case 3:
                return CBInPlay.class;
            case 4:
                return Chartboost.CBMediation.class;
            case 5:
                return MediationModel.class;
            case 6:
                return DelegateBridge.class;
            case 7:
            case 8:
                return com.chartboost.sdk.legacy.CBImpressionActivity.class;
            case 9:
                return Ad.class;
            case 10:
                return Interstitial.class;
            case 11:
                return Rewarded.class;
            case 12:
                return AdCallback.class;
            case 13:
                return DismissibleAdCallback.class;
            case 14:
                return InterstitialCallback.class;
            case 15:
                return RewardedCallback.class;
            case 16:
                return StartCallback.class;
            case 17:
            case 18:
                return com.chartboost.sdk.view.CBImpressionActivity.class;
            default:
                return null;
        }
    }

    /**
     * Asks Chartboost for its version. If the call throws an Error, such as a linkage error when
     * the method is absent at run time, a decoded fallback string is returned instead.
     */
    @Override
    public final String getSdkVersion() {
        counter = (toggle + 73) % 128;
        String sdkVersion;
        try {
            sdkVersion = Chartboost.getSDKVersion();
        } catch (Error e) {
            Object[] objArr = new Object[1];
            // Color.argb(0, 0, 0, 0) is 0, so the fallback string is five characters long.
            decryptStringPair(Color.argb(0, 0, 0, 0) + 5, "", objArr);
            return ((String) objArr[0]).intern();
        }
        counter = (toggle + 23) % 128;
        return sdkVersion;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased and unchecked, so any throwable, checked or
        // not, leaves unchanged. The declared RuntimeException return lets callers write throw
        // sneakyThrow(e), so the compiler sees that path end.
        throw (T) thrown;
    }
}
