// Stand-in for the AppLovin SDK's com.applovin.communicator.AppLovinCommunicatorMessage (ad service SDK, not served by a registry): only what this app's code names.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
