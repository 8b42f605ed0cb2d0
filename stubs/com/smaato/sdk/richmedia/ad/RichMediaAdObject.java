// Stand-in for the Smaato SDK's com.smaato.sdk.richmedia.ad.RichMediaAdObject (ad service, not served by a registry): only the members this app's code calls.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdObject {
}
