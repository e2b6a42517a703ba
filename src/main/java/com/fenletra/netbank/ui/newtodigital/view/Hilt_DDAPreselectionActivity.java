/*
 * Hilt base between DDAPreselectionActivity and NewToDigitalActivity that performs field
 * injection. A listener added in the constructor calls inject once the context exists, which
 * fetches the component from a single, lazily built ActivityComponentManager and injects the
 * activity. onCreate then ties the component's SavedStateHandleHolder to the default view-model
 * extras, and onDestroy releases it.
 */
package com.fenletra.netbank.ui.newtodigital.view;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_DDAPreselectionActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends NewToDigitalActivity<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Guarded by double-checked locking on the lock below, so only one manager is ever built for
   * this activity.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before injection, so repeated inject calls do not inject twice.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory delegates to the superclass factory, so view models of either kind can be
    // served.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_DDAPreselectionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          // Fires during creation once the context is ready, so the presenter is in place when the
          // subclass's super.onCreate call returns.
          inject();
        }
      });
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      DDAPreselectionActivity_GeneratedInjector injector = (DDAPreselectionActivity_GeneratedInjector) generatedComponent();
      // Valid only while the concrete subclass is DDAPreselectionActivity, which is the type the
      // injector method takes.
      DDAPreselectionActivity injectorUnsafe = (DDAPreselectionActivity) UnsafeCasts.unsafeCast(this);
      injector.injectDDAPreselectionActivity(injectorUnsafe);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Without a Hilt application the holder stays null, and the clear in onDestroy is skipped.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
