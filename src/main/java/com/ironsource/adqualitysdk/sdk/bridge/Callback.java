package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told how a request sent to the SDK's server ended: with its response, or with the response (or
 * null) and a message on failure.
 */
public interface Callback {
    void onResponse(HttpResponse response);

    void onFailure(HttpResponse response, String message);
}
