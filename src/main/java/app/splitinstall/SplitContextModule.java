package app.splitinstall;

import android.content.Context;

import app.update.CompatUtils;
import app.util.ImageSaver;

import support.Provider;

/**
 * The split install graph's context, taken from the ImageSaver it was built with; a null context
 * throws instead of being passed on.
 */
public final class SplitContextModule implements Provider, ContextSource {
    public final ImageSaver module;

    public SplitContextModule(ImageSaver imageSaver) {
        this.module = imageSaver;
    }

    @Override
    public final Context getContext() {
        Context context = this.module.context;
        CompatUtils.checkProvidesNonNull(context);
        return context;
    }

    @Override
    public final Object get() {
        return getContext();
    }
}
