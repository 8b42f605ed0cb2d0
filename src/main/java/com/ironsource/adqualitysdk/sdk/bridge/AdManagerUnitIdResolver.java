package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

public final class AdManagerUnitIdResolver implements Function {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        AdManagerMapper.branchState = (AdManagerMapper.branchSeed + 95) % 128;
        Object typedArg = ArgumentReader.getTypedArg(list, 0, AdManagerAdView.class);
        AdManagerMapper.branchState = (AdManagerMapper.branchSeed + 87) % 128;
        return ((AdManagerAdView) typedArg).getAdUnitId();
    }
}
