/*
 * kc subclass that stores a View with its FrameLayout.LayoutParams and, when a() runs, passes both
 * to G on the o1_2 it was built with.
 */
package app.valvabex;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.kc;

public final class ViewLayoutTask extends kc {
    public final com.ironsource.o1_2 nativeAdBinder;
    public final View view;
    public final FrameLayout.LayoutParams layoutParams;

    /**
     * The view and its params are only stored here, and reach o1_2.G when a() runs.
     */
    public ViewLayoutTask(com.ironsource.o1_2 nativeAdController, View view, FrameLayout.LayoutParams layoutparams) {
        nativeAdBinder = nativeAdController;
        this.view = view;
        layoutParams = layoutparams;
    }

    @Override
    public void a() {
        nativeAdBinder.G(view, layoutParams);
    }
}
