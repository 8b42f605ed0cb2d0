/*
 * Kotlin zero-argument factory whose shared INSTANCE builds a new y3_2 on every invocation.
 */
package app.valvabex;

import com.ironsource.y3_2;

public final class Y3Provider extends kotlin.jvm.internal.Lambda<y3_2> implements kotlin.jvm.functions.Function0<y3_2> {
    public static final Y3Provider INSTANCE = new Y3Provider(0);
    public Y3Provider(int arity) {
        super(arity);
    }
    @Override
    public final y3_2 invoke() {
        return new y3_2();
    }
}
