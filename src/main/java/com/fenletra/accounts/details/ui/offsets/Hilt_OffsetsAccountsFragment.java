/*
 * Base class that injects a fragment through Hilt when it attaches. Both onAttach overloads build
 * a context wrapper around the host context on first use and then call inject. inject hands the
 * fragment to OffsetsAccountsFragment_GeneratedInjector only once. getContext and
 * onGetLayoutInflater return that wrapper, or an inflater bound to it, so lookups made through the
 * fragment see the fragment's component. The component manager is created lazily and reused by all
 * later calls.
 */
package com.fenletra.accounts.details.ui.offsets;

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

import com.fenletra.core.viewmodel.BaseMvvmFragment;
import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class Hilt_OffsetsAccountsFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseMvvmFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Once a wrapper exists, its underlying activity must be the one now passed in, or checkState
    // throws. A fragment kept across a change of activity therefore fails here instead of keeping
    // the old activity's component.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper tied to this fragment, so views inflated through it
    // can reach the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext() {
    // When the fragment is detached, super.getContext is null. Unless the fix flag is disabled,
    // the method then returns null instead of the wrapper left over from the last attachment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Built only once, so the wrapper and the flag keep their values from the first attachment.
    // The activity check in onAttach relies on that.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((OffsetsAccountsFragment_GeneratedInjector) generatedComponent()).injectOffsetsAccountsFragment(UnsafeCasts.<OffsetsAccountsFragment>unsafeCast(this));
    }
  }
}
