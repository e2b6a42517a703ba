/*
 * Base class that SpendLimitSummaryFragment extends so Hilt can give it its dependencies. On
 * attach it wraps the host context once in a component-aware wrapper, then obtains the fragment's
 * component from a FragmentComponentManager created on first use and injects
 * SpendLimitSummaryFragment through it at most once per instance. getContext and
 * onGetLayoutInflater return that wrapper, and the default ViewModel factory comes from Hilt. Each
 * onAttach overload runs initializeComponentContext before inject.
 */
package com.fenletra.categorybudget.ui.screens.spendlimitsummary.view;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Sets up the component context of {@link SpendLimitSummaryFragment} and injects it when attached. */
public abstract class Hilt_SpendLimitSummaryFragment<
                VS extends ViewState,
                E extends Event,
                I extends Intention,
                VM extends BaseViewModel<VS, E, I>>
        extends BaseMvvmFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  /**
   * Assigned only by initializeComponentContext and never cleared, so the Activity overload can
   * compare it against a new host.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked lock in componentManager shows other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject to one run, since both onAttach overloads can fire for a single attach.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /** Creates the component manager if it doesn't exist and returns it. */
  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check avoids locking once the manager exists; the check inside the lock
    // prevents two threads from both creating one.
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
    // Passes on a first attach, when componentContext is null; fails if an earlier wrapper belongs
    // to a different activity, such as after the activity is recreated.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Later calls keep the first wrapper and flag, so both reflect the context from the first
    // attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * When true, getContext returns the wrapper even while the fragment is detached.
   */
  private boolean disableGetContextFix;

  /**
   * Overridable hook; componentManager calls it at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Make sure this context is used when getContext() is called.
  @Override
  public Context getContext() {
    // Detached with the flag unset returns null, as a plain fragment would, instead of the old
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt builds this fragment's view model factory on top of the platform default.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before injecting, so an exception here is not followed by a second attempt.
    if (!injected) {
      injected = true;
      ((SpendLimitSummaryFragment_GeneratedInjector) generatedComponent())
          .injectSpendLimitSummaryFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The cloned inflater gives inflated views a context wrapped for this fragment's component.
    final LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    return superInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(superInflater, this));
  }
}
