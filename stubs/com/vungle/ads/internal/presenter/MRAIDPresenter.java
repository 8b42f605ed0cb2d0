// Stand-in for the Vungle SDK's com.vungle.ads.internal.presenter.MRAIDPresenter (ad service, not served by a registry): only the members this app's code calls.
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
}
