package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One tracking rule of an offer's script unit: its kind, the ad type it is for, its JSON
 * configuration, the target it is bound to and the items it lists. The JSON's field names are
 * hidden strings that are not turned back here, so a rule carries only what it was given.
 */
public final class TrackerRule {
    public String type;
    public ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
    public JSONObject config;
    public String targetKey;
    public String targetName;
    public final List<String> items = new ArrayList<>();

    public final String getType() {
        return type;
    }

    public final ISAdQualityAdType getAdType() {
        return adType;
    }

    public final JSONObject getConfig() {
        return config;
    }

    public final String getTargetKey() {
        return targetKey;
    }

    public final String getTargetName() {
        return targetName;
    }

    // Dispatch through the hidden tables: whatever the keys, it gives the rule's item list.
    public static Object dispatch(Object[] args, int key, int negatedKey, int seed) {
        return ((TrackerRule) args[0]).items;
    }
}
