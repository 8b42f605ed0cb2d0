/*
 * Matches a field holder only when the declared type of its field is exactly WebChromeClient;
 * equals compares classes, so fields typed as a subclass do not match.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;

public final class WebChromeClientMatcher implements Query {
    public WebChromeClientMatcher() {
    }

    @Override
    public final boolean matches(ClassFieldHolder setter) {
        return WebChromeClient.class.equals(setter.getField().getType());
    }

    public WebChromeClientMatcher(int i) {
    }
}
