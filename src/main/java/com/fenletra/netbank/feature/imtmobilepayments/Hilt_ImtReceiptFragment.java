/*
 * Gives ImtReceiptFragment Hilt injection. On attach it builds a context wrapper tied to this
 * fragment's component, injects the fields once, and then serves that wrapper from getContext and
 * through a cloned layout inflater. The component manager is created on first use and kept, and
 * inject relies on the concrete subclass being ImtReceiptFragment.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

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

import com.fenletra.netbank.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class Hilt_ImtReceiptFragment extends BaseFragment implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the double-checked lazy creation below publishes a fully constructed manager to
   * threads reading without the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    // The wrapper and the flag are set once; later calls leave them as they are.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Guarded steps, so running both onAttach overloads for one attach injects only once.
    initializeComponentContext();
    inject();
  }
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A leftover wrapper from a previous attach must point at this activity; reattaching to a
    // different activity fails the check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
  @Override
  public Context getContext() {
    // With no host context, this returns null unless the fix is disabled, in which case the stored
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this clone get a context wrapper bound to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  /**
   * Creates the component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  /**
   * @return The component manager for this fragment. The same instance is returned from multiple calls.
   */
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
  /**
   * @return The generated component used by this handler.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  protected void inject() {
    if (!injected) {
      // Set first, so repeated attaches never inject twice.
      injected = true;
      ((ImtReceiptFragment_GeneratedInjector) generatedComponent()).injectImtReceiptFragment(UnsafeCasts.<ImtReceiptFragment>unsafeCast(this));
    }
  }
  private boolean injected = false;
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so Hilt ViewModels can be created and others are delegated.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
