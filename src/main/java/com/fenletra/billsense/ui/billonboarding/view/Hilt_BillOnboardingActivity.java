/*
 * Hilt base for BillOnboardingActivity, generic over its MVP view and presenter. The constructor
 * registers a listener that injects members once the context is available. The component comes
 * from an ActivityComponentManager built on first use, and ViewModels are made through Hilt's
 * factory. Between onCreate and onDestroy it keeps a SavedStateHandleHolder, which gets the
 * creation extras when invalid and is cleared at destroy.
 */
package com.fenletra.billsense.ui.billonboarding.view;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_BillOnboardingActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
    extends BaseMvpActivity<V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private volatile ActivityComponentManager componentManager;

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked first without and then with the lock, so only one manager is ever stored when
    // threads race; volatile makes the stored one visible to all of them.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private boolean injected = false;
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Package-private: only subclasses in this package can call it.
   */
  Hilt_BillOnboardingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // With an application that holds no Hilt component, the holder stays null and onDestroy skips
    // clearing it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder =
          componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  protected void inject() {
    // Guards against a second injection; the cast fails unless this object is a
    // BillOnboardingActivity.
    if (!injected) {
      injected = true;
      ((BillOnboardingActivity_GeneratedInjector) generatedComponent(
      )).injectBillOnboardingActivity((BillOnboardingActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Reads the field once into a local before the null check.
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

}
