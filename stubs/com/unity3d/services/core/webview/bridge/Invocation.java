// Stand-in for the Unity Ads SDK's com.unity3d.services.core.webview.bridge.Invocation (ad service, not served by a registry): only the members this app's code calls.
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
