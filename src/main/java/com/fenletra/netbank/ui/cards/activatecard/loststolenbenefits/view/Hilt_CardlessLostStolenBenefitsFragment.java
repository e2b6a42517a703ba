/*
 * Base class that adds Hilt injection to CardlessLostStolenBenefitsFragment. On attach it wraps
 * the host context once, then injects the fragment through the component held by a lazily created
 * FragmentComponentManager. The same wrapper is returned by getContext, and a wrapper is also used
 * to clone the layout inflater, so lookups made through either reach this fragment's component.
 * The view-model factory is routed through Hilt's fragment factory.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.view;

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

import com.fenletra.netbank.ui.cards.activatecard.base.fragment.BaseCardActivationComposeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CardlessLostStolenBenefitsFragment extends BaseCardActivationComposeFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * The field is volatile so that the double-checked locking in componentManager() publishes a
   * fully built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This flag is read once, from the host context, when the wrapper is first made. When it is
   * true, getContext keeps returning the wrapper even while super.getContext() is null.
   */
  private boolean disableGetContextFix;

  /**
   * Limits injection to at most once per fragment instance, because both onAttach overloads call
   * inject().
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
    // The unlocked check skips the lock once the manager exists. The second check, inside the
    // lock, stops two racing threads from each creating a manager.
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
    ContextWrapper wrappedActivity = componentContext;
    // Fails when a wrapper already exists for a different activity, because componentContext would
    // still point at the old host. Re-attaching to the same activity passes the check.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, so componentContext stays fixed for the life of the
    // fragment instance.
    if (componentContext == null) {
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
    // When there is no host and the fix is not disabled, this returns null like a plain detached
    // fragment instead of returning a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the default factory to Hilt's fragment factory so that Hilt-registered view models
    // can be created with their injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call made during injection is skipped.
      injected = true;
      // This cast succeeds only if the component implements
      // CardlessLostStolenBenefitsFragment_GeneratedInjector.
      CardlessLostStolenBenefitsFragment_GeneratedInjector injector = (CardlessLostStolenBenefitsFragment_GeneratedInjector) generatedComponent();
      CardlessLostStolenBenefitsFragment cardlessLostStolenBenefitsFragment = (CardlessLostStolenBenefitsFragment) UnsafeCasts.unsafeCast(this);
      injector.injectCardlessLostStolenBenefitsFragment(cardlessLostStolenBenefitsFragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper bound to this fragment, so that inflated views receive a
    // context that can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
