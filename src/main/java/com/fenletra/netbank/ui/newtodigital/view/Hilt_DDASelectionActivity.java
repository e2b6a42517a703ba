/*
 * Hilt base between DDASelectionActivity and NewToDigitalActivity that supplies the activity's
 * injected fields. Construction registers a context-available listener, and the listener's inject
 * call obtains the component from a lazily made ActivityComponentManager and injects the activity.
 * After onCreate, the component's SavedStateHandleHolder receives the view-model creation extras,
 * and onDestroy clears it.
 */
package com.fenletra.netbank.ui.newtodigital.view;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_DDASelectionActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends NewToDigitalActivity<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Paired with the lock below in double-checked locking, so the first callers from different
   * threads all get the same manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Marked true before injecting, so inject runs its body at most once.
   */
  private boolean injected = false;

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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt build this activity's view models, falling back on the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_DDASelectionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          // Called as the context becomes available during creation, so the presenter field is
          // filled before the subclass's super.onCreate returns.
          inject();
        }
      });
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      DDASelectionActivity_GeneratedInjector injector = (DDASelectionActivity_GeneratedInjector) generatedComponent();
      DDASelectionActivity injectorUnsafe = (DDASelectionActivity) UnsafeCasts.unsafeCast(this);
      // The unsafe cast relies on the concrete subclass being DDASelectionActivity, as the
      // injector method requires.
      injector.injectDDASelectionActivity(injectorUnsafe);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // The holder is only obtained under a Hilt application; without one it stays null, and
    // onDestroy skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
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
}
