/*
 * Base class that wires dependency injection into SuccessFragment, which inject assumes this
 * object is when it casts. Attachment creates a fragment-bound ContextWrapper, only once, and then
 * injects fields a single time. getContext and onGetLayoutInflater return that wrapping, so
 * anything resolved through the fragment's context reaches its component. The component manager is
 * created lazily under a lock and used by generatedComponent and inject alike.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.fragment;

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

import com.fenletra.netbank.ui.cardsettings.setpin.view.base.SetPinBaseFragment;
import com.fenletra.netbank.ui.cardsettings.setpin.view.base.SetPinBasePresenter;
import com.fenletra.netbank.ui.cardsettings.setpin.view.base.SetPinBaseView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class Hilt_SuccessFragment<V extends SetPinBaseView, P extends SetPinBasePresenter<V>> extends SetPinBaseFragment<V, P> implements GeneratedComponentManagerHolder {private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    // Fragment.onAttach(Context) may in turn call onAttach(Activity), which performs the same
    // steps. Because of the null check and the injected flag, the second run does nothing.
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    // Builds the wrapper and reads the flag only when no wrapper exists, so later attaches reuse
    // the first values.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // When a wrapper is already held, its activity must equal the attaching one. Otherwise an
    // IllegalStateException stops a kept fragment from moving to a new activity.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // A detached fragment yields null here, as in Fragment, unless the flag disables the check.
    // Then the previously built wrapper comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through a clone bound to a fragment wrapper gives new views a context tied to this
    // fragment rather than only to the activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager(). generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SuccessFragment_GeneratedInjector) generatedComponent()). injectSuccessFragment(UnsafeCasts. <SuccessFragment>unsafeCast(this));
    }
  }
}
