/*
 * Base fragment that gives RuntimePermissionsFragment its dependency component, a wrapped context
 * and a view-model factory. On attach it wraps the host context once and then fills the subclass's
 * fields through a component that componentManager creates lazily and only once. getContext and
 * the layout inflater both return or use that wrapper, so context users and inflated views share
 * the fragment's component. Every lifecycle hook calls into c before handing over to the
 * superclass.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.scan;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_RuntimePermissionsFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  /**
   * Created from the first host context; every later attach and getContext call reuses this same
   * wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from the first host context; when true, getContext keeps returning the wrapper after
   * detach.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so a manager created on one thread is fully visible to the unlocked null check on
   * another.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the component call so a repeated onAttach, from either overload, skips injection.
   */
  private boolean injected = false;

  Hilt_RuntimePermissionsFragment() {
  }

  Hilt_RuntimePermissionsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The check fails with the given message when a wrapper already exists and its activity is not
    // the one now attaching, such as a retained fragment on a new activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() to bypass the override below, which returns the wrapper or null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment returns null here unless the fix is disabled, in which case the stale
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking creates one manager even when several threads ask at once, and takes
    // the lock only until it exists.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RuntimePermissionsFragment_GeneratedInjector) generatedComponent()).injectRuntimePermissionsFragment(/* unsafe cast*/ UnsafeCasts.<RuntimePermissionsFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater with the wrapper gives inflated views a context that reaches this
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onPause() {
    // c.k runs ahead of super.onPause, and the other three hooks keep the same order with their
    // own call into c.
    com.appdynamics.eumagent.runtime.c.k(this);
    super.onPause();
  }

  @Override
  public void onResume() {
    com.appdynamics.eumagent.runtime.c.n(this);
    super.onResume();
  }

  @Override
  public void onStart() {
    com.appdynamics.eumagent.runtime.c.q(this);
    super.onStart();
  }

  @Override
  public void onStop() {
    com.appdynamics.eumagent.runtime.c.t(this);
    super.onStop();
  }
}
