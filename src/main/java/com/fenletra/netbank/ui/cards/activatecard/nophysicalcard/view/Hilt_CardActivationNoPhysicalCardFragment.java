/*
 * A generic base that lets Hilt inject the no-physical-card fragment. It passes the view-state,
 * event, intention and ViewModel type parameters straight through to BaseCardActivationFragment.
 * Each onAttach overload wraps the host context in a component-aware ContextWrapper and then
 * injects. The FragmentComponentManager is built lazily under a lock and supplies the component
 * that inject casts to the injector interface. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and the default ViewModel factory is routed through Hilt.
 */
package com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.view;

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
import com.fenletra.netbank.ui.cards.activatecard.base.fragment.BaseCardActivationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CardActivationNoPhysicalCardFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseCardActivationFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Read without the lock on the fast path, hence volatile, so another thread sees either null or
   * the finished manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Set before the component call, so a second onAttach, through either overload, skips injection.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Only a caller that finds the field null enters the lock, and the repeated check inside keeps
    // a single manager per fragment instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager {@link dagger.hilt.android.internal.managers.FragmentComponentManager} per fragment instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes when nothing was wrapped yet or when the wrapper's activity is this one; a fragment
    // kept across a new activity fails here.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // For example, after detach super.getContext() is null, so with the fix enabled callers get
    // null rather than a stale wrapper.
    return super.getContext() == null && !disableGetContextFix ? null : getContextInternal();
  }

  private Context getContextInternal() {
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // Both values are set once per fragment, on the first call that finds no wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CardActivationNoPhysicalCardFragment_GeneratedInjector) generatedComponent()).injectCardActivationNoPhysicalCardFragment((CardActivationNoPhysicalCardFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
