package app.valvabex;

import com.ironsource.c3_2;

/**
 * Function reference that unwraps the wrapped value and hands it to
 * {@code c3_2.a} together with the bound receiver.
 */
public final class DispatchLambda extends x3.h_2 implements w3.l_2 {

    public DispatchLambda(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature);
    }

    public final void dispatch(Object param) {
        // Field b must hold a c3_2, or this cast throws ClassCastException.
        c3_2.a((c3_2) b, param);
    }

    @Override
    public Object invoke(Object p1) {
        // A non-i3.e_2 argument fails the cast; only its field a is dispatched.
        dispatch(((i3.e_2) p1).a);
        return i3.g.c;
    }
}
