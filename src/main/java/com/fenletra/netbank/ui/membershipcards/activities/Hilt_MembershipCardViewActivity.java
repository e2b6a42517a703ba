package com.fenletra.netbank.ui.membershipcards.activities;

import hiltcomponents.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.h_2;

/**
 * Base for MembershipCardViewActivity. It keeps the component and injects the subclass's fields
 * once.
 */
abstract class Hilt_MembershipCardViewActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements hiltcomponents.GeneratedComponentHolder {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  @Override
  public final a_2 componentManager() {
    // Double-checked locking: the volatile field gives a safe unlocked read, and the inner check
    // ensures createComponentManager runs only once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return hiltviewmodels.ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag means injection happens at most once even if the callback fires again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MembershipCardViewActivity_GeneratedInjector) generatedComponent()).injectMembershipCardViewActivity((MembershipCardViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection happens on context availability. That is during
    // the superclass onCreate, before subclass code runs.
    addOnContextAvailableListener(new contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  Hilt_MembershipCardViewActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  private void initSavedStateHandleHolder() {
    // Only for a GeneratedComponentApplication. Otherwise the holder remains null and onDestroy
    // ignores it.
    if (getApplication() instanceof hiltcomponents.GeneratedComponentApplication) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }
}
