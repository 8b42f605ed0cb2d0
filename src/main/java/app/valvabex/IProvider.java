/*
 * Kotlin zero-argument factory whose shared INSTANCE returns a new I_2 each time it is invoked.
 */
package app.valvabex;

import com.ironsource.I_2;

public final class IProvider extends kotlin.jvm.internal.Lambda<I_2> implements kotlin.jvm.functions.Function0<I_2> {
    public static final IProvider INSTANCE = new IProvider(0);

    public IProvider(int arity) {
        super(arity);
    }

    @Override
    public final I_2 invoke() {
        return new I_2();
    }
}
