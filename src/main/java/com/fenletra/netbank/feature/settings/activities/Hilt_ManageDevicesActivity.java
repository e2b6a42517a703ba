package com.fenletra.netbank.feature.settings.activities;

import Vc.f_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseActivity;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.h_2;

/**
 * Hilt base for ManageDevicesActivity, built on BaseActivity rather than the MVP base.
 */
public abstract class Hilt_ManageDevicesActivity extends BaseActivity implements Vc.c_2 {
  /**
   * volatile is required for the double-checked creation in componentManager to see a complete
   * object.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  @Override
  public final a_2 componentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        // Re-checked inside the lock so only one manager is ever stored.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  Hilt_ManageDevicesActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Hooked to context availability, so the fields are injected during super.onCreate.
    addOnContextAvailableListener((Context context) -> inject());
  }

  private void initSavedStateHandleHolder() {
    // savedStateHandleHolder is set only for an application implementing Vc.b_2 and is null
    // otherwise.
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
    if (!injected) {
      // Set before injecting, so a repeated listener call does not inject twice.
      injected = true;
      ((ManageDevicesActivity_GeneratedInjector) generatedComponent()).injectManageDevicesActivity((ManageDevicesActivity) f_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Guarded because the holder is null when the application is not a Vc.b_2.
      savedStateHandleHolder.a();
    }
  }
}
