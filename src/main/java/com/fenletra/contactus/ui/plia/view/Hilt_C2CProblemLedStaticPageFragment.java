/*
 * Base for C2CProblemLedStaticPageFragment that hooks it into Hilt's dependency graph. Attaching
 * wraps the host context once and then injects fields once, through the component cast to
 * C2CProblemLedStaticPageFragment_GeneratedInjector. The component manager behind that component
 * is created lazily the first time it is asked for. getContext, onGetLayoutInflater and the
 * default ViewModel factory all hand out versions bound to this fragment, so later lookups resolve
 * against its component.
 */
package com.fenletra.contactus.ui.plia.view;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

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

/**
 * A fragment that inherits from {@link BaseMvvmFragment}
 */
public abstract class Hilt_C2CProblemLedStaticPageFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseMvvmFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder  {
  /**
   * Created once, on the first call to initializeComponentContext, and never replaced. It is what
   * getContext hands out.
   */
  private ContextWrapper componentContext;

  /**
   * Captured together with the wrapper. When true, getContext keeps returning the wrapper even
   * after the host is gone.
   */
  private boolean disableGetContextFix;

  /**
   * volatile together with the lock below gives double-checked creation. Readers skip locking once
   * the manager is set, and concurrent first callers still build only one.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against the second injection that calling inject from both onAttach overloads would
   * otherwise cause.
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
    final ContextWrapper wrappedContext = componentContext;
    // Passes on a first attach, when no wrapper exists yet, or when the new activity matches the
    // one the wrapper was built for. Any other activity fails the state check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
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
    // Returns null while detached unless the fix is disabled. In every other case it lazily builds
    // and returns the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, factory);
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first means only the first call reaches the injector.
      injected = true;
      ((C2CProblemLedStaticPageFragment_GeneratedInjector) generatedComponent()).injectC2CProblemLedStaticPageFragment(UnsafeCasts.<C2CProblemLedStaticPageFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the returned inflater get a context wrapper bound to this fragment
    // instead of the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
