/*
 * Base activity that injects ContactDetailsActivity through its activity component and manages a
 * SavedStateHandleHolder. The constructor registers a listener so inject runs once a context
 * becomes available. onCreate then fetches the holder from the component manager, and onDestroy
 * clears it. The lazily created component manager serves injection, the ViewModel factory and the
 * holder.
 */
package com.fenletra.helpandsupport.help.ui.main;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ContactDetailsActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  /**
   * The listener has to be registered in the constructor, before any context exists, or the first
   * context event would be missed.
   */
  Hilt_ContactDetailsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection happens when the activity first gets a context, so the listener needs no Context
    // argument of its own.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
      // The holder is read only when the application itself is a component manager; otherwise it
      // stays null and onDestroy skips clearing it.
      if (getApplication() instanceof GeneratedComponentManager) {
          savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
          if (savedStateHandleHolder.isInvalid()) {
              // An invalid holder is given this activity's default creation extras.
              savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
          }
      }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field plus the locked second check ensure that concurrent first calls create
    // exactly one manager.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Only the first call injects, so later context events cannot overwrite fields that are
    // already set.
    if (!injected) {
      injected = true;
      ((ContactDetailsActivity_GeneratedInjector) this.generatedComponent()).injectContactDetailsActivity((ContactDetailsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the base activity finishes its own setup before the holder is
    // prepared.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Still null if the application check in onCreate failed.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
