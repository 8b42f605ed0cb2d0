package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks view trees for the trackers: collects the views of a class under a root, and finds the
 * activity a view is shown in. The URL and class filters the callers pass are not applied here.
 */
public final class ViewCollector {
    private ViewCollector() {
    }

    // Adds to out every view under root (root included) that is an instance of cls; with
    // recursive false the walk stops at the first match on a branch.
    public static void collectViews(View root, Class cls, boolean recursive, Boolean visibleOnly, List urlPatterns,
            List includedClasses, List out) {
        if (root == null || cls == null) {
            return;
        }
        if (cls.isInstance(root)) {
            out.add(root);
            if (!recursive) {
                return;
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViews(group.getChildAt(i), cls, recursive, visibleOnly, urlPatterns, includedClasses, out);
            }
        }
    }

    public static void collect(View root, Class cls, String namePrefix, boolean recursive, boolean visibleOnly,
            List urlPatterns, List includedClasses, List out) {
        collectViews(root, cls, recursive, visibleOnly, urlPatterns, includedClasses, out);
    }

    public static void scanViewFiltered(View root, Class cls, boolean recursive, boolean visibleOnly, List urlPatterns,
            List includedClasses, List out) {
        collectViews(root, cls, recursive, visibleOnly, urlPatterns, includedClasses, out);
    }

    // Scans the activity's whole window.
    public static void scanAll(Activity activity, Class cls, boolean visibleOnly, List urlPatterns,
            List includedClasses, List out) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        collectViews(activity.getWindow().getDecorView(), cls, true, visibleOnly, urlPatterns, includedClasses, out);
    }

    public static boolean shouldTrack(View view, Class cls, Object options, List urlPatterns, List includedClasses) {
        return view != null && cls != null && cls.isInstance(view);
    }

    // The views under a web view (the web view itself first).
    public static List<View> collectViews(View view) {
        List<View> out = new ArrayList<>();
        collectViews(view, View.class, true, Boolean.FALSE, null, null, out);
        return out;
    }

    public static List<View> collect(View view) {
        return collectViews(view);
    }

    public static Activity findActivity(View view) {
        return view == null ? null : getActivity(view.getContext());
    }

    public static Activity getActivity(View view) {
        return findActivity(view);
    }

    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
