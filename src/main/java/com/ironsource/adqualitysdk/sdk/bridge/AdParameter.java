package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One named unit of an offer's rule script, read from the offer's JSON: its name, the unit it
 * extends, its variables, functions and tracking rules. The JSON's field names are hidden strings
 * that are not turned back here, so nothing is read from the JSON and every part is empty.
 */
public final class AdParameter {
    public final String title;
    public final String name;
    public final JSONObject json;
    public String parentKey;
    public boolean skipped;
    public final List<AdMetadata> variables = new ArrayList<>();
    public final List<String> names = new ArrayList<>();
    public final Map<String, Object> functions = new HashMap<>();
    public final Map<String, Object> values = new HashMap<>();

    public AdParameter(String title, String name, JSONObject json) {
        this.title = title;
        this.name = name;
        this.json = json;
    }

    public final String getName() {
        return name;
    }

    // The name of the unit this one extends, or null.
    public final String getKey() {
        return parentKey;
    }

    public final boolean isSkipped() {
        return skipped;
    }

    public final List<AdMetadata> variableList() {
        return variables;
    }

    public final List<String> nameList() {
        return names;
    }

    public final Map<String, Object> getFunctions() {
        return functions;
    }

    // Dispatch through the hidden tables: whatever the keys, it gives the unit's value map.
    public static Object dispatch(Object[] args, int key, int negatedKey, int seed) {
        return ((AdParameter) args[0]).values;
    }

    public final java.util.List<TrackerRule> rules = new ArrayList<>();

    public final java.util.List<TrackerRule> getRules() {
        return rules;
    }
}
