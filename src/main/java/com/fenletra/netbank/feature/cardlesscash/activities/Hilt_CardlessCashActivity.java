/*
 * Base activity that lets Hilt inject a CardlessCashActivity and connects its ViewModels and saved
 * state to the activity component. Construction registers a context-available listener that runs
 * inject. inject gets the lazily built ActivityComponentManager, casts its component to
 * CardlessCashActivity_GeneratedInjector and passes this activity in. onCreate then binds the
 * SavedStateHandleHolder from the same manager, and onDestroy clears it.
 */
package com.fenletra.netbank.feature.cardlesscash.activities;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A generated base class to be extended by the {@link CardlessCashActivity}. You can set the superclass of the {@link CardlessCashActivity} to this class to add Hilt injection.
 */
public abstract class Hilt_CardlessCashActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Being volatile and paired with componentManagerLock, this field supports the double-checked
   * creation in componentManager, so every thread sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a repeated context-available callback never injects a second
   * time.
   */
  private boolean injected = false;

  Hilt_CardlessCashActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is bound only when the application is itself a component manager; otherwise it
    // stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // An invalid holder has no creation extras yet, so it is given this activity's default
      // ViewModel creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that ViewModel creation goes through Hilt's activity-level
    // factory, with the superclass factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Casting this to CardlessCashActivity assumes the running object is that subclass; the
    // package-private constructor limits extenders to this package.
    if (!injected) {
      injected = true;
      ((CardlessCashActivity_GeneratedInjector) generatedComponent()).injectCardlessCashActivity((CardlessCashActivity) UnsafeCasts.<CardlessCashActivity>unsafeCast(this));
    }
  }
}
