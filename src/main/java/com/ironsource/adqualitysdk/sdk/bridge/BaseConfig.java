/*
 * Holds the tracker options parsed from the server's JSON as public, mutable fields, with one
 * setter per field except collectOptions, which has none. Before any setter runs, enabled is true,
 * every other flag is false and every list is null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * The options a tracker is configured with from the server's JSON: what it is reported as,
 * whether it runs, and how views are matched and collected.
 */
public class BaseConfig {
    public String identifier;
    /**
     * Starts true, so a tracker runs unless setDisabled(true) is called.
     */
    public boolean enabled = true;
    public boolean required;
    public boolean visibilityCheck;
    public boolean recursive;
    public List excludedClasses;
    public boolean autoTrack;
    public boolean paused;
    public boolean strictMatch;
    public boolean asyncLookup;
    public boolean debugMode;
    public List rules;
    public List collectOptions;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * The value is stored inverted: setDisabled(true) leaves enabled false, and setDisabled(false)
     * makes it true again.
     */
    public void setDisabled(boolean disabled) {
        this.enabled = !disabled;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setVisibilityCheck(boolean visibilityCheck) {
        this.visibilityCheck = visibilityCheck;
    }

    public void setRecursive(boolean recursive) {
        this.recursive = recursive;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show here.
     */
    public void setExcludedClasses(List excludedClasses) {
        this.excludedClasses = excludedClasses;
    }

    public void setAutoTrack(boolean autoTrack) {
        this.autoTrack = autoTrack;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setStrictMatch(boolean strictMatch) {
        this.strictMatch = strictMatch;
    }

    public void setAsyncLookup(boolean asyncLookup) {
        this.asyncLookup = asyncLookup;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * As with the other lists, a null argument is stored as given.
     */
    public void setRules(List rules) {
        this.rules = rules;
    }
}
