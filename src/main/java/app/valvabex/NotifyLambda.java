package app.valvabex;

import com.ironsource.c3_2;

/**
 * Function reference that unwraps the wrapped value and hands it to
 * {@code c3_2.b} together with the bound receiver.
 */
public final class NotifyLambda extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    public NotifyLambda(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }

    public final void notify(Object param) {
        // The bound receiver must be a c3_2, or this cast throws ClassCastException.
        c3_2.b((c3_2) receiver, param);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be an i3.e_2; only its field a is passed on.
        notify(((i3.e_2) p1).a);
        return kotlin.Unit.INSTANCE;
    }
}
