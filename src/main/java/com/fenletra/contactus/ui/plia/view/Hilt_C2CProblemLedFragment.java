/*
 * Base for C2CProblemLedFragment that connects it to Hilt's dependency graph. On attach it wraps
 * the host context once, then performs field injection once by casting the lazily built component
 * to C2CProblemLedFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out context
 * wrappers tied to this fragment. The default ViewModel factory is passed through Hilt so its
 * ViewModels can be injected. componentManager creates the manager on first use, so it always
 * exists before injection needs it.
 */
package com.fenletra.contactus.ui.plia.view;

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

/**
 * A fragment that inherits from {@link BaseMvvmFragment}
 */
public abstract class Hilt_C2CProblemLedFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseMvvmFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder  {
  /**
   * Built on the first attach and kept from then on. getContext returns it in place of the raw
   * host context.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built. It decides what getContext returns once
   * the fragment no longer has a host.
   */
  private boolean disableGetContextFix;

  /**
   * Uses double-checked locking. volatile makes a manager published by one thread fully visible to
   * others, and the lock ensures only one is created when several threads call componentManager at
   * once.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps a single attach from injecting twice.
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
    final ContextWrapper wrappedContext = componentContext;
    // A repeated attach is allowed only to the same activity the existing wrapper belongs to. The
    // wrapper is kept from the first attach and would otherwise refer to the old host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host, returns null unless the fix flag is disabled. Otherwise it returns the
    // wrapper, building it first if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, factory);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so every later call to inject does nothing.
      injected = true;
      ((C2CProblemLedFragment_GeneratedInjector) generatedComponent()).injectC2CProblemLedFragment(UnsafeCasts.<C2CProblemLedFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a fragment-bound wrapper lets views inflated through it reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
