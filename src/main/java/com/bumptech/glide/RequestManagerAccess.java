package com.bumptech.glide;

import com.bumptech.glide.manager.Lifecycle;

/**
 * Reaches RequestManager's package-private lifecycle, to which its add-self runnable adds it.
 */
public final class RequestManagerAccess {

    private RequestManagerAccess() {
    }

    public static Lifecycle lifecycle(RequestManager requestManager) {
        return requestManager.lifecycle;
    }
}
