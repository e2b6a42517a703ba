/*
 * Connects SpendCapFragment to Hilt. On attach it wraps the host context in a component-aware
 * ContextWrapper and then injects the fragment once through the component held by its
 * FragmentComponentManager. getContext and the layout inflater both hand out wrapped contexts, so
 * lookups made from the fragment or its views reach the fragment's component. ViewModels are built
 * through Hilt's factory, which is layered over the base default factory. The component manager is
 * created lazily under a lock and reused afterwards.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap;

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

import com.fenletra.buynowpaylater.ui.spendcontrol.shared.view.BaseSpendControlsFragment;
import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SpendCapFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseSpendControlsFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach or getContext call, then is reused, because
   * initializeComponentContext only builds it while it is null.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The fix flag is read from the same unwrapped context, so the wrapper and the flag are set
      // together exactly once.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * When true, getContext skips its null early return and goes on to initializeComponentContext
   * even before the base context exists.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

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

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment reattached to another activity would keep a wrapper around the old
    // activity, so this check fails in that case instead of reusing the stale wrapper.
    Preconditions.checkState(componentContext == null
          || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null, and unless the fix is disabled null is returned
    // rather than building a wrapper around nothing.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapper lets views inflated for this fragment resolve the
    // fragment's component from their own context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates ViewModels registered with Hilt and passes any other class to the
    // base default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag limits injection to one run, even when both onAttach overloads fire for one attach
    // or the fragment is attached again.
    if (!injected) {
      injected = true;
      SpendCapFragment_GeneratedInjector injector = (SpendCapFragment_GeneratedInjector) generatedComponent();
      // The cast holds only when this object really is a SpendCapFragment, which is the type the
      // injector method expects.
      SpendCapFragment mySpendCapFragment = (SpendCapFragment) UnsafeCasts.unsafeCast(this);
      injector.injectSpendCapFragment(mySpendCapFragment);
    }
  }
}
