/*
 * Base class that gives BillHubActivity Hilt injection. The constructor registers a
 * context-available listener, and that listener calls inject once; inject asks the lazily built
 * ActivityComponentManager's component to fill the activity's fields. onCreate then takes the
 * SavedStateHandleHolder from the same manager, and onDestroy clears it. The default ViewModel
 * factory is routed through Hilt so ViewModels can receive injected values.
 */
package com.fenletra.billsense.ui.billhub.view;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.billsense.ui.common.billactioning.presenter.BillActioningPresenter;
import com.fenletra.billsense.ui.common.billactioning.view.BillActioningActivity;
import com.fenletra.billsense.ui.common.billactioning.view.BillActioningView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_BillHubActivity<V extends BillActioningView, P extends BillActioningPresenter<V>> extends BillActioningActivity<V, P> implements GeneratedComponentManagerHolder {
  /**
   * volatile together with componentManagerLock gives double-checked locking in componentManager,
   * so only one manager is built even when two threads race on first access.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_BillHubActivity() {
    _initHiltInternal();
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Defers injection until the activity has a context, because the constructor runs before the
   * activity is attached to its application.
   */
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set only when the application holds a Hilt component. Otherwise it stays null
    // and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default creation extras so saved-state handles
      // can be built for injected ViewModels.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Protected so a subclass can substitute its own manager. It runs at most once per activity,
   * through componentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes inject run only once, so a repeated context callback or an explicit call does
    // not re-inject the fields.
    if (!injected) {
      injected = true;
      ((BillHubActivity_GeneratedInjector) generatedComponent()).injectBillHubActivity(UnsafeCasts.<BillHubActivity>unsafeCast(this));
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
