// Stand-in for the Ogury (Presage) SDK's io.presage.interstitial.optinvideo.PresageOptinVideo (ad service SDK, not served by a registry): only the members this app's code calls.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private PresageOptinVideoCallback optinVideoCallback;

    public void setOptinVideoCallback(PresageOptinVideoCallback optinVideoCallback) {
        this.optinVideoCallback = optinVideoCallback;
    }
}
