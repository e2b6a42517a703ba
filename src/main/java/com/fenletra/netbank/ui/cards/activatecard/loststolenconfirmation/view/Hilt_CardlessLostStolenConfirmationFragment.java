/*
 * Hilt base for the confirmation fragment. When the fragment attaches, it wraps the host context,
 * lazily builds a fragment component manager, and injects the fragment once through the generated
 * injector. getContext returns the wrapped context, and cloned layout inflaters use a wrapper too,
 * so views created here can reach Hilt bindings. Both onAttach overloads set up the context before
 * injecting.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.view;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.ui.cards.activatecard.base.fragment.BaseCardActivationComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CardlessLostStolenConfirmationFragment extends BaseCardActivationComposeFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  /**
   * Volatile, together with the lock below, so the double-checked creation in componentManager
   * publishes one fully built manager to every thread.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Guards inject because both onAttach overloads can run for a single attach; without it, the
   * fragment would be injected twice.
   */
  private boolean injected = false;
  /**
   * Read once, when the context is first wrapped; when true, getContext keeps returning the cached
   * wrapper even after the base context is gone.
   */
  private boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initializeComponentContext();
    this.inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check stops two threads that both saw null from each creating a manager.
    if (this.componentManager == null) {
      Object lock = this.componentManagerLock;
      synchronized(lock) {
        if (this.componentManager == null) {
          this.componentManager = this.createComponentManager();
        }
      }
    }

    return this.componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentContext = this.componentContext;
    // A wrapper kept from an earlier attach must belong to this same activity; attaching to a
    // different one fails this check with the given message.
    Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeComponentContext();
    this.inject();
  }

  private void initializeComponentContext() {
    // Wraps only on the first call and later calls keep that wrapper, which is why
    // onAttach(Activity) checks that the activity matches.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the fix is disabled; in that case, the wrapper from the
    // first attach is returned.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    } else {
      this.initializeComponentContext();
      return this.componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's own default factory so that Hilt view models are created through
    // DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the injector call, so a reentrant inject returns at once instead of
    // injecting again.
    if (!this.injected) {
      this.injected = true;
      ((CardlessLostStolenConfirmationFragment_GeneratedInjector)this.generatedComponent()).injectCardlessLostStolenConfirmationFragment((CardlessLostStolenConfirmationFragment)UnsafeCasts.unsafeCast(this));
    }

  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a Hilt context wrapper, so views inflated by this fragment resolve
    // bindings through its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
