/*
 * Base class for BusinessCashFlowSummaryMonthlyFragment that performs Hilt injection and supplies
 * Hilt-aware context and view model factories. On attach it wraps the context so the wrapper is
 * bound to the fragment's component, then injects fields once through a component it obtains
 * lazily. getContext and onGetLayoutInflater hand out that wrapper, and the default view model
 * factory is wrapped so Hilt-registered view models are created through it.
 */
package com.fenletra.businesscashflow.ui.summary.monthly.view;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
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

abstract class Hilt_BusinessCashFlowSummaryMonthlyFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseMvvmFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Created at most once by componentManager(); the volatile field together with the lock makes
   * the double-checked creation safe to see across threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection, because onAttach(Context) and onAttach(Activity) can both run for
   * the same attach and each of them calls inject().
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
      ((BusinessCashFlowSummaryMonthlyFragment_GeneratedInjector) generatedComponent()).injectBusinessCashFlowSummaryMonthlyFragment((BusinessCashFlowSummaryMonthlyFragment) UnsafeCasts.<BusinessCashFlowSummaryMonthlyFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater originalInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context bound to this fragment's component.
    return originalInflater.cloneInContext(FragmentComponentManager.createContextWrapper(originalInflater, this));
  }

  private void initializeComponentContext() {
    // Builds the wrapper only once per fragment instance; the flag read here decides what
    // getContext returns while the fragment is detached.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // If a wrapper already exists, the new activity must be the one it wraps; otherwise an
    // IllegalStateException stops the fragment from being reused across activities.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // While the fragment is detached, super.getContext() is null, so getContext returns null
    // unless the fix is disabled; in that case it returns the Hilt wrapper, creating it if needed.
    return (super.getContext() == null  && !disableGetContextFix) ? null : getContextHilt();
  }

  private Context getContextHilt() {
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the view models in its key set, such as SummaryMonthlyViewModel, and
    // any other class falls back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
