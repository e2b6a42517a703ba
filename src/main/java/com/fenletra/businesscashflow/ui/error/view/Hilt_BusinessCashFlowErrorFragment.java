/*
 * Base class that BusinessCashFlowErrorFragment extends to hook into Hilt. On attach it builds a
 * context wrapper bound to this fragment and then injects dependencies once, through the fragment
 * component. The component manager is created lazily and shared by generatedComponent and inject.
 * getContext and onGetLayoutInflater hand out fragment-bound contexts so lookups resolve against
 * this fragment's component. The default ViewModel factory is routed through Hilt's fragment
 * factory.
 */
package com.fenletra.businesscashflow.ui.error.view;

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

abstract class Hilt_BusinessCashFlowErrorFragment<VS extends ViewState, E extends BaseUiEvent, VM extends BaseStateViewModel<VS, E>> extends BaseMvvmStateFragment<VS, E, VM> implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Read once in initializeComponentContext. When true, getContext returns the cached wrapper even
   * though the host context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject, so this flag limits injection to a single run.
   */
  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips the lock on the common path. The second check, inside the lock, stops
    // two threads from each creating a manager.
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
    // The wrapper is kept from the first attach. A later attach must therefore come from the same
    // activity the wrapper was built for, or this check throws.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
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
    // While detached this returns null, as the base fragment would, unless the context fix is
    // disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper is built only on the first call, and later attaches reuse it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a fragment-bound wrapper so views inflated here can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call does nothing. The unchecked cast
      // treats this as a BusinessCashFlowErrorFragment.
      injected = true;
      ((BusinessCashFlowErrorFragment_GeneratedInjector) generatedComponent()).injectBusinessCashFlowErrorFragment(UnsafeCasts.<BusinessCashFlowErrorFragment>unsafeCast(this));
    }
  }
}
