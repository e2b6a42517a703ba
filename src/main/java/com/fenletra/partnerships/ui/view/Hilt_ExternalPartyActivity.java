/*
 * Adds Hilt field injection to an MVP activity base. A listener registered in the constructor
 * calls inject() once the context is available. inject() sets ExternalPartyActivity's fields from
 * the component, which the lazily created manager supplies. onCreate then prepares the saved state
 * handle holder, onDestroy clears it, and view models come through Hilt's default factory.
 */
package com.fenletra.partnerships.ui.view;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Base class that ExternalPartyActivity extends to get field injection from its generated component.
 */
public abstract class Hilt_ExternalPartyActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  // Used to create a single component manager for all creations.
  private final Object componentManagerLock = new Object();

  // Allows for direct component access.
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field together with the lock means concurrent first
    // calls still create only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Default implementation - Override if needed.
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;

  Hilt_ExternalPartyActivity() {
    _initHiltInternal();
  }

  // Initialization to run in the constructor.
  private void _initHiltInternal() {
    // The androidx activity dispatches this listener from its onCreate, so the fields are set
    // during super.onCreate, before later onCreate code reads them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application is itself a Hilt component holder. Otherwise
    // it stays null, which onDestroy checks for.
    boolean generatedComponentApplication = getApplication() instanceof GeneratedComponentManager;
    if (generatedComponentApplication) {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models resolve through the component, with the super
    // factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are injected at most once per
    // instance.
    if (injected) return;
    injected = true;
    ((ExternalPartyActivity_GeneratedInjector) generatedComponent())
      .injectExternalPartyActivity(UnsafeCasts.<ExternalPartyActivity>unsafeCast(this));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the context listener has already injected the activity.
    this.initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if(savedStateHandleHolder != null) savedStateHandleHolder.clear();
  }
}
