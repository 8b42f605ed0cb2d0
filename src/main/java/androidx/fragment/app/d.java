package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.CancellationSignal;

/**
 * State of DefaultSpecialEffectsController's end-of-animation runnable: the container that ends
 * the animated view's transition, and the effect to mark complete.
 */
public final class d {
    public final ViewGroup a;
    public final View b;
    public final Effect c;

    d(ViewGroup container, View view, SpecialEffectsController.Operation operation, CancellationSignal signal) {
        this.a = container;
        this.b = view;
        this.c = new Effect(operation, signal);
    }

    /**
     * One special effect of an operation; d() marks it complete, which completes the operation
     * once all its effects are.
     */
    public static final class Effect {
        private final SpecialEffectsController.Operation operation;
        private final CancellationSignal signal;

        Effect(SpecialEffectsController.Operation operation, CancellationSignal signal) {
            this.operation = operation;
            this.signal = signal;
        }

        public void d() {
            operation.completeSpecialEffect(signal);
        }
    }
}
