/*
 * Hilt base between MissingPhoneNumberActivity and NewToDigitalActivity that injects the activity.
 * Its constructor adds a context-available listener whose inject call pulls the component from one
 * lazily created ActivityComponentManager and fills the activity's fields. Once onCreate has run,
 * the component's SavedStateHandleHolder is given the view-model creation extras if it needs them,
 * and onDestroy clears it.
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

public abstract class Hilt_MissingPhoneNumberActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends NewToDigitalActivity<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, with the lock below, so that concurrent first calls to componentManager share one
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so later inject calls are no-ops.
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
    // Hilt's factory wraps the superclass one so that injected view models can be created for this
    // activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_MissingPhoneNumberActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          // Runs once the context is available during creation, so injected fields are ready when
          // the subclass's super.onCreate call returns.
          inject();
        }
      });
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      MissingPhoneNumberActivity_GeneratedInjector injector = (MissingPhoneNumberActivity_GeneratedInjector) generatedComponent();
      // Holds only while the concrete subclass is MissingPhoneNumberActivity, the type the
      // injector method expects.
      MissingPhoneNumberActivity injectorUnsafe = (MissingPhoneNumberActivity) UnsafeCasts.unsafeCast(this);
      injector.injectMissingPhoneNumberActivity(injectorUnsafe);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Fetched only under a Hilt application; otherwise the holder stays null, and onDestroy leaves
    // it alone.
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
