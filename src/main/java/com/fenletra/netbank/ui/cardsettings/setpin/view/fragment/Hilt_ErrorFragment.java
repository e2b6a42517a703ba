/*
 * Base class that wires dependency injection into ErrorFragment, which inject assumes this object
 * is when it casts. Attaching creates a ContextWrapper bound to this fragment, only once, and then
 * injects fields a single time. getContext and onGetLayoutInflater hand out that wrapping, so
 * lookups through the fragment's context reach its component. The component manager is built
 * lazily under a lock and feeds both generatedComponent and inject.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.fragment;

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

import com.fenletra.netbank.ui.cardsettings.setpin.view.base.SetPinBaseFragment;
import com.fenletra.netbank.ui.cardsettings.setpin.view.base.SetPinBasePresenter;
import com.fenletra.netbank.ui.cardsettings.setpin.view.base.SetPinBaseView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class Hilt_ErrorFragment<V extends SetPinBaseView, P extends SetPinBasePresenter<V>> extends SetPinBaseFragment<V, P> implements GeneratedComponentManagerHolder {private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    // Fragment.onAttach(Context) may itself call onAttach(Activity), which does the same setup.
    // The null check and the injected flag make the repeat a no-op.
    super.onAttach(context);
    initializeComponentContext();
    inject();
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    // Runs only on first use, so the wrapper and the flag keep the values from the first attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // If a wrapper already exists, its activity must be the one now attaching. Reattaching to
    // another activity throws IllegalStateException.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // While detached this returns null, as Fragment does, unless the flag disables the check. In
    // that case the stored wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a fragment-bound wrapper gives inflated views a context tied to
    // this fragment rather than only to the activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager(). generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ErrorFragment_GeneratedInjector) generatedComponent()). injectErrorFragment(UnsafeCasts. <ErrorFragment>unsafeCast(this));
    }
  }
}
