/*
 * Connects a Compose-based fragment to Hilt. At attach time, the host context is wrapped once and
 * a FragmentComponentManager is created lazily. The component, cast to
 * CommSecCancelOrderFragment_GeneratedInjector, then fills the fragment's fields a single time.
 * getContext and the layout inflater expose the wrapped context, and the default view-model
 * factory is routed through Hilt.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.compose.BaseComposeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CommSecCancelOrderFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once, on first attach or first getContext, then reused; the Activity-based attach
   * compares new hosts with it.
   */
  private ContextWrapper componentContext;

  /**
   * volatile ensures that a manager assigned under the lock is seen fully constructed by other
   * threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Taken from the first host context only; if true, getContext still returns the wrapper when the
   * fragment has no host.
   */
  private boolean disableGetContextFix;

  /**
   * Prevents double injection, since both attach overloads reach inject.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // The superclass attaches first, so super.getContext() is set before the wrapper is made from
    // it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: a cheap unlocked check, then a locked recheck, so exactly one
    // manager is created.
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
   * Creates a new component manager {@link FragmentComponentManager}.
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
    // Fails with IllegalStateException when the stored wrapper belongs to another activity, for
    // example a fragment kept across a host change.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Detached and fix enabled gives null; in every other case the lazily built wrapper is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // Marked before the component call, so re-entry during injection sees the flag and skips.
      injected = true;
      ((CommSecCancelOrderFragment_GeneratedInjector) generatedComponent()).injectCommSecCancelOrderFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the fallback for view models Hilt does not create.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater myInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper, so inflated views look up the fragment's component
    // instead of the activity's.
    return myInflater.cloneInContext(FragmentComponentManager.createContextWrapper(myInflater, this));
  }
}
