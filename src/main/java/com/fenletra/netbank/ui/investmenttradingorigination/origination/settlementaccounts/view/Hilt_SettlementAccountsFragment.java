/*
 * Base class for SettlementAccountsFragment that performs Hilt field injection when the fragment
 * attaches. Either onAttach overload first wraps the host context in a component-aware
 * ContextWrapper, once. It then injects through the fragment component, which componentManager
 * creates lazily and caches. getContext and onGetLayoutInflater hand out context tied to this
 * component, and the default ViewModel factory is swapped for Hilt's. The injected flag makes
 * injection happen once even when both onAttach overloads run.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;
import com.fenletra.netbank.ui.investmenttradingorigination.base.view.BaseInvestmentTradingOriginationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SettlementAccountsFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseInvestmentTradingOriginationFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {  private ContextWrapper componentContext;
  /**
   * Volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Read once, alongside the wrapper. When true, getContext keeps returning the wrapper even after
   * the host context is gone.
   */
  private boolean disableGetContextFix;
  /**
   * Guards inject, so that calls from both onAttach overloads inject only once.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The outer check skips the lock once the manager exists. The inner
    // check, under the lock, stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that already has a component context must be attached to the same activity.
    ContextWrapper wrapper = componentContext;
    // Example: a fragment re-attached to a second activity still holds the wrapper for the first
    // activity. The activities differ, so checkState fails instead of injecting against the old
    // context.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, so the component context stays tied to the first
    // host.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once super.getContext() is null the fragment has no host. Unless the fix is disabled, this
    // returns null as a plain fragment would, rather than the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates Hilt view models and falls back to the default factory for all
    // others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant call does not inject again.
      injected = true;
      ((SettlementAccountsFragment_GeneratedInjector) generatedComponent()).injectSettlementAccountsFragment((SettlementAccountsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware context so that views inflated for this fragment
    // can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
