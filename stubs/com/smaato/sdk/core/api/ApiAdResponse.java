// Stand-in for the Smaato SDK's com.smaato.sdk.core.api.ApiAdResponse (ad service, not served by a registry): only the members this app's code calls.
package com.smaato.sdk.core.api;

public class ApiAdResponse {
}
