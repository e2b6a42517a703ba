/*
 * Base activity that connects HomeInConsentActivity to Hilt. The constructor registers a listener
 * so that inject runs once a context is available. inject reaches the activity component lazily
 * through componentManager and passes the activity to that component's injector. onCreate fetches
 * the saved-state holder from the component when the application is a component manager, and
 * onDestroy clears it.
 */
package com.fenletra.netbank.ui.homein.consent;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_HomeInConsentActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder  {
    /**
     * The volatile field and the lock in componentManager give double-checked initialization, so
     * at most one manager is created even if threads race.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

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

    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    Hilt_HomeInConsentActivity() {
      _initHiltInternal();
    }

    private void _initHiltInternal() {
      // Injection waits until a context is available, and the constructor only registers the
      // listener.
      addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
    }

    /**
     * This flag guards inject so the members injector runs at most once per activity instance.
     */
    private boolean injected = false;

    private void initSavedStateHandleHolder() {
      if (getApplication() instanceof GeneratedComponentManager) {
        this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder receives the default creation extras so that view models built from a
        // SavedStateHandle have data to read.
        if (this.savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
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
      // The holder stays null when the application is not a component manager, which is why this
      // check is needed.
      if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
      }
    }

    protected void inject() {
      if (!injected) {
        injected = true;
        // This cast throws ClassCastException if the component does not implement the injector
        // interface.
        HomeInConsentActivity_GeneratedInjector injector = ((HomeInConsentActivity_GeneratedInjector)generatedComponent());
        HomeInConsentActivity unsafeHomeInConsentActivity =
            UnsafeCasts.unsafeCast(this);
        injector.injectHomeInConsentActivity(unsafeHomeInConsentActivity);
      }
    }
}
