/*
 * Base Compose fragment that adds Hilt field injection. On attach it wraps the host context once
 * in a component context wrapper and then injects fields a single time. getContext() and the
 * layout inflater hand out wrapped contexts, so code that looks up dependencies through them
 * reaches this fragment's component. The component manager is created lazily under a lock, and
 * view models come through Hilt's default factories.
 */
package com.fenletra.netbank.feature.locationsecurity.view.fragment;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_GeoLocationSettingsComposeFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {

  /**
   * Older Activity overload. If a wrapper already exists, it must belong to this same activity. A
   * retained fragment re-attached to a new activity would keep the old wrapper, so checkState
   * fails.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Only the first call builds the wrapper. It also reads the context fix flag once, from the same
   * unwrapped host context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, a context is only handed out when the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // From here on, callers get the component wrapper, built on demand, and never the raw host
    // context.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a new wrapper of itself tied to this fragment, so inflated views
    // see the component context. Every call makes a fresh wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Same delegation as the activity base, using the fragment variant of
    // DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  // Created lazily in componentManager(), guarded by componentManagerLock.
  private volatile FragmentComponentManager componentManager;

  @Override
  public final FragmentComponentManager componentManager() {
    // Same double-checked locking as the activity base: a volatile fast path, then a second check
    // under componentManagerLock.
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

  // Whether the component has been injected.
  private boolean injected = false;

  protected void inject() {
    // Both onAttach overloads call this. The flag makes every later call do nothing, even across
    // re-attaches.
    if (!injected) {
      injected = true;
      ((GeoLocationSettingsComposeFragment_GeneratedInjector) generatedComponent()).injectGeoLocationSettingsComposeFragment(UnsafeCasts.<GeoLocationSettingsComposeFragment>unsafeCast(this));
    }
  }

  /**
   * Stays false until initializeComponentContext reads it, so getContext() returns null before
   * attach.
   */
  private boolean disableGetContextFix;
}
