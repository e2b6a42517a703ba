/*
 * Base Compose fragment that injects CardLockResultFragment's fields through Hilt and ties its
 * context, inflater and view models to the fragment component. Attaching wraps the host context
 * once, records the getContext-fix flag, and then injects, guarded by a flag. getContext returns
 * the wrapper, and onGetLayoutInflater binds inflated views to this fragment. A single
 * FragmentComponentManager is built lazily and feeds generatedComponent and inject.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.fragment;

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

public abstract class Hilt_CardLockResultFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Built on the first attach and reused afterwards; onAttach(Activity) checks its activity
   * against the new host.
   */
  private android.content.ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * When true, getContext does not return null for a fragment that has no host context.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(final Context context) {
    // Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts the fragment, so
    // setup and injection have normally run already, and the next two calls change nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock after creation, and the inner check prevents a duplicate
    // manager if two threads race.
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
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper componentContext = this .componentContext;
    // A wrapper from an earlier attach must belong to the same activity; reattaching a retained
    // fragment to a new activity fails here.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (this .componentContext == null) {
      // Reads super.getContext because this class's getContext calls this method and would not
      // yield the raw host context.
      this .componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this );
      this .disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this );
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the fix enabled, null is returned, just as an unattached fragment
    // would report.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Creates the wrapper if getContext is called before onAttach has done so; after that, the
    // stored wrapper is returned.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the fragment component, and other classes fall back to the
    // superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this , super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so the nested onAttach calls inject only once.
      injected = true;
      ((CardLockResultFragment_GeneratedInjector) generatedComponent()).injectCardLockResultFragment((CardLockResultFragment) UnsafeCasts.unsafeCast(this ));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is a wrapper bound to this fragment, so views inflated through it can
    // resolve the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this ));
  }
}
