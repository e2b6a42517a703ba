/*
 * Base class for the drill-down fragment that sets up Hilt injection and a context tied to the
 * fragment's component. On attach it wraps the host context once, then injects the fragment
 * through its component at most once, before onCreate. The component manager is created lazily
 * under double-checked locking. getContext and the layout inflater both hand out wrappers tied to
 * this fragment, so views and lookups reach its component. View models from the default factory go
 * through Hilt's fragment factory.
 */
package com.fenletra.businesscashflow.ui.period.categories.view;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_BusinessCashFlowCategoryDrillDownFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapped host context, created on the first attach and then reused by getContext.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is first made; when true, getContext keeps
   * returning the wrapper even after the fragment loses its host context.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject to a single run, since both onAttach overloads can run for one attach.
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
    // The first null check skips locking once the manager exists; the second, under the lock,
    // stops two threads from each creating a manager.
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
   * Creates the FragmentComponentManager that is used by this {@code Hilt_BusinessCashFlowCategoryDrillDownFragment} class.
   *
   * <p>Subclasses may override this method to return a different component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the manager, which builds the fragment's component or returns the one it
    // already has.
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails if a wrapper already exists for a different activity, meaning this fragment instance
    // was attached to a new host; a first attach passes because the wrapper is still null.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null while there is no host context, unless the fix is disabled; in that case the
    // wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Only the first call wraps and reads the flag; later attaches keep both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the view models it knows about and passes other requests to the
    // superclass's default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the injector call, so a second call does nothing, and a call that
    // throws is not retried. The unchecked cast assumes this object is the drill-down fragment
    // subclass.
    if (!injected) {
      // Hilt Fragments are injected before onCreate() is called.
      injected = true;
      ((BusinessCashFlowCategoryDrillDownFragment_GeneratedInjector) generatedComponent()).injectBusinessCashFlowCategoryDrillDownFragment((BusinessCashFlowCategoryDrillDownFragment) UnsafeCasts.<BusinessCashFlowCategoryDrillDownFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper tied to this fragment, so views inflated through it can
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
