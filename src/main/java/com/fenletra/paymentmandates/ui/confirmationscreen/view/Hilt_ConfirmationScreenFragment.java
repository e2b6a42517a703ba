/*
 * Gives ConfirmationScreenFragment its injection setup. Both onAttach overloads create a context
 * wrapper once, then call inject(), which runs at most once per instance. getContext() and
 * onGetLayoutInflater hand out the wrapper instead of the raw host context. The Activity overload
 * also rejects a re-attach to a different activity, and the component manager is created lazily
 * with double-checked locking.
 */
package com.fenletra.paymentmandates.ui.confirmationscreen.view;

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

import com.fenletra.netbank.base.BaseMvpFragment;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base class that sets up Hilt injection for {@link ConfirmationScreenFragment}.
 *
 * @param <V> The view type.
 * @param <P> The presenter type.
 */
public abstract class Hilt_ConfirmationScreenFragment<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpFragment<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach from super.getContext() and reused afterwards, so it always points
   * at the first host.
   */
  private ContextWrapper componentContext;

  /**
   * Read once when the wrapper is built. When false, getContext() returns null while the fragment
   * is detached instead of the wrapper.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so super.getContext() is non-null when the wrapper is built. The
    // wrapper must also exist before inject().
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: an unlocked read, then a recheck under the lock, so concurrent first calls
    // create a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    // Built only once; later attaches keep the original wrapper, and the Activity overload checks
    // that against the new host.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the fix enabled this returns null,
    // with it disabled it returns the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory stays the fallback for ViewModels the fragment factory does not
    // supply.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = componentContext;
    // Example: first attached to activity A, so the wrapper holds A; a later onAttach with
    // activity B finds A ≠ B and the check fails. A null wrapper means a first attach and passes.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so when both onAttach overloads call inject() only the first one
      // injects.
      injected = true;
      ((ConfirmationScreenFragment_GeneratedInjector) generatedComponent()).injectConfirmationScreenFragment(
          (ConfirmationScreenFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context means views inflated for this fragment see the
    // fragment's component context, not the bare activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
