/*
 * Base class that links BusinessCashFlowSummaryHostFragment to Hilt on top of BaseMvvmFragment
 * with its view-state, event and intention types. On attach it wraps the host context once, then
 * injects the fragment once through the component from a lazily built FragmentComponentManager.
 * getContext, the layout inflater and the default ViewModel factory all go through Hilt, so views
 * and view models created here can reach the fragment's component. The null check on
 * componentContext and the injected flag make a repeated attach to the same activity harmless.
 */
package com.fenletra.businesscashflow.ui.summary.host.view;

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

import com.fenletra.core.viewmodel.BaseMvvmFragment;
import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_BusinessCashFlowSummaryHostFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseMvvmFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Built on first use by componentManager() with double-checked locking; volatile makes the
   * finished instance visible to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Set from the FragmentGetContextFix flag when the context is first wrapped; when true,
   * getContext keeps returning the wrapper even after the base context is gone.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that members are injected at most once, even though both onAttach overloads
   * call it.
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
    ContextWrapper wrappedContext = componentContext;
    // A second attach must come from the same activity as the existing wrapper, because the
    // wrapper and the injected members belong to the first one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call wraps, so later calls keep the original wrapper and flag tied to the
    // first base context.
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
    // When the fragment has no base context, null is returned as a plain fragment would, unless
    // the flag disables this check.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can supply view models registered in its map, with the
    // default factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BusinessCashFlowSummaryHostFragment_GeneratedInjector) generatedComponent()).injectBusinessCashFlowSummaryHostFragment((BusinessCashFlowSummaryHostFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt context wrapper so that views inflated for this fragment can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
