/*
 * Acts as a Provider whose providerId selects what get builds from its delegate. Its two
 * ImageSaver constructors wire whole provider graphs, with each node wrapped by
 * CachingProvider.of. The no-argument constructor makes id 11, an empty placeholder whose delegate
 * is assigned after construction. Nodes can take a placeholder before its target exists, which
 * lets a graph contain cycles. get on an unfilled placeholder throws IllegalStateException, and
 * the constructor refuses to fill a placeholder twice.
 */
package app.update;

import android.content.Context;
import android.content.IntentFilter;

import com.google.android.gms.internal.ads.ImgurUploader;

import app.splitinstall.ComponentFactory;
import app.splitinstall.ContextHelper;
import app.splitinstall.Cursor2;
import app.splitinstall.CursorReader;
import app.splitinstall.CursorWatcher;
import app.splitinstall.EventSink;
import app.splitinstall.SplitContextModule;
import app.splitinstall.SplitInstallService;
import app.splitinstall.StaticProviders;
import app.splitinstall.VersionCodeCache;

import app.util.ImageSaver;

import component.PackageComponent;
import logging.TaggedLogger;
import merged.MultiFactory;
import support.CachingProvider;
import support.Provider;
import time.ClockProvider;

public final class ProviderFactory implements Provider {

    /**
     * Not final so that a placeholder can be filled in later; for the other ids it is set once in
     * a constructor and only read by get.
     */
    public Provider delegate;
    /**
     * Selects the branch taken in get; any id without its own case, including 0, 5 and 12, falls
     * to the default branch.
     */
    public final int providerId;

    public ProviderFactory() {
        this.providerId = 11;
    }

    @Override
    public Object get() {
        switch (this.providerId) {
            case 3:
                Context context = ((ContextModule) this.delegate).module.context;
                CompatUtils.checkProvidesNonNull(context);
                return new BlockCipher(context);
            case 1:
                ContextModule contextModule = (ContextModule) this.delegate;
                Context listenerContext = contextModule.module.context;
                CompatUtils.checkProvidesNonNull(listenerContext);
                // Id 1 builds a listener registry for the install-status broadcast action, using
                // the context read directly from the ContextModule.
                return new AppUpdateListenerRegistry(new TaggedLogger("AppUpdateListenerRegistry", 5), new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS"), listenerContext);
            case 2:
                // Id 2 takes the manager produced by its delegate and rejects null, as
                // checkProvidesNonNull requires.
                AppUpdateManagerImpl appUpdateManager = (AppUpdateManagerImpl) this.delegate.get();
                CompatUtils.checkProvidesNonNull(appUpdateManager);
                return appUpdateManager;
            case 4:
                // Id 4 hands EventSink the delegate wrapped by CachingProvider.lazyOf instead of
                // calling it here.
                return new EventSink(CachingProvider.lazyOf(this.delegate));
            case 6:
                return new ContextHelper(((SplitContextModule) this.delegate).getContext());
            case 7:
                return new CursorReader((Cursor2) this.delegate.get());
            case 8:
                return new VersionCodeCache(((SplitContextModule) this.delegate).getContext());
            case 9:
                return new CursorWatcher((Cursor2) this.delegate.get());
            case 10:
                return ImageSaver.getLocalTestingDir(((SplitContextModule) this.delegate).getContext());
            // Id 11 forwards to the delegate assigned after construction; a call made before that
            // assignment throws IllegalStateException.
            case 11:
                Provider provider = this.delegate;
                if (provider != null) {
                    return provider.get();
                }
                throw new IllegalStateException();
            default:
                // Default branch: the delegate must yield a Context, otherwise the cast throws.
                Context packageContext = (Context) this.delegate.get();
                PackageComponent packageComponent = new PackageComponent();
                packageContext.getPackageName();
                return packageComponent;
        }
    }

    /**
     * Wires the app update graph. A ContextModule feeds a BlockCipher node (id 3) into a
     * DecodeByteCursor and also builds a listener registry (id 1). DelegatingFactory case 0 turns
     * these into an AppUpdateManagerImpl, and an id 2 node over it becomes this delegate.
     */
    public ProviderFactory(ImageSaver imageSaver) {
        this.providerId = 0;
        ContextModule contextModule = new ContextModule(imageSaver);
        Provider provider = CachingProvider.of(new ProviderFactory(contextModule, 3));
        Provider provider2 = CachingProvider.of(new DecodeByteCursor(contextModule, provider, 0));
        Provider provider3 = CachingProvider.of(new ProviderFactory(contextModule, 1));
        Provider provider4 = CachingProvider.of(new DelegatingFactory(provider2, provider3, contextModule, 0));
        this.delegate = CachingProvider.of(new ProviderFactory(provider4, 2));
    }

    /**
     * The byte parameter only selects this overload; it builds the split-install graph under id 5.
     */
    public ProviderFactory(ImageSaver imageSaver, byte b) {
        this.providerId = 5;
        SplitContextModule splitContextModule = new SplitContextModule(imageSaver);
        // The id 8 node builds a VersionCodeCache from the split context; the cursor node, the
        // checker and provider23 below all share it.
        Provider provider = CachingProvider.of(new ProviderFactory(splitContextModule, 8));
        Provider provider2 = CachingProvider.of(new DecodeByteCursor(splitContextModule, provider, 1));
        Provider provider3 = CachingProvider.of(StaticProviders.coreProvider);
        Provider provider4 = CachingProvider.of(ClockProvider.INSTANCE);
        // DelegatingFactory case 2 builds the VersionCodeChecker from the cursor, the cache and
        // the clock; case 1 on the next line builds the SplitInstaller on top of it.
        Provider provider5 = CachingProvider.of(new DelegatingFactory(provider2, provider, provider4, 2));
        Provider provider6 = CachingProvider.of(new DelegatingFactory(splitContextModule, provider3, provider5, 1));
        Provider provider7 = CachingProvider.of(new ProviderFactory(splitContextModule, 10));
        // Placeholder passed to many nodes below before its target exists. It is filled with
        // provider24 later, and provider24 depends through provider23, providerFactory2 and
        // provider21 on nodes that hold this placeholder, which forms a cycle.
        ProviderFactory providerFactory = new ProviderFactory();
        Provider provider8 = CachingProvider.of(StaticProviders.stateProvider);
        Provider provider9 = CachingProvider.of(new MultiFactory(provider2, providerFactory, provider3, provider8, 14, false));
        // Second placeholder, filled with provider21 once the nodes it depends on have been
        // created.
        ProviderFactory providerFactory2 = new ProviderFactory();
        Provider provider10 = CachingProvider.of(new ComponentFactory(provider2, providerFactory, providerFactory2, provider3, provider5, 0));
        Provider provider11 = CachingProvider.of(new ProviderFactory(provider2, 9));
        Provider provider12 = CachingProvider.of(new ProviderFactory(provider2, 7));
        Provider provider13 = CachingProvider.of(new app.splitinstall.ProviderFactory(provider2, providerFactory, provider9, provider8, provider3, provider4, provider5, 1));
        Provider provider14 = CachingProvider.of(new DecodeByteCursor(provider2, providerFactory, 2));
        Provider provider15 = CachingProvider.of(new ComponentFactory(provider2, providerFactory, provider9, provider8, provider3, 1));
        Provider provider16 = CachingProvider.of(new ProviderFactory(providerFactory, 4));
        Provider provider17 = CachingProvider.of(new ImgurUploader(provider9, provider2, provider16, provider4, 14));
        Provider provider18 = CachingProvider.of(new app.splitinstall.DecodeByteCursor(provider9, providerFactory, provider10, provider11, provider12, provider13, provider14, provider15, provider17, 1));
        Provider provider19 = CachingProvider.of(StaticProviders.serviceProvider);
        Provider provider20 = CachingProvider.of(StaticProviders.extraProvider);
        Provider provider21 = CachingProvider.of(new app.splitinstall.DecodeByteCursor(splitContextModule, provider9, provider18, providerFactory, provider3, provider19, provider8, provider20, provider5, 0));
        Object provider22 = providerFactory2.delegate;
        // A delegate already present would mean the placeholder was filled twice, so that case is
        // rejected.
        if (provider22 != null) {
            throw new IllegalStateException();
        }
        providerFactory2.delegate = provider21;
        Provider provider23 = CachingProvider.of(new app.splitinstall.ProviderFactory(provider7, providerFactory2, provider3, splitContextModule, provider, provider8, provider5, 0));
        // Case 3 chooses the SplitInstallBackend: provider6 when the context has no local testing
        // directory, provider23 when it has one.
        Provider provider24 = CachingProvider.of(new DelegatingFactory(splitContextModule, provider6, provider23, 3));
        // Same single-assignment check for the first placeholder before it receives provider24.
        if (providerFactory.delegate != null) {
            throw new IllegalStateException();
        }
        providerFactory.delegate = provider24;
        Provider provider25 = CachingProvider.of(new ProviderFactory(splitContextModule, 12));
        Provider provider26 = CachingProvider.of(new SplitInstallService(provider2, providerFactory, providerFactory2, provider25, provider9, provider3, provider19, provider8, provider4, provider5));
        CachingProvider.of(new DecodeByteCursor(provider26, splitContextModule, 3));
        Provider provider27 = CachingProvider.of(new ProviderFactory(splitContextModule, 6));
        // Root of the finished graph: a MultiFactory over the split context, the cursor, the
        // service node and the id 6 ContextHelper node becomes the delegate used by get.
        this.delegate = CachingProvider.of(new MultiFactory(splitContextModule, provider2, provider26, provider27, 13, false));
    }

    /**
     * Wraps an existing provider under the given id; the id-tagged inner nodes of both graphs are
     * built this way.
     */
    public ProviderFactory(Provider provider, int i) {
        this.providerId = i;
        this.delegate = provider;
    }
}
