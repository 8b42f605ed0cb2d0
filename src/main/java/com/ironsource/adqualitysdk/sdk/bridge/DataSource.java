package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface DataSource {

    HttpResponse getRecord();

    // Runs this value as one of the rules' functions. Only the rules' own functions can be run,
    // so a plain data source refuses.
    default ValueWrapper evaluate(Context2 scope, CoreTracker tracker, List args) {
        throw new UnsupportedOperationException();
    }

    default ValueWrapper execute(ScopeChain scope, CoreTracker tracker, List args) {
        throw new UnsupportedOperationException();
    }
}
