/*
 * Hooks an MVP fragment, parameterised by view and presenter, into Hilt. On attach, the host
 * context is wrapped once and a FragmentComponentManager is created lazily. The component, cast to
 * CommSecHoldingDetailsFragment_GeneratedInjector, fills the fragment's fields one time.
 * getContext and onGetLayoutInflater hand out the wrapped context, and view-model lookups use
 * Hilt's default factory.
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

import com.fenletra.netbank.base.BaseMvpFragment;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CommSecHoldingDetailsFragment<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpFragment<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach or getContext and kept for the life of the fragment; later Activity
   * attaches are checked against it.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so the lazily built manager is published safely through the double-checked lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Reflects the first host context only; when true, getContext keeps returning the wrapper after
   * detach.
   */
  private boolean disableGetContextFix;

  /**
   * Keeps injection to a single run, because both attach overloads call inject.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // The superclass attach runs first so the host context exists when it is wrapped.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The recheck inside the lock stops a second thread from replacing a manager already built.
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
    // Raises IllegalStateException if the fragment is attached to an activity other than the one
    // its wrapper came from.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // A detached fragment reports null unless the fix is disabled, in which case the wrapper is
    // still returned.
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
    // The flag is set before calling the component, so nested attach calls skip injection.
    if (!injected) {
      injected = true;
      ((CommSecHoldingDetailsFragment_GeneratedInjector) generatedComponent()).injectCommSecHoldingDetailsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt supply view models it knows about, falling back to the superclass factory for the
    // rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater myInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone resolve from the fragment's component via the wrapper.
    return myInflater.cloneInContext(FragmentComponentManager.createContextWrapper(myInflater, this));
  }
}
