/*
 * Base fragment that hooks dependency injection into AccountsSettingFragment's attach step. Both
 * onAttach overloads wrap the host context in a component-aware ContextWrapper once and then call
 * inject(). inject() casts the component of a lazily built FragmentComponentManager to
 * AccountsSettingFragment_GeneratedInjector and injects at most once. getContext() and
 * onGetLayoutInflater expose the wrapped context, so views and lookups made from this fragment see
 * the fragment's component rather than only the host's.
 */
package com.fenletra.netbank.ui.accounts.customisation.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpFragment;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountsSettingFragment<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpFragment<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach or first getContext() and kept for the fragment's life; getContext()
   * returns it instead of the raw host context.
   */
  private ContextWrapper componentContext;

  /**
   * Built at most once through double-checked locking in componentManager(); volatile makes the
   * finished manager visible to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets both onAttach overloads call inject() while only the first call actually injects.
   */
  private boolean injected = false;

  /**
   * Read from the host context once, when the wrapper is created; it decides whether getContext()
   * still returns the wrapper after detach.
   */
  private boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // The wrapper is created before inject(), so the fragment's context is in place by the time
    // its fields are filled.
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
    // Rejects reattachment to a different activity: if a wrapper already exists, its activity must
    // be this one, otherwise checkState throws with the message below.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The null check makes the wrapper one-shot; later attaches and getContext() calls reuse the
    // first wrapper, which is why a different activity is rejected in onAttach(Activity).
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
    // Once detached, report no context unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    // Builds the wrapper on demand, which covers getContext() calls made before onAttach has
    // created it; for example, with a host context present and no wrapper yet, this creates the
    // wrapper and returns it.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to DefaultViewModelFactories, whose result is the factory this
    // fragment's ViewModels are created through.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a reentrant or repeated inject() during
      // injection does nothing.
      injected = true;
      ((AccountsSettingFragment_GeneratedInjector)generatedComponent()).injectAccountsSettingFragment(UnsafeCasts.<AccountsSettingFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component-aware wrapper, so views inflated for this fragment get
    // a context tied to the fragment and not only to its activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
