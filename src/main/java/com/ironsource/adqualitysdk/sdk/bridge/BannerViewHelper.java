package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.mvvm.model.AdResponse;

/** Turns Smaato SDK objects (ad presenters, ad responses) into script values. The stand-in objects carry no data, so nothing is read. */
public final class BannerViewHelper {
    public static Object mapAdPresenter(AdPresenter presenter) {
        return null;
    }

    public static Object fromPresenter(AdPresenter presenter) {
        return null;
    }

    public static Object readResponseCode(AdResponse response) {
        return null;
    }

    public static Object fromResponse(AdResponse response) {
        return null;
    }

    public static Object convert(AdResponse response) {
        return null;
    }

    public static Object readResponseName(AdResponse response) {
        return null;
    }

    public static Object readResponse(AdResponse response) {
        return null;
    }

    public static Object convertAdResponse(ApiAdResponse response) {
        return null;
    }
}
