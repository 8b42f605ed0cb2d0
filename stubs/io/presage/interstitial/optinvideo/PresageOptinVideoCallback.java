// Stand-in for the Ogury (Presage) SDK's io.presage.interstitial.optinvideo.PresageOptinVideoCallback (ad service SDK, not served by a registry): only what this app's code names.
package io.presage.interstitial.optinvideo;

public interface PresageOptinVideoCallback {
}
