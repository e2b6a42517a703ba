/*
 * Base class that connects ErrorFragment to its Hilt component and injects the fragment's fields
 * once. Either onAttach form first sets up a context wrapper tied to this fragment. It then calls
 * inject, which casts the component to ErrorFragment_GeneratedInjector and fills the fields. The
 * injected flag makes later attaches skip injection. The component manager is built lazily with
 * double-checked locking. getContext, the layout inflater and the default view model factory each
 * go through wrappers, so lookups through them reach this fragment's component.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage;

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

public abstract class Hilt_ErrorFragment<V extends BuyNowPayLaterBaseView, P extends BuyNowPayLaterBasePresenter<V>> extends BuyNowPayLaterBaseFragment<V, P> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked null check in componentManager cannot see a manager that another
   * thread has only partly built.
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
    // Once a wrapper exists, a new attach must come from the same activity that wrapper belongs
    // to; a different activity makes this throw.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The wrapper and flag are set only on the first call. Later calls keep that first context,
    // and the onAttach(Activity) check relies on this.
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
    // If the superclass has no context and disableGetContextFix is false, this returns null. If
    // the flag is true, it returns the stored wrapper even without a superclass context.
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
    // The flag is set before the injection call, so an exception during injection is not followed
    // by another attempt on re-attach.
    if (!injected) {
      injected = true;
      ((ErrorFragment_GeneratedInjector) generatedComponent()).injectErrorFragment(UnsafeCasts . <ErrorFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper around the original inflater, so views inflated through it can
    // resolve this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
