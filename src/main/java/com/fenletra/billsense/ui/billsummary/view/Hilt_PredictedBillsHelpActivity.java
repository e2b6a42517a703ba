/*
 * Wires PredictedBillsHelpActivity into Hilt. Field injection runs from an
 * OnContextAvailableListener added in the constructor; inject() casts the activity component to
 * PredictedBillsHelpActivity_GeneratedInjector and hands it the activity. The component manager is
 * created once, on first use, and shared by inject(), generatedComponent() and the
 * SavedStateHandleHolder setup. That setup runs after the base onCreate, and the holder is cleared
 * in onDestroy.
 */
package com.fenletra.billsense.ui.billsummary.view;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PredictedBillsHelpActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; the listener registered here
   * runs inject() once the context is available.
   */
  Hilt_PredictedBillsHelpActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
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
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  /**
   * Clearing happens only if onCreate stored a holder, which requires the application to be a
   * GeneratedComponentManager.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Protected and called only from componentManager(), so a subclass override runs at most once
   * per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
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

  /**
   * If the component does not implement PredictedBillsHelpActivity_GeneratedInjector, the cast
   * throws ClassCastException; the flag is flipped first, so that failure is not retried.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PredictedBillsHelpActivity_GeneratedInjector) generatedComponent()).injectPredictedBillsHelpActivity((PredictedBillsHelpActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns Hilt's activity factory built around the superclass factory, which is passed in as its
   * delegate.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
