/*
 * Finds app views that pass an optional package and predicate filter, then either reports each one
 * through onViewAttached or attaches a configured WebViewInfoProvider to every matching WebView
 * inside it. reportView sends single views to a background ViewTrackingTask. TrackerConfig is
 * built once from JSON in the constructor and is read by every later step, so its values decide
 * which views match and how providers are set up. attachedTrackers is shared across scanViews
 * calls and stops a view from being attached twice, while sessions keeps the provider made for
 * each WebView. Both are weak maps, so entries disappear once their views are no longer referenced
 * elsewhere. String constants used as JSON keys and separators are produced at run time by three
 * decode methods that get their helpers from ReflectionCache.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class ViewTracker3 extends JsonHandlerBase<View, Activity> {
    /**
     * Seed passed with every character to the reflected mixing step in decodeString. initConstants
     * sets it in the static initializer.
     */
    public static int hashSeedA;
    public static int stateA;
    public static int stateB = 1;
    public static int stateC;
    public static int stateD = 1;
    /**
     * Filled by reportView from config.className through Class.forName. It stays null until that
     * lookup succeeds, so a failed lookup is tried again on the next call.
     */
    public Class targetClass;
    /**
     * Holds the WebViewInfoProvider created for each WebView in scanViews. Weak keys let a
     * discarded WebView and its provider be collected.
     */
    public final WeakHashMap<View, WebViewInfoProvider> sessions = new WeakHashMap<>();
    /**
     * Marks views scanViews has already handled. A view found here gets no second provider, and in
     * direct mode it is reported again only when config.autoCollect is set.
     */
    public final WeakHashMap<View, ViewTracker3> attachedTrackers = new WeakHashMap<>();
    public final WeakHashMap ignoredViews = new WeakHashMap<>();
    public TrackerConfig config = new TrackerConfig();
    public final ArrayList pendingViews = new ArrayList<>();
    /**
     * Optional extra filter. When it is null, scanViews skips both the package-prefix check and
     * the predicate check.
     */
    public ViewPredicate scanCallback;
    /**
     * Layout handler whose helper points back to this tracker. readField returns it for selector
     * 2.
     */
    public final LayoutChangeHandler activityCallbacks;
    /**
     * Listener attacher whose owner points back here. The constructor registers it with the global
     * ViewCallbackRegistry.
     */
    public final ViewLayoutListenerAttacher lifecycleCallbacks;

    static {
        // Runs first in the static block, so hashSeedA holds its value before decodeString can be
        // called.
        initConstants();
        ExpandableListView.getPackedPositionGroup(0L);
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getEdgeSlop();
    }

    /**
     * Gives no key for any activity: every call returns null.
     */
    @Override
    public final String toKey(Object activity) {
        return null;
    }

    public ViewTracker3(JSONObject configJson, ViewPredicate callback) {
        // Any failure while parsing inside TrackerConfig is rethrown unchecked, which aborts
        // construction before the listener is registered.
        config = new TrackerConfig(configJson);
        scanCallback = callback;
        LayoutChangeHandler layoutHandler = new LayoutChangeHandler();
        // The back-pointer is set before the handler is stored, so activityCallbacks never holds a
        // handler without its helper.
        layoutHandler.helper = this;
        activityCallbacks = layoutHandler;
        ViewLayoutListenerAttacher listenerAttacher = new ViewLayoutListenerAttacher();
        listenerAttacher.owner = this;
        lifecycleCallbacks = listenerAttacher;
        // Registration is the last step, after every final field is assigned.
        ViewCallbackRegistry.getInstance().addCallback(lifecycleCallbacks);
    }

    /** Decodes the obfuscated text in {@code source} and stores the result in {@code out[0]}. */
    public static void decodeString(int length, int rotation, boolean reverse, int offset, String source, Object[] out) {
        // Every Throwable, including checked ones from reflection, reaches the catch at the bottom
        // and leaves through sneakyThrow unchanged.
        try {
            char[] sourceChars = source.toCharArray();
            DecodeCursor cursor = new DecodeCursor();
            // The result has exactly length chars. source must hold at least that many, or the
            // read below throws ArrayIndexOutOfBoundsException.
            char[] result = new char[length];
            cursor.index = 0;
            // Nothing in this loop body increments cursor.index. The loop relies on the second
            // reflected call, which receives the cursor, to move it on.
            while (cursor.index < length) {
                int index = cursor.index;
                // Each char first has offset added, with char arithmetic wrapping past 65535. The
                // cursor records the raw source char.
                char c = result[index] = (char) (offset + (cursor.current = sourceChars[index]));
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = hashSeedA;
                    args[0] = (int) c;
                    // Reflected methods are cached under fixed int keys, so the class lookup and
                    // getMethod run only on the first use of each key.
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(-730692012);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class loaded = (Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) - 1,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                TextUtils.lastIndexOf("", '0', 0) + 42);
                        method = loaded.getMethod("", int.class, int.class);
                        map.put(-730692012, method);
                    }
                    // The reflected call receives the shifted char and hashSeedA, and its
                    // Character return value replaces the shifted char.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the callee's own exception, and a throwable
                    // with no cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[index] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(-1658588331);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", ""),
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 41))
                                .getMethod("", Object.class, Object.class);
                        map.put(-1658588331, method);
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
            // A positive rotation turns the chars left. For example, with length 5, rotation 2 and
            // "abcde", copy[0..1] goes to result[3..4] and copy[2..4] goes to result[0..2], giving
            // "cdeab". A rotation above length makes arraycopy throw.
            if (rotation > 0) {
                cursor.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation);
                System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation);
            }
            // Reversal runs after the rotation, so "cdeab" would end as "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                // The index is reset because the first loop left it at length.
                cursor.index = 0;
                while (cursor.index < length) {
                    int index = cursor.index;
                    reversed[index] = result[length - index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-1658588331);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int first = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
                            char second = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(first, second,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-1658588331, method);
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
                // The reversed buffer replaces result only after every position is filled.
                result = reversed;
            }
            // The caller reads the decoded text from out[0], so out must have at least one slot.
            out[0] = new String(result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Static accessor for callers that hold only the tracker. It returns null until reportView has
     * loaded the class.
     */
    public static Class getTargetClass(ViewTracker3 tracker) {
        return tracker.targetClass;
    }

    public static void scanViews(ViewTracker3 tracker, List allViews) {
        // Every element of allViews must be a View, or the cast throws ClassCastException.
        for (int i = 0; i < allViews.size(); i++) {
            View view = (View) allViews.get(i);
            TrackerConfig config = tracker.config;

            // Both filters below run only when a predicate is set. Without one, every view goes
            // straight to the reporting step.
            if (tracker.scanCallback != null) {
                List<String> packageNames = config.packageNames;
                // A null or empty package list turns off the prefix check, so only the predicate
                // decides.
                if (packageNames != null && !packageNames.isEmpty()) {
                    String pkgName = view.getClass().getPackage().getName();
                    boolean matched = false;
                    for (String prefix : packageNames) {
                        // Empty prefixes become null and then fail the test below, so they never
                        // match.
                        if (TextUtils.isEmpty(prefix)) {
                            prefix = null;
                        } else {
                            int splitLength = 3 - (ViewConfiguration.getTouchSlop() >> 8);
                            float minVolume = AudioTrack.getMinVolume();
                            int splitRotation = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3;
                            int splitOffset = 191 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            Object[] splitOut = new Object[1];
                            decodeString(splitLength, splitRotation, true, splitOffset, "", splitOut);
                            // The prefix is split on a separator decoded at run time. String.split
                            // treats that separator as a regular expression.
                            List parts = Arrays.asList(prefix.split(((String) splitOut[0]).intern()));
                            // Prefixes with more than three segments are shortened to their first three.
                            if (parts.size() > 3) {
                                // The rebuilt prefix keeps parts 0 to 2, joined with a second
                                // decoded separator. A prefix of five parts is cut to three, so it
                                // matches every package that shares those first three parts.
                                int joinLength = TextUtils.indexOf("", "", 0) + 1;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int joinRotation = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int joinOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 161;
                                Object[] joinOut = new Object[1];
                                decodeString(joinLength, joinRotation, true, joinOffset, "", joinOut);
                                prefix = TextUtils.join(((String) joinOut[0]).intern(), parts.subList(0, 3));
                            }
                        }

                        // The first matching prefix ends the search. If no prefix matches, the
                        // view is skipped.
                        if (!TextUtils.isEmpty(prefix) && pkgName.startsWith(prefix)) {
                            matched = true;
                            break;
                        }
                    }
                    if (!matched) {
                        continue;
                    }
                }

                // The predicate is asked only after the package check has passed.
                if (!tracker.scanCallback.matches(view)) {
                    continue;
                }
            }

            WeakHashMap<View, ViewTracker3> attached = tracker.attachedTrackers;
            // Direct mode reports the view itself. The other mode searches the view for WebViews.
            if (config.reportDirectly) {
                JSONObject object;
                // The first time a view is seen it is recorded in attachedTrackers. Later passes
                // report it again only when autoCollect is true, each time with a new empty
                // JSONObject.
                if (attached.get(view) == null) {
                    attached.put(view, tracker);
                    object = new JSONObject();
                } else {
                    if (!config.autoCollect) {
                        continue;
                    }
                    object = new JSONObject();
                }
                tracker.onViewAttached(object, view, null);
            } else {
                ArrayList<WebView> foundWebViews = new ArrayList<>();
                // The Boolean read through dispatch can only come from the deepSearch branch,
                // because that is the one branch that returns a Boolean. The url patterns and
                // included classes go to the collector with it.
                ViewCollector.collectViews(view, WebView.class, false,
                        (Boolean) TrackerConfig.dispatch(new Object[]{config}, -1002372607, 1002372610,
                                (int) System.currentTimeMillis()),
                        TrackerConfig.getUrlPatterns(config), TrackerConfig.getIncludedClasses(config), foundWebViews);
                // The root view is added by hand when it is itself a WebView, so it is handled
                // like any WebView found beneath it.
                if (view instanceof WebView) {
                    foundWebViews.add((WebView) view);
                }
                for (WebView wv : foundWebViews) {
                    // A WebView gets a provider only once, and only when its class name starts
                    // with the String from dispatch. That String is scriptName, the only branch
                    // that returns a String.
                    if (attached.get(wv) == null && wv.getClass().getName()
                            .startsWith((String) TrackerConfig.dispatch(new Object[]{config}, -1331819403, 1331819404,
                                    (int) System.currentTimeMillis()))) {
                        WebViewInfoProvider provider = new WebViewInfoProvider(0);
                        // The provider enters sessions before it is configured, so the map holds
                        // it even if a later step throws.
                        tracker.sessions.put(wv, provider);
                        String scriptUrl = config.scriptUrl;
                        List<String> tagList;
                        // An empty tag gives a null tag list. Otherwise the tag is split on a
                        // decoded separator, which is treated as a regular expression.
                        if (TextUtils.isEmpty(TrackerConfig.getTag(config))) {
                            tagList = null;
                        } else {
                            String tag = TrackerConfig.getTag(config);
                            int tagLength = Color.alpha(0) + 1;
                            int tagRotation = (ViewConfiguration.getTapTimeout() >> 16) + 1;
                            int tagOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 159;
                            Object[] tagOut = new Object[1];
                            decodeString(tagLength, tagRotation, true, tagOffset, "", tagOut);
                            tagList = Arrays.asList(tag.split(((String) tagOut[0]).intern()));
                        }
                        // The flags are copied from config when the provider is created, so later
                        // changes to config do not reach an existing provider.
                        boolean ignoreWebViews = config.ignoreWebViews;
                        boolean trackInput = config.trackInput;
                        boolean logEnabled = config.logEnabled;
                        boolean trackScroll = config.trackScroll;
                        provider.ignoreWebViews = ignoreWebViews;
                        provider.trackInput = trackInput;
                        provider.script = new ScriptConfig(scriptUrl, trackScroll);
                        provider.logEnabled = logEnabled;
                        provider.tags = tagList;

                        WebViewCallbackBridge callback = new WebViewCallbackBridge();
                        // The bridge's delegate is this tracker, so callbacks the provider raises
                        // come back here.
                        callback.delegate = tracker;
                        provider.setCallback(callback);
                        provider.attachView(wv);
                        // The identifier is the hash code in hex. A hash code of 255 gives "ff",
                        // and -123 gives "ffffff85".
                        provider.setIdentifier(Integer.toHexString(wv.hashCode()));
                        // The WebView is marked last. If an earlier step in this block throws, the
                        // WebView stays unmarked and a later scan will try it again.
                        attached.put(wv, tracker);
                    }
                }
            }
        }
    }

    /** Returns a field of the tracker in {@code args[0]}, chosen by the selector arguments. */
    public static Object readField(Object[] args, int first, int second, int third) {
        // Only args[0] is read. The three ints are combined bitwise into one selector: 1 and 2
        // pick named fields, and every other value returns config.
        int notSecond = ~second;
        int notThird = ~third;
        int selector = (~(first | notThird) | ~(notSecond | third)) * 979
                + ((first | third) * -979 + (~(notSecond | notThird) * 979 + (second * -978 + first * 980)));
        ViewTracker3 tracker = (ViewTracker3) args[0];
        Object result;
        if (selector == 1) {
            result = tracker.pendingViews;
        } else if (selector == 2) {
            result = tracker.activityCallbacks;
        } else {
            result = tracker.config;
        }
        return result;
    }

    public final void reportView(View view) {
        try {
            // The class is looked up only while targetClass is null. A missing class, or a null
            // className, ends in the catch below and leaves targetClass null.
            if (targetClass == null) {
                targetClass = Class.forName(config.className);
            }
            // Without a current activity, nothing is posted and nothing is logged.
            Activity activity = ActivityTracker.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }
            // The constructor and dispatch replace excludedClasses only with non-null lists;
            // otherwise the empty default stays.
            if (!TrackerConfig.getExcludedClasses(config).isEmpty()) {
                // The check uses the activity found for the view, not the current one. A view from
                // an excluded activity is dropped even while another activity is in front, and a
                // view with no activity found is never excluded.
                Activity activity2 = ViewCollector.findActivity(view);
                if (activity2 != null
                        && TrackerConfig.getExcludedClasses(config).contains(activity2.getClass().getName())) {
                    return;
                }
            }
            // The task receives the tracker, the current activity and the view, and is handed to
            // MainThreadPoster for the background thread.
            MainThreadPoster.postToBackgroundThreadInternal(new Object[]{new ViewTrackingTask(this, activity, view)},
                    1142194109, -1142194109, (int) System.currentTimeMillis());
        } catch (Throwable th) {
            // A failure is logged, not rethrown. The tag and the message pieces are decoded, and
            // the message is a prefix, className, a separator, then the throwable's localized
            // message.
            Object[] tagOut = new Object[1];
            decodeString(14 - TextUtils.indexOf("", ""), (android.os.Process.myTid() >> 22) + 10, false,
                    android.os.Process.getGidForName("") + 215, "", tagOut);
            String str = ((String) tagOut[0]).intern();
            StringBuilder sb = new StringBuilder();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] prefixOut = new Object[1];
            decodeString(20 - View.resolveSize(0, 0), 3 - View.getDefaultSize(0, 0), true,
                    211 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), "", prefixOut);
            sb.append(((String) prefixOut[0]).intern());
            sb.append(config.className);
            Object[] separatorOut = new Object[1];
            decodeString(3 - View.MeasureSpec.getMode(0), 1 - Color.argb(0, 0, 0, 0), false,
                    151 - (ViewConfiguration.getJumpTapTimeout() >> 16), "", separatorOut);
            sb.append(((String) separatorOut[0]).intern());
            sb.append(th.getLocalizedMessage());
            DebugLogger.log(str, sb.toString());
        }
    }

    public static void initConstants() {
        // Called from the static initializer, before the first decode.
        hashSeedA = 287397470;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds values read from one JSON object. Lists start empty and other fields start at Java
     * defaults until the JSON constructor fills them.
     */
    public static final class TrackerConfig {
        public static int stateA;
        public static int stateB = 1;
        public static int stateC;
        public static int stateD = 1;

        /**
         * When true, scanViews reports views directly; when false, it searches them for WebViews.
         * dispatch is the only code that writes it.
         */
        public boolean reportDirectly;

        /**
         * Passed to ViewCollector.collectViews by scanViews, which reads it through dispatch.
         */
        public boolean deepSearch;

        /**
         * Handed to the WebView collector together with includedClasses. It is replaced only when
         * the JSON yields a list.
         */
        public List<String> urlPatterns = new ArrayList<>();

        /**
         * Activity class names whose views reportView drops.
         */
        public List<String> excludedClasses = new ArrayList<>();

        public List<String> includedClasses = new ArrayList<>();

        /**
         * Package prefixes for the scan filter. Each one is cut to three parts before matching.
         */
        public List<String> packageNames = new ArrayList<>();

        /**
         * Name that reportView loads into targetClass.
         */
        public String className;

        /**
         * Prefix that a WebView's class name must start with to get a provider.
         */
        public String scriptName;

        /**
         * Put into each provider's ScriptConfig together with trackScroll.
         */
        public String scriptUrl;

        public boolean logEnabled;

        public String tag;

        /**
         * Lets a view already in attachedTrackers be reported again in direct mode.
         */
        public boolean autoCollect;

        /**
         * Defaults to true when its JSON key is missing.
         */
        public boolean ignoreWebViews;

        public boolean trackScroll;

        public boolean trackInput;

        /**
         * Also defaults to true when its key is missing.
         */
        public boolean trackNavigation;

        /**
         * Leaves every list empty and every other field at its Java default.
         */
        public TrackerConfig() {
        }

        /** Decodes block-encrypted text in {@code source} and stores its first {@code length} chars in {@code out[0]}. */
        public static void decodeBlocks(int length, String source, Object[] out) {
            // Checked throwables are rethrown unchanged through sneakyThrow.
            try {
                char[] sourceChars = source.toCharArray();
                BlockCursor cursor = new BlockCursor();
                // The buffer matches the whole source, but only the first length chars reach
                // out[0], so length must not exceed the source length.
                char[] result = new char[sourceChars.length];
                cursor.index = 0;
                char[] block = new char[2];
                // Chars are taken in pairs, so source must have an even length, or reading index
                // plus one throws.
                while (cursor.index < sourceChars.length) {
                    int index = cursor.index;
                    block[0] = sourceChars[index];
                    block[1] = sourceChars[index + 1];
                    // Each pair goes through 16 rounds. sum starts at a fixed value and drops by a
                    // fixed step after each round, wrapping as an int.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        // The right half is mixed from the left half and sum, then the left half
                        // is mixed from the new right half. The two steps depend on each other, so
                        // they must stay in this order.
                        char right = block[1];
                        char left = block[0];
                        char mixedRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 61724;
                            args[2] = left >>> 5;
                            args[1] = left + sum ^ (left << 4) + (char) (int) (55807 ^ 0x77233348d27aa80cL);
                            // args[0] is the half being replaced. The other three slots carry the
                            // derived terms and a per-step constant.
                            args[0] = (int) right;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-952725446);
                            if (method == null) {
                                int mode = View.MeasureSpec.getMode(0);
                                char second = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class loaded = (Class) ReflectionCache.loadClass(mode, second,
                                        42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                method = loaded.getMethod("", int.class, int.class, int.class, int.class);
                                map.put(-952725446, method);
                            }
                            mixedRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block[1] = mixedRight;
                        char currentLeft = block[0];
                        char mixedLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 27474;
                            args[2] = mixedRight >>> 5;
                            args[1] = mixedRight + sum ^ (mixedRight << 4) + (char) (int) (52625 ^ 0x77233348d27aa80cL);
                            args[0] = (int) currentLeft;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-952725446);
                            if (method == null) {
                                Class loaded = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0),
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                        41 - TextUtils.getCapsMode("", 0, 0));
                                method = loaded.getMethod("", int.class, int.class, int.class, int.class);
                                map.put(-952725446, method);
                            }
                            mixedLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block[0] = mixedLeft;
                        sum -= 40503;
                    }
                    int position = cursor.index;
                    // Both halves are written at the pair's start index before the reflected call
                    // moves the cursor on.
                    result[position] = block[0];
                    result[position + 1] = block[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-1234941609);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0')), 40 - TextUtils.indexOf("", '0')))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-1234941609, method);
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
                // Chars past length are dropped.
                out[0] = new String(result, 0, length);
            } catch (Throwable t) {
                throw ViewTracker3.sneakyThrow(t);
            }
        }

        /** Decodes {@code source} with a key stream derived from {@code keySource} and stores it in {@code out[0]}. */
        public static void decodeStream(char key, int shift, String keySource, String source, Object[] out) {
            try {
                char[] sourceChars = source.toCharArray();
                char[] keyChars = keySource.toCharArray();
                char[] tableChars = "".toCharArray();
                StreamCursor cursor = new StreamCursor();
                int keyLength = keyChars.length;
                char[] keyCopy = new char[keyLength];
                int tableLength = tableChars.length;
                char[] table = new char[tableLength];
                // Key and table are copied, so the changes below leave the input arrays untouched.
                System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
                System.arraycopy(tableChars, 0, table, 0, tableLength);
                // Before the stream starts, the first key char is XORed with key and the third
                // table char is raised by shift.
                keyCopy[0] ^= key;
                table[2] += (char) shift;
                int length = sourceChars.length;
                char[] result = new char[length];
                cursor.index = 0;
                // Unlike the other two decoders, this loop advances cursor.index itself at the end
                // of each pass.
                while (cursor.index < length) {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {cursor};
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(844572084);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass(1
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                    MotionEvent.axisFromString("") + 42)).getMethod("", Object.class);
                            map.put(844572084, method);
                        }
                        // Two reflected calls derive a table index and a key index from the
                        // cursor.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {cursor};
                        Object method2 = map.get(-204678676);
                        if (method2 == null) {
                            method2 = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0),
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    TextUtils.getOffsetBefore("", 0) + 41)).getMethod("", Object.class);
                            map.put(-204678676, method2);
                        }
                        secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // cursor.index modulo 4 picks the key char, so the key needs at least four
                    // chars. At index 6, key char 2 is used.
                    int keyProduct = keyCopy[cursor.index % 4] * 32718;
                    char tableChar = table[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = cursor;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(786100179);
                        if (method == null) {
                            Class loaded = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                                    (char) TextUtils.getTrimmedLength(""), -16777175 - Color.rgb(0, 0, 0));
                            method = loaded.getMethod("", Object.class, int.class, int.class);
                            map.put(786100179, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int keyProduct2 = keyCopy[secondIndex] * 32718;
                    char tableChar2 = table[firstIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = keyProduct2;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(1393811622);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class loaded = (Class) ReflectionCache.loadClass(packedPositionForGroup < 0L
                                    ? -1 : packedPositionForGroup == 0L ? 0 : 1, (char) View.resolveSize(0, 0),
                                    41 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            method = loaded.getMethod("", int.class, int.class);
                            map.put(1393811622, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A table slot and the key slot at secondIndex are overwritten on every pass,
                    // so both change as the stream advances.
                    table[secondIndex] = mixed;
                    // The key slot takes the cursor's value, which also serves as this position's
                    // stream char.
                    char streamChar = keyCopy[secondIndex] = cursor.value;
                    int index = cursor.index;
                    // The output char is the stream char XOR the source char, then XORed with two
                    // fixed masks. The final char cast keeps only the low 16 bits.
                    result[index] = (char) (int) ((long) (streamChar ^ sourceChars[index])
                            ^ (int) (-919218910 ^ 0xa5335e13c935d522L)
                            ^ (char) (int) (8771 ^ 0xa5335e13c935d522L));
                    cursor.index = index + 1;
                }
                // out[0] gets exactly one char per source char.
                out[0] = new String(result);
            } catch (Throwable t) {
                throw ViewTracker3.sneakyThrow(t);
            }
        }

        /**
         * These static accessors return the live fields rather than copies, so changes made
         * through them affect this config.
         */
        public static String getTag(TrackerConfig config) {
            return config.tag;
        }

        public static List getIncludedClasses(TrackerConfig config) {
            return config.includedClasses;
        }

        public static List getExcludedClasses(TrackerConfig config) {
            return config.excludedClasses;
        }

        public static List getUrlPatterns(TrackerConfig config) {
            return config.urlPatterns;
        }

        /** Reads or writes a field of the config in {@code args[0]}, chosen by the selector arguments. */
        public static Object dispatch(Object[] args, int first, int second, int third) {
            // Selectors 1 to 5 pick named branches, and any other value sets excludedClasses. Only
            // args[0] and, for setters, args[1] are read.
            int notFirst = ~first;
            int selector = (~(first | ~second) | ~(second | notFirst | third)) * 235
                    + ((~(notFirst | third) | second) * -470
                    + ((~(~third | notFirst) | second) * -235 + (second * 471 + first * 236)));
            TrackerConfig config = (TrackerConfig) args[0];
            Object result;
            // Getters return the field's value, and setters return the config itself.
            if (selector == 1) {
                result = config.scriptName;
            } else if (selector == 2) {
                // args[1] must be a non-null Boolean, or unboxing throws NullPointerException.
                config.deepSearch = (Boolean) args[1];
                result = config;
            } else if (selector == 3) {
                result = config.deepSearch;
            } else if (selector == 4) {
                config.reportDirectly = (Boolean) args[1];
                result = config;
            } else if (selector == 5) {
                List list = (List) args[1];
                // A null list leaves the current list in place, so the field keeps its earlier
                // value or its empty default.
                if (list != null) {
                    config.includedClasses = list;
                }
                result = config;
            } else {
                List list = (List) args[1];
                if (list != null) {
                    config.excludedClasses = list;
                }
                result = config;
            }
            return result;
        }

        public TrackerConfig(JSONObject json) {
            // Each field is read under a key decoded at run time. A missing key gives an empty
            // string from optString and false from optBoolean, unless a default is passed.
            try {
                Object[] out = new Object[1];
                decodeBlocks(15 - TextUtils.indexOf("", "", 0), "", out);
                // className becomes an empty string, not null, when its key is missing, and
                // reportView's lookup then fails and logs.
                className = json.optString(((String) out[0]).intern());

                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                out = new Object[1];
                decodeStream((char) (42053 - View.getDefaultSize(0, 0)),
                        1943867589 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        "", "", out);
                scriptName = json.optString(((String) out[0]).intern());

                out = new Object[1];
                decodeStream((char) TextUtils.indexOf("", "", 0), TextUtils.indexOf("", '0', 0, 0) + 1,
                        "", "", out);
                scriptUrl = json.optString(((String) out[0]).intern());

                out = new Object[1];
                decodeStream((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 8589),
                        MotionEvent.axisFromString("") + 1, "", "", out);
                logEnabled = json.optBoolean(((String) out[0]).intern());

                out = new Object[1];
                decodeBlocks(18 - (ViewConfiguration.getScrollBarSize() >> 8), "", out);
                json.optBoolean(((String) out[0]).intern());

                out = new Object[1];
                decodeBlocks((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9, "", out);
                // tag is an empty string when missing, which scanViews turns into a null tag list.
                tag = json.optString(((String) out[0]).intern());

                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                out = new Object[1];
                decodeBlocks(11 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        "", out);
                // This Boolean goes through dispatch, so it lands in deepSearch or reportDirectly,
                // the only Boolean setters. The selector's third argument comes from a reflective
                // call on System with this config.
                dispatch(new Object[]{this, json.optBoolean(((String) out[0]).intern())}, 874453461, -874453457,
                        (Integer) System.class.getMethod("", Object.class).invoke(null, this));

                float pointLength = PointF.length(0.0F, 0.0F);
                out = new Object[1];
                decodeStream((char) (ExpandableListView.getPackedPositionType(0L) + 18457),
                        pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1, "", "", out);
                autoCollect = json.optBoolean(((String) out[0]).intern());

                out = new Object[1];
                decodeStream((char) View.getDefaultSize(0, 0), -169247257 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        "", "", out);
                // The second Boolean flag takes the same route through dispatch.
                dispatch(new Object[]{this, json.optBoolean(((String) out[0]).intern())}, 1624572540, -1624572538,
                        (Integer) System.class.getMethod("", Object.class).invoke(null, this));

                out = new Object[1];
                decodeBlocks((ViewConfiguration.getJumpTapTimeout() >> 16) + 13, "", out);
                // The true default turns this flag on when its key is absent.
                ignoreWebViews = json.optBoolean(((String) out[0]).intern(), true);

                out = new Object[1];
                decodeBlocks(10 - View.MeasureSpec.getSize(0), "", out);
                trackScroll = json.optBoolean(((String) out[0]).intern());

                out = new Object[1];
                decodeBlocks((ViewConfiguration.getScrollDefaultDelay() >> 16) + 27, "", out);
                trackInput = json.optBoolean(((String) out[0]).intern());

                out = new Object[1];
                decodeStream((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        View.resolveSizeAndState(0, 0, 0), "", "", out);
                trackNavigation = json.optBoolean(((String) out[0]).intern(), true);

                out = new Object[1];
                decodeBlocks(ExpandableListView.getPackedPositionChild(0L) + 8, "", out);
                // toList may give null, and then the empty default list stays.
                List<String> tempList = JsonMerger.toList(json.optJSONArray(((String) out[0]).intern()));
                if (tempList != null) {
                    urlPatterns = tempList;
                }

                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                out = new Object[1];
                decodeBlocks((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18, "", out);
                // These lists go through dispatch, whose list setters ignore null, so a missing
                // array keeps the included or excluded class list empty.
                dispatch(new Object[]{this, JsonMerger.toList(json.optJSONArray(((String) out[0]).intern()))},
                        490548867, -490548867,
                        (Integer) System.class.getMethod("", Object.class).invoke(null, this));

                out = new Object[1];
                decodeStream((char) (20425 - TextUtils.lastIndexOf("", '0')),
                        -1756105965 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "", "", out);
                dispatch(new Object[]{this, JsonMerger.toList(json.optJSONArray(((String) out[0]).intern()))},
                        -347881958, 347881963,
                        (Integer) System.class.getMethod("", Object.class).invoke(null, this));

                out = new Object[1];
                decodeBlocks(12 - TextUtils.indexOf("", '0'), "", out);
                tempList = JsonMerger.toList(json.optJSONArray(((String) out[0]).intern()));
                // packageNames follows the same rule: a null result keeps the empty list, and an
                // empty list turns off the scan's prefix filter.
                if (tempList != null) {
                    packageNames = tempList;
                }
            } catch (Throwable t) {
                // Any throwable, including checked ones from reflection, is rethrown unchanged
                // through sneakyThrow.
                throw ViewTracker3.sneakyThrow(t);
            }
        }
    }
}
