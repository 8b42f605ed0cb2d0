/*
 * Provides the Context held by an ImageSaver, and throws NullPointerException rather than return
 * null when that context is missing.
 */
package app.update;

import android.content.Context;

import app.util.ImageSaver;

import support.Provider;

public final class ContextModule implements Provider {
    public final ImageSaver module;

    public ContextModule(ImageSaver imageSaver) {
        this.module = imageSaver;
    }

    @Override
    public final Object get() {
        Context context = this.module.context;
        CompatUtils.checkProvidesNonNull(context);
        return context;
    }
}
