/*
 * Base class for MandateDetailsFragment that ties the fragment to a Hilt fragment component and
 * injects its members when it attaches. The component manager is created lazily and shared across
 * threads. componentContext wraps the host context so that getContext and the layout inflater
 * resolve through that component. Both onAttach overloads set up the wrapped context first and
 * then call inject, which does its work at most once per instance even if the fragment attaches
 * again.
 */
package com.fenletra.paymentmandates.ui.mandatedetails.view;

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

import com.fenletra.netbank.base.BaseMvpFragment;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MandateDetailsFragment<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpFragment<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first host context and then reused; the Activity overload of onAttach
   * checks later activities against it.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile together with the lock below gives double-checked locking, so concurrent callers of
   * componentManager all get one fully built manager.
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

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      // Read only on first initialization; until then it stays false, so getContext returns null
      // while the fragment has no host.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Passes if no wrapper exists yet or the wrapper's activity is the one now attaching; a
    // different activity makes checkState fail with the message below.
    boolean isWrapped = (wrappedActivity == null) || (FragmentComponentManager.findActivity(wrappedActivity) == activity);
    Preconditions.checkState(isWrapped, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With the flag false, a detached fragment reports no context; with it true, the cached
    // wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater so inflated views see a context wrapper tied to this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to Hilt as a delegate so Hilt can supply view models for this
    // fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so repeated calls become no-ops; the cast assumes this object is a
      // MandateDetailsFragment.
      injected = true;
      ((MandateDetailsFragment_GeneratedInjector) generatedComponent()).injectMandateDetailsFragment(UnsafeCasts.<MandateDetailsFragment>unsafeCast(this));
    }
  }
}
