package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An empty object that rule scripts create (through JsBridge) and fill or pass around themselves.
 */
public class InfoRecord {
    // The JSON names the record is written under are hidden strings of the SDK; they are not
    // turned back here, so they stay null and toJson() leaves such entries out.
    public static String enabledKey;
    public static String scoreKey;
    public static String nameKey;
    public static String placementKey;

    public boolean enabled;
    public Double score;
    public String name;
    public String placement;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    // Called with the record and the placement: the one operation it stands for sets the placement.
    public static Object dispatchCall(Object[] args, int code, int mask, int seed) {
        ((InfoRecord) args[0]).setPlacement((String) args[1]);
        return null;
    }

    public org.json.JSONObject toJson() throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject();
        json.putOpt(enabledKey, enabled);
        json.putOpt(scoreKey, score);
        json.putOpt(nameKey, name);
        json.putOpt(placementKey, placement);
        return json;
    }
}
