/*
 * Base fragment for the name-check screen that ties Hilt injection to the fragment lifecycle. On
 * attach it wraps the host context in a Hilt context wrapper. It then takes the component from a
 * lazily created FragmentComponentManager and calls injectNameCheckFragment once on this instance.
 * getContext and the layout inflater both hand out the wrapped context, and the default ViewModel
 * factory goes through Hilt's fragment factory.
 */
package com.fenletra.netbank.ui.payments.namecheck.view;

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
import com.fenletra.netbank.ui.payments.base.view.BasePaymentsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NameCheckFragment<
   VS extends ViewState,
   E extends Event,
   I extends Intention,
   VM extends BaseViewModel<VS, E, I>
>
    extends BasePaymentsFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean injected = false;

  private final Object componentManagerLock = new Object();

  /**
   * Declared volatile so that the double-checked locking in componentManager() publishes a fully
   * built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read once, when the wrapper is first built. When true, getContext returns the wrapper even
   * after the base context has become null.
   */
  private boolean disableGetContextFix;

  
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
      // The unlocked null test skips the lock once the manager exists. The second test inside the
      // lock stops two threads from each creating a manager.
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
    ContextWrapper wrappedContext = componentContext;
    // A repeat attach must come from the same activity, because the wrapper built on the first
    // attach is kept and would otherwise point at the old activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag. Later attaches and getContext
    // calls reuse both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once the base context is null (detached), this returns null as a plain fragment would,
    // unless the flag disables that behaviour.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a Hilt wrapper so that views inflated for this fragment can reach
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    // Both onAttach overloads call inject() and may both run for one attach. The flag makes the
    // injector run only once, even across later re-attaches.
    if (!injected) {
      injected = true;
      ((NameCheckFragment_GeneratedInjector) generatedComponent()).injectNameCheckFragment((NameCheckFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
