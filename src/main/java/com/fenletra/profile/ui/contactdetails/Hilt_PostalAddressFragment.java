/*
 * Base class that PostalAddressFragment extends to get Hilt injection on top of
 * BaseComposeFragment. On attach it wraps the host context once, then injects the fragment's
 * fields once through the component that its FragmentComponentManager builds lazily. The wrapped
 * context is what getContext and the layout inflater hand out, so lookups made from them reach the
 * same component. The default ViewModel factory is routed through Hilt so injected view models can
 * be created. componentContext, disableGetContextFix and injected are set on the first attach and
 * then kept.
 */
package com.fenletra.profile.ui.contactdetails;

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

public abstract class Hilt_PostalAddressFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Built lazily by componentManager(); volatile so a thread that skips the lock still sees a
   * fully published manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Host context wrapped for Hilt; null until the first onAttach or getContext call, and never
   * replaced once set.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context at the same moment the wrapper is made; when true, getContext
   * returns the wrapper even after the host is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject(), and the framework may call both on one attach, so this
   * keeps field injection to a single run.
   */
  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked test is the fast path, and the second test inside the
    // lock stops two threads from each creating a manager.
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
   * Overridable hook; componentManager() calls it at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // In case the Fragment is currently hosted by a different Activity
    ContextWrapper wrappedContext = componentContext;
    // Passes on a first attach (no wrapper yet) or a reattach to the same Activity; a different
    // Activity throws IllegalStateException, since the wrapper and injected fields would still
    // belong to the old host.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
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
      // Uses super.getContext() for the raw host context; going through this.getContext() would
      // call back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host and the fix enabled, null is returned as a plain Fragment would; with the fix
    // disabled, the stored wrapper is returned even when detached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models bound through Hilt are built from the component,
    // and others fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clones the inflater over a wrapper of itself so views inflated for this fragment can reach
    // its component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast holds because this fragment's component implements the injector interface; the
      // unchecked cast of this assumes the runtime object is a PostalAddressFragment.
      PostalAddressFragment_GeneratedInjector injector = ((PostalAddressFragment_GeneratedInjector) generatedComponent());
      PostalAddressFragment uncheckedThis = (PostalAddressFragment) UnsafeCasts.unsafeCast(this);
      injector.injectPostalAddressFragment(uncheckedThis);
    }
  }
}
