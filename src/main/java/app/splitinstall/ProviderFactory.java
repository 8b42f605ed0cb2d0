/*
 * Provider that builds a new object on each get call, chosen by kind: 0 builds an
 * ExternalFileStore and any other value builds a SplitManager. The seven suppliers take different
 * roles per kind, so their names fit only the kind-0 branch; in the other branch nameSupplier
 * yields a Cursor2, configSupplier a CacheStore, packageStateSupplier a SplitConfig and
 * executorSupplier a Clock. Nothing is cached, so two calls give two separate objects.
 */
package app.splitinstall;

import android.content.Context;

import core.Optional;
import support.Provider;
import time.Clock;

import java.io.File;

public final class ProviderFactory
        implements Provider {

    public final Provider nameSupplier;
    public final Provider cacheSupplier;
    public final Provider configSupplier;
    public final Provider contextSupplier;
    public final Provider packageStateSupplier;
    public final Provider executorSupplier;
    public final Provider zipStateSupplier;
    public final int kind;

    public ProviderFactory(Provider nameSupplier,
                           app.update.ProviderFactory cacheSupplier,
                           Provider configSupplier,
                           Provider contextSupplier,
                           Provider packageStateSupplier,
                           Provider executorSupplier,
                           Provider zipStateSupplier,
                           int kind) {
        this.kind = kind;
        this.nameSupplier = nameSupplier;
        this.cacheSupplier = cacheSupplier;
        this.configSupplier = configSupplier;
        this.contextSupplier = contextSupplier;
        this.packageStateSupplier = packageStateSupplier;
        this.executorSupplier = executorSupplier;
        this.zipStateSupplier = zipStateSupplier;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                String string = (String) nameSupplier.get();
                DecodeKeyCursor decodeKeyCursor = (DecodeKeyCursor) cacheSupplier.get();
                SplitConfig config = (SplitConfig) configSupplier.get();
                // contextSupplier is cast to ContextSource and asked directly instead of through
                // get, so for kind 0 it must be a ContextSource or this throws ClassCastException.
                Context context = ((ContextSource) contextSupplier).getContext();
                VersionCodeCache versionCodeCache = (VersionCodeCache) packageStateSupplier.get();
                // The provider object itself is passed, not a value from its get, so the store
                // receives something it can query later.
                Optional optional = Optional.of(executorSupplier);
                VersionCodeChecker zipState = (VersionCodeChecker) zipStateSupplier.get();
                // A null name uses the external files directory itself; otherwise a child of it,
                // so the name "splits" gives a "splits" folder inside that directory.
                File file = string != null ? new File(context.getExternalFilesDir(null), string) : context.getExternalFilesDir(null);
                return new ExternalFileStore(file, decodeKeyCursor, context, versionCodeCache, optional);
            }
            default: {
                Cursor2 cursor2 = (Cursor2) nameSupplier.get();
                // cacheSupplier and contextSupplier are handed over as providers, not resolved
                // values, while the other inputs are fetched now through get.
                Optional optional = Optional.of(cacheSupplier);
                CacheStore cacheStore = (CacheStore) configSupplier.get();
                Optional optional2 = Optional.of(contextSupplier);
                SplitConfig config = (SplitConfig) packageStateSupplier.get();
                Clock taskExecutor = (Clock) executorSupplier.get();
                VersionCodeChecker zipState = (VersionCodeChecker) zipStateSupplier.get();
                return new SplitManager(cursor2, optional, cacheStore, optional2, config, taskExecutor, zipState);
            }
        }
    }
}
