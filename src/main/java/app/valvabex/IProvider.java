package app.valvabex;

import com.ironsource.I_2;

public final class IProvider extends x3.j_2 implements w3.a_2 {
    /**
     * This instance is shared, but every invoke() returns a new I_2.
     */
    public static final IProvider INSTANCE = new IProvider(0);

    public IProvider(int arity) {
        super(arity);
    }

    @Override
    public final I_2 invoke() {
        return new I_2();
    }
}
