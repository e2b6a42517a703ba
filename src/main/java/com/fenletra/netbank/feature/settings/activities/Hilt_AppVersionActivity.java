package com.fenletra.netbank.feature.settings.activities;

import Vc.f_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.h_2;

/**
 * Wires Hilt injection into AppVersionActivity while passing BaseMvpActivity's view and presenter
 * type parameters through unchanged.
 */
abstract class Hilt_AppVersionActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements Vc.c_2 {
  /**
   * volatile so that the unlocked null check in componentManager only ever sees a fully built
   * manager.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  @Override
  public final a_2 componentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        // Second check under the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  Hilt_AppVersionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs when the context becomes available during super.onCreate, so injected fields
    // are set before the subclass's onCreate body continues.
    addOnContextAvailableListener((Context context) -> inject());
  }

  private void initSavedStateHandleHolder() {
    // Only when the application implements Vc.b_2. Otherwise savedStateHandleHolder stays null and
    // onDestroy skips it.
    if (getApplication() instanceof Vc.b_2) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Creates the component manager used by {@link #componentManager()}.
   */
  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Tc.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The injected flag turns every call after the first into a no-op.
    if (!injected) {
      injected = true;
      ((AppVersionActivity_GeneratedInjector) generatedComponent()).injectAppVersionActivity((AppVersionActivity) f_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point injection has already happened.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application does not implement Vc.b_2.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
