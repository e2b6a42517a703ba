/*
 * Base class for BillsTimelineActivity, placed on top of BillActioningActivity, that ties Hilt
 * injection to the activity lifecycle. The constructor registers a context-available listener that
 * calls inject(). inject() casts the lazily built component to
 * BillsTimelineActivity_GeneratedInjector and fills the activity's fields, at most once because of
 * the injected flag. onCreate calls the BillActioningActivity onCreate and then takes a
 * SavedStateHandleHolder from the same component manager, and onDestroy clears it. The default
 * ViewModel factory is wrapped through Hilt's DefaultViewModelFactories.
 */
package com.fenletra.billsense.ui.billstimeline.view;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.billsense.ui.common.billactioning.presenter.BillActioningPresenter;
import com.fenletra.billsense.ui.common.billactioning.view.BillActioningActivity;
import com.fenletra.billsense.ui.common.billactioning.view.BillActioningView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_BillsTimelineActivity<V extends BillActioningView, P extends BillActioningPresenter<V>> extends BillActioningActivity<V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BillsTimelineActivity() {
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

  /**
   * Provides access to the component manager, creating it on first use.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field lets later calls skip the lock once it is set,
    // and the second check under the lock stops two threads from each creating a manager.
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
   * Create a new {@link ActivityComponentManager}
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // When the application is not a component manager, this is skipped and the holder stays null,
    // so onDestroy clears nothing.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid.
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

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag stops a second listener callback or direct call from injecting again.
    if (!injected) {
      injected = true;
      ((BillsTimelineActivity_GeneratedInjector) generatedComponent()).injectBillsTimelineActivity(UnsafeCasts.<BillsTimelineActivity>unsafeCast(this));
    }
  }
}
