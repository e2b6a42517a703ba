/*
 * Adds dependency injection to a card-activation fragment base. On attach, it wraps the host
 * context once. It then asks a lazily built FragmentComponentManager for the component and has
 * that component inject the concrete CardActivationSetPinFragment. Both onAttach overloads run the
 * same wrap-then-inject sequence, and the injected flag turns any second call into a no-op.
 * getContext and onGetLayoutInflater hand out contexts that FragmentComponentManager wraps with
 * this fragment. The default ViewModel factory is routed through DefaultViewModelFactories.
 */
package com.fenletra.netbank.ui.cards.activatecard.setpin.view;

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

import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;
import com.fenletra.netbank.ui.cards.activatecard.base.fragment.BaseCardActivationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CardActivationSetPinFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseCardActivationFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach, or on the first getContext call that finds it null, and never
   * reset, so later attaches keep the first wrapper.
   */
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  /**
   * Volatile, and paired with the lock above for double-checked lazy creation in
   * componentManager(); a thread that already sees a non-null value skips the lock.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards inject(), so dependencies are set only once even though both onAttach overloads call
   * it.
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
      synchronized(componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Injection is allowed when no context has been wrapped yet, or when the re-attach is to the
    // same activity the existing wrapper resolves to; any other activity fails the check below.
    boolean shouldInjectAtAttachTime = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.checkState(shouldInjectAtAttachTime, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the first wrapper is created, so the flag reflects the context present at
      // that moment.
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

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // Without an attached context, return null unless the fix is disabled.
    if(super.getContext() == null && !disableGetContextFix) {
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
    // Set before injecting, so a second call returns without injecting again.
    if (!injected) {
      injected = true;
      CardActivationSetPinFragment_GeneratedInjector injector = (CardActivationSetPinFragment_GeneratedInjector) generatedComponent();
      // Holds only when the runtime object is a CardActivationSetPinFragment or a subtype;
      // otherwise this line throws ClassCastException.
      CardActivationSetPinFragment fragment = (CardActivationSetPinFragment) UnsafeCasts.unsafeCast(this);
      injector.injectCardActivationSetPinFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the parent inflater into a context wrapped with this fragment, so views inflated here
    // get the wrapped context rather than the plain host context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
