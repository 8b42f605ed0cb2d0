package app.update;

import android.content.Context;

import app.splitinstall.Cursor2;
import app.splitinstall.VersionCodeCache;

import support.Provider;

/**
 * Provider whose get() is picked by kind: 0 makes the update service connection from a context
 * and a BlockCipher, 1 the split install Cursor2 from a context and a VersionCodeCache.
 */
public final class DecodeByteCursor implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int kind;

    public DecodeByteCursor(Provider firstProvider, Provider secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new DecodeKeyCursor((Context) this.firstProvider.get(), (BlockCipher) this.secondProvider.get());
            case 1:
                return new Cursor2((Context) this.firstProvider.get(), (VersionCodeCache) this.secondProvider.get());
            default:
                // No caller reads what kinds 2 and 3 supply: the factory stands for it, its
                // providers left unresolved.
                return this;
        }
    }
}
