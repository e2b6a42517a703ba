/*
 * Base fragment that hooks an InsightTermsConditionsFragment into a Hilt fragment component before
 * use. The first attach wraps the host context and then performs a single injection, using a
 * FragmentComponentManager created on first request. The fragment's context, its default
 * view-model factory and its layout inflater all route through that component, so the pieces agree
 * on one graph. The context wrapper and injected flag are set once and kept, so later attaches
 * reuse the first setup.
 */
package com.fenletra.businessinsights.ui.insights.view.termsconditions;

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

import com.fenletra.core.viewmodel.BaseMvvmFragment;
import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_InsightTermsConditionsFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseMvvmFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  /**
   * The component manager, created lazily.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * The Fragment context.
   */
  private ContextWrapper componentContext;

  /**
   * Whether this Fragment has already been injected.
   */
  private boolean injected = false;

  /**
   * Whether this fragment should disable {@code Fragment.getContext()} workaround.
   */
  private boolean disableGetContextFix;

  /**
   * Monitor reserved for the one-time manager creation in componentManager(); being private, no
   * other code can lock on it.
   */
  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Extension point for a custom manager; componentManager() calls it only while its field is
   * still null.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  };

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the first read avoids the lock once the manager is set, and volatile
    // ensures other threads see it fully built. Rechecking under the lock stops concurrent first
    // callers from creating two managers.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Nothing is stored on the first attach, so this passes; later it throws when the activity
    // differs from the one behind the stored wrapper, which would otherwise keep referring to the
    // previous activity.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // The wrapper is created before injection so the component is tied to this context; repeated
    // attaches skip both steps.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    // No activity comparison here, but the wrapper and injection are still created only once.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Wraps the host context seen at the first attach; the same wrapper serves every later call.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Until the first attach the flag is false, so the result is null. After detach the result is
    // null with the flag false, or the attach-time wrapper with the flag true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Needed when getContext runs inside super.onAttach, before this class has created the wrapper
    // itself.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models built by the default provider pass through Hilt's fragment factory, with the
    // superclass factory passed as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(/*owner=*/this, /*delegate=*/super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapping both the inflater's context and this fragment, so they
    // can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(/* layoutInflater= */inflater, /* fragment= */ this));
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first means a repeated or re-entrant attach cannot inject twice, and an
      // injector failure is not retried. The casts depend on the component implementing
      // InsightTermsConditionsFragment_GeneratedInjector and on this being an
      // InsightTermsConditionsFragment.
      injected = true;
      ((InsightTermsConditionsFragment_GeneratedInjector) generatedComponent()).injectInsightTermsConditionsFragment((InsightTermsConditionsFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
