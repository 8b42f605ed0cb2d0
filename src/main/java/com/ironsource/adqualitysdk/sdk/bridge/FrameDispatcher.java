/*
 * Keeps one process-wide dispatcher that holds a map of pending entries and a Handler bound to the
 * main looper, and moves its work onto the main thread through MainThreadPoster. addListener,
 * removeListener and flush each wrap the dispatcher in a task object and post it, so they return
 * before that work runs. dispatchPending looks at a snapshot of the pending map and posts a
 * FrameScheduler only when the snapshot is non-empty and no dispatch is already marked. The static
 * getters and dispatch give the task classes access to the frame callback, listener, handler and a
 * copy of the map, while stateA and stateB are shared counters that most calls rewrite.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.AbstractMap;
import java.util.HashMap;

public final class FrameDispatcher {

    /**
     * Created lazily, and only by the synchronized getInstance, so there is at most one dispatcher
     * per process.
     */
    public static FrameDispatcher instance;
    public static int stateB = 1;
    public static int stateA;
    /**
     * Set to true when a FrameScheduler is posted; while it stays true, dispatchPending posts
     * nothing more.
     */
    public boolean pendingDispatch;
    public Choreographer.FrameCallback frameCallback;
    public ActivityCallbacks listener;
    /**
     * Raw map of pending entries; dispatchPending and dispatch read it only through copies, so
     * callers never iterate the live map.
     */
    public final HashMap pending;
    /**
     * Bound to the main looper in the constructor, so anything posted through it runs on the UI
     * thread whichever thread built the dispatcher.
     */
    public final Handler mainHandler;

    static {
        initialize();
        View.MeasureSpec.getMode(0);
        Color.rgb(0, 0, 0);
        ViewConfiguration.getTapTimeout();
        // With stateB starting at 1, this leaves stateA at (1 + 111) % 128 = 112.
        stateA = (stateB + 111) % 128;
    }

    public static Choreographer.FrameCallback getFrameCallback(FrameDispatcher dispatcher) {
        int counter = stateB + 59;
        int next = counter % 128;
        stateA = next;
        int parity = counter % 2;
        Choreographer.FrameCallback callback = dispatcher.frameCallback;
        if (parity != 0) {
            throw null;
        }
        next += 101;
        stateB = next % 128;
        return callback;
    }

    public static ActivityCallbacks getListener(FrameDispatcher dispatcher) {
        int next = stateA = (stateB + 47) % 128;
        ActivityCallbacks activityCallbacks = dispatcher.listener;
        int counter = next + 71;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int unused = 72 / 0;
        }
        return activityCallbacks;
    }

    public static void triggerDispatch(FrameDispatcher dispatcher) {
        int counter = stateB + 23;
        stateA = counter % 128;
        int parity = counter % 2;
        dispatcher.dispatchPending();
        if (parity != 0) {
            throw null;
        }
        stateA = (stateB + 117) % 128;
    }

    public static void initialize() {
    }

    /**
     * Synchronized so that two threads calling at once cannot both see null and create two
     * instances.
     */
    public static synchronized FrameDispatcher getInstance() {
        stateB = (stateA + 125) % 128;
        if (instance == null) {
            instance = new FrameDispatcher();
        }
        FrameDispatcher adVar = instance;
        stateB = (stateA + 71) % 128;
        return adVar;
    }

    public final void dispatchPending() {
        // The emptiness check runs on the copy, and the flag is raised before posting, so a second
        // call made before the scheduler runs posts nothing.
        if (!this.pendingDispatch) {
            stateA = (stateB + 43) % 128;
            AbstractMap linkedHashMap = new HashMap<>(this.pending);
            stateA = (stateB + 1) % 128;
            if (!linkedHashMap.isEmpty()) {
                this.pendingDispatch = true;
                MainThreadPoster.runOnMainThread(new FrameScheduler(this));
                return;
            }
        }
        stateB = (stateA + 119) % 128;
    }

    // The arithmetic on the three selector values picks the handler getter, the callback setter or a copy of the pending map.
    public static Object dispatch(Object[] args, int selector, int complement, int salt) {
        // both is selector AND complement, either is selector OR complement. Example: selector 1,
        // complement 0, salt 0 gives -756 + 1512 + 0 - 0 - 755 = 1, the handler branch; selector
        // 0, complement 0, salt 0 gives -756 + 756 = 0, the map-copy branch.
        int both = ~(~selector | ~complement);
        int either = selector | complement;
        int branch = (either | ~salt) * 756 + ((~(either | salt) | both) * -756 + (both * 1512 + (complement * -755 + selector * -755)));
        Object obj;
        // Branch 1 returns mainHandler, branch 2 stores args[1] as the frame callback and returns
        // it, and any other value returns a fresh copy of pending.
        if (branch != 1) {
            if (branch != 2) {
                FrameDispatcher adVar2 = (FrameDispatcher) args[0];
                stateB = (stateA + 77) % 128;
                obj = new HashMap<>(adVar2.pending);
                int counter = stateB + 113;
                stateA = counter % 128;
                if (counter % 2 != 0) {
                    throw null;
                }
            } else {
                FrameDispatcher adVar3 = (FrameDispatcher) args[0];
                Choreographer.FrameCallback frameCallback = (Choreographer.FrameCallback) args[1];
                int current = stateB;
                stateA = (current + 85) % 128;
                adVar3.frameCallback = frameCallback;
                stateA = (current + 65) % 128;
                obj = frameCallback;
            }
        } else {
            FrameDispatcher adVar = (FrameDispatcher) args[0];
            int counter = stateB + 31;
            int next = counter % 128;
            stateA = next;
            int parity = counter % 2;
            Handler handler = adVar.mainHandler;
            if (parity != 0) {
                int unused = 93 / 0;
            }
            obj = handler;
            next += 91;
            stateB = next % 128;
        }
        return obj;
    }

    /**
     * Private, so getInstance is the only way to obtain a dispatcher.
     */
    private FrameDispatcher() {
        this.pending = new HashMap();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void addListener(BridgeTask task) {
        // The listener is attached later on the main thread by AddListenerTask, not during this
        // call.
        MainThreadPoster.runOnMainThread(new AddListenerTask(this, task));
        stateB = (stateA + 1) % 128;
    }

    public final synchronized void flush() {
        // Synchronized on the dispatcher; the view work itself runs later in ViewInitTask on the
        // main thread.
        MainThreadPoster.runOnMainThread(new ViewInitTask(this));
        stateB = (stateA + 87) % 128;
    }

    public final void removeListener(BridgeTask bridgeTask) {
        // Removal is posted like addListener, so it happens on the main thread after this method
        // returns.
        MainThreadPoster.runOnMainThread(new FrameCallbackRemover(this, bridgeTask));
        int counter = stateB + 3;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }
}
