/*
 * Wires Hilt dependency injection into the onboarding activity before its own setup runs. The
 * constructor registers a context-available listener that calls inject() once. inject() casts the
 * lazily built activity component to TransactionNotificationOnboardingActivity_GeneratedInjector,
 * which fills the subclass's injected fields. onCreate binds the saved-state holder to the
 * activity's view-model creation extras, and onDestroy clears it. The view-model factory is routed
 * through Hilt so that injected view models can be created.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.AppBaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

abstract class Hilt_TransactionNotificationOnboardingActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
    extends AppBaseMvpActivity<V,P>
    implements GeneratedComponentManagerHolder {

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field lets the unlocked first read see a fully built
    // manager, and the lock ensures only one manager is created when two threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_TransactionNotificationOnboardingActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to the context becoming available, which the activity reports before
    // onCreate. This means injected fields are already set when the subclass's onCreate reads
    // them.
    this.addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        }
    );
  }

  private void initSavedStateHandleHolder() {
    // Holder setup is skipped when the application does not expose a Hilt component. In that case
    // savedStateHandleHolder stays null, and onDestroy skips clear().
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no extras yet. Supplying the default creation extras lets view
      // models backed by SavedStateHandle be built.
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @NonNull
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's default factory so Hilt-known view models come from the component,
    // while all others fall back to the default.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are injected at most once per instance.
    if (!injected) {
      injected = true;
      ((TransactionNotificationOnboardingActivity_GeneratedInjector) generatedComponent())
      		.injectTransactionNotificationOnboardingActivity((TransactionNotificationOnboardingActivity)UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the base activity is fully created before the holder reads its
    // creation extras.
    initSavedStateHandleHolder();
  }

  @CallSuper
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
