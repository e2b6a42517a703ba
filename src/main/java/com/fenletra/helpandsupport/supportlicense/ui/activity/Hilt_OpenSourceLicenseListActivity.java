/*
 * Base for the open-source licence list activity that ties it to a Hilt activity component. The
 * constructor registers a context-available listener, so inject runs as soon as the activity's
 * context exists, and a flag keeps it to one injection. After super.onCreate, the saved-state
 * holder from the component manager receives the view model creation extras, and onDestroy clears
 * it. The component manager is built lazily and shared by generatedComponent, inject and that
 * holder setup.
 */
package com.fenletra.helpandsupport.supportlicense.ui.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_OpenSourceLicenseListActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
    extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check in componentManager sees a fully built manager published
   * by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeated context callback does not inject twice.
   */
  private boolean injected = false;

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

  /**
   * Package-private, so only a class in this package can extend it. The listener is registered
   * here, at construction.
   */
  Hilt_OpenSourceLicenseListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        }
    );
  }

  // Hands the view model creation extras to a holder that has not received them yet
  private void initSavedStateHandleHolder() {
    // The holder comes through the application's component, so this step is skipped when the
    // application is not a component holder; savedStateHandleHolder then stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The cast below requires this object to be an OpenSourceLicenseListActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OpenSourceLicenseListActivity_GeneratedInjector) generatedComponent()).injectOpenSourceLicenseListActivity(
          (OpenSourceLicenseListActivity) UnsafeCasts.unsafeCast(this));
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
    // Null when the application was not a component holder, so there is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
