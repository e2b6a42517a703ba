/*
 * Base class for RepaymentFragment that injects it from its fragment component and gives it a
 * context wrapped by that component. Both onAttach overloads build the wrapped context first and
 * then call inject, which runs only once because of the injected flag. The onAttach(Activity)
 * overload also checks that a repeated attach comes from the same activity. getContext and
 * onGetLayoutInflater hand out contexts wrapped by the component. componentManager creates its
 * manager lazily under double-checked locking.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBaseFragment;
import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBasePresenter;
import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBaseView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RepaymentFragment<V extends BuyNowPayLaterBaseView, P extends BuyNowPayLaterBasePresenter<V>> extends BuyNowPayLaterBaseFragment<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Wrapped host context, built once by initializeComponentContext and returned by getContext.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context when the wrapper is built; when true, getContext keeps returning
   * the wrapper even after super.getContext() has become null.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection runs; a later attach neither rebuilds the wrapper nor
    // injects again.
    initializeComponentContext();
    inject();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second check, inside the lock,
    // stops two threads from both creating a manager.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both, even if
    // the host context has changed since.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The first attach always passes because no wrapper exists yet; a later attach passes only if
    // the wrapper's activity is the same instance as the one passed in.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped by this fragment's component, cloned from the parent
    // inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Once the fragment is detached, super.getContext() is null, and null is returned unless the
    // fix has been disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback that the returned factory wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RepaymentFragment_GeneratedInjector) generatedComponent()).injectRepaymentFragment(
              UnsafeCasts.<RepaymentFragment>unsafeCast(this));
    }
  }
}
