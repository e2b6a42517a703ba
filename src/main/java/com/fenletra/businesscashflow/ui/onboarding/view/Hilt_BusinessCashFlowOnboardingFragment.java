/*
 * Base fragment layer that ties the onboarding fragment to a dependency component. On attach it
 * wraps the host context once, then injects the fragment's members once through the component. The
 * component manager is created lazily under a lock and shared by generatedComponent and inject.
 * getContext and onGetLayoutInflater return wrappers built around this fragment, so lookups made
 * through them reach the same component.
 */
package com.fenletra.businesscashflow.ui.onboarding.view;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.core.viewmodel.BaseMvvmStateFragment;
import com.fenletra.core.viewmodel.BaseStateViewModel;
import com.fenletra.core.viewmodel.BaseUiEvent;
import com.fenletra.core.viewmodel.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class Hilt_BusinessCashFlowOnboardingFragment<VS extends ViewState, E extends BaseUiEvent, VM extends BaseStateViewModel<VS, E>> extends BaseMvvmStateFragment<VS, E, VM> implements GeneratedComponentManagerHolder {
  /** The context wrapper used to create the component. */
  private ContextWrapper componentContext;

  /** Whether to disable the getContext fix. */
  private boolean disableGetContextFix;

  /** The generated component manager. */
  private volatile FragmentComponentManager componentManager;

  /** The lock for the generated component manager.*/
  private final Object componentManagerLock = new Object();

  /** Whether or not the Fragment/superclasses have been injected. */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach runs first so super.getContext() is already set when the wrapper is built
    // from it.
    initializeComponentContext();
    inject();
  }

  /**
   * Returns the component manager, creating it lazily.
   * To change how it is created, override createComponentManager() instead.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field lets the fast path skip the lock, and the second
    // null check stops two threads from each creating a manager.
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
    // A wrapper kept from an earlier attach must belong to this same activity; attaching elsewhere
    // fails the check instead of reusing a stale wrapper.
    ContextWrapper wrappedContext = componentContext;
    // Check if the wrapped context is correct
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The wrapper is built once; later calls, including each getContext, keep it and the flag read
    // with it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Override this method to hook up your own componentManager. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Returns a generated component. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach super.getContext() is null, so null is returned unless the flag is set; if it
    // is set, execution falls through and builds the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both onAttach overloads call inject, so the flag keeps fields from being filled twice; it is
    // set before the injector runs.
    if (!injected) {
      injected = true;
      // The component must implement the injector interface, or this cast fails.
      BusinessCashFlowOnboardingFragment_GeneratedInjector injector = (BusinessCashFlowOnboardingFragment_GeneratedInjector) generatedComponent();
      injector.injectBusinessCashFlowOnboardingFragment((BusinessCashFlowOnboardingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapped around this fragment, so they can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
