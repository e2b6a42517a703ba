/*
 * Lets a SpendControlInfoFragment, built on BaseSpendControlsFragment, take part in Hilt
 * injection. On attach, it wraps the host context in a ContextWrapper bound to this fragment's
 * component, then injects the concrete fragment once. A lazily created component manager serves
 * both generatedComponent and inject. getContext and onGetLayoutInflater return wrapped contexts
 * so lookups and inflated views reach the fragment's component, and the default ViewModel factory
 * goes through Hilt's fragment factory.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SpendControlInfoFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>>
                extends BaseSpendControlsFragment<VS, E, I, VM>
                implements GeneratedComponentManagerHolder {

  /**
   * Null until the first attach and reused afterwards; the reattach check and getContext rely on
   * that.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so the double-checked locking below hands other threads a completely built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject; this flag limits injection to once.
   */
  private boolean injected = false;

  /**
   * Taken from the host context when the wrapper is first built; when true, getContext still
   * returns the wrapper after detach.
   */
  private boolean disableGetContextFix;

  /**
   * Context is wrapped first, then members are injected; each step is idempotent, so the Activity
   * overload also running is harmless.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check avoids the lock once set; the second, inside the lock, keeps two threads
    // from each creating a manager.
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
   * componentManager calls this at most once; subclasses may override it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is reattached to a different activity, since the stored wrapper stays
    // tied to the first one: attach to A, detach, attach to B throws.
    Preconditions.checkState(componentContext == null
                    || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper; later base-context changes are ignored.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, returns null unless the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper lazily when getContext is called before onAttach but a base context
    // already exists.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are resolved through the fragment's component; other requests go to the
    // superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting so a reentrant call cannot inject twice; the cast below assumes the
      // component implements the injector interface and that this object is a
      // SpendControlInfoFragment.
      injected = true;
      ((SpendControlInfoFragment_GeneratedInjector) generatedComponent()).injectSpendControlInfoFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-bound wrapper so views inflated with it can reach the
    // fragment's bindings.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
