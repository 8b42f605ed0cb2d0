/*
 * Rebuilds a tracker's list of matching views and hands a copy on. doWork clears the ViewTracker3
 * list and refills it by scanning from the given view, or across the activity when no view was
 * given, using the tracker's target class and TrackerConfig filters. It then adds the starting
 * view itself if shouldTrack accepts it and copies the list. With trackNavigation set, the copy
 * goes to the main thread in a ListNotifyTask; otherwise scanViews processes it at once.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewTrackingTask extends SafeRunnable {
    public final ViewTracker3 state;
    public final Activity activity;
    public final View view;

    public ViewTrackingTask(ViewTracker3 bindingsTracker, Activity activity, View view) {
        this.state = bindingsTracker;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void doWork() {
        Object[] objArr = new Object[1];
        Object[] objArr2 = new Object[1];
        Object[] objArr3 = new Object[1];
        Object[] objArr4 = new Object[1];
        Object[] objArr5 = new Object[1];
        Object[] objArr6 = new Object[1];
        ViewTracker3 viewTracker3 = this.state;
        objArr6[0] = viewTracker3;
        objArr5[0] = viewTracker3;
        ((List) ViewTracker3.readField(objArr6, -1297920879, 1297920880, ((int) System.currentTimeMillis()))).clear();
        Class targetClass = ViewTracker3.getTargetClass(viewTracker3);
        // readField returns the TrackerConfig for this id pair and the view list for the other
        // pair, as the casts show. Each call gets its own one-element array holding the tracker.
        objArr4[0] = (ViewTracker3.TrackerConfig) ViewTracker3.readField(objArr5, -218696753, 218696753, ((int) System.currentTimeMillis()));
        objArr3[0] = viewTracker3;
        // A boolean obtained from the config through TrackerConfig.dispatch and passed to both
        // scanners.
        boolean booleanValue = ((Boolean) ViewTracker3.TrackerConfig.dispatch(objArr4, -1002372607, 1002372610, ((int) System.currentTimeMillis()))).booleanValue();
        objArr2[0] = viewTracker3;
        List urlPatterns = ViewTracker3.TrackerConfig.getUrlPatterns((ViewTracker3.TrackerConfig) ViewTracker3.readField(objArr3, -218696753, 218696753, ((int) System.currentTimeMillis())));
        objArr[0] = viewTracker3;
        List includedClasses = ViewTracker3.TrackerConfig.getIncludedClasses((ViewTracker3.TrackerConfig) ViewTracker3.readField(objArr2, -218696753, 218696753, ((int) System.currentTimeMillis())));
        List list = (List) ViewTracker3.readField(objArr, -1297920879, 1297920880, ((int) System.currentTimeMillis()));
        int i = ViewTracker3.stateA;
        ViewTracker3.stateB = (i + 89) % 128;
        View view = this.view;
        // A null view means no starting view was supplied, so the activity is passed to scanAll
        // instead.
        if (view != null) {
            i += 99;
            ViewTracker3.stateB = i % 128;
            ViewCollector.scanViewFiltered(view, targetClass, i % 2 != 0, booleanValue, urlPatterns, includedClasses, list);
        } else {
            ViewCollector.scanAll(this.activity, targetClass, booleanValue, urlPatterns, includedClasses, list);
            int i2 = ViewTracker3.stateA + 27;
            ViewTracker3.stateB = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
        }
        int i3 = ViewTracker3.stateB + 107;
        ViewTracker3.stateA = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 40 / 0;
        }
        // The starting view itself is checked separately, with a null third argument and the same
        // patterns and classes read again from the tracker.
        if (ViewCollector.shouldTrack(view, ViewTracker3.getTargetClass(viewTracker3), null, ViewTracker3.TrackerConfig.getUrlPatterns((ViewTracker3.TrackerConfig) ViewTracker3.readField(new Object[]{viewTracker3}, -218696753, 218696753, ((int) System.currentTimeMillis()))), ViewTracker3.TrackerConfig.getIncludedClasses((ViewTracker3.TrackerConfig) ViewTracker3.readField(new Object[]{viewTracker3}, -218696753, 218696753, ((int) System.currentTimeMillis()))))) {
            ((List) ViewTracker3.readField(new Object[]{viewTracker3}, -1297920879, 1297920880, ((int) System.currentTimeMillis()))).add(view);
        }
        // The copy is detached from the tracker's live list, which the next run of this task
        // clears.
        ArrayList arrayList = new ArrayList((List) ViewTracker3.readField(new Object[]{viewTracker3}, -1297920879, 1297920880, ((int) System.currentTimeMillis())));
        ViewTracker3.TrackerConfig config = (ViewTracker3.TrackerConfig) ViewTracker3.readField(new Object[]{viewTracker3}, -218696753, 218696753, ((int) System.currentTimeMillis()));
        int configState = ViewTracker3.TrackerConfig.stateA;
        ViewTracker3.TrackerConfig.stateB = (configState + 71) % 128;
        boolean trackNavigation = config.trackNavigation;
        ViewTracker3.TrackerConfig.stateB = (configState + 59) % 128;
        if (trackNavigation) {
            MainThreadPoster.postToMainThread(new ListNotifyTask(this, arrayList));
            return;
        }
        // Without trackNavigation, scanViews receives the copy synchronously on the thread running
        // doWork.
        ViewTracker3.scanViews(viewTracker3, arrayList);
    }
}
