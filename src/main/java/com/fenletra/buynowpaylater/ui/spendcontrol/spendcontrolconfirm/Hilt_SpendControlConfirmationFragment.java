/*
 * Wires Hilt dependency injection into the spend-control confirmation fragment. On attach it wraps
 * the host context in a component-aware wrapper and then injects the fragment's fields through the
 * fragment component. Both onAttach overloads call initializeComponentContext before inject, and
 * the component manager is built lazily and shared. So generatedComponent, inject and the wrapped
 * context all use the same component. getContext, the layout inflater and the default view-model
 * factory are overridden so that views and view models created for this fragment resolve bindings
 * through that wrapper.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm;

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

import com.fenletra.buynowpaylater.ui.spendcontrol.shared.view.BaseSpendControlsFragment;
import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SpendControlConfirmationFragment<VS extends ViewState
    , E extends Event
    , I extends Intention
    , VM extends BaseViewModel<VS, E, I>> extends BaseSpendControlsFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  /**
   * Set on the first attach, or on the first getContext call after attach, and never cleared. A
   * later attach to a different activity therefore fails the check in onAttach(Activity).
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked lock in componentManager hands other threads a fully built
   * manager rather than a half-initialised one.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and the platform can run both for a single attach. This
   * flag lets only the first call perform injection.
   */
  private boolean injected = false;

  Hilt_SpendControlConfirmationFragment() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two racing threads from each creating a manager.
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
    // A fragment reattached to a different activity would keep the old wrapped context and
    // component. The check fails in that case, but passes on the first attach or a re-attach to
    // the same activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper, so that getContext below applies one consistent
      // setting for the fragment's lifetime.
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
  public Context getContext() {
    // Returns null while detached, unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform's default factory so that Hilt view models requested through this
    // fragment come from Hilt's factory, with the default used as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant inject from inside injection
      // does not inject a second time.
      injected = true;
      ((SpendControlConfirmationFragment_GeneratedInjector) this.generatedComponent()).injectSpendControlConfirmationFragment(UnsafeCasts.<SpendControlConfirmationFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned into a wrapper context so that views inflated for this fragment can
    // reach its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
