package app.valvabex;

import com.ironsource.c3_2;

/**
 * Function reference that unwraps the wrapped value and hands it to
 * {@code c3_2.b} together with the bound receiver.
 */
public final class NotifyLambda extends x3.h_2 implements w3.l_2 {

    public NotifyLambda(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature);
    }

    public final void notify(Object param) {
        // Field b must hold a c3_2, or this cast throws ClassCastException.
        c3_2.b((c3_2) b, param);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be an i3.e_2; only its field a is passed on.
        notify(((i3.e_2) p1).a);
        return i3.g.c;
    }
}
