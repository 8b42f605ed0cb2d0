package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told how the sending of a batch of reports ended; either way the controller is no longer busy
 * sending.
 */
public final class SendCompletionHandler implements Callback {
    public PriorityResultHandler owner;

    @Override
    public void onResponse(HttpResponse response) {
        EventController.resetActive(this.owner.manager);
    }

    @Override
    public void onFailure(HttpResponse response, String message) {
        EventController.resetActive(this.owner.manager);
    }
}
