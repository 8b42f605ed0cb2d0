/*
 * A communicator subscriber that only carries the id given at construction. getCommunicatorId
 * returns that id, and onMessageReceived ignores every message it is given.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

public final class CommunicatorSubscriber implements AppLovinCommunicatorSubscriber {
    public final String communicatorId;

    public final String getCommunicatorId() {
        return this.communicatorId;
    }

    @Override
    public final void onMessageReceived(AppLovinCommunicatorMessage appLovinCommunicatorMessage) {
    }

    public CommunicatorSubscriber(String str) {
        this.communicatorId = str;
    }
}
