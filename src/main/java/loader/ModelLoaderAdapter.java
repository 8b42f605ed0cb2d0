package loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

import app.callback.ObjectPool;

/**
 * Model loader made by ConfigManager's default factory over the factory's shared pool. It takes
 * no model, so Glide passes every model on to its other loaders.
 */
public final class ModelLoaderAdapter implements ModelLoader {
    public final ObjectPool pool;

    public ModelLoaderAdapter(ObjectPool pool) {
        this.pool = pool;
    }

    @Override
    public final boolean handles(Object model) {
        return false;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }
}
