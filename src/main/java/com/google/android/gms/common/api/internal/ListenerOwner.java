package com.google.android.gms.common.api.internal;

/**
 * Owner of a listener registration in the Google API manager.
 */
public final class ListenerOwner {
}
