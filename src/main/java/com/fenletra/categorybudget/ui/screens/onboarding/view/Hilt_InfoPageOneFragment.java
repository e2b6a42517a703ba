/*
 * Sits between BaseMvpFragment and InfoPageOneFragment and ties Hilt field injection to the
 * fragment lifecycle. On attach, it wraps the host context in a component-bound ContextWrapper. It
 * then casts the lazily built component to InfoPageOneFragment_GeneratedInjector and injects this
 * fragment once. getContext, the layout inflater and the default ViewModel factory all go through
 * that component, so later lookups reach the same bindings. The wrapper is made on the first
 * attach and never replaced, which is why the Activity overload rejects an attach to a different
 * activity.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.view;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpFragment;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_InfoPageOneFragment<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpFragment<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Context wrapper built once from the host context; getContext returns it in place of the plain
   * host context.
   */
  private ContextWrapper componentContext;

  /**
   * Guards inject(); it runs from both onAttach overloads, and this flag stops a second injection
   * into the same instance.
   */
  private boolean injected = false;

  /**
   * Read once with the wrapper; when true, getContext skips its early null return after detach.
   */
  private boolean disableGetContextFix;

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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Volatile plus the lock below give double-checked lazy creation, so concurrent callers see one
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException if a wrapper already exists for another activity, because the
    // stale wrapper would point at the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // When the fragment is not attached, null is returned instead of the wrapper that survives
    // from the last attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so ViewModels can be built from this fragment's Hilt component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Sets the flag before injecting, so a re-entrant call does nothing.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InfoPageOneFragment_GeneratedInjector) generatedComponent()).injectInfoPageOneFragment((InfoPageOneFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clone the inflater onto a context wrapper bound to this fragment's component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
