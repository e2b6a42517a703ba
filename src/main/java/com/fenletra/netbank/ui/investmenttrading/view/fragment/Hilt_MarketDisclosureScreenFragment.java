/*
 * Base fragment that injects MarketDisclosureScreenFragment when it attaches, on top of the
 * compose base fragment. On either onAttach overload it builds a fragment-bound ContextWrapper
 * once and then calls inject(). inject() casts the component from a lazily created
 * FragmentComponentManager to MarketDisclosureScreenFragment_GeneratedInjector. getContext() and
 * onGetLayoutInflater expose wrapped contexts tied to this fragment, and the default ViewModel
 * factory is wrapped so it can build ViewModels from the component.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment;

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

import com.fenletra.netbank.base.compose.BaseComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_MarketDisclosureScreenFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach, or the first getContext() call, and kept for the life of the
   * fragment.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Set together with componentContext; it controls whether getContext() hides the wrapper once
   * the fragment is detached.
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
      // Locking only while the manager is null keeps later calls cheap; the inner check prevents a
      // second manager.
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
    // Compares the stored wrapper's activity with the new one; a retained fragment re-attached to
    // a different activity fails here instead of keeping a stale component.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Guarded so that the wrapper and the fix flag are computed once, from the first context
    // available.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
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
    // Returns null when the fragment has no context and the fix is enabled; with the fix disabled,
    // the old wrapper is returned even after detach.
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
      // Marked first, so the second onAttach overload during the same attach skips injection.
      injected = true;
      ((MarketDisclosureScreenFragment_GeneratedInjector) generatedComponent()).injectMarketDisclosureScreenFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a fragment-bound wrapper, so inflated views see this fragment's
    // component rather than the activity's.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, /* fragment = */ this));
  }
}
