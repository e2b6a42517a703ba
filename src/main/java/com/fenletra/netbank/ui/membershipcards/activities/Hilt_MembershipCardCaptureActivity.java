package com.fenletra.netbank.ui.membershipcards.activities;

import hiltcomponents.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.ui.barcodescanner.CaptureActivity;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.h_2;

/**
 * Base for MembershipCardCaptureActivity. It holds the component and injects the subclass's fields
 * once.
 */
abstract class Hilt_MembershipCardCaptureActivity extends CaptureActivity implements hiltcomponents.GeneratedComponentHolder {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  @Override
  public final a_2 componentManager() {
    // Double-checked locking: the volatile read avoids taking the lock after the first call. The
    // inner check stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return hiltviewmodels.ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The injected flag limits injection to a single run per instance.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MembershipCardCaptureActivity_GeneratedInjector) generatedComponent()).injectMembershipCardCaptureActivity((MembershipCardCaptureActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void _initHiltInternal() {
    // Registered from the constructor so injection happens as soon as a context is available. That
    // is before subclass code after super.onCreate.
    addOnContextAvailableListener(new contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  Hilt_MembershipCardCaptureActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  private void initSavedStateHandleHolder() {
    // This is skipped unless the application is a GeneratedComponentApplication. In that case the
    // holder stays null and onDestroy does nothing with it.
    if (getApplication() instanceof hiltcomponents.GeneratedComponentApplication) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }
}
