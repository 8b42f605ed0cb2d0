package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Owner of the event controller that the ad-loading tasks report to.
 */
public class AdLoaderHost {
    public EventController eventController;

    public AdLoaderHost(EventController eventController) {
        this.eventController = eventController;
    }
}
