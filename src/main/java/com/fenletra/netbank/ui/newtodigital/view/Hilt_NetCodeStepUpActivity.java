/*
 * Hilt base class for the NetCode step-up screen, between NewToDigitalActivity and
 * NetCodeStepUpActivity. Field injection is triggered by a listener registered in the constructor
 * and runs once, through a component taken from a lazily created, lock-guarded component manager.
 * The same manager supplies the saved-state holder, which onCreate sets up and onDestroy clears.
 * View model lookups also go through a factory tied to that component.
 */
package com.fenletra.netbank.ui.newtodigital.view;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NetCodeStepUpActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends NewToDigitalActivity<V, P> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // Guards against injecting twice. The cast to NetCodeStepUpActivity assumes the concrete
    // subclass is that activity.
    if (!injected) {
      injected = true;
      ((NetCodeStepUpActivity_GeneratedInjector) generatedComponent()).injectNetCodeStepUpActivity((NetCodeStepUpActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  Hilt_NetCodeStepUpActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs when the activity's context becomes available, not during construction, so
    // injected fields are unset inside constructors.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_NetCodeStepUpActivity.this.inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory: Hilt-annotated view models come from the component, and any
    // other class falls back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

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

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Read into a local so the null check and the clear() call act on the same reference.
    SavedStateHandleHolder holder = this.savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }
}
