/*
 * Injects EmptyStateActivity once through the activity component when its context becomes
 * available. It also manages the saved-state handle holder from onCreate to onDestroy.
 * componentManager lazily builds one ActivityComponentManager, and generatedComponent, inject and
 * initSavedStateHandleHolder all go through it. Subclasses may change how it is built by
 * overriding createComponentManager.
 */
package com.fenletra.billsense.ui.billerlist.view;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_EmptyStateActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Provides the ActivityComponentManager which is used to provide the component to the generated Hilt
   * components.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked with the volatile field and a private lock, so at most one manager is
    // assigned even under concurrent first calls.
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
   * Creates a new component manager to be stored in this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Runs the holder setup only when the application itself implements GeneratedComponentManager;
   * otherwise savedStateHandleHolder stays null.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers applications that skipped the holder setup and an onCreate that never
    // reached it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  protected void inject() {
    // The flag makes inject idempotent; the cast assumes the component built for this activity
    // implements EmptyStateActivity_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((EmptyStateActivity_GeneratedInjector) generatedComponent()).injectEmptyStateActivity(
          UnsafeCasts.<EmptyStateActivity>unsafeCast(this));
    }
  }

  Hilt_EmptyStateActivity() {
    // Registers the injection listener at construction so it is in place before the activity's
    // context is available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
      addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
    }
}
