/*
 * Adds dependency injection to a generic MVVM fragment base for CardActionListFragment. Each
 * onAttach overload wraps the host context once and then calls inject(). inject() fetches the
 * component from a lazily created FragmentComponentManager and has it fill the
 * CardActionListFragment, and the injected flag stops a second fill. The Activity overload first
 * checks that any re-attach is to the activity the existing wrapper resolves to. getContext,
 * onGetLayoutInflater and the default ViewModel factory all go through the same manager helpers
 * with this fragment.
 */
package com.fenletra.netbank.ui.cards.carousel.ui;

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

public abstract class Hilt_CardActionListFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>> extends BaseMvvmFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
  /**
   * Never cleared once set, which is why onAttach(Activity) rejects attaching to a different
   * activity.
   */
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  /**
   * Read first without the lock; volatile ensures a thread that sees it non-null also sees a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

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
          // createComponentManager is protected, so a subclass can substitute its own manager; the
          // double check means it runs at most once per fragment.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean shouldInjectAtAttachTime = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    // Throws with this message when the check fails, before any injection takes place.
    Preconditions.checkState(shouldInjectAtAttachTime, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // Without an attached context, return null unless the fix is disabled.
    if(super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Makes sure the wrapper exists even if getContext is called before onAttach has set it.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the fragment's own default factory as the fallback argument to
    // DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Calling generatedComponent() here creates the component manager on first use.
      CardActionListFragment_GeneratedInjector injector = (CardActionListFragment_GeneratedInjector) generatedComponent();
      CardActionListFragment fragment = (CardActionListFragment) UnsafeCasts.unsafeCast(this);
      injector.injectCardActionListFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context rather than reusing componentContext, so each inflater gets a
    // context tied to this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
