/*
 * Wires Hilt injection into the manual registration activity. The constructor registers a
 * context-available listener that calls inject(). inject() asks a lazily built
 * ActivityComponentManager for its component and uses it to inject the concrete
 * HomeInManualRegistrationActivity. After super.onCreate, the activity fetches the component's
 * SavedStateHandleHolder and seeds it with the default view-model creation extras if it is
 * invalid. onDestroy clears that holder. View models created through the default factory go
 * through Hilt's activity factory, which wraps the superclass factory.
 */
package com.fenletra.netbank.ui.homein.manual;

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

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_HomeInManualRegistrationActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built manager
   * to every thread that reads it.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before injecting, so inject() acts at most once even when called again by the listener or
   * a subclass, and does not retry if the first injection throws.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it. Registering the listener here
   * hooks up injection before any lifecycle callback runs.
   */
  Hilt_HomeInManualRegistrationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new  OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof  GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // setExtras is called only when savedStateHandleHolder.isInvalid() returns true.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected ActivityComponentManager createComponentManager() {
    return new  ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // This works only if the activity component implements this injector interface. The
      // unchecked cast of this to HomeInManualRegistrationActivity holds only when that class is
      // the subclass in use.
      HomeInManualRegistrationActivity_GeneratedInjector injector = (HomeInManualRegistrationActivity_GeneratedInjector) generatedComponent();
      injector.injectHomeInManualRegistrationActivity((HomeInManualRegistrationActivity) UnsafeCasts.unsafeCast(this));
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
    // Stays null when the application is not a GeneratedComponentManager, so clearing is skipped
    // in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
