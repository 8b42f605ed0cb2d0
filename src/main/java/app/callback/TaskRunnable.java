/*
 * Runs one of many unrelated small jobs, chosen by the kind number and applied to target, which
 * each case casts to the type it expects; both are fixed at construction. CallbackDispatcher
 * creates kind 0 instances, and some cases schedule further work: kind 7 reposts itself on the
 * view for the next animation frame, and kind 20 posts a kind 19 wrapping itself to the UI thread.
 * Any kind without a numbered case falls to the default branch, which treats target as an
 * AppCompatDelegate.
 */
package app.callback;

import task.ImgurDeleteTask;

import consent.ConsentFailure;
import consent.ConsentFormLoader;
import consent.FormLoadCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentActivityAccess;
import androidx.appcompat.app.AppCompatDelegateAccess;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.customview.widget.ViewDragHelper;
import androidx.customview.widget.ViewDragHelperAccess;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.drawerlayout.widget.DrawerLayoutAccess;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentAccess;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataAccess;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPagerAccess;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerAccess;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import activity.listeners.AdEventListener;
import activity.listeners.ConsentResultListener;
import activity.listeners.DebugLogger;

import app.main.ConfigManager;

import appset.AppSetIdStore;

import cache.ActiveEntries;

import drawer.EdgeDragCallback;

import refs.EntryReference;

import registration.RegistrationHandle;

import scroll.EdgeScroller;
import scroll.ScrollAnimator;

import sheet.SettleTask;

import tracking.PendingTaskRegistry;


import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestManagerAccess;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.SignInClientHolder;
import com.google.android.gms.common.api.internal.PendingTaskListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehaviorAccess;
import com.google.android.ump.UserMessagingPlatform;
import com.ironsource.mediationsdk.IronSource;

import dralator.upload_image_to_imgur.Activitys.DeleteFromServerActivity;
import dralator.upload_image_to_imgur.Activitys.MainActivity;
import dralator.upload_image_to_imgur.Activitys.SplashScreenActivity;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;

/**
 * Runnable shared by many small tasks; {@link #kind} selects which one runs on {@link #target}.
 */
public final class TaskRunnable implements Runnable {
   /**
    * The target must have the type its case casts to, or the cast throws ClassCastException.
    */
   public final int kind;
   public final Object target;

   public TaskRunnable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Each case ends in its own return or throw, so none falls through into the next.
    */
   @Override
   public final void run() {
      // childIndex is case 12's loop counter.
      int childIndex = 0;
      switch (this.kind) {
         case 0:
            // Locks are taken in this order: the dispatcher's lock first, then the registry's
            // pendingLock inside it.
            synchronized (((CallbackDispatcher) this.target).lock) {
               PendingTaskListener listener = (PendingTaskListener) ((CallbackDispatcher) this.target).listener;
               if (listener != null) {
                  PendingTaskRegistry registry = (PendingTaskRegistry) listener.registry;
                  TaskCompletionSource handle = (TaskCompletionSource) listener.completionSource;
                  synchronized (registry.pendingLock) {
                     // Drops this listener's completion source from the registry's pending
                     // collection once its task has finished.
                     registry.pending.remove(handle);
                  }
               }
               return;
            }
         case 1:
            // 0 is ViewPager.SCROLL_STATE_IDLE, so the pager reports that it is no longer
            // scrolling.
            ViewPagerAccess.setScrollState((ViewPager) this.target, 0);
            return;
         case 2: {
            // Exactly one of set or setException is called on the worker's future. Anything thrown,
            // including Errors, goes to setException instead of the result.
            Worker worker = (Worker) this.target;
            try {
               ListenableWorker.Result result = worker.doWork();
               WorkerAccess.future(worker).set(result);
            } catch (Throwable error) {
               WorkerAccess.future(worker).setException(error);
            }
            return;
         }
         case 3: {
            AppSetIdStore store = (AppSetIdStore) this.target;
            // -1 is the default when no last-used time is saved; it keeps expiry at -1, so nothing
            // is cleared.
            long lastUsed = AppSetIdStore.getPreferences((Context) store.context).getLong("app_set_id_last_used_time", -1L);
            long expiry;
            // the stored id expires 33696000000 ms (390 days) after its last use
            if (lastUsed != -1L) {
               expiry = lastUsed + 33696000000L;
            } else {
               expiry = -1L;
            }
            // Example: a last use at 1,000,000 ms gives an expiry of 33,697,000,000, and only a
            // current time past that clears the id.
            if (expiry != -1L && System.currentTimeMillis() > expiry) {
               Context context = (Context) store.context;
               // commit() writes synchronously and returns false on failure, which is only logged;
               // the second removal still runs.
               if (!AppSetIdStore.getPreferences(context).edit().remove("app_set_id").commit()) {
                  String packageName = String.valueOf(context.getPackageName());
                  Log.e("AppSet",
                        packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName)
                        : new String("Failed to clear app set ID generated for App "));
               }
               if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time")
                     .commit()) {
                  String packageName = String.valueOf(context.getPackageName());
                  Log.e("AppSet",
                        packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName)
                        : new String("Failed to clear app set ID last used time for App "));
               }
            }
            return;
         }
         case 4: {
            ConsentFailure failure = new ConsentFailure(4, "Web view timed out.");
            // getAndSet takes the callback and clears it in one step, so the timeout reports at
            // most once and does nothing if the callback was already taken.
            FormLoadCallback callback = (FormLoadCallback) ((ConsentFormLoader) this.target).pendingCallback.getAndSet(null);
            if (callback != null) {
               callback.onFailure(failure.asError());
            }
            return;
         }
         case 5: {
            SplashScreenActivity activity = ((ConsentResultListener) this.target).activity;
            // With no form available, the app goes straight to the main activity.
            if (activity.consentManager.isConsentFormAvailable()) {
               DebugLogger successListener = new DebugLogger(activity);
               DebugLogger failureListener = new DebugLogger(activity);
               // Checked after both listeners are built but before the load call; off the main
               // thread it throws instead of loading.
               if (Looper.myLooper() != Looper.getMainLooper()) {
                  throw new IllegalStateException("Method must be call on main thread.");
               }
               // The consent SDK builds the form and loads it. With no form config, failure code 3
               // goes to failureListener and no form is loaded.
               UserMessagingPlatform.loadConsentForm(activity, successListener, failureListener);
            } else {
               activity.goToMainActivity();
            }
            return;
         }
         case 6:
            // ConstraintTrackingWorker's own set-up step: it creates the delegate worker and runs it
            // once the work's constraints are met, else asks for a retry.
            WorkerAccess.setupAndRunConstraintTrackingWork((ConstraintTrackingWorker) this.target);
            return;
         case 7: {
            EdgeScroller scroller = (EdgeScroller) this.target;
            // When animating is false, the runnable returns without reposting, which ends the
            // frame loop.
            if (scroller.animating) {
               boolean needsReset = scroller.needsReset;
               ScrollAnimator animator = scroller.animator;
               // A reset restarts the animator's clock at the current time and clears stopTime, so
               // the ramp-down check below cannot fire on this frame.
               if (needsReset) {
                  scroller.needsReset = false;
                  animator.getClass();
                  long now = animator.startTime = AnimationUtils.currentAnimationTimeMillis();
                  animator.stopTime = -1L;
                  animator.lastTime = now;
                  animator.stopValue = 0.5F;
               }
               // Stops once a requested stop is older than rampDownDuration, or when
               // shouldAnimate() returns false.
               if (animator.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > animator.stopTime + animator.rampDownDuration || !scroller.shouldAnimate()) {
                  scroller.animating = false;
               } else {
                  boolean needsCancel = scroller.needsCancel;
                  View targetView = scroller.targetView;
                  if (needsCancel) {
                     // Cleared before the event is sent, so one cancel goes out per request.
                     scroller.needsCancel = false;
                     long uptimeMillis;
                     long eventTime = uptimeMillis = SystemClock.uptimeMillis();
                     // ACTION_CANCEL so the target drops its current touch stream
                     MotionEvent event = MotionEvent.obtain(uptimeMillis, eventTime, 3, 0.0F, 0.0F, 0);
                     targetView.onTouchEvent(event);
                     // The event returns to the pool only after the synchronous onTouchEvent call
                     // has used it.
                     event.recycle();
                  }
                  if (animator.lastTime == 0L) {
                     throw new RuntimeException("Cannot compute scroll delta before calling start()");
                  }
                  long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                  float value = animator.getValueAt(currentAnimationTimeMillis);
                  long elapsed = currentAnimationTimeMillis - animator.lastTime;
                  animator.lastTime = currentAnimationTimeMillis;
                  // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 for v = 0.5.
                  // Example: elapsed 16, value 0.5 and velocityY 0.5 give 16 × 1 × 0.5 = 8; the
                  // int cast truncates toward zero.
                  int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * animator.velocityY);
                  scroller.list.scrollListBy(delta);
                  // Reposting this same instance keeps the loop going, one step per animation
                  // frame, until the stop check above clears animating.
                  targetView.postOnAnimation(this);
               }
            }
            return;
         }
         case 8: {
            SettleTask task = (SettleTask) this.target;
            // Cleared at the start of the run, before schedule() may post the task again below.
            task.pending = false;
            BottomSheetBehavior behavior = (BottomSheetBehavior) task.behavior;
            ViewDragHelper dragHelper = BottomSheetBehaviorAccess.viewDragHelper(behavior);
            // Settling repeats while the drag helper continues. Otherwise the target state is
            // applied only while the sheet is settling.
            if (dragHelper != null && dragHelper.continueSettling(true)) {
               // continueSettling(true) returns true while the settle is still in progress, so
               // another step is scheduled toward the same target state.
               task.schedule(task.targetState);
            } else if (behavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
               BottomSheetBehaviorAccess.setStateInternal(behavior, task.targetState);
            }
            return;
         }
         case 9:
            ViewDragHelperAccess.setDragState((ViewDragHelper) this.target, ViewDragHelper.STATE_IDLE);
            return;
         case 10:
            // The thread keeps this priority after the wrapped runnable returns.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            ((Runnable) this.target).run();
            return;
         case 11: {
            ActiveEntries entries = (ActiveEntries) this.target;
            entries.getClass();
            // drains the reference queue until the thread is stopped
            while (true) {
               try {
                  while (true) {
                     // remove() blocks until a reference is enqueued, then hands each one to
                     // cleanup.
                     entries.cleanup((EntryReference) ((ReferenceQueue) entries.queue).remove());
                  }
               } catch (InterruptedException interrupted) {
                  // Interruption ends the loop; the flag is set again so code further up this
                  // thread can still see it.
                  Thread.currentThread().interrupt();
                  return;
               }
            }
         }
         case 12: {
            EdgeDragCallback callback = (EdgeDragCallback) this.target;
            int edgeSize = callback.dragger.getEdgeSize();
            int gravity = callback.gravity;
            int isLeft;
            if (gravity == Gravity.LEFT) {
               isLeft = 1;
            } else {
               isLeft = 0;
            }
            DrawerLayout drawerLayout = callback.drawer;
            View drawerView;
            int targetLeft;
            if (isLeft != 0) {
               drawerView = DrawerLayoutAccess.findDrawerWithGravity(drawerLayout, Gravity.LEFT);
               // Example: a left drawer 300 wide with edgeSize 20 gives -300 + 20 = -280, so a
               // closed drawer at left -300 slides 20 into view.
               targetLeft = (drawerView != null ? -drawerView.getWidth() : 0) + edgeSize;
            } else {
               drawerView = DrawerLayoutAccess.findDrawerWithGravity(drawerLayout, Gravity.RIGHT);
               // Example: a layout 1080 wide with edgeSize 20 gives 1060, so a right drawer
               // resting at left 1080 peeks in by 20.
               targetLeft = drawerLayout.getWidth() - edgeSize;
            }
            // The drawer slides only if it sits further out than the target, and only when it is
            // unlocked.
            if (drawerView != null && (isLeft != 0 && drawerView.getLeft() < targetLeft || isLeft == 0 && drawerView.getLeft() > targetLeft)
                  && drawerLayout.getDrawerLockMode(drawerView) == DrawerLayout.LOCK_MODE_UNLOCKED) {
               DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawerView.getLayoutParams();
               callback.dragger.smoothSlideViewTo(drawerView, targetLeft, drawerView.getTop());
               DrawerLayoutAccess.setPeeking(layoutParams, true);
               drawerLayout.invalidate();
               // Peeking one drawer closes the drawer of opposite gravity, if there is one, with
               // animation.
               View otherDrawer = DrawerLayoutAccess.findDrawerWithGravity(drawerLayout, gravity == Gravity.LEFT ? Gravity.RIGHT : Gravity.LEFT);
               if (otherDrawer != null) {
                  drawerLayout.closeDrawer(otherDrawer, true);
               }
               // The children-cancelled flag is set after sending, so the cancel reaches the
               // children only while the flag is false.
               if (!DrawerLayoutAccess.childrenCanceledTouch(drawerLayout)) {
                  long uptimeMillis;
                  long eventTime = uptimeMillis = SystemClock.uptimeMillis();
                  // Action 3 is ACTION_CANCEL, sent to every child so none keeps acting on the
                  // touch that the peek took over.
                  MotionEvent event = MotionEvent.obtain(uptimeMillis, eventTime, 3, 0.0F, 0.0F, 0);
                  int childCount = drawerLayout.getChildCount();
                  for (; childIndex < childCount; childIndex++) {
                     drawerLayout.getChildAt(childIndex).dispatchTouchEvent(event);
                  }
                  event.recycle();
                  DrawerLayoutAccess.setChildrenCanceledTouch(drawerLayout, true);
               }
            }
            return;
         }
         case 13:
            try {
               ComponentActivityAccess.superOnBackPressed((ComponentActivity) this.target);
            } catch (IllegalStateException error) {
               // Only this exact message is ignored; any other IllegalStateException, including
               // one with a null message, is rethrown.
               if (!TextUtils.equals(error.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                  throw error;
               }
            } catch (NullPointerException error) {
               // Likewise, only this exact NullPointerException message is ignored, and such a
               // back press does nothing.
               if (!TextUtils.equals(error.getMessage(),
                     "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                  throw error;
               }
            }
            return;
         case 14: {
            androidx.fragment.app.TransitionEnd transition = (androidx.fragment.app.TransitionEnd) this.target;
            // The container stops holding the view for its transition before the effect is marked
            // complete.
            transition.container.endViewTransition(transition.view);
            transition.effect.complete();
            return;
         }
         case 15:
            // INVISIBLE keeps each view's layout space, unlike GONE.
            FragmentAccess.setViewVisibility((ArrayList) this.target, View.INVISIBLE);
            return;
         case 16: {
            DialogFragment dialogFragment = (DialogFragment) this.target;
            // The dialog fragment is its own dismiss listener; a null dialog is not reported.
            if (dialogFragment.getDialog() != null) {
               dialogFragment.onDismiss(dialogFragment.getDialog());
            }
            return;
         }
         case 17: {
            // Executes the manager's queued pending actions on the current thread.
            FragmentAccess.execPendingActions((FragmentManager) this.target, true);
            return;
         }
         case 18: {
            Object pending;
            // The value is swapped for NOT_SET under the lock. setValue() then runs outside the lock,
            // so it is not called while holding it.
            synchronized (LiveDataAccess.dataLock((LiveData) this.target)) {
               pending = LiveDataAccess.pendingData((LiveData) this.target);
               LiveDataAccess.setPendingData((LiveData) this.target, LiveDataAccess.NOT_SET);
            }
            LiveDataAccess.setValue((LiveData) this.target, pending);
            return;
         }
         // Case 20 builds this with itself as the target, so the delete task sits one level down.
         case 19:
            ((ImgurDeleteTask) ((TaskRunnable) this.target).target).show();
            return;
         case 20: {
            ImgurDeleteTask deleteTask = (ImgurDeleteTask) this.target;
            // refresh() runs on the calling thread; only the show step moves to the UI thread.
            deleteTask.refresh();
            Activity activity = (Activity) deleteTask.activityRef.get();
            // The UI step is skipped when the reference returns null or the activity is finishing
            // or destroyed, so show() never runs for a closed screen.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
               activity.runOnUiThread(new TaskRunnable(19, this));
            }
            return;
         }
         case 21:
            ((ImgurDeleteTask) this.target).listener.onResult("Image Successfully Deleted.", true);
            return;
         case 22:
            // Nothing is shown unless adsEnabled is true.
            if (((DeleteFromServerActivity) this.target).adsEnabled) {
               // "imageDeleteActivity" is the placement name passed to IronSource.
               IronSource.showInterstitial("imageDeleteActivity");
            }
            return;
         case 23: {
            MainActivity activity = ((AdEventListener) this.target).activity;
            InterstitialAd ad = activity.interstitialAd;
            // The loaded interstitial is preferred. The fallback is used only when it is null and
            // isUploading (an IronSource interstitial is ready) is true; otherwise nothing is shown.
            if (ad != null) {
               ad.show(activity);
            } else if (activity.isUploading) {
               IronSource.showInterstitial("DefaultInterstitial");
            }
            return;
         }
         case 24: {
            RequestManager request = (RequestManager) this.target;
            // The request manager adds itself as a listener on its own lifecycle, so it gets that
            // lifecycle's start, stop and destroy events.
            RequestManagerAccess.lifecycle(request).addListener(request);
            return;
         }
         case 25:
            ((com.google.android.gms.common.api.internal.ApiConnection) this.target).onSuspended();
            return;
         case 26: {
            BaseGmsClient client = ((com.google.android.gms.common.api.internal.ApiConnection) ((ConfigManager) this.target).target).client;
            // The reason is the client's class name plus a fixed suffix, e.g. "SomeClient
            // disconnecting because it was signed out."
            client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
            return;
         }
         case 27:
            ((SignInClientHolder) this.target).callback.onSignInResult(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
            return;
         case 28:
            throw null;
         default: {
            AppCompatDelegate delegate = (AppCompatDelegate) this.target;
            // Bit 1 invalidates panel 0 and bit 0x1000 panel 108, each at most once per run.
            if ((AppCompatDelegateAccess.invalidatePanelMenuFeatures(delegate) & 1) != 0) {
               AppCompatDelegateAccess.doInvalidatePanelMenu(delegate, 0);
            }
            if ((AppCompatDelegateAccess.invalidatePanelMenuFeatures(delegate) & 0x1000) != 0) {
               AppCompatDelegateAccess.doInvalidatePanelMenu(delegate, 108);
            }
            // Both fields are reset only after the two checks have read the features, so a request
            // made afterwards starts from an empty feature set and a cleared posted flag.
            AppCompatDelegateAccess.setInvalidatePanelMenuPosted(delegate, false);
            AppCompatDelegateAccess.setInvalidatePanelMenuFeatures(delegate, 0);
            return;
         }
      }
   }

   /**
    * Used by CallbackDispatcher for kind 0. Case 0 reads only the dispatcher's listener, so the
    * task argument is not kept.
    */
   public TaskRunnable(CallbackDispatcher dispatcher, Task task) {
      this.kind = 0;
      this.target = dispatcher;
   }

   public TaskRunnable(com.google.android.gms.common.api.internal.ListenerOwner owner, RegistrationHandle handle) {
      this.kind = 28;
      this.target = handle;
   }
}
