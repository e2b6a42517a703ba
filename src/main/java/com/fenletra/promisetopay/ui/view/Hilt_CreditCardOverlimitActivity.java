/*
 * Base class that plugs Hilt into CreditCardOverlimitActivity. The constructor adds a listener
 * that injects the activity once a context is available, which happens inside the base onCreate. A
 * lazily built component manager serves generatedComponent, inject and the saved-state holder set
 * up in onCreate, and the holder is released in onDestroy. ViewModel creation goes through a
 * Hilt-aware factory.
 */
package com.fenletra.promisetopay.ui.view;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_CreditCardOverlimitActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked volatile check is the fast path; the locked second check makes sure only one
    // manager is ever stored.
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
   * Called once from componentManager; a subclass may override it to return a different manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  Hilt_CreditCardOverlimitActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Hooking the context callback in the constructor makes injection happen before subclass
    // onCreate code reads presenter or navigation fields.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  protected void inject() {
    // Guards against a second injection; the flag is raised before injecting, so a failure is not
    // retried on a later call.
    if (!injected) {
      injected = true;
      ((CreditCardOverlimitActivity_GeneratedInjector) generatedComponent()).injectCreditCardOverlimitActivity((com.fenletra.promisetopay.ui.view.CreditCardOverlimitActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate, which is where the component manager has already been used for
    // injection.
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the application has no Hilt component, leaving the holder null, which onDestroy
    // checks for.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Supplies creation extras only when the holder reports itself invalid, so a valid holder
      // keeps the state it already has.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-annotated ViewModels are served from the activity component; other ViewModels fall
    // through to the superclass factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
