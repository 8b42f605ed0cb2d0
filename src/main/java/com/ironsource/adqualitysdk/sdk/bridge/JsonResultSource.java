package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class JsonResultSource implements DataSource {
    public String url;
    public JSONObject json;

    @Override
    public final CacheRecord getRecord() {
        return HttpClientUtil.launch(this.json, this.url);
    }
}
