/*
 * Shows a layout in a full-screen CommonDialog and plays queued view animations one at a time.
 * Builder collects the configuration, and activate creates and shows the dialog with this object
 * as its inflate, show and dismiss listener. On inflate, it can set a blurred capture of the
 * placeholder's root view as the background, then calls OnboardingCallback, where tasks can be
 * enqueued. onShow polls the first task, and each finished animation polls the next. The chain
 * runs until the queue is empty, the dialog stops showing or a task cannot play. onDismiss
 * recycles the background and empties the queue.
 */
package com.fenletra.netbank.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.utils.BitmapUtils;
import com.fenletra.widgets.AnimUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Renders a layout in a full screen dialog and runs queued view animations one after another.
 */

public final class OnboardingRenderer implements
    CommonDialog.OnInflateListener,
    DialogInterface.OnDismissListener,
    DialogInterface.OnShowListener {

  /**
   * Pending tasks in first-in, first-out order: add appends at the tail and poll takes from the
   * head. Tasks run in the order they were enqueued, and the queue is cleared on dismiss.
   */
  private final Deque<AnimTask> deque = new ArrayDeque<>();

  // Host.
  private final WeakReference<FragmentActivity> reference;

  private final OnboardingCallback onboardingCallback;
  private final ViewGroup placeholder;

  // Configuration for the dialog.
  private final boolean captureBackground;
  private final boolean isCancelable;
  private final DialogInterface.OnKeyListener keyListener;
  private final DialogInterface.OnDismissListener dismissListener;
  private final DialogInterface.OnCancelListener cancelListener;
  private final int themeRes;
  private final int layoutRes;

  /**
   * Blurred capture made on inflate. It is owned here and recycled in onDismiss.
   */
  private Bitmap background;
  private CommonDialog commonDialog;

  /**
   * Shared end callback that drives the chain: each task's end triggers the poll of the next task.
   */
  private final AnimUtils.AnimationCallback animationCallback = new AnimUtils.AnimationCallback() {
    @Override
    public void onAnimationEnd() {
      executeAnimation();
    }
  };

  /**
   * Enqueue an animation, loaded from a resource, for the given view.
   */
  public void enqueueTask(View providedView, int tag) {
    // A null view is skipped without error, because its context is needed to load the animation
    // resource.
    if (providedView != null) {
      enqueueTask(providedView, AnimationUtils.loadAnimation(providedView.getContext(), tag));
    }
  }

  /**
   * Enqueue an animation for the given view.
   */
  public void enqueueTask(View providedView, Animation animation) {
    enqueueTask(providedView, animation, null);
  }

  /**
   * Enqueue an animation, loaded from a resource, for the given view with a runnable run afterwards.
   */
  public void enqueueTask(View view, int tag, Runnable runnable) {
    if (view != null) {
      enqueueTask(view, AnimationUtils.loadAnimation(view.getContext(), tag), runnable);
    }
  }

  /**
   * Enqueue an animation for the given view with a runnable run afterwards.
   */
  public void enqueueTask(View providedView, Animation animation, Runnable runnable) {
    // A task needs both a view and an animation; the runnable is optional and may be null.
    if (providedView != null && animation != null) {
      AnimTask animTask = new AnimTask(providedView, animation, runnable);
      deque.add(animTask);
    }
  }

  private OnboardingRenderer(
      FragmentActivity host,
      int layoutRes,
      int themeRes,
      ViewGroup provider,
      OnboardingCallback callback,
      DialogInterface.OnKeyListener keyListener,
      DialogInterface.OnDismissListener dismissListener,
      boolean isCancelable,
      boolean captureBackground,
      DialogInterface.OnCancelListener cancelListener) {

    // Held weakly so the renderer does not keep the activity alive. activate checks it before
    // showing.
    this.reference = new WeakReference<>(host);
    this.placeholder = provider;
    this.onboardingCallback = callback;
    this.themeRes = themeRes;
    this.layoutRes = layoutRes;
    this.isCancelable = isCancelable;
    this.keyListener = keyListener;
    this.dismissListener = dismissListener;
    this.captureBackground = captureBackground;
    this.cancelListener = cancelListener;
  }

  private void executeAnimation() {
    // Polls only while the dialog is showing. Otherwise the queue is left intact, so onShow or
    // resumeTasks can start it later.
    final Dialog dialog = commonDialog != null ? commonDialog.getDialog() : null;
    if (dialog != null && dialog.isShowing()) {
      AnimTask task = deque.poll();
      if (task != null) {
        task.execute(animationCallback);
      }
    }
  }

  /**
   * Creates a blurred capture of the host's root view, cropped below the status bar.
   */
  private Bitmap getBlurredBackground() {
    Bitmap bitmapBlurred = null;
    FragmentActivity host = reference.get();
    if (host != null) {
      View rootView = placeholder.getRootView();
      // Enables the drawing cache so getDrawingCache returns a snapshot of the whole window
      // content.
      rootView.setDrawingCacheEnabled(true);
      rootView.buildDrawingCache();

      Bitmap sourceBitmap = rootView.getDrawingCache();
      if (sourceBitmap != null) {
        bitmapBlurred = BitmapUtils.getBlurredBackgroundCroppedStatusBar(sourceBitmap, rootView);
        // The cache bitmap is recycled once the blurred result exists, and the cache is switched
        // off again below.
        sourceBitmap.recycle();
      }
      rootView.setDrawingCacheEnabled(false);
    }
    return bitmapBlurred;
  }

  public void activate() {
    FragmentActivity activity = reference.get();
    // With the host gone and a layout set, any earlier dialog is closed and nothing new is shown.
    if (activity == null && layoutRes != 0) {
      dismiss();
      return;
    }
    CommonDialog.Config config = new CommonDialog.Config(
        themeRes != 0 ? themeRes : BaseResources.style.AppThemePeekAnimation,
        isCancelable
    );
    config.setCustomView(layoutRes, this)
        .setFullScreen(true)
        .setOnDismissListener(this)
        .setOnShowListener(this)
        .setOnCancelListener(cancelListener)
        .setOnKeyListener(keyListener);
    commonDialog = CommonDialog.create(config);
    commonDialog.show(activity, OnboardingRenderer.class.getSimpleName());
  }

  public void dismiss() {
    if (commonDialog != null) {
      commonDialog.dismiss();
      // Cleared so that executeAnimation stops polling and a second dismiss does nothing.
      commonDialog = null;
    }
  }

  @Override
  public void onCustomViewInflate(CommonDialog commonDialog, View view) {
    // The background is applied before the callback runs, so the callback receives the view with
    // the capture already set.
    if (placeholder != null && captureBackground) {
      background = getBlurredBackground();
      if (background != null) {
        ViewCompat.setBackground(view, new BitmapDrawable(view.getResources(), background));
      }
    }
    if (onboardingCallback != null) {
      onboardingCallback.onLayoutRender(this, view);
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    if (background != null) {
      // The isRecycled check keeps recycle from running twice. Nulling lets a later activate make
      // a fresh capture.
      if (!background.isRecycled()) {
        background.recycle();
      }
      background = null;
    }
    if (dismissListener != null) {
      dismissListener.onDismiss(dialog);
    }
    // Dropping leftover tasks keeps them from playing on a later show of a new dialog.
    deque.clear();
  }

  @Override
  public void onShow(DialogInterface dialog) {
    // Starts the chain only once the dialog is visible, because executeAnimation ignores a dialog
    // that is not showing.
    executeAnimation();
  }

  /**
   * Restarts a stopped chain. For example, tasks added after the queue ran empty, or the next task
   * after one whose view was detached.
   */
  public void resumeTasks() {
    executeAnimation();
  }

  /**
   * Animation tasks.
   */
  private static final class AnimTask {

    private final View view;
    private final Animation animation;
    private final Runnable runnable;

    AnimTask(View view, Animation animation, Runnable runnable) {
      this.view = view;
      this.runnable = runnable;
      this.animation = animation;
    }

    public void execute(final AnimUtils.AnimationCallback callback) {
      // A detached view plays nothing and never fires the callback, so the chain pauses here until
      // resumeTasks.
      if (ViewCompat.isAttachedToWindow(view) && animation != null) {
        // The listener is set only when there is something to call. It replaces any listener
        // already on this Animation instance.
        if (callback != null || runnable != null) {
          animation.setAnimationListener(new AnimUtils.AnimationCallback() {
            @Override
            public void onAnimationEnd() {
              // The runnable runs before the next task is polled, so its effects are in place when
              // the next animation starts.
              if (runnable != null) {
                runnable.run();
              }
              if (callback != null) {
                callback.onAnimationEnd();
              }
            }
          });
        }
        view.startAnimation(animation);
      }
    }
  }

  public static final class Builder {
    private FragmentActivity host;
    private ViewGroup provider;
    private OnboardingCallback onboardingCallback;

    private DialogInterface.OnCancelListener cancelListener;
    private DialogInterface.OnKeyListener keyListener;
    private DialogInterface.OnDismissListener dismissListener;
    private int themeRes;
    private int layoutRes;
    private boolean isCancelable;
    private boolean captureBackground;

    /**
     * Unset fields keep Java defaults: null listeners, false flags and 0 resources. A themeRes of
     * 0 later falls back to the default theme.
     */
    public OnboardingRenderer build() {
      return new OnboardingRenderer(host,
          layoutRes,
          themeRes,
          provider,
          onboardingCallback,
          keyListener,
          dismissListener,
          isCancelable,
          captureBackground,
          cancelListener);
    }

    public Builder setCallback(OnboardingCallback callback) {
      this.onboardingCallback = callback;
      return this;
    }

    public Builder setCancelable(boolean isCancelable) {
      this.isCancelable = isCancelable;
      return this;
    }

    public Builder setCaptureBackground(boolean captureBackground) {
      this.captureBackground = captureBackground;
      return this;
    }

    public Builder setHost(FragmentActivity host) {
      this.host = host;
      return this;
    }

    public Builder setLayoutRes(int layoutRes) {
      this.layoutRes = layoutRes;
      return this;
    }

    public Builder setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
      this.cancelListener = cancelListener;
      return this;
    }

    public Builder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
      this.dismissListener = dismissListener;
      return this;
    }

    public Builder setOnKeyListener(DialogInterface.OnKeyListener keyListener) {
      this.keyListener = keyListener;
      return this;
    }

    public Builder setProvider(ViewGroup provider) {
      this.provider = provider;
      return this;
    }

    public Builder setThemeRes(int themeRes) {
      this.themeRes = themeRes;
      return this;
    }
  }

  /**
   * Callback for the dialog.
   */
  public interface OnboardingCallback {
    /**
     * Called on each custom-view inflate with the inflated layout, which is the point to find
     * views and enqueue tasks.
     */
    void onLayoutRender(OnboardingRenderer onboardingRenderer, View contentView);
  }

}
