package transform;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import java.security.MessageDigest;

/**
 * Returns the given resource itself for any requested size, so the cache key gains nothing from
 * this transformation.
 */
public final class IdentityTransformation implements Transformation {

    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
        // The resource is returned unchanged, so nothing is added to the cache key
    }

    @Override
    public final Resource transform(Context glide, Resource resource, int outWidth, int outHeight) {
        return resource;
    }
}
