/*
 * Hilt base between AcceptTermsAndConditionsActivity and NewToDigitalActivity that injects the
 * activity's fields. The constructor registers a context-available listener that calls inject,
 * which gets the component from a lazily created ActivityComponentManager and asks it to fill the
 * activity. After onCreate, the component's SavedStateHandleHolder is bound to the view-model
 * creation extras, and onDestroy clears it.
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

public abstract class Hilt_AcceptTermsAndConditionsActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends NewToDigitalActivity<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, together with the lock below, so that componentManager creates exactly one manager
   * even when two threads reach it first at the same time.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so any later inject call does nothing.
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
    // Wraps the superclass factory so that Hilt can build the view models this activity requests.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_AcceptTermsAndConditionsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          // Runs when the context becomes available during creation, so the presenter is set by
          // the time the subclass's super.onCreate call returns.
          inject();
        }
      });
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      AcceptTermsAndConditionsActivity_GeneratedInjector injector = (AcceptTermsAndConditionsActivity_GeneratedInjector) generatedComponent();
      // The cast holds as long as the concrete subclass is AcceptTermsAndConditionsActivity, which
      // the injector method requires.
      AcceptTermsAndConditionsActivity injectorUnsafe = (AcceptTermsAndConditionsActivity) UnsafeCasts.unsafeCast(this);
      injector.injectAcceptTermsAndConditionsActivity(injectorUnsafe);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only under a Hilt application. Otherwise the field stays null, and
    // onDestroy skips clearing.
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
