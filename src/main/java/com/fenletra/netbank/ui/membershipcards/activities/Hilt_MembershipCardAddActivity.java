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
 * Base for MembershipCardAddActivity. It holds the component and injects the subclass's fields
 * once, before its own onCreate code runs.
 */
abstract class Hilt_MembershipCardAddActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<V, P> implements hiltcomponents.GeneratedComponentHolder {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  @Override
  public final a_2 componentManager() {
    // This is double-checked locking. The volatile field makes the unlocked read see a fully built
    // manager, and the second check inside the lock means only one is ever created.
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
   * The flag makes repeated context-available callbacks inject only once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MembershipCardAddActivity_GeneratedInjector) generatedComponent()).injectMembershipCardAddActivity((MembershipCardAddActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void _initHiltInternal() {
    // Injection runs when the activity receives its context, during the superclass onCreate. This
    // is before any subclass code that follows super.onCreate.
    addOnContextAvailableListener(new contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  Hilt_MembershipCardAddActivity() {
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
    // This only runs for a GeneratedComponentApplication. Otherwise the holder stays null and
    // onDestroy skips it.
    if (getApplication() instanceof hiltcomponents.GeneratedComponentApplication) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }
}
