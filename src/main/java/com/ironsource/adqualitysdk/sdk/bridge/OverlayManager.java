/*
 * Singleton that places invisible overlay views over container view groups and sends touch events
 * from them back to the main thread. attachOverlay checks each container: one whose children are
 * all text views is skipped; otherwise the Parser decides, from the container's activity, whether
 * to add an overlay or only a layout listener. Every overlay it creates is recorded in a weak map,
 * so clearOverlays can detach it later. A view-attach listener is registered once with
 * ViewCallbackRegistry and removed in clearOverlays. Log text is built at run time by
 * decryptString, a 16-round Feistel-style block decoder. dispatch puts three operations behind one
 * static entry point, chosen by an integer selector.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class OverlayManager {
    /**
     * Keys are the overlay views created in attachOverlay; the values are only markers. Weak keys
     * let an overlay that is no longer referenced drop out without clearOverlays. Access is
     * guarded by this manager's monitor.
     */
    public final WeakHashMap<ViewGroup, Object> overlayViews = new WeakHashMap<>();
    public static OverlayManager instance;
    /**
     * All four fields are -1 until setState replaces the object.
     */
    public DeviceInfo2 currentState = new DeviceInfo2(-1, -1, -1L, -1L);

    /**
     * An 18-entry key table read by decryptString: entries 0..15 feed the 16 rounds, and entries
     * 16 and 17 are applied once after the rounds.
     */
    public static int[] keys;
    public static int flowState;
    public static int cipherState;
    public static int cipherStep;
    public static int flowStep;
    public static int seedA;
    public static int seedB;

    static {
        flowStep = 1;
        cipherStep = 1;
        initKeys();
        TypedValue.complexToFloat(0);
        int step = flowState + 123;
        flowStep = step % 128;
        if (step % 2 == 0) {
            int unused = 73 / 0;
        }
    }

    public ViewAttachListener lifecycleListener;

    /**
     * Must run before any decryptString call; the static block calls it first.
     */
    public static void initKeys() {
        // String decryption key (placeholder values)
        keys = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    /**
     * Decodes data two ints at a time: each pair is one 64-bit block and yields four chars. The
     * first length chars become a String in out[0]. plainChars holds data.length * 2 chars, so
     * length must not exceed that; for example, 14 ints give 7 blocks and 28 chars. A failure
     * inside a reflective call leaves the decode block and is rethrown, unwrapped where possible.
     */
    public static void decryptString(int length, int[] data, Object[] out) {
        try {
            BlockCipher blockCipher = new BlockCipher();
            char[] locals = new char[4];
            char[] plainChars = new char[data.length * 2];
            int[] sourceKeys = keys;
            Throwable failure;
            decode: {
                // The first pass runs each key entry through the reflectively loaded method n.
                // Only the length of its result is used later, as keyLength.
                if (sourceKeys != null) {
                    int count = sourceKeys.length;
                    int[] transformed = new int[count];
                    for (int i = 0; i < count; i++) {
                        cipherStep = (cipherState + 77) % 128;
                        int value;
                        try {
                            Object[] args = {sourceKeys[i]};
                            Map cache = Reflector.methodCache;
                            // The Method is looked up once and cached in Reflector.methodCache
                            // under a fixed id, so later entries and later calls skip the class
                            // load and the getMethod lookup.
                            Object method = cache.get(122833333);
                            if (method == null) {
                                method = ((Class) Reflector.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                        (char) KeyEvent.getDeadChar(0, 0), 41 - KeyEvent.normalizeMetaState(0)))
                                        .getMethod("n", int.class);
                                cache.put(122833333, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        transformed[i] = value;
                    }
                    sourceKeys = transformed;
                }
                int keyLength = sourceKeys.length;
                int[] key = new int[keyLength];
                int[] copySource = keys;
                // The second pass runs the same transform again, and its output becomes the
                // working key for this call. The shared keys array itself is not modified.
                if (copySource != null) {
                    int count = copySource.length;
                    int[] transformed = new int[count];
                    for (int i = 0; i < count; i++) {
                        cipherState = (cipherStep + 33) % 128;
                        int value;
                        try {
                            Object[] args = {copySource[i]};
                            Map cache = Reflector.methodCache;
                            Object method = cache.get(122833333);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) Reflector.loadClass(
                                        1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (Color.rgb(0, 0, 0) + 16777216),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 41)).getMethod("n", int.class);
                                cache.put(122833333, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        transformed[i] = value;
                    }
                    copySource = transformed;
                }
                // Both passes produce arrays as long as keys, so keyLength entries are always
                // available to copy.
                System.arraycopy(copySource, 0, key, 0, keyLength);
                // position is the index of the block's first int in data. The reflective method m
                // moves it on after each block.
                blockCipher.position = 0;
                while (true) {
                    int index = blockCipher.position;
                    // Once position passes the end of data, every block has been written. Only the
                    // first length chars are kept, so padding in the last block is dropped.
                    if (index >= data.length) {
                        out[0] = new String(plainChars, 0, length);
                        return;
                    }
                    cipherStep = (cipherState + 81) % 128;
                    int firstWord = data[index];
                    // Each int is split into its high and low 16-bit halves. Because char is
                    // unsigned, the line-269 rejoin restores the exact bits; for example,
                    // 0x12345678 becomes 0x1234 and 0x5678, then 0x12345678 again.
                    locals[0] = (char) (firstWord >> 16);
                    locals[1] = (char) (firstWord & 65535);
                    index++;
                    int secondWord = data[index];
                    locals[2] = (char) (secondWord >> 16);
                    locals[3] = (char) (secondWord & 65535);
                    blockCipher.left = (locals[0] << 16) + locals[1];
                    blockCipher.right = (locals[2] << 16) + locals[3];
                    // swapKeys is applied to the working key once before the rounds and once after
                    // them for every block.
                    BlockCipher.swapKeys(key);
                    int round = 0;
                    // In each round the left half is XORed with key[round] and passed through
                    // roundFunction. The reflective method k combines the result with the cipher
                    // state. The halves then swap, with the result becoming the new right half.
                    while (round < 16) {
                        int mixed = BlockCipher.roundFunction(blockCipher.left ^= key[round]);
                        int result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = blockCipher;
                            args[2] = blockCipher;
                            args[1] = mixed;
                            args[0] = blockCipher;
                            Map cache = Reflector.methodCache;
                            Object method = cache.get(10695560);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) Reflector.loadClass(
                                        1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) Color.alpha(0), (android.os.Process.myPid() >> 22) + 41))
                                        .getMethod("k", Object.class, int.class, Object.class, Object.class);
                                cache.put(10695560, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        blockCipher.left = blockCipher.right;
                        blockCipher.right = result;
                        round++;
                        cipherStep = (cipherState + 1) % 128;
                    }
                    // After the rounds the halves cross over: the new right is left ^ key[16] and
                    // the new left is right ^ key[17].
                    int left = blockCipher.left;
                    int right = blockCipher.right;
                    int newRight = left ^ key[16];
                    blockCipher.right = newRight;
                    int newLeft = right ^ key[17];
                    blockCipher.left = newLeft;
                    locals[0] = (char) (newLeft >>> 16);
                    locals[1] = (char) (newLeft & 65535);
                    locals[2] = (char) (newRight >>> 16);
                    locals[3] = (char) (newRight & 65535);
                    BlockCipher.swapKeys(key);
                    // position counts ints and each int yields two chars, so the block that starts
                    // at int 4 fills chars 8..11.
                    int offset = blockCipher.position * 2;
                    plainChars[offset] = locals[0];
                    plainChars[offset + 1] = locals[1];
                    plainChars[offset + 2] = locals[2];
                    plainChars[offset + 3] = locals[3];
                    // Advances the cipher position to the next block
                    try {
                        Object[] args = new Object[2];
                        args[1] = blockCipher;
                        args[0] = blockCipher;
                        Map cache = Reflector.methodCache;
                        Object method = cache.get(1365438799);
                        if (method == null) {
                            method = ((Class) Reflector.loadClass(KeyEvent.getDeadChar(0, 0), (char) Color.blue(0),
                                    41 - TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("m", Object.class, Object.class);
                            cache.put(1365438799, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                }
            }
            // Reflective calls wrap their errors in InvocationTargetException, so the cause is
            // thrown when one exists, otherwise the caught throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Static entry point that forwards to attachOverlay on the given manager.
     */
    public static void callAttachOverlay(OverlayManager manager, ViewGroup container,
                                         View.OnLayoutChangeListener layoutListener) {
        int step = flowState + 63;
        flowStep = step % 128;
        int parity = step % 2;
        manager.attachOverlay(container, layoutListener);
        if (parity == 0) {
            int unused = 68 / 0;
        }
        flowStep = (flowState + 119) % 128;
    }

    /**
     * Static entry point that forwards to handleTouchEvent on the given manager.
     */
    public static void callHandleTouchEvent(OverlayManager manager, MotionEvent event) {
        int step = flowStep + 87;
        flowState = step % 128;
        int parity = step % 2;
        manager.handleTouchEvent(event);
        if (parity != 0) {
            int unused = 79 / 0;
        }
        flowStep = (flowState + 31) % 128;
    }

    /**
     * The selector is derived from the three ints: tracing the expression, (1, 0, 0) gives 1 and
     * (0, 0, 0) gives 0. Selector 1 binds a touch listener to a view, selector 2 stores a state,
     * and any other value runs the ancestor search. The first two operations return null.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        int notThird = ~third;
        // Selects the operation encoded by the three integer arguments
        int selector = (~(first | second | third) | (~(~first | notSecond) | ~(notSecond | notThird))) * 676
                + ((~(notSecond | first) | ~(notThird | first)) * 676
                + ((first | third | notSecond) * -676 + (second * -675 + first * 677)));
        ViewGroup result = null;
        if (selector != 1) {
            if (selector != 2) {
                // Walks up from the given group towards the root group
                ViewGroup root = (ViewGroup) args[0];
                ViewGroup current = (ViewGroup) args[1];
                int savedStep = flowStep;
                int step = savedStep + 77;
                flowState = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                // While climbing, result trails one step behind current. When current's parent is
                // the root, the node below current is returned, or the start itself if it is a
                // direct child of the root. If the chain reaches a parent that is not a ViewGroup
                // first, the topmost group reached is returned.
                if (current != null) {
                    result = current;
                    ViewGroup next;
                    for (; current != null; current = next) {
                        ViewParent parent = current.getParent();
                        if (parent == root) {
                            int parentStep = flowStep + 95;
                            flowState = parentStep % 128;
                            if (parentStep % 2 != 0) {
                                int unused = 43 / 0;
                                if (result != current) {
                                    return result;
                                }
                            } else if (result != current) {
                                return result;
                            }
                            break;
                        }
                        if (!(parent instanceof ViewGroup)) {
                            break;
                        }
                        int nextState = flowState = (flowStep + 111) % 128;
                        next = (ViewGroup) parent;
                        flowStep = (nextState + 81) % 128;
                        result = current;
                    }
                    return current;
                }
                savedStep += 81;
                flowState = savedStep % 128;
                result = root;
            } else {
                // args[0] is the manager and args[1] is the new DeviceInfo2, stored through the
                // synchronized setter.
                OverlayManager manager = (OverlayManager) args[0];
                DeviceInfo2 state = (DeviceInfo2) args[1];
                int step = flowState + 21;
                flowStep = step % 128;
                int parity = step % 2;
                manager.setState(state);
                if (parity == 0) {
                    throw null;
                }
                int nextStep = flowState + 73;
                flowStep = nextStep % 128;
                if (nextStep % 2 == 0) {
                    throw null;
                }
            }
        } else {
            // args[0] is the view and args[1] is the touch listener that ListenerBinder attaches
            // to it.
            View view = (View) args[0];
            ViewGroupHolder.TouchListener listener = (ViewGroupHolder.TouchListener) args[1];
            flowStep = ((flowState = (flowStep + 35) % 128) + 41) % 128;
            ListenerBinder.bind(view, listener);
            flowStep = (flowState + 71) % 128;
        }
        return result;
    }

    private OverlayManager() {
    }

    /**
     * Synchronized like getState, so a reader on another thread sees the latest state.
     */
    public final synchronized void setState(DeviceInfo2 state) {
        int previousState = flowState;
        this.currentState = state;
        int step = previousState + 43;
        flowStep = step % 128;
        if (step % 2 != 0) {
            return;
        }
        throw null;
    }

    public final synchronized DeviceInfo2 getState() {
        int step = flowStep + 83;
        flowState = step % 128;
        if (step % 2 == 0) {
            return this.currentState;
        }
        throw null;
    }

    /**
     * Synchronized on the class, so the private constructor runs at most once and every caller
     * shares the same manager.
     */
    public static synchronized OverlayManager getInstance() {
        int step = flowState + 39;
        flowStep = step % 128;
        if (step % 2 != 0) {
            if (instance == null) {
                instance = new OverlayManager();
                flowState = (flowStep + 43) % 128;
            }
            return instance;
        }
        throw null;
    }

    /**
     * Does nothing while a listener is already registered. clearOverlays sets the field back to
     * null, which lets a later call register a fresh one. The adapter field gives the listener a
     * reference back to this manager.
     */
    public final synchronized void registerLifecycleListener() {
        flowState = (flowStep + 21) % 128;
        if (this.lifecycleListener == null) {
            ViewAttachListener listener = new ViewAttachListener();
            listener.adapter = this;
            this.lifecycleListener = listener;
            ViewCallbackRegistry.getInstance().addCallback(this.lifecycleListener);
        }
        int step = flowStep + 51;
        flowState = step % 128;
        if (step % 2 != 0) {
            int unused = 31 / 0;
        }
    }

    /**
     * A null container returns at once.
     */
    public final void attachOverlay(ViewGroup container, View.OnLayoutChangeListener layoutListener) {
        if (container != null) {
            // Containers holding only text views get no overlay
            check: {
                Throwable failure;
                scan: {
                    int index;
                    try {
                        if (container.getChildCount() == 0) {
                            break check;
                        }
                        index = 0;
                    } catch (Throwable e) {
                        failure = e;
                        break scan;
                    }
                    while (true) {
                        int childCount;
                        try {
                            childCount = container.getChildCount();
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        if (index >= childCount) {
                            flowState = (flowStep + 113) % 128;
                            return;
                        }
                        flowStep = (flowState + 69) % 128;
                        try {
                            if (container.getChildAt(index) instanceof TextView) {
                                index++;
                                continue;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        flowStep = (flowState + 43) % 128;
                        break check;
                    }
                }
                // Builds the tag and message for the error log. The second decoded string becomes
                // the message, and the caught throwable is passed along.
                int[] data = {746891028, 1745757067, 1101585904, 566713693, -1927403028, 1599170567, -1511910162, -1612481155, 1728321373, 481531388, -194843117, 707386225, -629311585, -244743870};
                int tagLength = 26 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] a = new Object[1];
                decryptString(tagLength, data, a);
                String tag = ((String) a[0]).intern();
                int[] messageData = {596282801, -693652247, 1168120285, 258167640, 6836988, 91158070, -110601000, -719540070, -775215303, 1851660352, 1557677668, -1858988774, 1200854375, -1396237329, -448951191, -1115900193, 1039247019, -22493178, 776598157, -372552743, -557926558, -730396203, -1487596078, 143829867, 860809292, -1815445493};
                int messageLength = 51 - Color.alpha(0);
                Object[] b = new Object[1];
                decryptString(messageLength, messageData, b);
                LogHelper.logError(tag, ((String) b[0]).intern(), failure);
            }
            // The Parser is asked about the container's activity: an overlay is added first if
            // allowed, otherwise a listener-only attach if that is allowed, otherwise nothing.
            Activity currentActivity = ViewCollector.getActivity(container);
            if (Parser.getInstance().shouldAddOverlay(currentActivity)) {
                flowStep = (flowState + 61) % 128;
                // The fixed view id marks an existing overlay. findViewById searches the whole
                // subtree, so a container that already holds one does not get a second.
                if (container.findViewById(160766228) == null) {
                    OverlayView overlayView = new OverlayView(this, container.getContext());
                    // Alpha 0 keeps the overlay invisible while it still sits in the hierarchy. It
                    // is recorded in the map under this manager's lock before the attach is
                    // posted, so clearOverlays can find it even before the attach runs.
                    overlayView.setAlpha(0.0f);
                    synchronized (this) {
                        this.overlayViews.put(overlayView, new Object());
                    }
                    overlayView.setId(160766228);
                    // The view is added later on the main looper, so this method returns before
                    // the overlay is actually in the container.
                    new Handler(Looper.getMainLooper()).post(new OverlayAttachTask(container, overlayView, layoutListener));
                    return;
                }
            } else if (Parser.getInstance().shouldAttachListener(currentActivity)) {
                // No overlay is added here; only a touch handler and the layout listener are
                // attached to the container.
                scheduleAttach(container, layoutListener);
            }
            int step = flowState + 117;
            flowStep = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return;
        }
        flowState = (flowStep + 113) % 128;
    }

    /**
     * Builds a TouchEventHandler that points back to this manager and posts its attachment,
     * together with the layout listener, to the main looper. The caller's thread never touches the
     * view.
     */
    public final void scheduleAttach(ViewGroup container, View.OnLayoutChangeListener layoutListener) {
        TouchEventHandler listener = new TouchEventHandler();
        listener.adapter = this;
        new Handler(Looper.getMainLooper()).post(new LayoutListenerAttacher(this, container, listener, layoutListener));
        flowState = (flowStep + 73) % 128;
    }

    /**
     * MotionEvent.obtain makes a copy because the caller's event may be recycled after this
     * returns. The copy goes to TouchClickHandler on the main thread. A failure is logged through
     * ErrorLogger rather than thrown to the caller.
     */
    public final void handleTouchEvent(MotionEvent event) {
        try {
            MotionEvent copy = MotionEvent.obtain(event);
            MainThreadPoster.runOnMainThread(new TouchClickHandler(this, copy));
        } catch (Throwable e) {
            int[] data = {746891028, 1745757067, 1101585904, 566713693, -1927403028, 1599170567, -1511910162, -1612481155, 1728321373, 481531388, -194843117, 707386225, -629311585, -244743870};
            long uptimeMillis = SystemClock.uptimeMillis();
            int tagLength = 27 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] a = new Object[1];
            decryptString(tagLength, data, a);
            String tag = ((String) a[0]).intern();
            int[] messageData = {596282801, -693652247, 1713613919, 1008435369, 815840588, -245358058, 932518294, 1466059546, 332342744, 1552953964, -1885536800, 1932273851, 42733848, -1093368973, 1567512087, -699607540};
            int messageLength = -16777184 - Color.rgb(0, 0, 0);
            Object[] b = new Object[1];
            decryptString(messageLength, messageData, b);
            ErrorLogger.logException(tag, ((String) b[0]).intern(), e, false);
            return;
        }
        flowState = (flowStep + 75) % 128;
    }

    /**
     * Acts only while a lifecycle listener is registered. It detaches every tracked overlay,
     * empties the map, unregisters the listener and nulls it. The whole method holds this
     * manager's monitor, so an attachOverlay call waiting to record a new overlay blocks until it
     * finishes.
     */
    public final synchronized void clearOverlays() {
        try {
            if (this.lifecycleListener != null) {
                Iterator<ViewGroup> iterator = this.overlayViews.keySet().iterator();
                while (iterator.hasNext()) {
                    // removeView changes the parent, not the map, so iterating the key set while
                    // detaching does not alter it.
                    View container = iterator.next();
                    ViewParent parent = container.getParent();
                    if (parent instanceof ViewGroup) {
                        int step = flowState + 43;
                        flowStep = step % 128;
                        if (step % 2 != 0) {
                            ((ViewGroup) parent).removeView(container);
                            continue;
                        }
                        ((ViewGroup) parent).removeView(container);
                        throw null;
                    }
                }
                this.overlayViews.clear();
                Object[] hashArgs = new Object[1];
                Object[] args = new Object[2];
                ViewCallbackRegistry vcr = (ViewCallbackRegistry) (args[0] = ViewCallbackRegistry.getInstance());
                args[1] = this.lifecycleListener;
                hashArgs[0] = vcr;
                Class[] parameterTypes = {Object.class};
                // The listener is removed from the registry through dispatchUnregister with args
                // {registry, listener}. That method does not read its three int arguments, so the
                // identity hash passed here has no effect on the result.
                ViewCallbackRegistry.dispatchUnregister(args, 15008747, -15008747,
                        ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, hashArgs)).intValue());
                this.lifecycleListener = null;
                flowState = (flowStep + 113) % 128;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased at run time, so any throwable, checked or not, leaves without a
     * throws clause. Declaring a RuntimeException return lets callers write throw sneakyThrow(t)
     * so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
