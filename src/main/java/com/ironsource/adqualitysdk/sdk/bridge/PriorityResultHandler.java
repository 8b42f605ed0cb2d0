/*
 * Takes the ad items reported to a RequestDispatcher.ListListener and decides what to send. Items
 * are ordered through a PriorityQueue of PrioritizedAd. Each enabled ad is collected, and each
 * disabled one has its payload removed from the controller's session manager. Enabled ads with an
 * empty key are first passed to PrioritizedAd.dispatch together with the SDK token. The collected
 * ads go to EventController.sendEvents with a SendCompletionHandler pointing back to this handler.
 * A null or empty list, or any Exception along the way, calls EventController.resetActive instead.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

public final class PriorityResultHandler implements RequestDispatcher.ListListener {
    /**
     * Controller that supplies the enabled check, the event sender, the session manager and the
     * reset; fixed at construction.
     */
    public final EventController manager;

    @Override
    public final void onResults(final List<AdItem> result) {
        EventController controller = manager;
        try {
            if (result == null || result.isEmpty()) {
                EventController.resetActive(controller);
                return;
            }
            // Items are wrapped and drained with poll, so ready keeps the order set by
            // PrioritizedAd's comparison, not the input order.
            PriorityQueue<PrioritizedAd> queue = new PriorityQueue<>();
            for (AdItem adItem : result) {
                queue.add(new PrioritizedAd(adItem));
            }
            ArrayList<PrioritizedAd> ready = new ArrayList<>();
            for (PrioritizedAd nextAd = queue.poll(); nextAd != null; nextAd = queue.poll()) {
                int step = EventController.cursor + 91;
                EventController.cursorNext = step % 128;
                if (step % 2 != 0) {
                    controller.isEventEnabled(nextAd);
                    throw null;
                }
                if (controller.isEventEnabled(nextAd)) {
                    if (TextUtils.isEmpty(nextAd.getKey())) {
                        int keyStep = EventController.cursorNext = (EventController.cursor + 9) % 128;
                        DeviceInfoPayload sender = controller.eventSender;
                        int senderStep = keyStep + 51;
                        EventController.cursor = senderStep % 128;
                        if (senderStep % 2 == 0) {
                            throw null;
                        }
                        // The ad's identity hash code is fetched through reflection and passed as
                        // the last argument; a reflection failure lands in the catch below and
                        // resets the controller.
                        Object[] args = {nextAd, sender.getSdkConfig().getToken()};
                        Class[] types = {Object.class};
                        PrioritizedAd.dispatch(args, -51711761, 51711762,
                                (Integer) System.class.getMethod("identityHashCode", types).invoke(null, nextAd));
                    }
                    ready.add(nextAd);
                } else {
                    int removeStep = EventController.cursorNext + 39;
                    EventController.cursor = removeStep % 128;
                    if (removeStep % 2 == 0) {
                        throw null;
                    }
                    controller.sessionManager.remove(nextAd.getPayload());
                }
            }
            // Nothing is sent when every ad was disabled, and resetActive is not called in that
            // case either.
            if (!ready.isEmpty()) {
                SendCompletionHandler completion = new SendCompletionHandler();
                completion.owner = this;
                int sendStep = EventController.cursorNext + 99;
                EventController.cursor = sendStep % 128;
                if (sendStep % 2 == 0) {
                    controller.sendEvents(ready, completion);
                    throw null;
                }
                controller.sendEvents(ready, completion);
                EventController.cursor = (EventController.cursorNext + 67) % 128;
            }
        } catch (Exception e) {
            EventController.resetActive(controller);
        }
    }

    public PriorityResultHandler(final EventController manager) {
        this.manager = manager;
    }
}
