/*
 * Base class that sets up Hilt injection for ErrorFragment. On attach it wraps the host context,
 * builds a FragmentComponentManager the first time one is needed, and injects the fragment through
 * ErrorFragment_GeneratedInjector once per instance. getContext and onGetLayoutInflater return
 * context wrappers tied to this fragment. The default ViewModel factory is routed through Hilt so
 * injected view models can be created. Both onAttach overloads run the same wrap-then-inject
 * steps, so injection happens before subclass code reads injected fields, whichever overload the
 * platform calls.
 */
package com.fenletra.offershub.shoppinghub.ui.error.view;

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

import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;
import com.fenletra.offershub.shoppinghub.ui.base.view.common.BaseShoppingHubFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ErrorFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseShoppingHubFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built on first request by componentManager(). It is volatile so the double-checked lock in
   * that method publishes a fully built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so a second attach does not inject the fields again.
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
    // The unsynchronized check skips the lock once the manager exists. The second check inside the
    // lock stops two racing threads from each creating a manager.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, its activity must be the one now being attached; otherwise
    // checkState throws rather than keep a wrapper bound to the old activity.
    ContextWrapper wrappedContext = this.componentContext;
    Preconditions.checkState((wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag. Later calls keep both, so the
    // wrapper stays bound to the first context.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this
          .disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context the fragment is detached, and null is returned as the platform does.
    // The stored wrapper is returned in that state only when the fix flag is disabled.
    if (super.getContext() == null && !this.disableGetContextFix)
      return null; 
    initializeComponentContext();
    return this.componentContext;
  }

  private ContextWrapper componentContext;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so view models registered with Hilt receive their dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Read once from FragmentGetContextFix when the wrapper is built, and false until then.
   */
  private boolean disableGetContextFix;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!this.injected) {
      // The flag is set before the injector runs, so a repeated call is a no-op.
      this.injected = true;
      ((ErrorFragment_GeneratedInjector)this.generatedComponent()).injectErrorFragment((ErrorFragment)UnsafeCasts.<ErrorFragment>unsafeCast(this));
    } 
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    var result = super.onGetLayoutInflater(savedInstanceState);
    // Rebinds the inflater to a wrapper tied to this fragment, so views inflated here resolve
    // through this fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
