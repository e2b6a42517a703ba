/*
 * Wires field injection and view-model creation into an MVP activity. Injection runs once, from a
 * context-available listener added in the constructor, through the component of a lazily created
 * ActivityComponentManager. The same manager supplies the SavedStateHandleHolder, which onCreate
 * fills with default extras when invalid and onDestroy clears. The superclass view-model factory
 * is wrapped so view models are created through the component.
 */
package com.fenletra.accounts.details.ui.interestrateinformation;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_InterestRateInformationActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Created on first use in componentManager; being volatile lets the double-checked locking there
   * publish a fully built manager to other threads.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so any later call of inject does nothing.
   */
  private boolean injected = false;

  Hilt_InterestRateInformationActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener runs as the activity's context becomes available during super.onCreate, so
    // fields are injected before code that follows super.onCreate in a subclass.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager(
      ) {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager(
      ) {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is taken only when the application holds a component manager. Otherwise
    // savedStateHandleHolder stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((InterestRateInformationActivity_GeneratedInjector) generatedComponent()).injectInterestRateInformationActivity((InterestRateInformationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
