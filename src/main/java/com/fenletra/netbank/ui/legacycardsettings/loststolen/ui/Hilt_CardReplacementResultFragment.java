/*
 * Base fragment that injects CardReplacementResultFragment through Hilt on attach. It replaces the
 * fragment's context and layout inflater with wrappers around the host context. Both onAttach
 * overloads build the wrapper first and then call inject. inject casts the component to
 * CardReplacementResultFragment_GeneratedInjector and passes this fragment. The component comes
 * from componentManager, which creates the manager lazily under componentManagerLock. Because the
 * wrapper is built only while null and injection is guarded by a flag, attaching again repeats
 * neither. The start, resume, pause and stop overrides call a static hook ahead of the superclass.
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

public abstract class Hilt_CardReplacementResultFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach or getContext call and then reused, so it always wraps the first
   * host seen.
   */
  private ContextWrapper componentContext;

  /**
   * Captured when componentContext is built. When true, getContext returns the kept wrapper even
   * though the fragment is detached.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CardReplacementResultFragment() {
    super();
  }

  Hilt_CardReplacementResultFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Example: re-attaching to a different activity leaves the old activity's wrapper in
    // componentContext, so the check throws with the message shown. A first attach, or a repeat
    // attach to the same activity, passes.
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
      // super.getContext avoids recursion, because this class's getContext calls back into this
      // method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public android.content.Context getContext() {
    // Before any attach the flag is false, so null is returned. After detach, null is returned
    // unless the fix is disabled, in which case the saved wrapper is returned.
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
    // A new wrapper and a new cloned inflater are built on every call; none is stored.
    return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked volatile check skips locking once set. The recheck under the lock stops two
    // threads from both creating a manager.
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
   * The flag is set before the component call, so repeated attaches do not inject again and a
   * failed injection is not retried.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CardReplacementResultFragment_GeneratedInjector) generatedComponent()).injectCardReplacementResultFragment(UnsafeCasts.<CardReplacementResultFragment>unsafeCast(this));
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
