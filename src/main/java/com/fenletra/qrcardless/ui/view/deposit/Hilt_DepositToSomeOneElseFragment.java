/*
 * Supplies Hilt injection for DepositToSomeOneElseFragment, which extends this abstract class on
 * top of BaseQrCodeFragment. Both onAttach overloads first wrap the host context, and inject()
 * then casts the component of a lazily built FragmentComponentManager to
 * DepositToSomeOneElseFragment_GeneratedInjector so the fragment's fields get filled. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory return versions wrapped around this
 * fragment.
 */
package com.fenletra.qrcardless.ui.view.deposit;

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

import com.fenletra.qrcardless.ui.view.common.BaseQrCodeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DepositToSomeOneElseFragment extends BaseQrCodeFragment implements
    GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * This is false until the first initializeComponentContext call reads the real setting. Until
   * then, getContext reports null whenever the fragment is unattached.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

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
   * Subclasses can override this to supply a different manager. componentManager() calls it at
   * most once per instance, under the lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * When the fragment is unattached and the fix is not disabled, this returns null. Otherwise it
   * lazily wraps the context and returns the cached wrapper, even after a detach.
   */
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attach runs before the context is wrapped, so super.getContext() is already
    // set when initializeComponentContext reads it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If the fragment is attached to activity A and then reattached to activity B, the stored
    // wrapper still resolves to A, so the check fails with IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  /**
   * The injected flag keeps this to one run per instance, even though each attach path calls it.
   * Because the flag is set first, a throwing component call is not attempted again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DepositToSomeOneElseFragment_GeneratedInjector) this.generatedComponent()).injectDepositToSomeOneElseFragment((DepositToSomeOneElseFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
