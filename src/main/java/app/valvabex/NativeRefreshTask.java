/*
 * kc subclass whose a() only calls F on the o1_2 given at construction.
 */
package app.valvabex;

import com.ironsource.kc;

public final class NativeRefreshTask extends kc {
    public final com.ironsource.o1_2 nativeAdBinder;

    public NativeRefreshTask(com.ironsource.o1_2 nativecontroller) {
        nativeAdBinder = nativecontroller;
    }

    @Override
    public void a() {
        nativeAdBinder.F();
    }
}
