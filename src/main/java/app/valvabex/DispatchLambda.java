package app.valvabex;

import com.ironsource.c3_2;

/**
 * Function reference that unwraps the wrapped value and hands it to
 * {@code c3_2.a} together with the bound receiver.
 */
public final class DispatchLambda extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    public DispatchLambda(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }

    public final void dispatch(Object param) {
        // The bound receiver must be a c3_2, or this cast throws ClassCastException.
        c3_2.a((c3_2) receiver, param);
    }

    @Override
    public Object invoke(Object p1) {
        // A non-i3.e_2 argument fails the cast; only its field a is dispatched.
        dispatch(((i3.e_2) p1).a);
        return kotlin.Unit.INSTANCE;
    }
}
