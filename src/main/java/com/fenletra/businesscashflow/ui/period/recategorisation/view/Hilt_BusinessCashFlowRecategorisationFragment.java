/*
 * Base class for BusinessCashFlowRecategorisationFragment that connects it to Hilt. On attach it
 * wraps the host context in a component-aware ContextWrapper and then injects the fragment once
 * through its component. componentManager creates a FragmentComponentManager lazily with
 * double-checked locking on a volatile field, and generatedComponent delegates to it. getContext
 * and onGetLayoutInflater hand out wrapped contexts, and the default view model factory is routed
 * through Hilt. The wrapper must be built before inject, and both after super.onAttach, so
 * super.getContext() is already set.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation.view;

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

import com.fenletra.netbank.base.compose.BaseComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_BusinessCashFlowRecategorisationFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read once when the wrapper is built; when true, getContext keeps returning the wrapper even
   * after the fragment detaches.
   */
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject, so this flag stops the fragment from being injected
   * twice.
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
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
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

  private void initializeComponentContext() {
    // Only the first attach builds the wrapper and later attaches reuse it, which is why
    // onAttach(Activity) checks that the activity is unchanged.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A fragment attached again to a different activity would keep a wrapper bound to the old one,
    // so this fails at once with an exception.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the inflater's settings, but views are inflated with a context that can
    // reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Returns null while detached unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are built from the component, and other view models fall back to the
    // platform default factory passed in here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, and unsafeCast turns this abstract base into the
      // concrete fragment type that the injector accepts.
      injected = true;
      ((BusinessCashFlowRecategorisationFragment_GeneratedInjector) generatedComponent()).injectBusinessCashFlowRecategorisationFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
