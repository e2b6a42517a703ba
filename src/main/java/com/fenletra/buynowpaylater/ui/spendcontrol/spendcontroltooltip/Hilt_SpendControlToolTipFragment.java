/*
 * Base fragment that connects SpendControlToolTipFragment to Hilt injection. On attach it wraps
 * the host context in a component context, then injects the fragment once through a fragment
 * component manager that componentManager() creates lazily and shares. getContext and
 * onGetLayoutInflater hand out context wrappers tied to that component. The default view-model
 * factory is routed through Hilt's fragment factory so that injected view models can be built.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip;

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

import com.fenletra.buynowpaylater.ui.spendcontrol.shared.view.BaseSpendControlsFragment;
import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SpendControlToolTipFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseSpendControlsFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first attached context and reused by getContext afterwards; nothing in
   * this class clears it.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context at the same time as componentContext. When true, getContext keeps
   * returning the wrapper even after super.getContext() has become null.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so that the double-checked locking in componentManager() publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), so this flag keeps injection to a single run.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach runs first because initializeComponentContext reads super.getContext(), which
    // is only set once the fragment is attached.
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips the lock once the field is set, and the
    // locked check stops two threads from each creating a separate manager.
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
  public Context getContext() {
    // Once detached, report no context unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reaching this point means there is an attached context or the fix is disabled; a wrapper
    // that was built earlier is returned unchanged.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory handles view models that Hilt knows about and falls back to the
    // stock default factory for all others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    // Runs only once, so later calls keep the first wrapper and flag even if the fragment is
    // attached again.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so later calls skip injection even if this one
      // throws.
      injected = true;
      ((SpendControlToolTipFragment_GeneratedInjector) generatedComponent()).injectSpendControlToolTipFragment(UnsafeCasts.<SpendControlToolTipFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a component-aware context so that views inflated for this
    // fragment can reach the fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Rejects a second attach to a different activity. If a wrapper already exists, its activity
    // must be the one passed in; otherwise the check throws with this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
