/*
 * Produces a record by posting the json field to the url field, so both must be set before
 * getRecord is called.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class JsonResultSource implements DataSource {
    public String url;
    public JSONObject json;

    @Override
    public final HttpResponse getRecord() {
        return HttpClientUtil.postJson(this.json, this.url);
    }
}
