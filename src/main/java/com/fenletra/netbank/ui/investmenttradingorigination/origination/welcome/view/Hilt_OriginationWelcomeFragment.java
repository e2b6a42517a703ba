/*
 * Sets up the Hilt component for the welcome fragment and injects the fields of the
 * OriginationWelcomeFragment subclass. Both onAttach overloads first wrap the host context in a
 * component-aware ContextWrapper, then call inject, which casts the fragment component to the
 * injector interface. The component manager is built lazily with double-checked locking.
 * getContext and the layout inflater hand out wrapped contexts, so views and callers resolve
 * against this fragment's component. View models are created through a factory that wraps the
 * default one.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.welcome.view;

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

import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;
import com.fenletra.netbank.ui.investmenttradingorigination.base.view.BaseInvestmentTradingOriginationFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base class that creates the fragment's component and injects {@link OriginationWelcomeFragment}.
 */
public abstract class Hilt_OriginationWelcomeFragment<
    VS extends ViewState,
    E extends Event,
    I extends Intention,
    VM extends BaseViewModel<VS, E, I>>
    extends BaseInvestmentTradingOriginationFragment<VS, E, I, VM>
    implements GeneratedComponentManagerHolder {

  /**
   * Set on the first attach or getContext call and never cleared, so later calls reuse the same
   * wrapper. onAttach(Activity) compares the wrapper's activity against the new one.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context at the same moment componentContext is built. When true, getContext
   * returns the wrapper even while super.getContext() is null.
   */
  private boolean disableGetContextFix;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Volatile so the unlocked null test in componentManager sees a fully built manager from any
   * thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and this flag limits injection to the first of those
   * calls.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created before inject, so the component context exists when fields are
    // injected.
    initializeComponentContext();
    inject();
  }

  /** Returns the component manager for this, creating it lazily. */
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

  /** Creates the component manager. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on a first attach, when the wrapper is still null. Fails if an earlier attach wrapped
    // a context whose activity differs from this one.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Calls super.getContext rather than this class's getContext, because that override calls
      // back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Wraps the default factory so Hilt view models can be created. */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Returns the wrapped component context, or {@code null} if not attached and the fix is enabled. */
  @Override
  public Context getContext() {
    // Before attach, or after detach, the wrapper may still be set but null is returned instead,
    // unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone see the wrapped context, so they can reach this fragment's
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /** Injects the fragment once. */
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a repeat call skips injection.
      injected = true;
      ((OriginationWelcomeFragment_GeneratedInjector) generatedComponent())
          .injectOriginationWelcomeFragment((OriginationWelcomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
