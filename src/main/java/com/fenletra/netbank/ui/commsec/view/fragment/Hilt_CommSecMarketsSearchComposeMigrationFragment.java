/*
 * Adds dependency injection to a Compose base fragment on behalf of its
 * CommSecMarketsSearchComposeMigrationFragment subclass. On attach it caches a context wrapper
 * around the host context, then injects once through the component of a lazily built
 * FragmentComponentManager. getContext returns the cached wrapper, the layout inflater is cloned
 * around a wrapper, and the default ViewModel factory is obtained from DefaultViewModelFactories.
 * The state fields are declared at the bottom of the class, but their initializers still run when
 * the instance is constructed, before any callback.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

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

import com.fenletra.netbank.base.compose.BaseComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CommSecMarketsSearchComposeMigrationFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * False until the wrapper is built, so getContext gives null before the first attach.
     */
    private boolean disableGetContextFix;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking over the volatile field: at most one manager is created, and
        // reads after creation take no lock.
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
        ContextWrapper contextWrapper = componentContext;
        // Fails when the fragment is attached again to a different activity, because the cached
        // wrapper is kept and would resolve to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Reads super.getContext, not the override, which calls back into this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Invoked at most once per instance from componentManager, under the lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Reports null for an unattached fragment unless the flag disables the fix.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Only the first attach callback gets past this check, because the flag is set before
        // injecting.
        if (!injected) {
            injected = true;
            ((CommSecMarketsSearchComposeMigrationFragment_GeneratedInjector) generatedComponent()).injectCommSecMarketsSearchComposeMigrationFragment((CommSecMarketsSearchComposeMigrationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the clone resolve their context to a wrapper tied to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Lock object used only by componentManager.
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
}
