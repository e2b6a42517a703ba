/*
 * Base class that connects ActivatedFragment to its Hilt component and injects its fields once.
 * When the fragment attaches through either onAttach form, it first builds a context wrapper tied
 * to this fragment. It then calls inject, which casts the component to
 * ActivatedFragment_GeneratedInjector and fills the fields. The injected flag stops a second
 * injection on re-attach. The component manager is created lazily under double-checked locking.
 * getContext, onGetLayoutInflater and the default view model factory all go through wrappers, so
 * lookups made through them reach this fragment's component.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.activated;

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

import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBaseFragment;
import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBasePresenter;
import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBaseView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ActivatedFragment<V extends BuyNowPayLaterBaseView, P extends BuyNowPayLaterBasePresenter<V>> extends BuyNowPayLaterBaseFragment<V, P> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that a thread passing the unlocked first check in componentManager sees a fully
   * built manager that another thread stored.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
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

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On a repeat attach, the stored wrapper's activity must be the one now passed in; otherwise
    // this throws with the message below.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag. Later calls keep the first
    // context, which is the one the onAttach(Activity) check compares against.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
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
    // With no superclass context and disableGetContextFix false, this returns null. With the flag
    // true it falls through and returns the stored wrapper instead.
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

  /**
   * Injects this fragment's members through the generated component, only once.
   */
  protected void inject() {
    // The flag is set before the injection call, so if injection throws, a later attach does not
    // try again.
    if (!injected) {
      injected = true;
      ((ActivatedFragment_GeneratedInjector) generatedComponent()).injectActivatedFragment(UnsafeCasts . <ActivatedFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper of itself, so views inflated through it resolve this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
