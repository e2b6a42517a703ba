/*
 * Base class that hooks Hilt into the attachment of DoYouAgreeToPayFragment. Both onAttach
 * overloads build a context wrapper bound to this fragment and then inject once. getContext and
 * the layout inflater hand out wrappers, so lookups and inflated views can reach the fragment
 * component. The component manager is built lazily under a lock, and the injected flag limits
 * injection to one run.
 */
package com.fenletra.promisetopay.ui.view;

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

import com.fenletra.promisetopay.ui.presenter.BaseContentManagedPresenter;
import com.fenletra.promisetopay.ui.view.contracts.BaseContentManagedView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_DoYouAgreeToPayFragment<V extends BaseContentManagedView<T>, P extends BaseContentManagedPresenter<V, T, T>, T> extends BasePromiseToPayFragment<V, P, T> implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  /**
   * Read once, together with the wrapper; when true, getContext keeps returning the wrapper even
   * after the fragment is detached.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field, so the manager is built at most once even if
    // several threads ask at the same time.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if the fragment is attached again to an activity other than the one its kept wrapper
    // was built for, since the wrapper and component survive across attachments.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Builds the wrapper before injecting, so the injection runs against a context bound to this
    // fragment.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The wrapper is built on first attach only; later attachments reuse it, and the
    // get-context-fix flag is read at the same moment.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached with the fix enabled, null is returned as a plain fragment would; with the
    // fix disabled, a wrapper built earlier is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper holding this fragment, so views it inflates can reach
    // the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    // Both onAttach overloads call this, and the flag keeps the injection to one run; it is set
    // first, so a throwing injection is not repeated.
    if (!injected) {
      injected = true;
      ((DoYouAgreeToPayFragment_GeneratedInjector) generatedComponent()).injectDoYouAgreeToPayFragment((com.fenletra.promisetopay.ui.view.DoYouAgreeToPayFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt ViewModels are resolved through the fragment, and the superclass factory serves the
    // rest.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
