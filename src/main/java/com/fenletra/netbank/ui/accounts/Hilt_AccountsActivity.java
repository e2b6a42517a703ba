/*
 * Base class that an AccountsActivity extends so Hilt can inject it. The constructor registers a
 * context-available listener that calls inject, which asks the lazily built
 * ActivityComponentManager's component to fill the fields through
 * AccountsActivity_GeneratedInjector. onCreate then fetches a SavedStateHandleHolder from the
 * manager, and onDestroy clears it. View model creation goes through Hilt's factory wrapper, with
 * the superclass factory passed along.
 */
package com.fenletra.netbank.ui.accounts;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AccountsActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Volatile for the double-checked locking in componentManager, so at most one manager is created
   * and other threads see it fully built.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
   * checks it before clearing.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void _initHiltInternal() {
    // Injection waits until the activity's context is available rather than running in the
    // constructor, where the component cannot yet be reached.
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  /**
   * Injects the Activity.
   */
  protected void inject() {
    // Set before the injector call, so a second context-available callback or a retry after
    // failure does not inject again.
    if (!injected) {
      injected = true;
      ((AccountsActivity_GeneratedInjector) generatedComponent()).injectAccountsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Package-private, so only classes in this package can extend it; construction alone only
   * registers the listener.
   */
  Hilt_AccountsActivity() {
    _initHiltInternal();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras from the default view model creation extras are supplied only while the holder
      // reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(
            getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context-available listener has injected the
    // fields.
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
    // Wraps the superclass factory through Hilt's DefaultViewModelFactories, passing it along as
    // the fallback.
    return DefaultViewModelFactories.getActivityFactory(/* activity = */ this,super.getDefaultViewModelProviderFactory());
  }
}
