package com.ironsource.adqualitysdk.sdk.bridge;

public interface DataSource {

    HttpResponse getRecord();
}
