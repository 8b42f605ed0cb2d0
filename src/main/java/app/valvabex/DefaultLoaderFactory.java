/*
 * Kotlin zero-argument function object whose invoke builds a new lc from fixed constructor
 * arguments; INSTANCE is the shared copy to hand out.
 */
package app.valvabex;

import com.ironsource.lc;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultLoaderFactory extends Lambda<lc> implements Function0<lc> {

    public static final DefaultLoaderFactory INSTANCE = new DefaultLoaderFactory(0);

    public DefaultLoaderFactory(int arity) {
        super(arity);
    }

    @Override
    public final lc invoke() {
        // Each call allocates a new object, and nothing is cached between calls.
        return new lc(0, null, null, 7, null);
    }
}
