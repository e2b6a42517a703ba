/*
 * Base MVVM fragment that hooks dependency injection into AppProfileAccountsSettingFragment's
 * attach step, passing its view-state, event, intention and view-model type parameters straight on
 * to BaseMvvmFragment. Each onAttach overload wraps the host context once in a component-aware
 * ContextWrapper and then calls inject(). inject() casts the lazily built
 * FragmentComponentManager's component to AppProfileAccountsSettingFragment_GeneratedInjector and
 * injects at most once. getContext() and onGetLayoutInflater hand out the wrapped context, so
 * lookups and inflated views use the fragment's component.
 */
package com.fenletra.netbank.ui.accounts.customisation.fragments;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppProfileAccountsSettingFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseMvvmFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach or first getContext() and kept for the fragment's life; getContext()
   * returns it in place of the host context.
   */
  private ContextWrapper componentContext;

  /**
   * Built at most once by componentManager() using double-checked locking; volatile publishes the
   * finished manager safely to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets both onAttach overloads call inject(), with only the first call doing any injection.
   */
  private boolean injected = false;

  /**
   * Captured from the host context at the moment the wrapper is built; controls whether
   * getContext() returns null once the fragment is detached.
   */
  private boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();
    // Wrapping precedes inject(), so the fragment already reports its wrapped context while its
    // fields are being filled.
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
    // On a second attach, an existing wrapper must resolve to the same activity; attaching to a
    // different activity makes checkState throw with the message below.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; every later attach or
    // getContext() reuses them unchanged.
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
    // Creates the wrapper if onAttach has not yet done so; for example, an early getContext() with
    // a live host context builds the wrapper here and returns it.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to DefaultViewModelFactories, and its result becomes the
    // factory this fragment's view model is created through.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Marked before calling the injector, so any reentrant or repeated inject() returns without
      // injecting again.
      injected = true;
      ((AppProfileAccountsSettingFragment_GeneratedInjector)generatedComponent()).injectAppProfileAccountsSettingFragment(UnsafeCasts.<AppProfileAccountsSettingFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a component-aware wrapper, so views inflated for this fragment
    // get a context tied to it rather than only to the activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
