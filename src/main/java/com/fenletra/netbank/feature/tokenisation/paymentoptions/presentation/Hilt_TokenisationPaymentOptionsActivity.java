/*
 * Base class that wires Hilt injection into the payment options activity. When the activity's
 * context becomes available, a listener runs a one-time injection through the component obtained
 * lazily from componentManager. onCreate then links the saved-state holder used by Hilt view
 * models, and onDestroy clears it. The default ViewModel factory is routed through Hilt, with the
 * superclass factory as its delegate.
 */
package com.fenletra.netbank.feature.tokenisation.paymentoptions.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TokenisationPaymentOptionsActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {

  /**
   * volatile so the double-checked lock in componentManager shows other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private final Object componentManagerLock = new Object();

  /**
   * The first null check skips the lock once the manager exists; the second stops two threads that
   * both waited on the lock from each creating one.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private boolean injected = false;

  /**
   * Registering the listener in the constructor puts it in place before creation starts, so
   * injection has run by the time onCreate code after super.onCreate uses injected fields.
   */
  Hilt_TokenisationPaymentOptionsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, /*delegate=*/super.getDefaultViewModelProviderFactory());
  }

  /**
   * The injected flag makes repeated calls no-ops; the cast needs the component to implement the
   * activity's injector interface.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TokenisationPaymentOptionsActivity_GeneratedInjector) generatedComponent()).injectTokenisationPaymentOptionsActivity(UnsafeCasts.<TokenisationPaymentOptionsActivity>unsafeCast(this));
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    // Only an application that holds Hilt components sets up the holder; otherwise it stays null,
    // which is why onDestroy checks for null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Creation extras are supplied only while the holder is not yet valid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
