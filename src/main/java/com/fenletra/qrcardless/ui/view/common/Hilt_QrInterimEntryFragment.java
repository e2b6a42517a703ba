/*
 * Provides Hilt injection for its fragment subclass on attach. Either onAttach overload creates
 * the context wrapper once and then calls inject(), which fetches the component from a lazily made
 * FragmentComponentManager and gives it this fragment only once. The wrapper is served by
 * getContext and used for the cloned layout inflater, and ViewModels are made by Hilt's factory
 * wrapping the default one.
 */
package com.fenletra.qrcardless.ui.view.common;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_QrInterimEntryFragment extends BaseQrCodeFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach and kept; null only before that.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second injection when both onAttach overloads run.
   */
  private boolean injected = false;

  /**
   * Captured with the wrapper; decides what getContext returns after detach.
   */
  private boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null)  {
      // Double-checked locking on the volatile field: only the first caller that finds it null
      // creates the manager, and later callers skip the lock.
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
    // Passes when no wrapper exists yet or when the wrapper's activity is this one; a different
    // activity fails.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Only the first call creates the wrapper; repeat calls are no-ops.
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
  public Context getContext() {
    // With super null and the flag false, null is returned; with the flag true, the earlier
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Marked before injecting, so a nested call cannot inject a second time.
    if (!injected) {
      injected = true;
      ((QrInterimEntryFragment_GeneratedInjector) generatedComponent()).injectQrInterimEntryFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Get the default layout inflater
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Instruct the default inflater to inflate from a custom context
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
