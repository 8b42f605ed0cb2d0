/*
 * Gives the rules' scripts access to Smaato SDK objects: interstitial and banner ads, ad
 * presenters, ad responses, VAST scenarios and creatives, and rich media ads. It also has hooks
 * for listeners on interstitial, banner and rewarded events. Each converter here returns null for
 * any argument, null included, so a script that reads one of these objects gets no value. Each
 * listener hook returns without registering anything.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.mvvm.model.AdResponse;

/** Turns Smaato SDK objects (ad presenters, ad responses) into script values. The stand-in objects carry no data, so nothing is read. */
public final class BannerViewHelper extends AdapterBase {
    public static Object mapInterstitialAd(com.smaato.sdk.interstitial.InterstitialAdBase ad) {
        return null;
    }

    public static Object fromInterstitial(com.smaato.sdk.interstitial.InterstitialAdBase ad) {
        return null;
    }

    /**
     * The notifications object is left untouched, so the listener is not told of any interstitial
     * event through this call.
     */
    public static void registerEventListener(com.smaato.sdk.interstitial.viewmodel.EventListenerNotificationsInterface notifications, com.smaato.sdk.interstitial.EventListener listener) {
    }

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

    /**
     * One of two convert overloads; Java picks the AdResponse or VastScenario version from the
     * argument's static type, and both return null.
     */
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

    public static Object convertBeacon(com.smaato.sdk.video.vast.model.VastBeacon beacon) {
        return null;
    }

    public static Object resolveCompanion(com.smaato.sdk.video.vast.model.VastCompanionScenario companion) {
        return null;
    }

    public static Object fromCreativeData(com.smaato.sdk.video.vast.model.VastScenarioCreativeData creativeData) {
        return null;
    }

    public static Object fromMediaFileScenario(com.smaato.sdk.video.vast.model.VastMediaFileScenario mediaFile) {
        return null;
    }

    public static Object convertResource(com.smaato.sdk.video.vast.model.VastScenarioResourceData resourceData) {
        return null;
    }

    public static Object mapScenario(com.smaato.sdk.video.vast.model.VastScenario scenario) {
        return null;
    }

    public static Object convert(com.smaato.sdk.video.vast.model.VastScenario scenario) {
        return null;
    }

    /**
     * Like the other converters, this gives null rather than a parsed VAST result.
     */
    public static Object toVastResultSafe(com.smaato.sdk.video.ad.VastParsingResult result) {
        return null;
    }

    /**
     * The banner view is not changed, so the listener gets no banner events through this hook.
     */
    public static void attachListener(com.smaato.sdk.banner.widget.BannerView view, com.smaato.sdk.banner.widget.BannerView.EventListener listener) {
    }

    public static Object map(com.smaato.sdk.banner.widget.BannerView view) {
        return null;
    }

    public static Object convertRichMedia(com.smaato.sdk.richmedia.ad.RichMediaAdObject ad) {
        return null;
    }

    /**
     * Nothing is bound, so rewarded events do not reach the listener by this path.
     */
    public static void bindRewardedListener(com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications notifications, com.smaato.sdk.rewarded.EventListener listener) {
    }

    /**
     * A shared static slot that no method in this class assigns.
     */
    public static Object instance;

    // The adapter for the Smaato SDK, made with the network's name.
    public BannerViewHelper(String name) {
        // The name goes straight to AdapterBase; this class adds no per-instance state.
        super(name);
    }
}
