/*
 * Adds dependency injection to the pay-now receipt fragment on top of BasePayNowFragment. On
 * attach it wraps the host context in a component-aware ContextWrapper and then injects the
 * fragment once through the fragment component. getContext and the layout inflater both hand out
 * wrapped contexts, so lookups and inflated views see the same bindings. The default ViewModel
 * factory is also routed through Hilt. generatedComponent and inject share one lazily created
 * component manager.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt;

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

import com.fenletra.buynowpaylater.ui.paynow.shared.view.BasePayNowFragment;
import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_PayNowReceiptFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>>
     extends BasePayNowFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Double-checked locking: the volatile read skips the lock once the manager exists, and the
   * second null check under the lock stops two threads from each creating a manager.
   */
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
   * Called at most once per fragment, from componentManager under the lock; subclasses may
   * override it to supply a different manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * While the host context is null, returns null unless the fix flag read at initialization was
   * disabled; in that case it falls through and returns the cached wrapper. The flag starts false,
   * so before any attach this returns null.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Only the first call builds the wrapper and reads the flag; later calls keep both, so a
   * reattach reuses the wrapper built over the first host context.
   */
  private void initializeComponentContext() {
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
    // Rejects a second attach to a different activity, which would otherwise leave the cached
    // wrapper and the injected dependencies tied to the old activity.
    Preconditions.checkState(componentContext == null
              || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component-aware wrapper so views inflated for this fragment can
    // reach the fragment's bindings.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so view models registered in Hilt's ViewModel map are built by Hilt,
    // and other view models fall back to the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Both onAttach overloads call this and can fire in one attach, so the injected flag makes
   * members injection run exactly once, including across reattachment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PayNowReceiptFragment_GeneratedInjector) generatedComponent()).injectPayNowReceiptFragment(UnsafeCasts.<PayNowReceiptFragment>unsafeCast(this));
    }
  }
}
