/*
 * Hooks MembershipCardCaptureActivity, a CaptureActivity, into the activity component and injects
 * its fields. inject() is called from a context-available listener added in the constructor and
 * runs at most once per instance. componentManager() creates the ActivityComponentManager on its
 * first call under a lock. onCreate lets CaptureActivity run first, then sets up the
 * SavedStateHandleHolder if the application is a component manager; onDestroy clears it.
 */
package com.fenletra.netbank.ui.membershipcards.activities;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.ui.barcodescanner.CaptureActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

abstract class Hilt_MembershipCardCaptureActivity extends CaptureActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Read outside the lock on the fast path; volatile keeps that read from seeing a partly
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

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
    // Hands view-model creation to the component's factory and passes CaptureActivity's own
    // factory along as the delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MembershipCardCaptureActivity_GeneratedInjector) generatedComponent()).injectMembershipCardCaptureActivity((MembershipCardCaptureActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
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

  /**
   * Public here, unlike the other activities' onCreate, because it overrides CaptureActivity's
   * public method and Java does not allow narrowing its access.
   */
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder, so a holder that is already valid keeps its
      // extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
