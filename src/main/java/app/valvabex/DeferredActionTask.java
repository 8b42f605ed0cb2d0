/*
 * Runnable holding three untyped slots and a kind code; run casts the slots to whatever types that
 * kind expects. Kind 0 hands an AdapterNativeAdData and an AdapterNativeAdViewBinder to ma.G.
 * Every other kind builds a font-request EmojiCompat config from an ImageSaver's context and
 * starts a metadata load on the supplied ThreadPoolExecutor. Any failure in that load goes back to
 * the caller's callback. Callers must pass objects that match the kind, or the casts throw
 * ClassCastException.
 */
package app.valvabex;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.ShutdownLoaderCallback;

import com.ironsource.ma;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

import app.util.ImageSaver;
import util.ActivityHelper;

import java.util.concurrent.ThreadPoolExecutor;

public final class DeferredActionTask implements Runnable {
    /**
     * Only 0 is special: any other value, positive or negative, takes the default branch.
     */
    public final int kind;
    public final Object object;
    public final Object argument;
    /**
     * Despite its name, this holds the view binder for kind 0 and the ThreadPoolExecutor for every
     * other kind.
     */
    public final Object executor;

    /**
     * The kind comes last here, although it is the first field assigned.
     */
    public DeferredActionTask(Object obj, Object obj2, Object obj3, int i) {
        kind = i;
        object = obj;
        argument = obj2;
        executor = obj3;
    }

    // Kind 0 binds a native ad view; any other kind loads the emoji font metadata on the given executor.
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ma nativeadhost = (ma) object;
                AdapterNativeAdData adapternativeaddata = (AdapterNativeAdData) argument;
                AdapterNativeAdViewBinder adapternativeadviewbinder = (AdapterNativeAdViewBinder) executor;
                nativeadhost.G(adapternativeaddata, adapternativeadviewbinder);
                break;
            }
            default: {
                ImageSaver loader = (ImageSaver) object;
                EmojiCompat.MetadataRepoLoaderCallback mediasessioncallback = (EmojiCompat.MetadataRepoLoaderCallback) argument;
                ThreadPoolExecutor threadpoolexecutor = (ThreadPoolExecutor) executor;
                try {
                    FontRequestEmojiCompatConfig config = ActivityHelper.createConfig(loader.context);
                    // A null config is turned into an exception so it ends up in the same catch as
                    // load failures.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // The executor is assigned while holding the loader's lock, so other code that
                    // locks that object sees a consistent value.
                    config.setLoadingExecutor(threadpoolexecutor);
                    // The ShutdownLoaderCallback wraps the caller's callback together with the
                    // pool before the loader gets it.
                    ShutdownLoaderCallback.loaderOf(config).load(new ShutdownLoaderCallback(mediasessioncallback, threadpoolexecutor));
                }
                catch (Throwable throwable) {
                    // On any failure the callback hears onFailed first, and then the pool is shut
                    // down so it accepts no further tasks.
                    mediasessioncallback.onFailed(throwable);
                    threadpoolexecutor.shutdown();
                }
                break;
            }
        }
    }
}
