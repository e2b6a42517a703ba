package com.fenletra.businesscashflow.ui.period.transactions.view;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.core.viewmodel.BaseMvvmStateFragment;
import com.fenletra.core.viewmodel.BaseStateViewModel;
import com.fenletra.core.viewmodel.BaseUiEvent;
import com.fenletra.core.viewmodel.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt-generated base class that injects {@link BusinessCashFlowTransactionsFragment}.
 * 
 * @param <VS> The view state type for generics
 * @param <E> The event type for generics 
 * @param <VM> The view model type for generics
 */
public abstract class Hilt_BusinessCashFlowTransactionsFragment<VS extends ViewState, E extends BaseUiEvent,
    VM extends BaseStateViewModel<VS, E>> extends BaseMvvmStateFragment<VS, E, VM> implements GeneratedComponentManagerHolder {
  
  // The component manager for this fragment, created lazily by componentManager().
  private volatile FragmentComponentManager componentManager;

  // The host context wrapped for Hilt, created by initializeComponentContext().
  private ContextWrapper componentContext;

  // If true, getContext() keeps returning the wrapped context after the fragment is detached.
  private boolean disableGetContextFix;

  /**
   * Guards only the lazy creation in componentManager(); the other fields are touched from the
   * main thread.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before injection runs, so a second onAttach never injects twice, even if the first
   * injection threw.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The component context has to exist before inject() runs.
    initializeComponentContext();
    this.inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment reattached to another activity would keep a component context bound to
    // the old one, so this fails fast instead.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    this.inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the unlocked read see a fully built
    // manager.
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

  /**
   * Provides the context for this fragment.
   * 
   * @return null once the fragment has no host context, unless the context fix is disabled;
   * otherwise the Hilt-wrapped context.
   */
  @Override
  public Context getContext() {
    // With the fix on, a detached fragment reports no context, matching the platform, rather than
    // handing out the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Called here as well because getContext() can be reached before onAttach has built the
    // wrapper.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Wraps the host context once and reads whether the context fix is disabled.
   */
  private void initializeComponentContext() {
    // Runs once per fragment instance, so the fix flag reflects the first host context seen.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects this fragment's members through the generated component, only once.
   */
  protected void inject() {
    if (!injected) {
      // Marked before the component call; see the injected field.
      injected = true;
      BusinessCashFlowTransactionsFragment_GeneratedInjector injector =
          (BusinessCashFlowTransactionsFragment_GeneratedInjector) generatedComponent();
      BusinessCashFlowTransactionsFragment thisFragment =
          (BusinessCashFlowTransactionsFragment) UnsafeCasts.unsafeCast(this);
      injector.injectBusinessCashFlowTransactionsFragment(thisFragment);
    }
  }

  /**
   * Returns an inflater bound to the Hilt-wrapped context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the Hilt wrapper lets views inflated by this fragment reach the
    // fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
