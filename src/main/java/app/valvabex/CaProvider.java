package app.valvabex;

import com.ironsource.ca;

/**
 * Supplies a new {@code ca} instance on each call.
 */
public final class CaProvider extends kotlin.jvm.internal.Lambda<ca> implements kotlin.jvm.functions.Function0<ca> {

    /**
     * This is a shared instance with arity 0, matching invoke() taking no arguments.
     */
    public static final CaProvider INSTANCE = new CaProvider(0);

    public CaProvider(int arity) {
        super(arity);
    }

    @Override
    public final ca invoke() {
        return new ca(null);
    }
}
