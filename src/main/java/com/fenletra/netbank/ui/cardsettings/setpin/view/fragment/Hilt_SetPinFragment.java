/*
 * Base class that wires dependency injection into SetPinFragment, which inject assumes this object
 * is when it casts. On attach it builds a ContextWrapper bound to this fragment, only once, then
 * injects fields a single time. getContext and onGetLayoutInflater expose that wrapper, so lookups
 * through the fragment's context reach its component. A lazily built, lock-guarded component
 * manager serves both generatedComponent and inject.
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

abstract class Hilt_SetPinFragment<V extends SetPinBaseView, P extends SetPinBasePresenter<V>> extends SetPinBaseFragment<V, P> implements GeneratedComponentManagerHolder {private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    // Fragment.onAttach(Context) may call onAttach(Activity), which repeats this setup. The
    // componentContext null check and the injected flag turn the second pass into a no-op.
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
    // Only the first call builds the wrapper and reads the flag, so both keep the values seen at
    // first attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // An existing wrapper must point at the activity now attaching. Attaching a kept instance to a
    // different activity throws IllegalStateException.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null while detached, as Fragment does, unless the flag turns that check off. Then
    // the wrapper built earlier is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a fragment-bound wrapper, so views inflated here get a context tied to this
    // fragment, not only to the activity.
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
      ((SetPinFragment_GeneratedInjector) generatedComponent()). injectSetPinFragment(UnsafeCasts. <SetPinFragment>unsafeCast(this));
    }
  }
}
