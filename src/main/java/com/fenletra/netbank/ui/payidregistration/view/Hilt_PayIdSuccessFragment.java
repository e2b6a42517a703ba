/*
 * Fills PayIdSuccessFragment's fields once from its fragment component when the fragment attaches.
 * A context wrapper combining the host context and this fragment is made first. A lazily created,
 * lock-guarded component manager then supplies the component whose injector does the filling.
 * getContext returns that wrapper, inflaters are cloned with a fragment-wrapped context, and the
 * view model factory wraps the default one.
 */
package com.fenletra.netbank.ui.payidregistration.view;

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

import com.fenletra.netbank.base.BaseMvpFragment;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Same attach-and-inject flow as Hilt_PayIdAddEmailFragment, built on BaseMvpFragment. It injects
 * PayIdSuccessFragment once.
 */
public abstract class Hilt_PayIdSuccessFragment<V extends BaseMvpView,P extends BaseMvpPresenter<V>> extends BaseMvpFragment<V, P> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so the lock-free read in componentManager never sees a partly created manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set ahead of the injector call, so any later attach callback skips injection.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // Attaching first makes super.getContext return the host context that the wrapper needs.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first test avoids the lock after creation, and the second test, under the lock, lets
    // only one racing thread create the manager.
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
    // The first wrapper is kept, so reattaching to any other activity fails the check.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Built and flagged on the first attach only, so later calls keep the original wrapper.
    if (componentContext == null) {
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
  public Context getContext() {
    // Detached, with super.getContext null, this returns null unless the fix is disabled, and then
    // it returns the retained wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // Builds on the default factory instead of replacing it.
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }

  protected void inject() {
    // Requires this object to be a PayIdSuccessFragment and the component to implement
    // PayIdSuccessFragment_GeneratedInjector for the casts to hold.
    if (!injected) {
      injected = true;
      ((PayIdSuccessFragment_GeneratedInjector) generatedComponent()).injectPayIdSuccessFragment((PayIdSuccessFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a context that wraps this fragment, and the original
    // inflater is not modified.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
