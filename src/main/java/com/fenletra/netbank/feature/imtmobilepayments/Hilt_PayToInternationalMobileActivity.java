/*
 * Gives PayToInternationalMobileActivity Hilt injection. The constructor registers a listener that
 * injects fields once when a context becomes available. onCreate then fetches a saved-state holder
 * from the component manager when the application is a Hilt component holder, and onDestroy clears
 * it. The component manager is created lazily and reused, and ViewModels come through Hilt's
 * default factory.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A class extending {@link BaseActivity} so that it can be used with Hilt.
 */
abstract class Hilt_PayToInternationalMobileActivity extends BaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the double-checked creation in componentManager is seen fully built by readers
   * outside the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the listener or a repeat call never injects twice.
   */
  private boolean injected = false;

  /**
   * Stays null when the application is not a component manager. onDestroy checks for that before
   * clearing.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Creates a new activity component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
  /**
   * @return The generated component used by this activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  /**
   * @return The component manager for this activity. The same instance is returned from multiple calls.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_PayToInternationalMobileActivity() {
    super();
    // Registered at construction, so injection runs as soon as the activity receives its context,
    // ahead of code that follows super.onCreate.
    _initHiltInternal();
  }
  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PayToInternationalMobileActivity_GeneratedInjector) generatedComponent()).injectPayToInternationalMobileActivity(UnsafeCasts.<PayToInternationalMobileActivity>unsafeCast(this));
    }
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Only a Hilt application can supply the holder; otherwise none is set.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // An invalid holder is given the activity's default creation extras so saved state can be
      // built from them.
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate set no holder, as with a non-Hilt application.
    if (this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so Hilt ViewModels are created and others are delegated.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
