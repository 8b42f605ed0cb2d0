// Stand-in for the myTarget SDK's com.my.target.ads.MyTargetView (ad service SDK, not served by a registry): only what this app's code names.
package com.my.target.ads;

public class MyTargetView extends android.widget.FrameLayout {
    public MyTargetView(android.content.Context context) {
        super(context);
    }

    public static final class AdSize {
    }

    public interface MyTargetViewListener {
    }
}
