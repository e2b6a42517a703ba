/*
 * Adds Hilt injection to the MVP activity base. The constructor registers a context-available
 * listener, and that listener calls inject() one time. inject() gets the component from a lazily
 * built ActivityComponentManager and casts it to the injector interface. After super.onCreate, the
 * SavedStateHandleHolder is taken from the same manager, and onDestroy clears it. ViewModels go
 * through Hilt's activity factory, which is layered over the parent's default factory.
 */
package com.fenletra.netbank.base.compose;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_ComposeNavigationHostActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked lock in componentManager() publishes a fully built manager to
   * other threads and createComponentManager runs at most once per activity.
   */
  private volatile ActivityComponentManager componentManager;

  Hilt_ComposeNavigationHostActivity() {
    _initHiltInternal();
  }

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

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

  private void _initHiltInternal() {
    // Registered in the constructor so the listener is in place before onCreate dispatches context
    // availability. Injection therefore happens inside the super.onCreate chain, before
    // initSavedStateHandleHolder runs.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only set up when the application hosts the generated components.
    if (getApplication() instanceof GeneratedComponentManager) {
      // Uses the manager already built by componentManager(), so the holder belongs to this
      // activity's component.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  protected void inject() {
    // The flag stops a second injection if the listener fires again. The cast to
    // ComposeNavigationHostActivity fails for any other subclass.
    if (!injected) {
      injected = true;
      ((ComposeNavigationHostActivity_GeneratedInjector) generatedComponent()).injectComposeNavigationHostActivity((ComposeNavigationHostActivity) UnsafeCasts.unsafeCast(this));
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
    // Null when the application is not a GeneratedComponentManager, because the holder is then
    // never fetched.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
