/*
 * Package-private base class for PayToNewMobileActivity that runs Hilt field injection and manages
 * a SavedStateHandleHolder. A context-available listener added in the constructor calls inject(),
 * which casts the lazily built activity component to PayToNewMobileActivity_GeneratedInjector and
 * injects the subclass once. onCreate links the holder to the component manager, and onDestroy
 * releases it.
 */
package com.fenletra.netbank.feature.payments.social.mobile;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

abstract class Hilt_PayToNewMobileActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock on the fast path, so volatile is needed for the double-checked creation
   * below to publish a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against a second injection into the same instance; it is not synchronized.
   */
  private boolean injected = false;

  Hilt_PayToNewMobileActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is added at construction so injection is in place before the subclass's
    // onCreate body uses its fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Outer check avoids locking once the manager exists; the inner check prevents duplicate
    // creation when two threads race past the first check.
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
   * Overridable hook; the default manager is tied to this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag flips before the component is asked to inject, so repeated or nested calls skip
      // injection.
      injected = true;
      ((PayToNewMobileActivity_GeneratedInjector) generatedComponent()).injectPayToNewMobileActivity(UnsafeCasts.<PayToNewMobileActivity>unsafeCast(this));
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Skipped when the application is not a GeneratedComponentManager; the holder then stays null,
    // and onDestroy's null check covers that case.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Supplies default ViewModel creation extras only when the holder reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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
    if (savedStateHandleHolder != null) {
      // Clearing the holder at destroy releases its saved-state data together with the activity.
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory handles ViewModels it knows about and falls back to the superclass
    // factory for the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
