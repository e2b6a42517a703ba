/*
 * Adds dependency injection to the disclaimer fragment base. On attach it wraps the host context
 * with a component context, then injects the fragment once through the component cast to
 * BusinessCashFlowDisclaimerFragment_GeneratedInjector. The component manager is created lazily
 * and shared by generatedComponent, inject and the context wrappers. Layout inflation and the
 * default view model factory go through the same fragment component, so inflated views and Hilt
 * view models get their dependencies.
 */
package com.fenletra.businesscashflow.ui.disclaimer.view;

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

import com.fenletra.core.viewmodel.BaseMvvmStateFragment;
import com.fenletra.core.viewmodel.BaseStateViewModel;
import com.fenletra.core.viewmodel.BaseUiEvent;
import com.fenletra.core.viewmodel.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class Hilt_BusinessCashFlowDisclaimerFragment<VS extends ViewState, E extends BaseUiEvent, VM extends BaseStateViewModel<VS, E>> extends BaseMvvmStateFragment<VS, E, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * volatile, so the double-checked creation in componentManager() gives other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so the fields are injected only once when both onAttach
   * overloads fire: the first call injects, and the second finds true and returns.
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

  /**
   * Creates the component manager. The default implementation returns {@code new FragmentComponentManager(this);}
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a fragment that has no host context reports null rather than a
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Wraps only once, and later calls reuse both the wrapper and the flag read on this first
    // call.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // Throws when a wrapper already exists but belongs to a different activity, which happens if
    // this fragment instance is attached to a new host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles Hilt view models, and the platform default is kept for any view
    // models Hilt does not manage.
    return DefaultViewModelFactories.getFragmentFactory(/* fragment= */ this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BusinessCashFlowDisclaimerFragment_GeneratedInjector) this.generatedComponent()).injectBusinessCashFlowDisclaimerFragment(UnsafeCasts.<BusinessCashFlowDisclaimerFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the component wrapper lets views inflated by this fragment reach the fragment
    // component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
