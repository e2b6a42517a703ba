/*
 * Gives PaymentMandatesActivity its injection setup: one lazily created ActivityComponentManager,
 * field injection at most once per instance, and a SavedStateHandleHolder tied to the activity
 * lifecycle. The constructor registers a context-available listener that calls inject(). onCreate
 * then fetches the holder, but only when the Application is itself a GeneratedComponentManager,
 * and onDestroy clears it. ViewModel creation is routed through Hilt's activity factory.
 */
package com.fenletra.paymentmandates.ui.common.base;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Base class that sets up Hilt injection for {@link PaymentMandatesActivity}.
 *
 * @param <V> The view type.
 * @param <P> The presenter type.
 */
public abstract class Hilt_PaymentMandatesActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays null when the application is not a component manager, which is why onDestroy checks for
   * null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so the component injects this instance at most once.
   */
  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // The fast path reads without locking, and the second check inside the lock means concurrent
    // first calls still create only one manager.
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
   * Overridable hook whose default binds the manager to this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    // Without an application-level component manager there is no holder to fetch, so the field
    // keeps its null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = (componentManager().getSavedStateHandleHolder());

      // Default creation extras are supplied only while the holder reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which remains the fallback for ViewModels not handled by
    // DefaultViewModelFactories.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a re-entrant inject() does nothing.
      injected = true;
      ((PaymentMandatesActivity_GeneratedInjector) generatedComponent()).injectPaymentMandatesActivity(
          (PaymentMandatesActivity) UnsafeCasts.unsafeCast(this));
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

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_PaymentMandatesActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires when a Context is attached, and injection happens at that point.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
