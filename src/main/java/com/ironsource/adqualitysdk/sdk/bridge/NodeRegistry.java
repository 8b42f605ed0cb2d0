package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * One tracked web view: its options (script, input and scroll tracking, tags), the listener told
 * of its events and the identifier it is reported under. A subclass reads the web view's data;
 * the subclasses came out of the renaming with two names for that method, both declared here.
 */
public abstract class NodeRegistry {
    public boolean ignoreWebViews;
    public boolean trackInput;
    public boolean logEnabled;
    public ScriptConfig script;
    public List<String> tags;
    public CallbackListener callback;
    public String identifier;
    public WeakReference<WebView> webView;

    public void setCallback(CallbackListener callback) {
        this.callback = callback;
    }

    public void attachView(WebView view) {
        this.webView = new WeakReference<>(view);
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public Object extract(WebView view) {
        return getWebViewData(view);
    }

    public Object getWebViewData(WebView view) {
        return null;
    }
}
