/*
 * Adds Hilt injection to CardActivationResultFragment through an abstract class placed between
 * that fragment and BaseCardActivationFragment. Both onAttach overloads wrap the host context in a
 * component context and then call inject(). inject() takes the component from a lazily created
 * FragmentComponentManager and injects the fragment through
 * CardActivationResultFragment_GeneratedInjector, at most once per instance. getContext(),
 * onGetLayoutInflater() and getDefaultViewModelProviderFactory() route contexts, inflaters and
 * view model creation through the same component.
 */
package com.fenletra.netbank.ui.cards.activatecard.result.view;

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

import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;
import com.fenletra.netbank.ui.cards.activatecard.base.fragment.BaseCardActivationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CardActivationResultFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseCardActivationFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept afterwards. It is the context that getContext() returns.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * The field is volatile so the double-checked locking in componentManager() publishes a fully
   * built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject() and may both run for one attach. Without this flag, the
   * fields would be injected twice.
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
    // The null check runs twice. The first read skips the lock once the manager exists. The second
    // stops two threads that both saw null from each building a manager.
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

  private void initializeComponentContext() {
    // The wrapper is built only once, and later attaches keep it. The fix flag is read from the
    // same unwrapped context at that moment.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports null like a plain fragment. With it
    // disabled, the wrapper kept from an earlier attach is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach is allowed only to the same activity. A fragment moved to a new activity
    // would keep a context tied to the old one, so the check fails.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater around a wrapper context lets views inflated for this fragment reach
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates the view models registered in its key set and falls back to the
    // superclass factory for all others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects this fragment's dependencies through the generated component, only once.
   */
  protected void inject() {
    // The flag is set before injection runs, so a call that re-enters during injection does not
    // inject again.
    if (!injected) {
      injected = true;
      ((CardActivationResultFragment_GeneratedInjector) generatedComponent())
          .injectCardActivationResultFragment((CardActivationResultFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
