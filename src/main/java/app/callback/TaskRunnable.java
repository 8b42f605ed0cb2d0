package app.callback;

import support.CharBuffer;

import work.FailureOutcome;
import work.RetryOutcome;
import work.WorkLogger;
import work.WorkOutcome;

import consent.BoundFactory;
import consent.CachedProvider;
import consent.ComponentConfig;
import consent.ConsentComponent;
import consent.ConsentFailure;
import consent.ConsentFormConfig;
import consent.ConsentFormFactory;
import consent.ConsentFormHelper;
import consent.ConsentFormLoader;
import consent.FormComponentBuilder;
import consent.FormLoadCallback;
import consent.FormLoaderFactory;
import consent.InstanceProvider;
import consent.LinkedProvider;
import consent.MainThread;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.K_2;
import androidx.lifecycle.y_2;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import activity.listeners.AdEventListener;
import activity.listeners.DebugLogger;
import activity.listeners.EventSink;

import app.main.DelegatingCallbacks;

import appset.AppSetIdStore;

import cache.ActiveEntries;

import client.ServiceClient;

import constraints.ConstraintChecker;

import deletion.ImgurDeleteTask;

import drag.DragTracker;

import drawer.DrawerParams;
import drawer.EdgeDragCallback;

import event.ProgressEvent;

import futures.ListenableResult;

import refs.EntryReference;

import registration.RegistrationHandle;

import scroll.EdgeScroller;
import scroll.ScrollAnimator;

import sheet.SettleTask;

import textutil.StringConcat;

import tracking.PendingTaskRegistry;

import viewutil.ViewRegistry;

import workruntime.WorkRuntime;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.api.internal.t_2;
import com.google.android.gms.common.api.internal.w_2;
import com.google.android.gms.internal.ads.r2_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ironsource.mediationsdk.IronSource;

import dralator.upload_image_to_imgur.Activitys.DeleteFromServerActivity;
import dralator.upload_image_to_imgur.Activitys.MainActivity;
import dralator.upload_image_to_imgur.Activitys.SplashScreenActivity;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.WeakHashMap;

/**
 * Runnable shared by many small tasks; {@link #kind} selects which one runs on {@link #target}.
 */
public final class TaskRunnable implements Runnable {
   /**
    * Picks the branch in run(). The target must have the type that branch casts to, or run()
    * throws ClassCastException.
    */
   public final int kind;
   public final Object target;

   public TaskRunnable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      // 3 is Gravity.LEFT and 5 is Gravity.RIGHT. Case 12 uses both, and childIndex is its loop
      // counter.
      int leftGravity = 3;
      int childIndex = 0;
      switch (this.kind) {
         case 0:
            // The dispatcher lock is held while the registry's pendingLock is taken. Other code
            // that takes both must use the same order or it can deadlock.
            synchronized (((CallbackDispatcher) this.target).lock) {
               w_2 listener = (w_2) ((CallbackDispatcher) this.target).listener;
               // A null listener means there is nothing to unregister.
               if (listener != null) {
                  PendingTaskRegistry registry = (PendingTaskRegistry) listener.b;
                  CompletionHandle handle = (CompletionHandle) listener.c;
                  synchronized (registry.pendingLock) {
                     registry.pending.remove(handle);
                  }
               }
               return;
            }
         case 1:
            ((ViewPager) this.target).setScrollState(0);
            return;
         case 2: {
            // Exactly one of worker.f.i or worker.f.j is called. Anything thrown, including
            // Errors, goes to j instead of the result.
            Worker worker = (Worker) this.target;
            try {
               WorkOutcome result = worker.doWork();
               worker.f.i(result);
            } catch (Throwable error) {
               worker.f.j(error);
            }
            return;
         }
         case 3: {
            AppSetIdStore store = (AppSetIdStore) this.target;
            // -1 means no last-use time is stored. Expiry then stays -1 and nothing is cleared.
            long lastUsed = AppSetIdStore.getPreferences((Context) store.context).getLong("app_set_id_last_used_time", -1L);
            long expiry;
            // the stored id expires 33696000000 ms (390 days) after its last use
            if (lastUsed != -1L) {
               // For example, lastUsed 1000 gives expiry 33696001000.
               expiry = lastUsed + 33696000000L;
            } else {
               expiry = -1L;
            }
            if (expiry != -1L && System.currentTimeMillis() > expiry) {
               Context context = (Context) store.context;
               // The two keys are removed by separate commits, so one can succeed while the other
               // fails. Each failure is only logged.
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
            // getAndSet(null) hands the callback to one caller only. Any later caller finds null
            // and reports nothing.
            FormLoadCallback callback = (FormLoadCallback) ((ConsentFormLoader) this.target).pendingCallback.getAndSet(null);
            if (callback != null) {
               callback.onFailure(failure.asError());
            }
            return;
         }
         case 5: {
            SplashScreenActivity activity = ((EventSink) this.target).activity;
            // With no cached form, the app goes straight to the main activity.
            if (activity.consentState.store.cachedForm.get() != null) {
               DebugLogger successListener = new DebugLogger(activity);
               DebugLogger failureListener = new DebugLogger(activity);
               ConsentFormHelper helper = (ConsentFormHelper) ((CachedProvider) ConsentComponent.get(activity).helperProvider).get();
               helper.getClass();
               Handler mainHandler = MainThread.handler;
               // This must run on the main looper. Any other thread throws here before anything is
               // built.
               if (Looper.myLooper() != Looper.getMainLooper()) {
                  throw new IllegalStateException("Method must be call on main thread.");
               }
               ConsentFormConfig config = (ConsentFormConfig) helper.formConfig.get();
               // With no form config, failure code 3 goes to failureListener and no loader is
               // created.
               if (config == null) {
                  failureListener.report(new ConsentFailure(3, "No available form can be built.").asError());
               } else {
                  FormComponentBuilder builder = (FormComponentBuilder) helper.builderProvider.get();
                  builder.getClass();
                  ConsentComponent component = builder.component;
                  InstanceProvider contextProvider = (InstanceProvider) component.contextProvider;
                  CachedProvider sharedProvider = CachedProvider.of(new LinkedProvider(contextProvider, 2));
                  InstanceProvider configProvider = new InstanceProvider(config);
                  // This is created empty because formFactory needs it before loaderSource exists.
                  // It is filled in below, which closes the loop.
                  LinkedProvider loaderProvider = new LinkedProvider();
                  InstanceProvider appContextProvider;
                  CachedProvider handlerProvider;
                  ConsentFormFactory formFactory = new ConsentFormFactory(appContextProvider = (InstanceProvider) component.contextProvider, sharedProvider,
                        (CachedProvider) component.settingsProvider, (ComponentConfig) component.config, loaderProvider,
                        handlerProvider = (CachedProvider) component.handlerProvider);
                  BoundFactory boundFactory = new BoundFactory(sharedProvider, formFactory);
                  CachedProvider loaderSource = CachedProvider.of(new FormLoaderFactory(appContextProvider, (CachedProvider) component.storeProvider,
                        sharedProvider, handlerProvider, configProvider, boundFactory));
                  // The delegate may be set only once. A second assignment throws.
                  if (loaderProvider.delegate != null) {
                     throw new IllegalStateException();
                  }
                  loaderProvider.delegate = loaderSource;
                  ((ConsentFormLoader) loaderProvider.get()).load(successListener, failureListener);
               }
            } else {
               activity.goToMainActivity();
            }
            return;
         }
         case 6: {
            ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
            String className = worker.getInputData()
                  .b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
            FailureOutcome failure;
            // An empty or null class name ends in failure without creating a delegate.
            if (TextUtils.isEmpty(className)) {
               WorkLogger.getInstance().error(ConstraintTrackingWorker.k, "No worker to delegate to.");
               failure = new FailureOutcome();
            } else {
               // If the factory returns null, control falls through to the failure below.
               if ((worker.j = worker.getWorkerFactory().a(worker.getApplicationContext(), className, worker.f)) != null) {
                  WorkSpec spec = WorkRuntime.getInstance(worker.getApplicationContext()).database.workSpecDao()
                        .getWorkSpec(worker.getId().toString());
                  // If the work spec is gone, the result is failure and constraints are never
                  // checked.
                  if (spec == null) {
                     FailureOutcome missingSpec = new FailureOutcome();
                     worker.i.i(missingSpec);
                     return;
                  }
                  ConstraintChecker checker = new ConstraintChecker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
                  checker.replace((Collection) Collections.singletonList(spec));
                  // When the constraints are met, the delegate's future finishes the outcome. Its
                  // listener runs on the background executor.
                  if (checker.areAllMet(worker.getId().toString())) {
                     WorkLogger.getInstance().debug(ConstraintTrackingWorker.k, r2_2.B("Constraints met for delegate ", className));
                     try {
                        ListenableResult future = worker.j.startWork();
                        future.addListener(new CallbackRunnable(worker, 14, future), worker.getBackgroundExecutor());
                        return;
                     } catch (Throwable error) {
                        Throwable[] errors = {error};
                        WorkLogger logger = WorkLogger.getInstance();
                        String tag = ConstraintTrackingWorker.k;
                        logger.debug(tag, StringConcat.join("Delegated worker ", className, " threw exception in startWork."), errors);
                        // worker.h is read under worker.g. When it is set, a throwing startWork
                        // becomes a retry; otherwise it becomes a failure.
                        synchronized (worker.g) {
                           if (worker.h) {
                              WorkLogger.getInstance().debug(tag, "Constraints were unmet, Retrying.");
                              RetryOutcome retry = new RetryOutcome();
                              worker.i.i(retry);
                           } else {
                              FailureOutcome startFailure = new FailureOutcome();
                              worker.i.i(startFailure);
                           }
                           return;
                        }
                     }
                  }
                  // Reached only when the constraints are not met, so the work is retried, not
                  // failed.
                  WorkLogger.getInstance()
                        .debug(ConstraintTrackingWorker.k,
                        StringConcat.join("Constraints not met for delegate ", className, ". Requesting retry."));
                  RetryOutcome retry = new RetryOutcome();
                  worker.i.i(retry);
                  return;
               }
               WorkLogger.getInstance().debug(ConstraintTrackingWorker.k, "No worker to delegate to.");
               failure = new FailureOutcome();
            }
            worker.i.i(failure);
            return;
         }
         case 7: {
            EdgeScroller scroller = (EdgeScroller) this.target;
            // This runs only while animating. Each frame reposts this runnable until the stop
            // condition below is true.
            if (scroller.animating) {
               boolean needsReset = scroller.needsReset;
               ScrollAnimator animator = scroller.animator;
               if (needsReset) {
                  scroller.needsReset = false;
                  animator.getClass();
                  // A reset restarts timing from now. stopTime -1 means no stop has been
                  // requested.
                  long now = animator.startTime = AnimationUtils.currentAnimationTimeMillis();
                  animator.stopTime = -1L;
                  animator.lastTime = now;
                  animator.stopValue = 0.5F;
               }
               // Animation ends once the ramp-down after stopTime has fully elapsed, or when
               // shouldAnimate() is false. After that, nothing is reposted.
               if (animator.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > animator.stopTime + animator.rampDownDuration || !scroller.shouldAnimate()) {
                  scroller.animating = false;
               } else {
                  boolean needsCancel = scroller.needsCancel;
                  View targetView = scroller.targetView;
                  if (needsCancel) {
                     scroller.needsCancel = false;
                     long uptimeMillis;
                     long eventTime = uptimeMillis = SystemClock.uptimeMillis();
                     // ACTION_CANCEL so the target drops its current touch stream
                     MotionEvent event = MotionEvent.obtain(uptimeMillis, eventTime, 3, 0.0F, 0.0F, 0);
                     targetView.onTouchEvent(event);
                     event.recycle();
                  }
                  // lastTime 0 means start() never ran, so no elapsed time can be measured.
                  if (animator.lastTime == 0L) {
                     throw new RuntimeException("Cannot compute scroll delta before calling start()");
                  }
                  long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                  float value = animator.getValueAt(currentAnimationTimeMillis);
                  long elapsed = currentAnimationTimeMillis - animator.lastTime;
                  animator.lastTime = currentAnimationTimeMillis;
                  // The factor 4v(1-v) peaks at 1 when v is 0.5. For example, elapsed 16, v 0.25
                  // (factor 0.75) and velocityY 2 give delta 24. The cast truncates toward zero.
                  int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * animator.velocityY);
                  scroller.list.scrollListBy(delta);
                  WeakHashMap viewEntries = ViewRegistry.entries;
                  // This schedules the next frame.
                  targetView.postOnAnimation(this);
               }
            }
            return;
         }
         case 8: {
            SettleTask task = (SettleTask) this.target;
            // This run is marked as no longer queued before it may schedule another.
            task.pending = false;
            BottomSheetBehavior behavior = (BottomSheetBehavior) task.behavior;
            DragTracker dragHelper = behavior.M_3;
            // Settling repeats while the drag helper continues. Otherwise the target state is
            // applied only when behavior.L is 2.
            if (dragHelper != null && dragHelper.continueSettling()) {
               task.schedule(task.targetState);
            } else if (behavior.L == 2) {
               behavior.G(task.targetState);
            }
            return;
         }
         case 9:
            ((DragTracker) this.target).setDragState(0);
            return;
         case 10:
            // 10 is THREAD_PRIORITY_BACKGROUND. The thread keeps this priority after the wrapped
            // runnable returns.
            android.os.Process.setThreadPriority(10);
            ((Runnable) this.target).run();
            return;
         case 11: {
            ActiveEntries entries = (ActiveEntries) this.target;
            entries.getClass();
            // drains the reference queue until the thread is stopped
            while (true) {
               try {
                  while (true) {
                     // remove() blocks until a reference is enqueued, so each pass cleans one
                     // collected entry.
                     entries.cleanup((EntryReference) ((ReferenceQueue) entries.queue).remove());
                  }
               } catch (InterruptedException interrupted) {
                  Thread.currentThread().interrupt();
               }
            }
         }
         case 12: {
            EdgeDragCallback callback = (EdgeDragCallback) this.target;
            int edgeSize = callback.dragger.edgeSize;
            int gravity = callback.gravity;
            int isLeft;
            if (gravity == 3) {
               isLeft = 1;
            } else {
               isLeft = 0;
            }
            DrawerLayout drawerLayout = callback.drawer;
            View drawerView;
            int targetLeft;
            if (isLeft != 0) {
               drawerView = drawerLayout.f(3);
               // The left drawer rests edgeSize px inside the view. With width 300 and edge 20,
               // the target left is -280.
               targetLeft = (drawerView != null ? -drawerView.getWidth() : 0) + edgeSize;
            } else {
               drawerView = drawerLayout.f(5);
               // The right drawer's target is the parent width minus edgeSize. With width 1080 and
               // edge 20, that is 1060.
               targetLeft = drawerLayout.getWidth() - edgeSize;
            }
            // The drawer slides only if it sits further out than the target, and only when
            // j(drawerView) is 0.
            if (drawerView != null && (isLeft != 0 && drawerView.getLeft() < targetLeft || isLeft == 0 && drawerView.getLeft() > targetLeft)
                  && drawerLayout.j(drawerView) == 0) {
               DrawerParams layoutParams = (DrawerParams) drawerView.getLayoutParams();
               callback.dragger.smoothSlideViewTo(drawerView, targetLeft, drawerView.getTop());
               layoutParams.peeking = true;
               drawerLayout.invalidate();
               View otherDrawer = drawerLayout.f(gravity == 3 ? 5 : leftGravity);
               if (otherDrawer != null) {
                  drawerLayout.c(otherDrawer, true);
               }
               // drawerLayout.r is set after sending, so the cancel reaches the children only
               // while r is false.
               if (!drawerLayout.r) {
                  long uptimeMillis;
                  long eventTime = uptimeMillis = SystemClock.uptimeMillis();
                  // ACTION_CANCEL (3) ends whatever touch stream each child is tracking.
                  MotionEvent event = MotionEvent.obtain(uptimeMillis, eventTime, 3, 0.0F, 0.0F, 0);
                  int childCount = drawerLayout.getChildCount();
                  for (; childIndex < childCount; childIndex++) {
                     drawerLayout.getChildAt(childIndex).dispatchTouchEvent(event);
                  }
                  event.recycle();
                  drawerLayout.r = true;
               }
            }
            return;
         }
         case 13:
            // Only these two exceptions, with these exact messages, are swallowed. Any other
            // message is rethrown.
            try {
               ComponentActivity.j((ComponentActivity) this.target);
            } catch (IllegalStateException error) {
               if (!TextUtils.equals(error.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                  throw error;
               }
            } catch (NullPointerException error) {
               if (!TextUtils.equals(error.getMessage(),
                     "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                  throw error;
               }
            }
            return;
         case 14: {
            androidx.fragment.app.d transition = (androidx.fragment.app.d) this.target;
            transition.a.endViewTransition(transition.b);
            transition.c.d();
            return;
         }
         case 15:
            K_2.a(4, (ArrayList) this.target);
            return;
         case 16: {
            androidx.fragment.app.k_2 dialogFragment = (androidx.fragment.app.k_2) this.target;
            dialogFragment.U.onDismiss(dialogFragment.c0);
            return;
         }
         case 17: {
            ((FragmentManager) this.target).s(true);
            return;
         }
         case 18: {
            Object pending;
            // The value is swapped for y_2.k under the lock. e() then runs outside the lock, so it
            // is not called while holding it.
            synchronized (((y_2) this.target).a) {
               pending = ((y_2) this.target).f;
               ((y_2) this.target).f = y_2.k;
            }
            ((y_2) this.target).e(pending);
            return;
         }
         // Case 20 builds this with itself as the target, so the CharBuffer sits one level down.
         case 19:
            ((CharBuffer) ((TaskRunnable) this.target).target).show();
            return;
         case 20: {
            CharBuffer buffer = (CharBuffer) this.target;
            buffer.refresh();
            // The activity is held weakly. show() is skipped if the activity was collected, is
            // finishing or is destroyed.
            Activity activity = (Activity) ((WeakReference) buffer.activityRef).get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
               activity.runOnUiThread(new TaskRunnable(19, this));
            }
            return;
         }
         case 21:
            ((ImgurDeleteTask) this.target).listener.onComplete("Image Successfully Deleted.", true);
            return;
         case 22:
            // Nothing is shown unless adLoaded is true.
            if (((DeleteFromServerActivity) this.target).adLoaded) {
               IronSource.showInterstitial("imageDeleteActivity");
            }
            return;
         case 23: {
            MainActivity activity = ((AdEventListener) this.target).activity;
            InterstitialAd ad = activity.interstitialAd;
            // The loaded interstitial is preferred. The fallback is used only when it is null and
            // fallbackAdReady is true; otherwise nothing is shown.
            if (ad != null) {
               ad.show(activity);
            } else if (activity.fallbackAdReady) {
               IronSource.showInterstitial("DefaultInterstitial");
            }
            return;
         }
         case 24: {
            com.bumptech.glide.l_2 request = (com.bumptech.glide.l_2) this.target;
            request.c.f(request);
            return;
         }
         case 25:
            ((com.google.android.gms.common.api.internal.k_2) this.target).e();
            return;
         case 26: {
            ServiceClient client = ((com.google.android.gms.common.api.internal.k_2) ((DelegatingCallbacks) this.target).target).b;
            client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
            return;
         }
         case 27:
            ((t_2) this.target).g.a(new ProgressEvent(4));
            return;
         case 28:
            throw null;
         default: {
            androidx.appcompat.app.a_2 delegate = (androidx.appcompat.app.a_2) this.target;
            // Bit 1 triggers P(0) and bit 0x1000 triggers P(108), each at most once per run.
            if ((delegate.a0 & 1) != 0) {
               delegate.P(0);
            }
            if ((delegate.a0 & 0x1000) != 0) {
               delegate.P(108);
            }
            // Both fields are cleared so the next run starts with no bits set.
            delegate.Z = false;
            delegate.a0 = 0;
            return;
         }
      }
   }

   /**
    * Only the dispatcher is kept; the task is not stored. The kind 0 branch reads the dispatcher's
    * listener.
    */
   public TaskRunnable(CallbackDispatcher dispatcher, DecodeByteCursor task) {
      this.kind = 0;
      this.target = dispatcher;
   }

   /**
    * Only the handle is kept; owner is not stored.
    */
   public TaskRunnable(com.google.android.gms.common.api.internal.i_2 owner, RegistrationHandle handle) {
      this.kind = 28;
      this.target = handle;
   }
}
