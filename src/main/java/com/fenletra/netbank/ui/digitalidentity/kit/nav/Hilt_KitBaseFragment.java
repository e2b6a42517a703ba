/*
 * Wires KitBaseFragment into Hilt. It lazily creates a FragmentComponentManager, wraps the
 * fragment's context so that lookups go through the component, and injects fields once when the
 * fragment attaches. Either onAttach overload sets up the context wrapper before inject() runs,
 * because inject() depends on generatedComponent(). getContext and the layout inflater return the
 * component context, and the default ViewModel factory is wrapped so that Hilt view models can be
 * built for this fragment.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.nav;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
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

public abstract class Hilt_KitBaseFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and reused afterwards, and null until then.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Double-checked locking: volatile lets the unsynchronized first read see a fully built manager,
   * and the lock makes sure only one manager is created.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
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

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A fragment re-attached to a different activity would keep a wrapper bound to the old one, so
    // this check fails fast when the stored wrapper's activity differs. On the first attach the
    // wrapper is still null and the check passes.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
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
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // This flag is read once together with the wrapper, and it decides whether getContext may
      // return the wrapper while the fragment is detached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached and the fix is enabled, getContext returns null, as a plain
    // fragment would. When the fix is disabled, the wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wrap the default factory so that Hilt view models can be created for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The injected flag keeps injection to at most one run, even when onAttach is called more than
    // once or through both overloads.
    if (!injected) {
      injected = true;
      KitBaseFragment_GeneratedInjector _injector = (KitBaseFragment_GeneratedInjector) generatedComponent();
      KitBaseFragment _instance = (KitBaseFragment) UnsafeCasts.unsafeCast(this);
      _injector.injectKitBaseFragment(_instance);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clone the inflater so that it uses the component context.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
