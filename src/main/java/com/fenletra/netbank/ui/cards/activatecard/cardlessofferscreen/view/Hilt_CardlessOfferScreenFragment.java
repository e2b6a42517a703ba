/*
 * Connects CardlessOfferScreenFragment to Hilt's fragment component. Either onAttach overload
 * first wraps the host context in a component-aware ContextWrapper, then calls inject(). inject()
 * fetches the lazily built component and casts it to CardlessOfferScreenFragment_GeneratedInjector
 * so it can fill the fragment's fields. getContext and onGetLayoutInflater hand out the wrapped
 * context, so views and lookups made from this fragment can reach the component. The default
 * ViewModel factory goes through Hilt, which lets injected ViewModels resolve. The wrapper and the
 * injected flag outlive a single attach, so a later attach must be to the same activity.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.view;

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

import com.fenletra.netbank.ui.cards.activatecard.base.fragment.BaseCardActivationComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CardlessOfferScreenFragment extends BaseCardActivationComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and reused after that. Until then it stays null, and both getContext
   * and the onAttach(Activity) check rely on that.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked locking in componentManager publishes a fully constructed
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject a no-op after its first run, since both onAttach overloads call it.
   */
  private boolean injected = false;

  /**
   * Captured together with componentContext. When true, getContext keeps returning the wrapper
   * even after the base context has gone.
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
    ContextWrapper wrappedContext = componentContext;
    // A null wrapper means this is the first attach, so it passes. Otherwise the wrapper was built
    // for the earlier host, and attaching to a different activity fails this check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext because this class's own getContext returns the wrapper, which would
      // recurse into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment=*/this);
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
    // After detach the base context is null. Unless the fix is disabled, this returns null rather
    // than the stale wrapper.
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

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a failure inside injection is not retried on the next
      // attach.
      injected = true;
      ((CardlessOfferScreenFragment_GeneratedInjector) generatedComponent()).injectCardlessOfferScreenFragment(UnsafeCasts.<CardlessOfferScreenFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated for this fragment find the
    // Hilt component through their context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment=*/this));
  }
}
