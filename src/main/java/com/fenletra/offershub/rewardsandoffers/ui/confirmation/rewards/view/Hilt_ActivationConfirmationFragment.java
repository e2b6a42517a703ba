/*
 * Adds Hilt injection to a BaseRewardsAndOffersFragment subclass. On attach, the fragment wraps
 * the host context once. It then asks a lazily created FragmentComponentManager for its component
 * and injects itself through ActivationConfirmationFragment_GeneratedInjector. getContext returns
 * the wrapped context, and layout inflaters are cloned with it. The default ViewModel factory is
 * wrapped so Hilt ViewModels can be resolved.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.view;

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
import com.fenletra.offershub.rewardsandoffers.ui.base.view.common.BaseRewardsAndOffersFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ActivationConfirmationFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseRewardsAndOffersFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    // The base Fragment's onAttach(Context) also calls onAttach(Activity) when an activity hosts
    // the fragment, so both overloads run. The injected flag and the null check in
    // initializeComponentContext make sure the work is done only once.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if the fragment is already wrapped around another activity, as happens when a
    // retained fragment is reattached to a new one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // While the fragment is detached the superclass context is null, so this returns null unless
    // the fix flag is disabled; in that case the stored wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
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
      // The flag is set before injecting, so a second onAttach never repeats the injection. The
      // cast requires this object to be an ActivationConfirmationFragment.
      injected = true;
      ((ActivationConfirmationFragment_GeneratedInjector) generatedComponent()).injectActivationConfirmationFragment((ActivationConfirmationFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
