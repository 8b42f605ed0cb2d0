/*
 * Matches a field holder only when the declared type of its field is exactly WebViewClient; equals
 * compares classes, so fields typed as a subclass do not match.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebViewClient;

public final class WebViewClientMatcher implements Query {
    public WebViewClientMatcher() {
    }

    @Override
    public final boolean matches(ClassFieldHolder setter) {
        return WebViewClient.class.equals(setter.getField().getType());
    }

    public WebViewClientMatcher(int i) {
    }
}
