// Stand-in for the AppLovin SDK's com.applovin.communicator.AppLovinCommunicatorSubscriber (ad service SDK, not served by a registry): only the members this app's code implements.
package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {
    String getCommunicatorId();

    void onMessageReceived(AppLovinCommunicatorMessage message);
}
