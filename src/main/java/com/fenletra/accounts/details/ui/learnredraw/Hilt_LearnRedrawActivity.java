/*
 * Hooks Hilt injection into the LearnRedraw activity by way of `BaseMvpActivity`. The constructor
 * registers a context-available listener that calls `inject()`. `inject()` casts the component
 * from the lazily built `ActivityComponentManager` to `LearnRedrawActivity_GeneratedInjector` and
 * hands it this activity. After `super.onCreate`, the saved-state holder is taken from the same
 * manager when the application is a Hilt component manager. That holder is then cleared in
 * `onDestroy`.
 */
package com.fenletra.accounts.details.ui.learnredraw;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * A class extending {@link BaseMvpActivity BaseMvpActivity<P>} which injects dependencies via
 * Hilt.
 */
public abstract class Hilt_LearnRedrawActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock on the fast path, so volatile is what lets other threads see a manager
   * once one thread has assigned it.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Private lock object, so outside code that synchronizes on the activity cannot hold up or race
   * manager creation.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Stays null unless `onCreate` found a Hilt component-manager application; `onDestroy` relies on
   * that null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards `inject()` so members are set once even if the listener fires again.
   */
  private boolean injected = false;

  /**
   * Returns the {@link ActivityComponentManager}, creating it on first use.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once built, and the inner check stops
    // two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook; `componentManager()` calls it at most once per instance, under the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Returns the component manager holder's generated component.
   */
  @Override
  public final Object generatedComponent() {
    // This object is what `inject()` casts to `LearnRedrawActivity_GeneratedInjector`.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models resolve through this activity's component,
    // and other view models fall back to the wrapped default.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the subclass's members, only on the first call.
   */
  protected void inject() {
    // Example: the listener fires, the flag flips to true, fields get set; any later call sees
    // true and does nothing.
    if (!injected) {
      injected = true;
      ((LearnRedrawActivity_GeneratedInjector) generatedComponent()).injectLearnRedrawActivity(
        (LearnRedrawActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  Hilt_LearnRedrawActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches these listeners inside its `onCreate`, so injection happens
    // before code placed after `super.onCreate` in subclasses.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // With any other application type, the holder stays null and nothing is set up or cleared.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are only supplied when the holder is not yet valid, so a valid holder keeps its
      // current state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    // Kept first so the context listener, and thus injection, has already run before the holder is
    // fetched from the manager.
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when `initSavedStateHandleHolder` skipped setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
