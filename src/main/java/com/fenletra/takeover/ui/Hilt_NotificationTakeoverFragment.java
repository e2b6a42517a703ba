/*
 * Base class that connects a fragment to Hilt's dependency graph. componentManager() lazily builds
 * one FragmentComponentManager with double-checked locking, and generatedComponent() exposes that
 * manager's component. Either onAttach overload wraps the host context once and then calls
 * inject(), which injects the NotificationTakeoverFragment subclass only on the first call.
 * getContext and onGetLayoutInflater hand out component-aware context wrappers, and the default
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package com.fenletra.takeover.ui;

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

import com.fenletra.core.viewmodel.BaseMvvmFragment;
import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NotificationTakeoverFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseMvvmFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  /**
   * Wraps the host context. It is built once by initializeComponentContext and returned by
   * getContext from then on, because it is never rebuilt.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile, so the unlocked null check in componentManager sees a fully built manager that
   * another thread published under the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run once across both onAttach overloads and repeated attaches. Nothing shown here
   * resets it.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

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

  /**
   * Creates the component manager. The implementation here should create an instance of the
   * appropriate manager. For example:
   *
   * <pre>{@code
   * return new FragmentComponentManager(this);
   * }</pre>
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same host context at the moment the wrapper is first built. getContext then
      // uses it to decide whether to return null while the fragment is detached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, return null unless the context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // When the fix is disabled and the fragment is detached, a wrapper built during an earlier
    // attach is still returned, because initialization is skipped once componentContext is set.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A later attach must find the same activity behind the existing wrapper. A different activity
    // fails the state check, because the wrapper would otherwise keep pointing at the old context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component-aware wrapper, so views inflated for this fragment see
    // the same component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so ViewModels registered with Hilt are built through the
    // component, and other ViewModels fall back to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before injecting. The cast assumes the component implements
    // NotificationTakeoverFragment_GeneratedInjector and that this object is a
    // NotificationTakeoverFragment.
    if (!injected) {
      injected = true;
      ((NotificationTakeoverFragment_GeneratedInjector) generatedComponent()).injectNotificationTakeoverFragment((NotificationTakeoverFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
