/*
 * Wires dependency injection into a fragment base class: on attach it wraps the host context once,
 * then asks the generated component to inject SuccessFragment's members only once. The component
 * manager is built lazily and shared across threads through double-checked locking, and
 * generatedComponent and inject both go through it. getContext and onGetLayoutInflater hand out
 * the wrapped context so lookups and inflated views see the component, and the view-model factory
 * is wrapped to allow injected view models.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.success;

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

import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBaseFragment;
import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBasePresenter;
import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBaseView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SuccessFragment<V extends BuyNowPayLaterBaseView, P extends BuyNowPayLaterBasePresenter<V>> extends BuyNowPayLaterBaseFragment<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first read in componentManager sees a fully built manager without
   * taking the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * When true, getContext still returns the wrapper while the fragment has no attached context.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject so that a second onAttach call does not inject members again.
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
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that keeps its component context must not be attached to another activity.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Without an attached context, return null unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    // Builds the wrapper lazily if onAttach has not yet done so.
    initializeComponentContext();
    return componentContext;
  }

  // Wraps the default factory so that injected view models can be created for this fragment.
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Runs its body once per fragment instance: later calls keep the first wrapper, which is why
   * onAttach(Activity) rejects a different activity.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so even if injection throws, a later attach will
      // not retry it.
      injected = true;
      ((SuccessFragment_GeneratedInjector) generatedComponent()).injectSuccessFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapper tied to this fragment, so views inflated here can
    // reach its component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
