/*
 * Generic over the view and presenter types, which pass straight to BaseMvpActivity, so the
 * subclass picks its own MVP pair. The constructor registers a context-available listener; when it
 * fires, inject() looks up the component through the lazily created component manager and hands
 * this activity, cast to TransactionLimitActivity, to TransactionLimitActivity_GeneratedInjector.
 * After super.onCreate the saved-state holder is taken and, if still invalid, given default
 * view-model creation extras; onDestroy clears it.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.activity;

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
 * Hilt base for TransactionLimitActivity: injects its fields once and routes the default view-model
 * factory through the activity component.
 */
public abstract class Hilt_TransactionLimitActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
        extends BaseMvpActivity<V, P>
        implements GeneratedComponentManagerHolder {

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_TransactionLimitActivity() {
    // Registering here, before any lifecycle call, makes sure the listener exists when the context
    // first becomes available in onCreate.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile read avoids the lock once the manager is set; the inner check stops two threads
    // from each creating one.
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
    // Called only from componentManager(), so at most once per activity instance.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets view models known to the activity component be built by Hilt while others use the
    // wrapped default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Injection runs once; later listener calls find the flag set and do nothing.
    if (!injected) {
      injected =true;
      ((TransactionLimitActivity_GeneratedInjector) generatedComponent()).injectTransactionLimitActivity(UnsafeCasts.<TransactionLimitActivity>unsafeCast(this));
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Taken after super.onCreate, by which time the listener has injected and the component is
    // built.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Null when the application was not a Hilt component manager, because
      // initSavedStateHandleHolder then left it unset.
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    // A holder exists only when the application is a Hilt component manager.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // An invalid holder has no extras yet, so it is given the activity's default view-model
        // creation extras.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
