/*
 * Wires Hilt dependency injection into the entry-point fragment, which extends this class and
 * passes its view-state, event, intention and view-model types on to
 * BaseInvestmentTradingOriginationFragment. On attach, the host context is wrapped once, and then
 * the fragment injects itself once through the component of a FragmentComponentManager that is
 * created lazily. getContext and the layout inflater hand out the wrapped context, so views can
 * reach this fragment's component. The default view-model factory is routed through Hilt.
 * Injection can only happen after onAttach, and the injected flag stops a repeat attach from
 * injecting a second time.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.view;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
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

public abstract class Hilt_InvestmentOriginationEntryPointFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseInvestmentTradingOriginationFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  /**
   * The host context wrapped for Hilt. It is set on the first attach and then kept, and a later
   * attach uses it to check that the same activity is the host.
   */
  private ContextWrapper componentContext;

  /**
   * Built lazily under componentManagerLock with double-checked locking. It is volatile so that a
   * thread reading a non-null value sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read from the host context on the first attach. When true, getContext keeps returning the
   * wrapper even after the fragment has been detached.
   */
  private boolean disableGetContextFix;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A fragment attached again to a different activity would keep a component tied to the old
    // one, so a second attach must find the same activity or this check throws.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null; unless the fix is disabled, null is returned
    // instead of the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper around its context lets views inflated for this fragment
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models owned by this fragment come from Hilt's
    // view-model component, and other view models fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Both onAttach overloads call inject, so the flag is set before injecting to make sure the
      // fragment is injected only once.
      injected = true;
      ((InvestmentOriginationEntryPointFragment_GeneratedInjector) generatedComponent()).injectInvestmentOriginationEntryPointFragment((InvestmentOriginationEntryPointFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
