/*
 * Connects the transaction notification settings activity to Hilt before the subclass does any
 * setup. A listener registered in the constructor fires inject() when the context becomes
 * available. inject() builds the activity component on first use and hands the subclass to
 * TransactionNotificationSettingsActivity_GeneratedInjector. The saved-state holder is attached to
 * the view-model creation extras in onCreate and released in onDestroy. View models are obtained
 * through a Hilt-aware factory.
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

abstract class Hilt_TransactionNotificationSettingsActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
    extends AppBaseMvpActivity<V,P>
    implements GeneratedComponentManagerHolder {

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer null check avoids locking once the manager exists. The second check inside the
    // lock stops a racing thread from creating a second manager, and volatile makes the published
    // reference visible.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_TransactionNotificationSettingsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The context-available callback runs before onCreate, so the subclass can use injected
    // members in its own onCreate.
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
    // Only applications that expose a Hilt component get a holder. Otherwise the field remains
    // null, which is why onDestroy checks it before clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder is still invalid, it is given the activity's default creation extras so
      // SavedStateHandle-based view models can be created.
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
    // Hilt view models are resolved from the component, and anything else goes to the factory
    // returned by the superclass.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Setting the flag first keeps any later call from injecting a second time.
    if (!injected) {
      injected = true;
      ((TransactionNotificationSettingsActivity_GeneratedInjector) generatedComponent())
      		.injectTransactionNotificationSettingsActivity((TransactionNotificationSettingsActivity)UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after the base onCreate has finished, so the creation extras are available.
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
