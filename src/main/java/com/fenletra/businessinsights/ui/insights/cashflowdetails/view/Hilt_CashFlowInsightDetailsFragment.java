/*
 * Base class for CashFlowInsightDetailsFragment, a BaseComposeFragment, that injects its members
 * from a FragmentComponentManager on attach. Attaching creates the component-wrapped context once
 * and then calls inject(). inject() casts the manager's component to the details injector
 * interface and runs it a single time. Later getContext and onGetLayoutInflater calls return
 * contexts wrapped for the same component, and ViewModel lookups go through
 * DefaultViewModelFactories.
 */
package com.fenletra.businessinsights.ui.insights.cashflowdetails.view;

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

import com.fenletra.netbank.base.compose.BaseComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CashFlowInsightDetailsFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until first attach and never cleared here, so onAttach(Activity) can also use it to tell
   * whether this is a re-attach.
   */
  private ContextWrapper componentContext;

  /**
   * Double-checked in componentManager(); volatile makes the assignment visible to threads that
   * skip the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read together with componentContext on first attach; until then it is false, so getContext
   * returns null before attach.
   */
  private boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Returns the component manager, creating it on first use under a lock.
   */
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

  /**
   * Fails if the fragment is attached again to a different activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach must find the same activity behind the stored wrapper, or checkState fails.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is used because this class's getContext calls back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so ViewModel lookups can use the fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both onAttach overloads call this; the flag keeps injection to one time.
    if (!injected) {
      injected = true;
      ((CashFlowInsightDetailsFragment_GeneratedInjector) generatedComponent()).injectCashFlowInsightDetailsFragment((CashFlowInsightDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // The inflater is cloned into a context wrapped for this fragment's component.
  @Override
  public LayoutInflater onGetLayoutInflater( Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
