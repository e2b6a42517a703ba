/*
 * Base activity that wires dependency injection into AccountsCustomisationActivity's lifecycle.
 * The constructor registers a context-available listener, so inject() runs when the activity's
 * context becomes available. inject() casts the component from a lazily built
 * ActivityComponentManager to AccountsCustomisationActivity_GeneratedInjector and fills the
 * activity's fields at most once. onCreate then fetches the manager's saved-state holder and gives
 * it creation extras, and onDestroy clears that holder.
 */
package com.fenletra.netbank.ui.accounts.customisation;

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

public abstract class Hilt_AccountsCustomisationActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Built at most once by componentManager() with double-checked locking; volatile makes the
   * finished object visible to other threads without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so repeated context-available callbacks do not inject a second time.
   */
  private boolean injected = false;

  Hilt_AccountsCustomisationActivity() {
    super();

    // Registering in the constructor puts the listener in place before any context-available
    // dispatch can happen.
    _initHiltInternal();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // First check skips the lock once the manager exists; the second check inside the lock stops
    // two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Only an application that exposes a component has a holder to fetch; otherwise the field
    // stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only while the holder reports itself invalid; a holder that is already
      // valid is left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Overridable so a subclass can supply its own ActivityComponentManager; componentManager()
   * calls it only once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to DefaultViewModelFactories, whose result is the factory this
    // activity's ViewModels are created through.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the injector call, so a reentrant or repeated inject() during
    // injection does nothing.
    if (!injected) {
      injected = true;
      ((AccountsCustomisationActivity_GeneratedInjector)generatedComponent()).injectAccountsCustomisationActivity(UnsafeCasts.<AccountsCustomisationActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Called after super.onCreate, by which point the context-available callback has fired and
    // injection has already been attempted.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Null when the application holds no component, since initSavedStateHandleHolder then never
    // assigned it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
