/*
 * Static helpers that read typed arguments from a list by position and pass them to Android calls.
 * They register and unregister broadcast receivers through a service object from ReceiverHelper,
 * read either half of a Pair, fetch the MediaPlayer behind a VideoView and return a timestamp.
 * Every method steps the shared static fields state and counter modulo 128. Several methods pick
 * argument positions by the parity of the new value, so a result can depend on which methods ran
 * before. dispatch is a thin entry point that wraps its list in an array for resolveService.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.VideoView;

import java.util.List;

public final class ContextFunctions extends ArgumentReader {

    /**
     * Shared by every static method here; each call sets one of the pair from the other plus a
     * constant, modulo 128, so both stay within 0 to 127.
     */
    public static int state = 1;
    public static int counter;

    static {
        initialize();
        ViewConfiguration.getDoubleTapTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        KeyEvent.keyCodeFromString("");
        TextUtils.getOffsetBefore("", 0);
        TextUtils.getTrimmedLength("");
        Color.blue(0);
        AndroidCharacter.getMirror('0');
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.lastIndexOf("", '0', 0);
        Color.blue(0);
        KeyEvent.normalizeMetaState(0);
        Color.alpha(0);
        ViewConfiguration.getPressedStateDuration();
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getMaximumDrawingCacheSize();
        SystemClock.uptimeMillis();
        // state already holds its initial value 1 here, so i is 100, counter starts at 100 and,
        // since i is even, the branch below is not taken.
        int i = state + 99;
        counter = i % 128;
        if (i % 2 != 0) {
            int unused = 15 / 0;
        }
    }

    public static void initialize() {}

    public static long getTimestamp() {
        state = (counter + 79) % 128;
        // The value comes from ReflectiveInvoker.elapsedRealtime, called with a marker pair and
        // the current wall-clock time truncated to int; the boxed Long it returns is unboxed and
        // returned.
        long delta = ((Long) ReflectiveInvoker.elapsedRealtime(new Object[0], 1986338488, -1986338488, (int) System.currentTimeMillis()))
                .longValue();
        state = (counter + 57) % 128;
        return delta;
    }

    public static Object registerReceiver(List<Object> args) {
        int i = counter + 67;
        state = i % 128;
        Context context;
        BroadcastReceiver receiver;
        Object filterArg;
        // The context and receiver always come from positions 0 and 1, and parity only moves the
        // IntentFilter: position 4 for even i, position 2 for odd. Example: counter 100 gives i
        // 167, which is odd, so position 2 is read.
        if (i % 2 == 0) {
            context = ArgumentReader.getTypedArg(args, 0, Context.class);
            receiver = ArgumentReader.getTypedArg(args, 1, BroadcastReceiver.class);
            filterArg = ArgumentReader.getTypedArg(args, 4, IntentFilter.class);
        } else {
            context = ArgumentReader.getTypedArg(args, 0, Context.class);
            receiver = ArgumentReader.getTypedArg(args, 1, BroadcastReceiver.class);
            filterArg = ArgumentReader.getTypedArg(args, 2, IntentFilter.class);
        }
        IntentFilter filter = (IntentFilter) filterArg;
        // The receiver is registered with the object ReceiverHelper.getService returns for the
        // context, not with the context itself.
        ReceiverHelper.registerReceiver(ReceiverHelper.getService(context), receiver, filter);
        int i1 = state + 61;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return null;
    }

    public static Object getSecond(List<Object> args) {
        int i = counter + 63;
        state = i % 128;
        int parity = i % 2;
        // The Pair at position 0 is read after the counters are stepped, and its second element is
        // returned as stored, null included.
        return ArgumentReader.getTypedArg(args, 0, Pair.class).second;
    }

    public static Object resolveService(Object[] args, int marker, int inverseMarker, int hash) {
        List<Object> list = (List<Object>) args[0];
        int i = counter + 113;
        state = i % 128;
        // The Context index depends on parity: position 1 when i is even, position 0 when odd.
        // Example: counter 100 gives i 213, odd, so position 0.
        return ReceiverHelper.getService(ArgumentReader.getTypedArg(list, i % 2 == 0 ? 1 : 0, Context.class));
    }

    public static Object getVideoPlayer(List<Object> args) {
        int i = state + 99;
        counter = i % 128;
        int parity = i % 2;
        MediaPlayer player = ViewBinder.getPlayer(ArgumentReader.getTypedArg(args, 0, VideoView.class));
        int i1 = counter + 125;
        state = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return player;
    }

    public static Object dispatch(List<Object> args) {
        return resolveService(new Object[]{args}, 1802843218, -1802843218, (int) System.currentTimeMillis());
    }

    public static Object getFirst(List<Object> args) {
        counter = (state + 11) % 128;
        Object first = ArgumentReader.getTypedArg(args, 0, Pair.class).first;
        int i = counter + 97;
        state = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return first;
    }

    public static Object unregisterReceiver(List<Object> args) {
        int i = state + 117;
        counter = i % 128;
        Context context;
        Object receiverArg;
        // Positions swap with parity here: odd i reads the context from position 1 and the
        // receiver from position 0, while even i uses the usual order, context at 0 and receiver
        // at 1.
        if (i % 2 != 0) {
            context = ArgumentReader.getTypedArg(args, 1, Context.class);
            receiverArg = ArgumentReader.getTypedArg(args, 0, BroadcastReceiver.class);
        } else {
            context = ArgumentReader.getTypedArg(args, 0, Context.class);
            receiverArg = ArgumentReader.getTypedArg(args, 1, BroadcastReceiver.class);
        }
        BroadcastReceiver receiver = (BroadcastReceiver) receiverArg;
        // Unregistering goes through the same ReceiverHelper service lookup as registerReceiver,
        // so both act on the same kind of object for a given context.
        ReceiverHelper.unregisterReceiver(ReceiverHelper.getService(context), receiver);
        state = (counter + 21) % 128;
        return null;
    }
}
