// Stand-in for the Unity Ads SDK's com.unity3d.services.core.webview.WebViewApp (ad service, not served by a registry): only the members this app's code calls.
package com.unity3d.services.core.webview;

import com.unity3d.services.core.configuration.Configuration;
import com.unity3d.services.core.configuration.ErrorState;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.NativeCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class WebViewApp {
    private final Map<String, NativeCallback> callbacks = new HashMap<>();
    private Configuration configuration;
    private WebView webView;
    private boolean webAppLoaded;
    private boolean webAppInitialized;
    private int webAppFailureCode;
    private String webAppFailureMessage;

    public void addCallback(NativeCallback callback) {
        // Keys by toString, unlike Unity Ads, which keys by callback id, so getCallback with a
        // real id misses.
        callbacks.put(String.valueOf(callback), callback);
    }

    public void removeCallback(NativeCallback callback) {
        callbacks.remove(String.valueOf(callback));
    }

    public NativeCallback getCallback(String id) {
        return callbacks.get(id);
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public ErrorState getErrorStateFromWebAppCode() {
        return null;
    }

    public int getWebAppFailureCode() {
        return webAppFailureCode;
    }

    public void setWebAppFailureCode(int code) {
        this.webAppFailureCode = code;
    }

    public String getWebAppFailureMessage() {
        return webAppFailureMessage;
    }

    public void setWebAppFailureMessage(String message) {
        this.webAppFailureMessage = message;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public boolean invokeCallback(Invocation invocation) {
        return false;
    }

    public boolean invokeMethod(String className, String methodName, Method callback, Object... params) {
        return false;
    }

    /**
     * Sends nothing and returns false, as invokeCallback and invokeMethod do here; Unity Ads
     * delivers these to its web view.
     */
    public boolean sendEvent(Enum eventCategory, Enum eventId, Object... params) {
        return false;
    }

    public boolean isWebAppInitialized() {
        return webAppInitialized;
    }

    public void setWebAppInitialized(boolean initialized) {
        this.webAppInitialized = initialized;
    }

    public boolean isWebAppLoaded() {
        return webAppLoaded;
    }

    public void setWebAppLoaded(boolean loaded) {
        this.webAppLoaded = loaded;
    }

    public void resetWebViewAppInitialization() {
        this.webAppInitialized = false;
    }
}
