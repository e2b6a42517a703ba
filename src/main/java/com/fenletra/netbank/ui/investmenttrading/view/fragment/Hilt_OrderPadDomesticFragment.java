/*
 * Base fragment that injects OrderPadDomesticFragment when it attaches, on top of the MVVM base
 * fragment. Its four type parameters pass straight through to that base. Either onAttach overload
 * builds a fragment-bound ContextWrapper once and then calls inject(). inject() casts the
 * component from a lazily created FragmentComponentManager to
 * OrderPadDomesticFragment_GeneratedInjector. getContext() and onGetLayoutInflater return wrapped
 * contexts, and the default ViewModel factory is wrapped with the component's factories, so the
 * base class's ViewModel can be built from the component.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment;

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

import com.fenletra.core.viewmodel.BaseMvvmFragment;
import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_OrderPadDomesticFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseMvvmFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created from the first available context and never replaced, so every later getContext() call
   * returns this same wrapper.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Captured with the wrapper; when true, getContext() keeps returning the wrapper after the
   * fragment has lost its own context.
   */
  private boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    // The superclass runs first so super.getContext() is set before the wrapper is built from it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the outer check avoids the lock once the manager exists, and the
      // inner one stops a racing thread from creating a second manager.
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
    ContextWrapper wrappedContext = componentContext;
    // A null wrapper means this is the first attach. Otherwise the wrapper's activity must match
    // the one being attached, or checkState throws.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Guard keeps the wrapper and the flag tied to the first context, even across repeated calls.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the fragment is detached and the fix is enabled, the result is null. When the fix is
    // disabled, the check passes and the existing wrapper is returned.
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
    if (!injected) {
      // Set before the injector call, so the second onAttach overload in the same attach, or a
      // re-entrant call, skips injection.
      injected = true;
      ((OrderPadDomesticFragment_GeneratedInjector) generatedComponent()).injectOrderPadDomesticFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the cloned inflater's context with this fragment, so views inflated through it resolve
    // against the fragment's component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, /* fragment = */ this));
  }
}
