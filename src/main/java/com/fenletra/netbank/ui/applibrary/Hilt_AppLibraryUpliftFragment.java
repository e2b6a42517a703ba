/*
 * Base for AppLibraryUpliftFragment that connects it to Hilt's fragment component. On attach it
 * wraps the host context in a component-aware ContextWrapper, then injects fields once by casting
 * the component to AppLibraryUpliftFragment_GeneratedInjector. The component manager is created
 * lazily and shared by generatedComponent and inject, while getContext and the layout inflater
 * expose the wrapped context so inflated views and lookups see the component.
 */
package com.fenletra.netbank.ui.applibrary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.compose.BaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppLibraryUpliftFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field plus the lock let only one manager be created when threads race; the
    // inner null check stops a thread that lost the race from creating a second one.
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

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach is allowed only to the same activity the existing wrapper was built for; a
    // different activity fails the precondition check.
    boolean _includesNonComponentContext = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
    Preconditions.checkState(_includesNonComponentContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the context-fix flag; later attaches reuse
    // both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless the get-context fix is disabled
    return disableGetContextFix || super.getContext() != null ? getContextInternal() : null;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so views inflated by this fragment resolve
    // through the component.
    return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, this));
  }

  private Context getContextInternal() {
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    // Both onAttach overloads call inject, so the flag keeps a second call from injecting again.
    if (!injected) {
      injected = true;
      ((AppLibraryUpliftFragment_GeneratedInjector) generatedComponent()).injectAppLibraryUpliftFragment(UnsafeCasts.<AppLibraryUpliftFragment>unsafeCast(this));

    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models can be built from the component, with the
    // superclass factory as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
