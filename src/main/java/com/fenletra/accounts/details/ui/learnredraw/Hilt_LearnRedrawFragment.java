/*
 * Hooks Hilt injection into the LearnRedraw fragment by way of `BaseMvpFragment`. On attach, the
 * fragment wraps its host context in a Hilt context wrapper built once. It then injects itself
 * once through the component from the lazily built `FragmentComponentManager`. `getContext()` and
 * the layout inflater both hand out that wrapper instead of the plain host context. The Activity
 * overload of `onAttach` also checks that a reattach comes from the same activity.
 */
package com.fenletra.accounts.details.ui.learnredraw;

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

/**
 * A class extending {@link BaseMvpFragment BaseMvpFragment<P>} which injects dependencies via Hilt.
 */
public abstract class Hilt_LearnRedrawFragment<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpFragment<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by `initializeComponentContext` and kept for the fragment's life; a
   * non-null value also tells `onAttach` that an earlier attach happened.
   */
  private ContextWrapper componentContext;

  /**
   * Read once from the host context at wrapper creation; when true, `getContext()` skips its early
   * null return.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile for the same double-checked pattern used in `componentManager()`.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: only the first caller builds the manager; later callers skip the
    // lock.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models come from this fragment's component, with
    // the default factory as fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the subclass's members, only on the first call.
   */
  protected void inject() {
    // Both `onAttach` overloads can run for one attach, so this flag keeps the presenter and other
    // fields from being set twice.
    if (!injected) {
      injected = true;
      ((LearnRedrawFragment_GeneratedInjector) generatedComponent()).injectLearnRedrawFragment(
        (LearnRedrawFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // Make sure we only inject the first time onAttach is called
  @Override
  public void onAttach(Context context) {
    // The super call comes first so `super.getContext()` is non-null when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // Make sure we only inject the first time onAttach is called
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Example: first attach to activity A stores a wrapper around A; a later attach to A passes,
    // but one to activity B throws `IllegalStateException` with this message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later calls reuse both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach or after detach, `super.getContext()` is null and, unless the flag disables
    // this, null is returned rather than a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater into a wrapper context so views inflated by this fragment see the Hilt
    // component context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
