// Stand-in for the Meta Audience Network SDK's com.facebook.ads.internal.view.component.CircularProgressView (ad service, not served by a registry): only the members this app's code calls.
package com.facebook.ads.internal.view.component;

public class CircularProgressView extends android.view.View {
    public CircularProgressView(android.content.Context context) {
        super(context);
    }
}
