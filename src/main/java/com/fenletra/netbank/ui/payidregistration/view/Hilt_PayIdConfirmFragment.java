/*
 * Gives PayIdConfirmFragment, under the SMS error-handling base, a lazily built component manager
 * whose component injects it on attach. Either attach overload creates the context wrapper, reads
 * the getContext flag and injects; the injected flag keeps a second call from injecting again.
 * getContext hands out the stored wrapper, inflaters get their own wrapper, and re-attaching to a
 * different activity is refused.
 */
package com.fenletra.netbank.ui.payidregistration.view;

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

import com.fenletra.netbank.ui.payidregistration.presenter.PayIdGenericSmsErrorHandlingPresenter;
import com.fenletra.netbank.ui.payidregistration.view.PayIdGenericSmsErrorHandlingFragment;
import com.fenletra.netbank.ui.payidregistration.view.PayIdGenericSmsErrorHandlingView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for the email fragment. It builds its own injection component and injects itself once when
 * attached. The subclass must be a PayIdConfirmFragment for the cast in inject to hold.
 */
public abstract class Hilt_PayIdConfirmFragment<V extends PayIdGenericSmsErrorHandlingView, P extends PayIdGenericSmsErrorHandlingPresenter<V>>
    extends PayIdGenericSmsErrorHandlingFragment<V, P>
    implements GeneratedComponentManagerHolder {

  /**
   * The Hilt context wrapper around the host context.
   */
  private ContextWrapper componentContext;

  /**
   * Whether the getContext fix is disabled.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile, so the manager built under the lock is fully visible to readers that skip it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // In androidx this super call may itself run the onAttach(Activity) override, so injection can
    // already be done on return.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: only the first caller through the lock builds the manager.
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
    // Copied into a local so the check reads one value of the field.
    final ContextWrapper componentContext = this.componentContext;
    // Throws when the stored wrapper's activity differs from the one now attaching, which happens
    // when a retained fragment is re-hosted.
    Preconditions.checkArgument(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Creates the component context wrapper once and reads the getContext fix flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is used because the override below calls this method and would recurse
      // while the field is null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called at most once, from componentManager under the lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the generated component held by the component manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Returns null while detached unless the getContext fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reached before the attach overrides run, for example from inside super.onAttach, so the
    // wrapper is built early.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The platform factory is kept as the fallback for view models the component does not supply.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a re-entrant inject does nothing; the cast holds only
      // when this object is a PayIdConfirmFragment.
      injected = true;
      ((PayIdConfirmFragment_GeneratedInjector) generatedComponent()).injectPayIdConfirmFragment(UnsafeCasts.<PayIdConfirmFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper per inflater lets views inflated here reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
