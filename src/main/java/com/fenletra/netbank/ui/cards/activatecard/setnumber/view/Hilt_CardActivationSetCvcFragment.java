/*
 * Adds Hilt injection to CardActivationSetCvcFragment. On attach the host context is wrapped once,
 * and the fragment is then injected once through CardActivationSetCvcFragment_GeneratedInjector. A
 * lazily built FragmentComponentManager supplies the component used for injection. getContext, the
 * layout inflater and the default view-model factory all go through the wrapper or Hilt, so views
 * and view models reach the same graph.
 */
package com.fenletra.netbank.ui.cards.activatecard.setnumber.view;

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

import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;
import com.fenletra.netbank.ui.cards.activatecard.base.fragment.BaseCardActivationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CardActivationSetCvcFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseCardActivationFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first attached context and then reused; a later attach to a different
   * activity fails the check in onAttach(Activity).
   */
  private ContextWrapper componentContext;

  /**
   * Declared volatile so that the double-checked lazy init in componentManager() hands other
   * threads a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Guards inject() so that both onAttach overloads can call it without injecting twice.
   */
  private boolean injected = false;

  // Before attach the wrapped context is only returned when the get-context fix is disabled
  @Override
  public Context getContext() {
    if(super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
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
    ContextWrapper wrappedContext = componentContext;
    // The check passes on the first attach, when there is no wrapper yet, or on a re-attach to the
    // same activity; a different activity means the fragment was retained, and the check rejects
    // that.
    Preconditions.checkState(wrappedContext == null ||
            FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt creates the view models registered with it, and the
    // default factory covers the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting so that a re-entrant call cannot inject a second time.
      injected = true;
      ((CardActivationSetCvcFragment_GeneratedInjector) generatedComponent()).injectCardActivationSetCvcFragment(UnsafeCasts.<CardActivationSetCvcFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
