/*
 * Builds one of four objects from three injected providers, chosen by caseId: an
 * AppUpdateManagerImpl, a SplitInstaller, a VersionCodeChecker, or, for any other id, a
 * SplitInstallBackend. Each case casts its providers, or their results, to specific types. A
 * provider of the wrong kind is therefore caught only when get runs, with a ClassCastException,
 * not at construction.
 */
package app.update;

import android.content.Context;

import app.splitinstall.Cursor2;
import app.splitinstall.SplitContextModule;
import app.splitinstall.SplitInstallBackend;
import app.splitinstall.SplitInstaller;
import app.splitinstall.SplitConfig;
import app.splitinstall.VersionCodeCache;
import app.splitinstall.VersionCodeChecker;

import app.util.ImageSaver;

import support.CachingProvider;
import support.Provider;
import time.Clock;

public final class DelegatingFactory implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final int caseId;

    public DelegatingFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int caseId) {
        this.caseId = caseId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        Object value;
        switch (this.caseId) {
            case 0:
                Object swimLaneDecodeValueProvider = this.firstProvider.get();
                AppUpdateListenerRegistry listenerRegistryObject = (AppUpdateListenerRegistry) this.secondProvider.get();
                // The third provider is cast to ContextModule and its context is read directly
                // instead of through get, so the null check has to be repeated here.
                Context context = ((ContextModule) this.thirdProvider).module.context;
                CompatUtils.checkProvidesNonNull(context);
                return new AppUpdateManagerImpl((DecodeKeyCursor) swimLaneDecodeValueProvider, context);
            case 1:
                Context installContext = ((SplitContextModule) this.firstProvider).getContext();
                Object runner = secondProvider.get();
                Object checker = thirdProvider.get();
                return new SplitInstaller(installContext, (SplitConfig) runner, (VersionCodeChecker) checker);
            case 2:
                value = firstProvider.get();
                Object cache = secondProvider.get();
                // The arguments are evaluated left to right, so the first, second and third
                // providers run in that order.
                return new VersionCodeChecker((Cursor2) value, (VersionCodeCache) cache, (Clock) thirdProvider.get());
            default:
                // The default case works only when firstProvider is a SplitContextModule. It
                // returns the backend that the context selects and rejects null.
                value = ((SplitContextModule) this.firstProvider).getContext();
                CachingProvider secondLazy = CachingProvider.lazyOf(secondProvider);
                // Only the wrapper chosen on the next line has get called, so just one of the two
                // backend providers runs on each call.
                CachingProvider thirdLazy = CachingProvider.lazyOf(thirdProvider);
                // without a local testing directory the second provider is used
                SplitInstallBackend backend = (SplitInstallBackend) (ImageSaver.getLocalTestingDir((Context) value) == null ? secondLazy : thirdLazy).get();
                CompatUtils.checkProvidesNonNull(backend);
                return backend;
        }
    }
}
