// Stand-in for the Unity Ads SDK's com.unity3d.services.UnityServices (ad service, not served by a registry): only the members this app's code calls.
package com.unity3d.services;

public class UnityServices {
}
