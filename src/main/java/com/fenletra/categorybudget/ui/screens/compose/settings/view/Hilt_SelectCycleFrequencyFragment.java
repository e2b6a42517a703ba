/*
 * Sets up dependency injection for a Compose fragment as it attaches. On attach, the host context
 * is wrapped in a Hilt ContextWrapper tied to this fragment, and then the concrete
 * SelectCycleFrequencyFragment is injected once through the component that a lazily built
 * FragmentComponentManager supplies. The wrapper must exist before inject() runs, because inject()
 * reaches the component through componentManager(). getContext, onGetLayoutInflater and the
 * default view-model factory all hand out objects that route back to this fragment, so lookups
 * made through them reach the same component.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.view;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.compose.BaseComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SelectCycleFrequencyFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first componentManager() call. It is volatile so that the unlocked first null
   * check in the double-checked locking below sees a fully published instance.
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  /**
   * Read once, when componentContext is first built. When true, getContext keeps returning the
   * wrapper even after the fragment's own context has gone.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), and this flag keeps the members from being injected
   * twice.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context wrapper is built before injection because inject() resolves the component
    // through componentManager().
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is only taken while the manager is unset, and the second
    // check stops two threads from each creating a manager.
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
   * Overridable hook. The default manager is bound to this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = componentContext;
    // Fails fast if the fragment attaches again to a different activity. Once a wrapper exists,
    // the activity it was built on must be the one attaching now, so a fragment kept across a new
    // activity throws here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() to wrap the raw host context and so avoids recursing into the
      // overridden getContext below.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach the real context is null, and null is returned unless the fix is disabled. In
    // that case the wrapper built earlier is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory so that view models registered with Hilt are created
    // through the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a failed injection is not retried on a later
      // attach.
      injected = true;
      ((SelectCycleFrequencyFragment_GeneratedInjector) generatedComponent()).injectSelectCycleFrequencyFragment(UnsafeCasts.<SelectCycleFrequencyFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped around it, so that views this fragment inflates
    // carry the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
