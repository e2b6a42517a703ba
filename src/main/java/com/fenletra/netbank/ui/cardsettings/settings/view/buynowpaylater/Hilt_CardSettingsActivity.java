/*
 * Base activity that injects CardSettingsActivity's fields through Hilt and binds its view-model
 * factory and saved-state holder to the activity component. The constructor calls
 * _initHiltInternal, whose listener calls inject once the context is available. inject,
 * generatedComponent and initSavedStateHandleHolder all go through a single lazily created
 * ActivityComponentManager. The holder is set up in onCreate after super.onCreate and cleared in
 * onDestroy.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.buynowpaylater;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;


import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.base.DigitalPlatformDrawerMvpActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardSettingsActivity
    extends DigitalPlatformDrawerMvpActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ActivityComponentManager componentManager() {
    // The field is checked both outside and inside the lock, so reads skip locking once it is set,
    // and only one manager is ever created.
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
   * Creates the component manager for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CardSettingsActivity.this.inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Skipped unless the application exposes a generated component, which leaves the holder null
    // for onDestroy to test.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory supplies Hilt view models from the component and hands every other class to
    // the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Guards against repeated context callbacks; the flag is set before the injector call.
    if (this.injected == false) {
      this.injected = true;
      ((CardSettingsActivity_GeneratedInjector) this.generatedComponent()).injectCardSettingsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Although declared after the methods, it is still initialised to false before the constructor
   * body registers the listener.
   */
  private boolean injected = false;

  Hilt_CardSettingsActivity() {
    super();
    _initHiltInternal();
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
      savedStateHandleHolder.clear();
    }
  }
}
