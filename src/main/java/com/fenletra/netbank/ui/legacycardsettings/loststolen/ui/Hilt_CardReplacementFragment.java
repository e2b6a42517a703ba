/*
 * Base fragment that injects CardReplacementFragment through Hilt when it attaches. It also gives
 * the fragment a context and a layout inflater that wrap the host's context. Either onAttach
 * overload builds the wrapped context, then calls inject. inject casts the lazily created,
 * lock-guarded component to CardReplacementFragment_GeneratedInjector and passes this fragment.
 * The null check on componentContext and the injected flag keep repeated attaches from rebuilding
 * the wrapper or injecting again. The start, resume, pause and stop overrides each call a static
 * hook before the superclass.
 */
package com.fenletra.netbank.ui.legacycardsettings.loststolen.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardReplacementFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once, on the first attach or getContext call, and kept afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Read together with building componentContext. When true, getContext keeps returning the
   * wrapper after the fragment has detached.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CardReplacementFragment() {
    super();
  }

  Hilt_CardReplacementFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Example: a fragment first attached to activity A and later to activity B still holds A's
    // wrapper, so this check throws with the message shown. It passes when no wrapper exists yet
    // or when the wrapper belongs to this same activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext is used because this class's getContext calls back into this method and
      // would recurse while componentContext is still null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public android.content.Context getContext() {
    // Before the first attach the flag is still false, so null is returned. After detach, null is
    // returned unless the fix is disabled; in that case the wrapper kept from the attach is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the parent inflater in a new context wrapper and clones the inflater into
    // it; nothing is cached.
    return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read avoids the lock once the manager exists, and the
    // locked recheck keeps concurrent callers from creating two.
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

  /**
   * injected is set before the call, so later attaches skip it and an injection that throws is not
   * retried.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CardReplacementFragment_GeneratedInjector) generatedComponent()).injectCardReplacementFragment(UnsafeCasts.<CardReplacementFragment>unsafeCast(this));
    }
  }

  @Override
  public void onPause() {
	    com.appdynamics.eumagent.runtime.c.k(this);
    super.onPause();
  }

  @Override
  public void onResume() {
	    com.appdynamics.eumagent.runtime.c.n(this);
    super.onResume();
  }

  @Override
  public void onStart() {
	    com.appdynamics.eumagent.runtime.c.q(this);
    super.onStart();
  }

  @Override
  public void onStop() {
	    com.appdynamics.eumagent.runtime.c.t(this);
    super.onStop();
  }
}
