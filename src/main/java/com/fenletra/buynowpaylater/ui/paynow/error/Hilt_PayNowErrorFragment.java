/*
 * Makes PayNowErrorFragment injectable. On attach, it wraps the host context and then injects
 * once, using the component of a lazily built FragmentComponentManager. The wrapped context is
 * what getContext returns, and it is also used when cloning layout inflaters. The default view
 * model factory is routed through Hilt so that injected view models can be created. Both onAttach
 * overloads run the same wrap-then-inject steps, and the null check and injected flag make
 * repeated calls do nothing.
 */
package com.fenletra.buynowpaylater.ui.paynow.error;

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

import com.fenletra.buynowpaylater.ui.paynow.shared.view.BasePayNowFragment;
import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PayNowErrorFragment<VS extends ViewState, E extends Event,
    I extends Intention, VM extends BaseViewModel<VS, E, I>>
    extends BasePayNowFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * This field is volatile so the double-checked locking in componentManager works: the manager is
   * created at most once, even when two threads ask for it at the same time.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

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

    // Once a wrapper exists, a later attach must come from the same activity. Otherwise the
    // fragment would keep a context and injected members tied to the first activity.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Only the first call builds the wrapper. The fix flag is read from the same base context at
      // that moment and is never refreshed.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Creates the component manager for this fragment.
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
    // While detached, the base context is null and this returns null, just as a plain fragment
    // would. When the fix is disabled, it instead falls through and returns the wrapper kept from
    // an earlier attach.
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

  /**
   * Notify the dagger component that injection is needed.
   */
  protected void inject() {
    // The flag is set before the injector runs, so a second onAttach, or a re-entrant call during
    // injection, skips injecting again.
    if (!injected) {
      injected = true;
      ((PayNowErrorFragment_GeneratedInjector) generatedComponent()).injectPayNowErrorFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clone the inflater with the component context
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
