/*
 * Base fragment that hooks AwardsHubUpLiftFragment into Hilt on top of the project's Compose
 * fragment. On attach, it wraps the host context in a Hilt context wrapper stored in
 * componentContext, then injects once through a lazily created component. getContext and
 * onGetLayoutInflater both hand out that wrapped context, so inflated views and context lookups
 * reach the fragment's component. ViewModels come from the Hilt fragment factory, which wraps the
 * default one.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift;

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

import com.fenletra.netbank.base.compose.BaseComposeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_AwardsHubUpLiftFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // Both onAttach overloads run the same two steps. initializeComponentContext and inject each
    // guard themselves, so running them through both overloads does no repeat work.
    super.onAttach(context);
    initializeComponentContext();;
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Same double-checked locking as the activity: the volatile read skips the lock after the
    // first creation, and the inner check keeps creation to one manager.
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
    // Rejects a reattach to a different activity. If a wrapper already exists, its activity must
    // be the one passed here, or checkState throws with the message below.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();;
    inject();
  }

  private void initializeComponentContext() {
    // Runs once. Later calls keep the first wrapper and the flag read alongside it, even if the
    // fragment's base context has changed since.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // Read from the same base context. This flag decides what getContext returns while the
      // fragment is detached.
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
    // With the flag false, a fragment whose base context is null returns null. With the flag true
    // it falls through and returns the wrapper from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();;
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes inject a no-op after the first call, so the two onAttach paths inject the
    // fragment only once.
    if (!injected) {
      injected = true;
      ((AwardsHubUpLiftFragment_GeneratedInjector) generatedComponent()).injectAwardsHubUpLiftFragment(UnsafeCasts.<AwardsHubUpLiftFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper bound to this fragment, so views it inflates get a
    // context that carries the fragment's component rather than only the activity's.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, /* fragment= */ this));
  }
}
