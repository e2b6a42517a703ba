/*
 * Base class that adds Hilt dependency injection to RelatedAccountListFragment on top of
 * BaseMvvmFragment. On attach, it wraps the host context in a component context. It then casts the
 * lazily built fragment component to RelatedAccountListFragment_GeneratedInjector and injects the
 * fragment a single time. getContext and onGetLayoutInflater return wrapped contexts, so inflated
 * views and lookups can reach this fragment's component. Default ViewModel creation is routed
 * through Hilt's fragment factory.
 */
package com.fenletra.billsense.ui.manualbill.view.fragment;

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

import com.fenletra.core.viewmodel.BaseMvvmFragment;
import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RelatedAccountListFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseMvvmFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Set once while holding componentManagerLock. volatile lets the unlocked read in
   * componentManager() see the finished manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: after the first creation, callers skip the lock entirely. The inner
    // check stops a waiting thread from creating a second manager.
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
   * Creates the component manager. This can be overridden.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    // The wrapper and the fix flag are captured together on the first call. Repeat calls from
    // getContext or onAttach leave them as they are.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Succeeds on the first attach, or when the activity inside the current wrapper is the one now
    // passed. A different activity throws an IllegalStateException with this message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless the fix is disabled. disableGetContextFix reads false
    // until initializeComponentContext first sets it.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }

  protected void inject() {
    // The flag is flipped before injection, so calls from both onAttach overloads inject the
    // fragment's fields only once.
    if (!injected) {
      injected = true;
      ((RelatedAccountListFragment_GeneratedInjector) generatedComponent()).injectRelatedAccountListFragment(UnsafeCasts.<RelatedAccountListFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass factory, which it is given as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
