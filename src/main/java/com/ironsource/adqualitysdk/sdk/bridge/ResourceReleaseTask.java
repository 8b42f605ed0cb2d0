package com.ironsource.adqualitysdk.sdk.bridge;

public final class ResourceReleaseTask extends SafeRunnable {
    public final ResponseHandler host;
    public final CacheRecord target;

    public ResourceReleaseTask(ResponseHandler host, CacheRecord target) {
        this.host = host;
        this.target = target;
    }

    @Override
    public final void doWork() {
        ResponseHandler owner = this.host;
        owner.listener.callback.onResponse(this.target);
    }
}
