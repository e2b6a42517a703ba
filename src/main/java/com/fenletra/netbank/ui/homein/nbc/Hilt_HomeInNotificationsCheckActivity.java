/*
 * Connects the notifications check activity to Hilt. The constructor's listener runs inject() once
 * a context exists. That pulls the component from a lazily created ActivityComponentManager and
 * injects the HomeInNotificationsCheckActivity subclass. onCreate then obtains the component's
 * SavedStateHandleHolder and fills it with default view-model creation extras when invalid.
 * onDestroy clears it. The default view-model factory is replaced by Hilt's activity factory
 * layered over the superclass one.
 */
package com.fenletra.netbank.ui.homein.nbc;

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

public abstract class Hilt_HomeInNotificationsCheckActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Volatile because componentManager() reads it outside the lock; without it another thread could
   * see a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Flipped to true before the component is asked to inject, making later inject() calls no-ops
   * even if the first attempt failed.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it. The listener is added before
   * any lifecycle callback can run.
   */
  Hilt_HomeInNotificationsCheckActivity() {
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
      // setExtras happens only when savedStateHandleHolder.isInvalid() reports true.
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
      // The re-check under the lock keeps creation to a single manager when threads race past the
      // first check.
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
      // Depends on the activity component implementing this injector interface. The unchecked cast
      // of this is valid only when the running subclass is HomeInNotificationsCheckActivity.
      HomeInNotificationsCheckActivity_GeneratedInjector injector = (HomeInNotificationsCheckActivity_GeneratedInjector) generatedComponent();
      injector.injectHomeInNotificationsCheckActivity((HomeInNotificationsCheckActivity) UnsafeCasts.unsafeCast(this));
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
    // The holder is never set when the application is not a GeneratedComponentManager, hence the
    // null guard.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
