/*
 * Wires Hilt into EligibilityFragment's lifecycle. Either onAttach overload wraps the host context
 * once and then has the fragment component inject this fragment. The component manager is built
 * lazily under a lock and backs generatedComponent, which inject casts to
 * EligibilityFragment_GeneratedInjector. The wrapped context is what getContext returns and what
 * the layout inflater is cloned into. The default ViewModel factory is routed through Hilt's
 * factories.
 */
package com.fenletra.offershub.shoppinghub.ui.eligibility.view;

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
import com.fenletra.offershub.shoppinghub.ui.base.view.common.BaseShoppingHubFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_EligibilityFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseShoppingHubFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created once per fragment instance and never reset here; staying non-null after the first
   * attach lets the Activity overload detect a later attach to a different activity.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so fields are filled only once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  /**
   * Creates/Initializes component context
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrapping comes before injection; both calls are idempotent, so when both onAttach overloads
    // run for one attach, the second does no extra work.
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer read skips the lock once the manager is set, and the inner
    // read stops two racing threads from each building a manager.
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
    ContextWrapper wrapper = componentContext;
    // A null wrapper means this is the first attach; otherwise the activity found behind the
    // existing wrapper must be the one attaching now, else checkState throws with the message
    // below.
    boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
	Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The flag is read from the same host context and then stays fixed, because this block runs
      // only while componentContext is null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Protected so a subclass can supply a different manager; componentManager calls it at most once
   * per fragment.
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
    // Not attached yet: report no context unless the fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Creating the wrapper lazily here means callers get the wrapped context rather than the raw
    // host context, even if getContext runs before onAttach has initialized it.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's own default factory, so Hilt view models are resolved through the
    // component and other view models fall back to that default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant inject call during injection does
      // nothing.
      injected = true;
      ((EligibilityFragment_GeneratedInjector) generatedComponent()).injectEligibilityFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapper around this fragment lets views inflated through it
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
