/*
 * Base class for an MVP fragment that hooks Hilt field injection into the attach lifecycle. Either
 * onAttach overload first wraps the host context once, then injects once through a fragment
 * component manager that is created lazily and kept for the instance. getContext and the layout
 * inflater hand out contexts wrapped around this fragment, and the view-model factory goes through
 * Hilt's fragment factory.
 */
package com.fenletra.netbank.feature.forgottenidpassword.fragment;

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

public abstract class Hilt_NetCodeFragment<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpFragment<V, P> implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Set by inject and never cleared, so an instance is injected at most once across reattaches.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext() holds the host context the wrapper is
    // built from.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field means concurrent first calls still create only
    // one manager, and later calls skip the lock.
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
   * Both overloads can fire for one attach; the null checks in initializeComponentContext and
   * inject make the second pass do nothing.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if the instance is reattached to a different activity than the one its wrapped context
    // came from.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built once on the first attach and reused for the fragment's life.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* parent = */ this);
      // The flag is read only here, so it stays fixed for the fragment's life.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called at most once, from componentManager, so an override takes effect for the whole
   * instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once detached, this returns null unless the flag read at first attach asks to keep the
    // wrapped context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reached while attached, or after detach when the flag is set, in which case the wrapper from
    // the first attach is returned.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting so repeated attach calls inject the presenter only once.
      injected = true;
      ((NetCodeFragment_GeneratedInjector) generatedComponent()).injectNetCodeFragment((NetCodeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a context wrapped around this fragment, so views inflated here get that
    // context rather than the bare host one.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }
}
