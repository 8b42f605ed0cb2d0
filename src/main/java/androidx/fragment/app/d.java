package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

/**
 * State of DefaultSpecialEffectsController's end-of-animation runnable: the container that ends
 * the animated view's transition, and the effect to mark complete.
 */
public final class d {
    public final ViewGroup a;
    public final View b;
    public final Effect c;

    d(ViewGroup container, View view, DefaultSpecialEffectsController.SpecialEffectsInfo info) {
        this.a = container;
        this.b = view;
        this.c = new Effect(info);
    }

    /**
     * The special effect whose d() marks it complete.
     */
    public static final class Effect {
        private final DefaultSpecialEffectsController.SpecialEffectsInfo info;

        Effect(DefaultSpecialEffectsController.SpecialEffectsInfo info) {
            this.info = info;
        }

        public void d() {
            info.completeSpecialEffect();
        }
    }
}
