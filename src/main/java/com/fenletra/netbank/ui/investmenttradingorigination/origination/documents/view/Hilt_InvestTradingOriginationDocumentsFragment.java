/*
 * Hooks a documents fragment into Hilt. On attach, it wraps the host context, builds or reuses a
 * FragmentComponentManager, and injects the fragment's fields once through
 * InvestTradingOriginationDocumentsFragment_GeneratedInjector. Both onAttach overloads set up the
 * context before they inject. getContext returns the same wrapper, and layout inflaters are cloned
 * with a wrapper, so inflated views can reach the fragment's component. The default view model
 * factory is routed through Hilt as well.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.documents.view;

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

/**
 * Base class that gets the documents fragment injected from its Hilt component when attached.
 */
public abstract class Hilt_InvestTradingOriginationDocumentsFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseInvestmentTradingOriginationFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and never replaced, so later attaches and getContext reuse the
   * wrapper made from the first host context.
   */
  private ContextWrapper componentContext;

  /**
   * Declared volatile so the double-checked locking in componentManager never hands another thread
   * a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject run only once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  /**
   * Read from the host context when the wrapper is first built. When it is true, getContext keeps
   * returning the wrapper after the fragment has lost its host.
   */
  private boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // Rejects a later attach to a different activity, because the kept wrapper would still point
    // at the first one. The check always passes on the first attach, when no wrapper exists yet.
    Preconditions.checkState(wrapperContext == null
        || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the {@link FragmentComponentManager} for this {@code Fragment}.
   * Override this to change
   * how the component manager is created.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While the fragment is detached, super.getContext is null, so the method returns null unless
    // the fix is disabled. If it is disabled, the method falls through to the wrapper kept from an
    // earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base class's default factory is passed to Hilt's helper as the delegate it wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a nested call made during injection does
      // nothing. If injection throws, the fragment is never injected again.
      injected = true;
      ((InvestTradingOriginationDocumentsFragment_GeneratedInjector) generatedComponent()).injectInvestTradingOriginationDocumentsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper so that views inflated from it see this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
