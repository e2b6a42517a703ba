/*
 * Wires a FamilyPageFragment into Hilt. On attach it wraps the host context once, then fills the
 * fragment's fields through the component's FamilyPageFragment_GeneratedInjector hook, at most
 * once. The component manager is created lazily under a lock and backs generatedComponent().
 * getContext() hands out the wrapped context, and onGetLayoutInflater rebinds the inflater to a
 * wrapper so views inflated here can reach the fragment's component. Both onAttach overloads
 * follow the same wrap-then-inject order.
 */
package com.fenletra.productcatalogue.ui.familypage;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.productcatalogue.ui.base.BaseCatalogueFragment;
import com.fenletra.productcatalogue.ui.base.BaseCataloguePresenter;
import com.fenletra.productcatalogue.ui.base.BaseCatalogueView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_FamilyPageFragment<V extends BaseCatalogueView,P extends BaseCataloguePresenter<V>> extends BaseCatalogueFragment<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context on first attach and kept afterwards. The onAttach(Activity)
   * check compares against it.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * volatile so that the unlocked first null check in componentManager() sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * androidx can run both onAttach overloads for a single attach, so this flag stops fields being
   * injected twice.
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
    // Fails fast if the fragment is attached again to an activity other than the one its wrapper
    // was built from.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    // With the fix enabled, a detached fragment whose base context is null reports null rather
    // than the cached wrapper. With it disabled, whatever wrapper was cached is returned even
    // while detached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant inject() during injection does
      // nothing.
      injected = true;
      ((FamilyPageFragment_GeneratedInjector) generatedComponent()).injectFamilyPageFragment((FamilyPageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper so that views inflated for this fragment resolve the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
