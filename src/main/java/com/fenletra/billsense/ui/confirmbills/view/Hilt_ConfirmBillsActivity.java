/*
 * Adds Hilt injection to ConfirmBillsActivity through this base class. The constructor registers a
 * context-available listener that calls inject(). inject() looks up the activity component, casts
 * it to ConfirmBillsActivity_GeneratedInjector and asks it to inject this activity once. onCreate
 * links a SavedStateHandleHolder from the component manager and onDestroy clears it, and the
 * default ViewModel factory is routed through Hilt.
 */
package com.fenletra.billsense.ui.confirmbills.view;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_ConfirmBillsActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements GeneratedComponentManagerHolder {
  /**
   * componentManager() builds this lazily; it is volatile so the double-checked read outside the
   * lock sees a fully published object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * The flag is set before the component call, so inject() runs the injection at most once per
   * activity object.
   */
  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = this.createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  Hilt_ConfirmBillsActivity() {
    // Injection is deferred to the listener because the component needs the activity's context,
    // which is not yet attached while the constructor runs.
    this._initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(final Context context) {
            Hilt_ConfirmBillsActivity.this.inject();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    // This is skipped when the application does not hold a component, which leaves the holder
    // null; onDestroy checks for that.
    if (this.getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = holder;
      // An invalid holder gets the activity's default creation extras so it can build saved-state
      // handles.
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConfirmBillsActivity_GeneratedInjector)generatedComponent()).injectConfirmBillsActivity(UnsafeCasts.<ConfirmBillsActivity>unsafeCast(this));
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
    if (savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }
}
