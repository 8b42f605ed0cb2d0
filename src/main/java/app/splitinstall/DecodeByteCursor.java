package app.splitinstall;

import android.content.Context;

import support.Provider;

/**
 * Provider picked by kind from nine providers: kind 0 makes the graph's DecodeKeyCursor from the
 * context that its first provider supplies.
 */
public final class DecodeByteCursor implements Provider {
    public final Provider[] providers;
    public final int kind;

    public DecodeByteCursor(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, Provider seventh, Provider eighth, Provider ninth, int kind) {
        this.kind = kind;
        this.providers = new Provider[]{first, second, third, fourth, fifth, sixth, seventh, eighth, ninth};
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new DecodeKeyCursor((Context) this.providers[0].get());
            default:
                // No caller reads what kind 1 supplies: the factory stands for it, its providers
                // left unresolved.
                return this;
        }
    }
}
