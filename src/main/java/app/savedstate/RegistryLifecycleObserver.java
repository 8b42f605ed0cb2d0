/*
 * Toggles whether a SavedStateRegistry may save state as its owner's lifecycle moves: starting
 * allows saving and stopping forbids it, applied through SavedStateRegistryAccess.
 */
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryAccess;

import kotlin.jvm.internal.Intrinsics;

public final class RegistryLifecycleObserver implements LifecycleEventObserver {
    public final SavedStateRegistry registry;

    public RegistryLifecycleObserver(SavedStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        SavedStateRegistry registry = this.registry;
        // Throws if the registry passed to the constructor was null, so a badly built observer
        // fails on its first event.
        Intrinsics.checkNotNullParameter(registry, "this$0");
        boolean z;
        if (event == Lifecycle.Event.ON_START) {
            z = true;
        } else if (event != Lifecycle.Event.ON_STOP) {
            return;
        } else {
            z = false;
        }
        SavedStateRegistryAccess.setAllowingSavingState(registry, z);
    }
}
