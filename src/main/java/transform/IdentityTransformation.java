package transform;

import load.Transformation;

import engine.Resource;

import com.bumptech.glide.e_2;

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
    public final Resource transform(e_2 glide, Resource resource, int outWidth, int outHeight) {
        return resource;
    }
}
