/*
 * Base class for ConsolidateInterceptFragment that connects it to Hilt when the fragment attaches.
 * Either onAttach overload builds a context wrapper carrying the fragment component, then injects
 * the fragment; the injected flag makes the injection run once. getContext and the layout inflater
 * both hand out that wrapped context, and the default view model factory is routed through Hilt.
 * The component manager is created lazily under double-checked locking, and generatedComponent
 * reads the component from it.
 */
package com.fenletra.netbank.ui.essentialsuper;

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

import com.fenletra.core.viewmodel.BaseMvvmFragment;
import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ConsolidateInterceptFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseMvvmFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  // Context wrapper carrying the Hilt component.
  private ContextWrapper componentContext;

  /**
   * Volatile, so a thread that reads it as non-null outside the lock also sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  // Guards lazy creation of the component manager.
  private final Object componentManagerLock = new Object();

  /**
   * Read from the base context when the wrapper is first built. When true, getContext keeps
   * returning the cached wrapper even after super.getContext() becomes null.
   */
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject, and the androidx Fragment.onAttach(Context) itself calls
   * onAttach(Activity) when hosted in an activity, so without this flag one attach would inject
   * twice.
   */
  private boolean injected = false;

  /**
   * Overridable hook, called at most once by componentManager while it holds the lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Stays null before attach unless the getContext fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() ==  null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper here if onAttach has not already done so.
    initializeComponentContext();
    return componentContext;
  }

  // Inflated views get the Hilt component context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the base inflater's factories while swapping in the wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag, and later attaches keep those
    // values. This is why onAttach(Activity) checks that a new activity matches the cached one.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    ContextWrapper wrapper = componentContext;
    // On a first attach the wrapper is null and the check passes. On a later attach to a different
    // activity, the cached wrapper still leads to the old activity, so checkState fails with the
    // message below.
    boolean baseContextLegal = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(
        baseContextLegal,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a call that re-enters during injection does nothing.
      injected = true;
      ((ConsolidateInterceptFragment_GeneratedInjector) generatedComponent()).injectConsolidateInterceptFragment((ConsolidateInterceptFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's own default factory so Hilt can build the view models it knows and hand
    // others to the original.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips the lock once the manager exists, and the second read under the lock
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
