package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.CancellationSignal;

/**
 * State of DefaultSpecialEffectsController's end-of-animation runnable: the container that ends
 * the animated view's transition, and the effect to mark complete.
 */
public final class TransitionEnd {
    public final ViewGroup container;
    public final View view;
    public final Effect effect;

    TransitionEnd(ViewGroup container, View view, SpecialEffectsController.Operation operation, CancellationSignal signal) {
        this.container = container;
        this.view = view;
        this.effect = new Effect(operation, signal);
    }

    /**
     * One special effect of an operation; complete() marks it complete, which completes the operation
     * once all its effects are.
     */
    public static final class Effect {
        private final SpecialEffectsController.Operation operation;
        private final CancellationSignal signal;

        Effect(SpecialEffectsController.Operation operation, CancellationSignal signal) {
            this.operation = operation;
            this.signal = signal;
        }

        public void complete() {
            operation.completeSpecialEffect(signal);
        }
    }
}
