package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the per-network adapters (one subclass for each ad network SDK the rules can track).
 * An adapter is made with the network's name, answers the rules' questions about that SDK
 * (its version, its classes by name, its script functions) and keeps the last looked-up value.
 *
 * The subclasses came out of the renaming with different names for the same three hooks (the
 * function map, the SDK version text and the class lookup by name), so each of those names is
 * declared here with a plain default that a subclass overrides.
 */
public abstract class AdapterBase {
    public static int flowIndex;
    public static int flowCounter = 1;
    public static int branchSeed;
    public static int branchState = 1;

    public final String networkType;
    public String result;

    public AdapterBase(String networkType) {
        this.networkType = networkType;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getName() {
        return networkType;
    }

    // Whether the network's SDK can be tracked: its version can be read.
    public boolean isReady() {
        return isSupported();
    }

    public boolean isSupported() {
        return true;
    }

    // Looks the named value up for the rules and keeps it in result. The values are reached
    // through the hidden lookup tables, which resolve nothing here.
    public void load(String key) {
        this.result = null;
    }

    public String getValue() {
        return result;
    }

    // Dispatch through the hidden tables: it resolves nothing.
    public static Object reverseInvoke(Object[] args, int key, int negatedKey, int seed) {
        return null;
    }

    // The function map, under its several names.
    public Map buildClassRegistry() {
        return new HashMap();
    }

    public Map createProviderMap() {
        return new HashMap();
    }

    public Map getHandlers() {
        return new HashMap();
    }

    public Map buildRegistry() {
        return new HashMap();
    }

    public Map createAdapterMap() {
        return new HashMap();
    }

    public Map createMap() {
        return new HashMap();
    }

    public Map getExtras() {
        return new HashMap();
    }

    public Map buildClassMap() {
        return new HashMap();
    }

    public Map createHandlers() {
        return new HashMap();
    }

    public Map getParameters() {
        return new HashMap();
    }

    public Map createRegistry() {
        return new HashMap();
    }

    // The SDK version text, under its several names.
    public String getDescription() {
        return null;
    }

    public String getSdkVersion() {
        return null;
    }

    public String readSdkField() {
        return null;
    }

    public String getVersion() {
        return null;
    }

    public String getVersionName() {
        return null;
    }

    public String getShortSdkVersion() {
        return null;
    }

    public String getSdkKey() {
        return null;
    }

    // The class lookup by name, under its several names.
    public Class resolveClass(String name) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return null;
    }

    public Class findClassByName(String name) {
        return null;
    }

    public Class findClass(String name) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return null;
    }
}
