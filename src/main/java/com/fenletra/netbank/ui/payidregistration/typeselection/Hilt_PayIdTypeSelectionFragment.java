/*
 * Gives the PayID type selection fragment its dependency-injection scope and injects its fields on
 * attach, reusing PayIdGetSuggestionFragment from the suggestion package as its base. Attaching
 * wraps the host context once, then inject() takes the component from the lazily created
 * FragmentComponentManager, casts it to PayIdTypeSelectionFragment_GeneratedInjector and passes
 * the concrete PayIdTypeSelectionFragment. getContext() serves that same wrapper, and inflated
 * views get their own fragment-bound wrapper, so lookups from either reach this fragment's
 * component.
 */
package com.fenletra.netbank.ui.payidregistration.typeselection;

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

import com.fenletra.netbank.ui.payidregistration.payidsuggestion.PayIdGetSuggestionFragment;
import com.fenletra.netbank.ui.payidregistration.payidsuggestion.PayIdGetSuggestionPresenter;
import com.fenletra.netbank.ui.payidregistration.payidsuggestion.PayIdGetSuggestionView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PayIdTypeSelectionFragment<V extends PayIdGetSuggestionView, P extends PayIdGetSuggestionPresenter<V>> extends PayIdGetSuggestionFragment<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager(); volatile plus the lock make the double-checked
   * creation produce one manager even under concurrent calls.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Null until the first attach or getContext() call, then kept for the life of this instance.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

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
    ContextWrapper wrappedContext = componentContext;
    // A retained fragment reattached to a different activity fails this check, since the cached
    // wrapper and component would still point at the first activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Initialize the Context for this Fragment.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      // Both values come from super.getContext(), the raw host context, not the overriding
      // getContext() below, which calls back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment */ this);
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
    // Example: after detach super.getContext() is null; with the fix enabled this returns null,
    // with it disabled the wrapper from the earlier attach is returned.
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
      injected = true;
      // The cast succeeds only if the component implements the injector interface for this
      // fragment type.
      PayIdTypeSelectionFragment_GeneratedInjector injector = (PayIdTypeSelectionFragment_GeneratedInjector) generatedComponent();
      PayIdTypeSelectionFragment uncheckedFragment = (PayIdTypeSelectionFragment) UnsafeCasts.unsafeCast(this);
      injector.injectPayIdTypeSelectionFragment(uncheckedFragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, /* fragment */ this));
  }
}
