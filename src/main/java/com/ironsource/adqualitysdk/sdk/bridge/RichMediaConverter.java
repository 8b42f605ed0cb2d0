/*
 * Casts the first argument to RichMediaAdObject and returns the conversion from
 * BannerViewHelper.convertRichMedia.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import java.util.List;

public final class RichMediaConverter implements ArgConverter {

    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        RichMediaAdObject ad = (RichMediaAdObject) args.get(0);
        return BannerViewHelper.convertRichMedia(ad);
    }
}
